/*
 * Sends a POST that adds or deletes a favorite for a category id, authenticated with a bearer
 * token read from the secure preferences, and reports the outcome through the three callbacks
 * given at construction. A JSON reply whose "status" is 200 fires onSuccess. Any other status
 * passes the reply's "message" to onError through MessageUtils.deliverMessage. A request failure
 * reported as ANError fires only onComplete, and any callback left null makes its outcome silently
 * dropped.
 */
package app.api;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import kotlin.Unit;

public final class FavoriteRequest {
    public final Function0<Unit> onComplete;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onSuccess;

    public FavoriteRequest(Function0<Unit> onSuccess, Function1<? super String, Unit> onError, Function0<Unit> onComplete) {
        this.onSuccess = onSuccess;
        // The unchecked cast holds in use, because a function accepting a supertype of String is
        // only ever invoked here with Strings.
        this.onError = (Function1<String, Unit>) onError;
        this.onComplete = onComplete;
    }

    public final void setFavorite(long id, boolean add) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder("https://app-backend.example/wp-json/v1/app/{method}");
        builder.addPathParameter("method", "category/favorite");
        // A true flag sends action=add and a false one action=delete, both with the same id.
        builder.addQueryParameter("action", add ? "add" : "delete");
        builder.addQueryParameter("id", String.valueOf(id));
        builder.addHeaders("Accept", "application/json");
        // the stored token may be kept under an encrypted key and with an encrypted value
        SecurePrefs securePrefs = SessionStore.securePrefs;
        String token;
        // With no secure prefs the token is null, and the header below becomes just "bearer " with
        // nothing after it.
        if (securePrefs == null) {
            token = null;
        } else if (securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("TOKEN", securePrefs.keyCipher) : "TOKEN")) {
            token = securePrefs.decrypt(securePrefs.prefs.getString(securePrefs.useEncryptedKeys ? securePrefs.encrypt("TOKEN", securePrefs.keyCipher) : "TOKEN", ""));
        } else {
            token = "";
        }
        builder.addHeaders("Authorization", "bearer " + (token != null ? token : ""));
        // Tagging with the class name groups all favorite requests under one tag, the handle the
        // networking library uses to cancel requests by tag.
        builder.setTag(FavoriteRequest.class.getName());
        new ANRequest(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                Function0<Unit> onComplete = FavoriteRequest.this.onComplete;
                if (onComplete == null) {
                    return;
                }
                onComplete.invoke();
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("status", 0) == 200) {
                    Function0<Unit> onSuccess = FavoriteRequest.this.onSuccess;
                    if (onSuccess == null) {
                        return;
                    }
                    onSuccess.invoke();
                    return;
                }
                Function1<String, Unit> onError = FavoriteRequest.this.onError;
                if (onError == null) {
                    return;
                }
                MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", onError);
            }
        });
    }
}
