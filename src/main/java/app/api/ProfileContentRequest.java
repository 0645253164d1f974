/*
 * Loads one page of posts from the profile/read-content endpoint with an authenticated GET and
 * hands them to caller callbacks. loadContent adds the page query parameter and a bearer header
 * whose token comes from SessionStore's secure preferences. The anonymous listener turns each
 * object in a status-200 data array into a Post through AppExtensionsKt.parseArticle, sends the
 * reply's message to onError for other statuses, and calls onFailure on a transport error.
 */
package app.api;

import app.eventloop.AppExtensionsKt;
import app.model.Post;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class ProfileContentRequest {
    public final kotlin.jvm.functions.Function1<List<Post>, kotlin.Unit> onSuccess;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onError;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFailure;

    public ProfileContentRequest(kotlin.jvm.functions.Function1<? super List<Post>, kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onError, kotlin.jvm.functions.Function0<kotlin.Unit> onFailure) {
        this.onSuccess = (kotlin.jvm.functions.Function1<List<Post>, kotlin.Unit>) onSuccess;
        this.onError = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onError;
        this.onFailure = onFailure;
    }

    public final void loadContent(final int page) {
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>("https://app.example/wp-json/v1/app/{method}");
        builder.addPathParameter("method", "profile/read-content");
        // The page is sent in decimal as given; e.g. 3 becomes page=3.
        builder.addQueryParameter("page", String.valueOf(page));
        builder.addHeaders("Accept", "application/json");
        // Stored session token; the key is encrypted when the store encrypts its keys
        SecurePrefs prefs = SessionStore.securePrefs;
        String token;
        // A null store gives a null token and a missing key an empty one, both producing a header
        // of just "bearer ". The key expression must be identical in contains and getString.
        if (prefs == null) {
            token = null;
        } else if (prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("TOKEN", prefs.keyCipher) : "TOKEN")) {
            token = prefs.decrypt(prefs.prefs.getString(prefs.useEncryptedKeys ? prefs.encrypt("TOKEN", prefs.keyCipher) : "TOKEN", ""));
        } else {
            token = "";
        }
        builder.addHeaders("Authorization", "bearer " + (token != null ? token : ""));
        // The class-name tag lets all outstanding requests of this class be cancelled by tag.
        builder.setTag(ProfileContentRequest.class.getName());
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                if (ProfileContentRequest.this.onFailure != null) {
                    ProfileContentRequest.this.onFailure.invoke();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                // A missing status reads as 0 and counts as an error reply.
                if (response.optInt("status", 0) == 200) {
                    List<Post> list = new ArrayList<>();
                    JSONArray array = response.optJSONArray("data");
                    if (array != null) {
                        int length = array.length();
                        int i = 0;
                        while (i < length) {
                            int index = i;
                            i++;
                            // Non-object elements are skipped, so [obj, null, obj] yields two
                            // posts.
                            JSONObject obj = array.optJSONObject(index);
                            if (obj != null) {
                                list.add(AppExtensionsKt.parseArticle(obj, false));
                            }
                        }
                    }
                    // A missing data array yields an empty list rather than an error.
                    if (ProfileContentRequest.this.onSuccess != null) {
                        ProfileContentRequest.this.onSuccess.invoke(list);
                    }
                } else {
                    if (ProfileContentRequest.this.onError != null) {
                        MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", ProfileContentRequest.this.onError);
                    }
                }
            }
        });
    }
}
