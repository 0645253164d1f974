/*
 * Handles the login reply: on status 200 it marks the session logged in, stores the token, name,
 * family and bio from the data object in SessionStore, and calls onSuccess. Otherwise it passes
 * the reply's message to onError. A transport error from the networking library goes to onFailure.
 */
package app.api;

import app.prefs.SessionStore;
import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class LoginCallback implements JSONObjectRequestListener {
    public final LoginCallbacks callbacks;

    public LoginCallback(LoginCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onError(ANError error) {
        if (callbacks.onFailure != null) {
            callbacks.onFailure.invoke();
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response.optInt("status", 0) == 200) {
            JSONObject data = response.optJSONObject("data");
            // onSuccess still runs when the data object is absent; the session is then left
            // unchanged.
            if (data != null) {
                SessionStore.INSTANCE.putBoolean("IS_LOGGED_IN", true);

                SessionStore.INSTANCE.setToken(data.optString("token"));
                SessionStore.INSTANCE.setName(data.optString("name"));
                SessionStore.INSTANCE.setFamily(data.optString("family"));
                SessionStore.INSTANCE.setBio(data.optString("bio"));
            }
            if (callbacks.onSuccess != null) {
                callbacks.onSuccess.invoke();
            }
        } else {
            if (callbacks.onError != null) {
                MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", callbacks.onError);
            }
        }
    }
}
