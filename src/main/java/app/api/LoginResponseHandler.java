/*
 * Handles the JSON reply to a login request. On status 200 it marks the session logged in and
 * stores the token, name and family from "data" in SessionStore, then calls onSuccess. Otherwise
 * it passes the reply's message to onError, and request failures reach only onComplete; each
 * callback comes from LoginResponseCallbacks and may be null.
 */
package app.api;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.prefs.SessionStore;
import kotlin.Unit;

public final class LoginResponseHandler implements JSONObjectRequestListener {
    public final LoginResponseCallbacks callbacks;

    public LoginResponseHandler(LoginResponseCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onError(ANError error) {
        Function0<Unit> onComplete = this.callbacks.onComplete;
        if (onComplete == null) {
            return;
        }
        onComplete.invoke();
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response.optInt("status", 0) == 200) {
            JSONObject data = response.optJSONObject("data");
            // A 200 reply without "data" leaves the session untouched but still fires onSuccess
            // below.
            if (data != null) {
                SessionStore sessionStore = SessionStore.INSTANCE;
                sessionStore.putBoolean("IS_LOGGED_IN", true);
                // optString yields "" for a missing key, so an absent token is stored as an empty
                // string.
                sessionStore.setToken(data.optString("token"));
                sessionStore.setName(data.optString("name"));
                sessionStore.setFamily(data.optString("family"));
            }
            Function0<Unit> onSuccess = this.callbacks.onSuccess;
            if (onSuccess == null) {
                return;
            }
            onSuccess.invoke();
            return;
        }
        Function1<String, Unit> onError = this.callbacks.onError;
        if (onError == null) {
            return;
        }
        MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", onError);
    }
}
