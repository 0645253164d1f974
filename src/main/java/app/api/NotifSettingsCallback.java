/*
 * Completes a notification-settings request. The two flags given at construction are saved to
 * SessionStore under UPDATE_NOTIF and NEWS_NOTIF only after the server answers with status 200,
 * and then onSuccess runs. Other statuses send the message field to onError, and request errors
 * call onFailure. On both of those paths the stored flags stay unchanged.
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

public final class NotifSettingsCallback implements JSONObjectRequestListener {
    /**
     * These are the values to persist on success; the response body is never read for them.
     */
    public final boolean updateNotif;
    public final boolean newsNotif;
    public final NotifCallbacks callbacks;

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
            SessionStore sessionStore = SessionStore.INSTANCE;
            // Writing only after a 200 response keeps the stored flags matching what the server
            // accepted, so a failed request leaves the earlier values in place.
            sessionStore.putBoolean("UPDATE_NOTIF", this.updateNotif);
            sessionStore.putBoolean("NEWS_NOTIF", this.newsNotif);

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

    public NotifSettingsCallback(boolean updateNotif, boolean newsNotif, NotifCallbacks notifCallbacks) {
        this.updateNotif = updateNotif;
        this.newsNotif = newsNotif;
        this.callbacks = notifCallbacks;
    }
}
