package app.api;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.http.HttpRequest;
import app.net.ApiCallback;
import app.net.ApiError;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import kotlin.Unit;

/**
 * Adds or removes a category favorite. Each callback may be null and is checked before it is
 * called.
 */
public final class FavoriteRequest {
    public final Function0<Unit> onComplete;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onSuccess;

    /**
     * Arguments arrive as success, error, complete, not in field declaration order.
     */
    public FavoriteRequest(Function0<Unit> certificateSupplier, Function1<? super String, Unit> oneArgFunction, Function0<Unit> certificateSupplier2) {
        this.onSuccess = certificateSupplier;
        this.onError = (Function1<String, Unit>) oneArgFunction;
        this.onComplete = certificateSupplier2;
    }

    /**
     * true sends action "add" and false sends "delete". The id goes out as its decimal string,
     * e.g. 42 becomes "42".
     */
    public final void setFavorite(long id, boolean add) {
        HttpRequest.HttpRequestBuilder2 builder = new HttpRequest.HttpRequestBuilder2("https://app-backend.example/wp-json/v1/app/{method}");
        builder.pathParams.put("method", "category/favorite");
        builder.queryParams.put("action", add ? "add" : "delete");
        builder.queryParams.put("id", String.valueOf(id));
        builder.header("Accept", "application/json");
        // the stored token may be kept under an encrypted key and with an encrypted value
        SecurePrefs securePrefs = SessionStore.securePrefs;
        String token;
        if (securePrefs == null) {
            token = null;
        } else if (securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("TOKEN", securePrefs.keyCipher) : "TOKEN")) {
            token = securePrefs.decrypt(securePrefs.prefs.getString(securePrefs.useEncryptedKeys ? securePrefs.encrypt("TOKEN", securePrefs.keyCipher) : "TOKEN", ""));
        } else {
            token = "";
        }
        // Without a store or a stored token, the header is "bearer " with an empty token.
        builder.header("Authorization", "bearer " + (token != null ? token : ""));
        builder.tag = FavoriteRequest.class.getName();
        new HttpRequest(builder).send(new ApiCallback() {
            @Override
            public void onError(ApiError error) {
                // Transport errors reach only onComplete.
                Function0<Unit> certificateSupplier = FavoriteRequest.this.onComplete;
                if (certificateSupplier == null) {
                    return;
                }
                certificateSupplier.invoke();
            }

            @Override
            public void onResponse(JSONObject response) {
                // A missing or non-numeric status reads as 0 and counts as failure. The body of a
                // successful response is never read.
                if (response.optInt("status", 0) == 200) {
                    Function0<Unit> certificateSupplier = FavoriteRequest.this.onSuccess;
                    if (certificateSupplier == null) {
                        return;
                    }
                    certificateSupplier.invoke();
                    return;
                }
                Function1<String, Unit> oneArgFunction = FavoriteRequest.this.onError;
                if (oneArgFunction == null) {
                    return;
                }
                MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", oneArgFunction);
            }
        });
    }
}
