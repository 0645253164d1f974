package app.api;

import org.json.JSONObject;

public final class StatusCallback implements b2.c_2 {
    public final StatusCallbacks callbacks;

    public StatusCallback(StatusCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void a(z1.a_2 error) {
        if (callbacks.onFailure != null) {
            callbacks.onFailure.invoke();
        }
    }

    /**
     * Reports the outcome only; the body's data is ignored. Any status other than 200, including a
     * missing one, goes to onError.
     */
    @Override
    public void b(JSONObject response) {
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
