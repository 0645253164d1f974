/*
 * Handles the reply to a profile save request. On a body status of 200, the caller's names are
 * written to SessionStore.INSTANCE and then onSuccess runs. On any other status the message goes
 * to onError, and a failed request calls onFailure. The store is written only on success, so a
 * rejected save leaves the stored names as they were.
 */
package app.api;

import app.prefs.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

/**
 * Saves the given first and last name once the server confirms, then reports the outcome.
 */
public final class ProfileSaveCallback implements JSONObjectRequestListener {

    /**
     * Both values come from the caller, not the response. They are stored only on a 200 status.
     */
    public final String firstName;
    public final String lastName;
    public final ProfileSaveCallbacks callbacks;

    /**
     * A failed request calls only onFailure and stores nothing.
     */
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
        if (response.optInt("status", 0) == 200) {
            // The store is written before onSuccess runs, so a handler that reads SessionStore
            // already sees the new names.
            SessionStore sessionStore = SessionStore.INSTANCE;
            // firstName goes through setName and lastName through setFamily.
            sessionStore.setName(firstName);
            sessionStore.setFamily(lastName);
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

    public ProfileSaveCallback(String firstName, String lastName, ProfileSaveCallbacks callbacks) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.callbacks = callbacks;
    }
}
