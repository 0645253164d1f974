/*
 * Fetches favorite categories with an authenticated GET and passes them to caller callbacks.
 * loadFavorites fills the method path parameter, reads the session token from SessionStore's
 * secure preferences for the bearer header, and sends the request. The anonymous listener turns a
 * status-200 reply into a list of categories, any other status into a server message for onError,
 * and a transport error into onFailure.
 */
package app.api;

import app.parsers.CategoryParser;
import app.model.Category;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class FavoriteCategoriesRequest {
    public final kotlin.jvm.functions.Function1<List<Category>, kotlin.Unit> onSuccess;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onError;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFailure;

    public FavoriteCategoriesRequest(kotlin.jvm.functions.Function1<? super List<Category>, kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onError, kotlin.jvm.functions.Function0<kotlin.Unit> onFailure) {
        this.onSuccess = (kotlin.jvm.functions.Function1<List<Category>, kotlin.Unit>) onSuccess;
        this.onError = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onError;
        this.onFailure = onFailure;
    }

    public final void loadFavorites() {
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>("https://app.example/wp-json/v1/app/{method}");
        // {method} in the base URL is replaced by this value, giving the category/favorite
        // endpoint.
        builder.addPathParameter("method", "category/favorite");
        builder.addHeaders("Accept", "application/json");
        // Stored session token; the key is encrypted when the store encrypts its keys
        SecurePrefs prefs = SessionStore.securePrefs;
        String token;
        // A null store yields a null token and a missing key an empty one; both end as a bare
        // "bearer " header below. The key form must match in contains and getString, so both use
        // the same expression.
        if (prefs == null) {
            token = null;
        } else if (prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("TOKEN", prefs.keyCipher) : "TOKEN")) {
            token = prefs.decrypt(prefs.prefs.getString(prefs.useEncryptedKeys ? prefs.encrypt("TOKEN", prefs.keyCipher) : "TOKEN", ""));
        } else {
            token = "";
        }
        builder.addHeaders("Authorization", "bearer " + (token != null ? token : ""));
        // Tagging with the class name lets all pending requests of this kind be cancelled together
        // by tag.
        builder.setTag(FavoriteCategoriesRequest.class.getName());
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError throwable) {
                if (FavoriteCategoriesRequest.this.onFailure != null) {
                    FavoriteCategoriesRequest.this.onFailure.invoke();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("status", 0) == 200) {
                    List<Category> list = new ArrayList<>();
                    // Copying into a fresh list means onSuccess gets an empty list, never null,
                    // when the data array is absent or parses to null.
                    List<Category> categories = CategoryParser.parseList(response.optJSONArray("data"), true, Boolean.TRUE);
                    if (categories != null) {
                        list.addAll(categories);
                    }
                    if (FavoriteCategoriesRequest.this.onSuccess != null) {
                        FavoriteCategoriesRequest.this.onSuccess.invoke(list);
                    }
                } else {
                    if (FavoriteCategoriesRequest.this.onError != null) {
                        MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", FavoriteCategoriesRequest.this.onError);
                    }
                }
            }
        });
    }
}
