/*
 * Maps a JSON response onto a CallbackSet without reading any payload. Status 200 runs onSuccess,
 * any other status passes the message field to onError, and a request error runs onFailure. Null
 * callbacks are skipped.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class SuccessCallback implements JSONObjectRequestListener {

    public final CallbackSet callbacks;

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Function0<Unit> onFailure = this.callbacks.onFailure;
        if (onFailure != null) {
            onFailure.invoke();
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // optInt falls back to 0, so a response with no status field is treated as an error and
        // goes to onError.
        if (response.optInt("status", 0) == 200) {
            Function0<Unit> onSuccess = this.callbacks.onSuccess;
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            Function1<String, Unit> onError = this.callbacks.onError;
            if (onError != null) {
                MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", onError);
            }
        }
    }

    public SuccessCallback(CallbackSet callbackSet) {
        this.callbacks = callbackSet;
    }
}
