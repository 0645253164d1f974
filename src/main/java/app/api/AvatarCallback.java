/*
 * Handles a JSON response that carries an avatar value, routing it through the three nullable
 * callbacks of AvatarCallbacks. On status 200 the avatar string from the data object is written to
 * SessionStore.securePrefs and committed, and then onSuccess runs. Any other status hands the
 * message field to onError, and a request error runs onFailure. Each callback is skipped when it
 * is null.
 */
package app.api;

import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class AvatarCallback implements JSONObjectRequestListener {

    public final AvatarCallbacks callbacks;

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
        // optInt falls back to 0, so a response with no status field takes the onError branch.
        if (response.optInt("status", 0) == 200) {
            JSONObject data = response.optJSONObject("data");
            // Without a data object nothing is stored, but onSuccess below still runs.
            if (data != null) {
                // optString returns an empty string for a missing avatar field, and that empty
                // value is still stored.
                String avatar = data.optString("avatar");
                Intrinsics.checkNotNullExpressionValue(avatar, "it.optString(\"avatar\")");
                // The key itself is encrypted when the store uses encrypted keys.
                SecurePrefs securePrefs = SessionStore.securePrefs;
                if (securePrefs != null) {
                    // With encrypted keys the stored entry is named by the ciphertext of AVATAR,
                    // so any reader must encrypt the key the same way to find it.
                    securePrefs.putEncrypted(securePrefs.useEncryptedKeys ? securePrefs.encrypt("AVATAR", securePrefs.keyCipher) : "AVATAR", avatar);
                }
                // The store is read again here, so both the write and the commit are skipped
                // whenever securePrefs is null.
                SecurePrefs prefsToCommit = SessionStore.securePrefs;
                if (prefsToCommit != null) {
                    prefsToCommit.commit();
                }
            }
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

    public AvatarCallback(AvatarCallbacks avatarCallbacks) {
        this.callbacks = avatarCallbacks;
    }
}
