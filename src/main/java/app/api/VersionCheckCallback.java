/*
 * Stores the app version policy returned by the server. On status 200 it copies from data into
 * SessionStore the minimum and latest version numbers, the update dialog texts, the cancel button
 * text and the Android update link. It then derives IS_UPDATE_OPTIONAL by comparing the stored
 * VERSION with the new minimum, and runs onSuccess. Only the 200 path calls back.
 */
package app.api;

import java.util.Objects;

import app.prefs.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class VersionCheckCallback implements JSONObjectRequestListener {

    public final CompletionCallbacks callbacks;

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Only verifies that callbacks was supplied, throwing NullPointerException when it is
        // null.
        Objects.requireNonNull(this.callbacks);
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A missing status reads as 0 and goes to the non-200 path below.
        if (response.optInt("status", 0) == 200) {
            JSONObject data = response.optJSONObject("data");
            // Without a data object nothing is written and the earlier stored values remain, yet
            // onSuccess still runs.
            if (data != null) {
                SessionStore sessionStore = SessionStore.INSTANCE;
                // optInt gives 0 for a missing or non-numeric field, so an absent
                // min_allowed_version stores 0.
                sessionStore.putInt("MIN_VERSION", data.optInt("min_allowed_version"));
                sessionStore.putInt("LATEST_VERSION", data.optInt("latest_version"));

                // optString gives an empty string for a missing field. That empty string is
                // stored, replacing any earlier text; the same applies to each text below.
                String forceUpdateTitle = data.optString("force_update_title");
                Intrinsics.checkNotNullExpressionValue(forceUpdateTitle, "data.optString(\"force_update_title\")");
                sessionStore.putString("FORCE_UPDATE_TITLE", forceUpdateTitle);

                String forceUpdateButton = data.optString("force_update_button");
                Intrinsics.checkNotNullExpressionValue(forceUpdateButton, "data.optString(\"force_update_button\")");
                sessionStore.putString("FORCE_UPDATE_BUTTON", forceUpdateButton);

                String optionalUpdateTitle = data.optString("optional_update_title");
                Intrinsics.checkNotNullExpressionValue(optionalUpdateTitle, "data.optString(\"optional_update_title\")");
                sessionStore.putString("OPTIONAL_UPDATE_TITLE", optionalUpdateTitle);

                String optionalUpdateButton = data.optString("optional_update_button");
                Intrinsics.checkNotNullExpressionValue(optionalUpdateButton, "data.optString(\"optional_update_button\")");
                sessionStore.putString("OPTIONAL_UPDATE_BUTTON", optionalUpdateButton);

                String cancelButton = data.optString("cancel_button");
                Intrinsics.checkNotNullExpressionValue(cancelButton, "data.optString(\"cancel_button\")");
                sessionStore.putString("CANCEL_UPDATE_BUTTON", cancelButton);

                String updateLink = data.optString("update_link_android");
                Intrinsics.checkNotNullExpressionValue(updateLink, "data.optString(\"update_link_android\")");
                sessionStore.putString("UPDATE_LINK", updateLink);

                // The update is optional when the installed version meets the minimum.
                sessionStore.putBoolean("IS_UPDATE_OPTIONAL", sessionStore.getInt("VERSION", 0) >= sessionStore.getInt("MIN_VERSION", 0));
            }
            Function0<Unit> onSuccess = this.callbacks.onSuccess;
            if (onSuccess != null) {
                onSuccess.invoke();
                // These returns end the method on status 200, so the message handling below runs
                // only for other statuses.
                return;
            }
            return;
        }

        // The message is read and checked but not passed on.
        CompletionCallbacks callbacks = this.callbacks;
        String message = response.optString("message");
        Intrinsics.checkNotNullExpressionValue(message, "response.optString(\"message\")");
        Objects.requireNonNull(callbacks);
        Intrinsics.checkNotNullParameter(message, "it");
    }

    public VersionCheckCallback(CompletionCallbacks completionCallbacks) {
        this.callbacks = completionCallbacks;
    }
}
