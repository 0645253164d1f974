/*
 * Turns the JSON reply of an authentication request into session state and caller callbacks. A
 * reply whose status field is 200 saves the token and profile fields from its data object into
 * SessionStore, then calls onSuccess. Any other status hands the reply's message to onError, and a
 * transport error from the networking library calls onFailure.
 */
package app.api;

import app.prefs.SessionStore;
import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class AuthCallback implements JSONObjectRequestListener {
    public final AuthCallbacks callbacks;

    public AuthCallback(AuthCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onError(ANError error) {
        // Each callback may be null, so every invoke is guarded; a null callback simply drops that
        // outcome.
        if (callbacks.onFailure != null) {
            callbacks.onFailure.invoke();
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response.optInt("status", 0) == 200) {
            JSONObject data = response.optJSONObject("data");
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
