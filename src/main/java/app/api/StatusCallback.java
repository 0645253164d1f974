/*
 * Reports only whether a request succeeded: status 200 calls onSuccess, any other status forwards
 * the reply's message to onError, and a transport error from the networking library calls
 * onFailure. No reply data is read or stored.
 */
package app.api;

import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class StatusCallback implements JSONObjectRequestListener {
    public final StatusCallbacks callbacks;

    public StatusCallback(StatusCallbacks callbacks) {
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
        // A missing status field reads as 0 and is treated as an error reply.
        if (response.optInt("status", 0) == 200) {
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
