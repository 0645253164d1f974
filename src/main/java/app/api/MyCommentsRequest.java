/*
 * Loads one page of comments from the profile/my-comments endpoint with an authenticated GET and
 * reports the result through caller callbacks. loadComments adds the page number as a query
 * parameter and a bearer header built from the token in SessionStore's secure preferences. The
 * anonymous listener parses each object of a status-200 data array with CommentParser, forwards
 * any other status's message to onError, and turns a transport error into onFailure.
 */
package app.api;

import app.comments.CommentParser;
import app.model.Comment;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class MyCommentsRequest {
    public final kotlin.jvm.functions.Function1<List<Comment>, kotlin.Unit> onSuccess;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onError;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFailure;

    public MyCommentsRequest(kotlin.jvm.functions.Function1<? super List<Comment>, kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onError, kotlin.jvm.functions.Function0<kotlin.Unit> onFailure) {
        this.onSuccess = (kotlin.jvm.functions.Function1<List<Comment>, kotlin.Unit>) onSuccess;
        this.onError = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onError;
        this.onFailure = onFailure;
    }

    public final void loadComments(final int page) {
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>("https://app.example/wp-json/v1/app/{method}");
        builder.addPathParameter("method", "profile/my-comments");
        // The page is sent unchanged in decimal, e.g. 2 becomes page=2.
        builder.addQueryParameter("page", String.valueOf(page));
        builder.addHeaders("Accept", "application/json");
        // Stored session token; the key is encrypted when the store encrypts its keys
        SecurePrefs prefs = SessionStore.securePrefs;
        String token;
        // Without a store the token is null, and with no saved key it is empty; either way the
        // header becomes "bearer " with nothing after it. contains and getString must see the same
        // key form.
        if (prefs == null) {
            token = null;
        } else if (prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("TOKEN", prefs.keyCipher) : "TOKEN")) {
            token = prefs.decrypt(prefs.prefs.getString(prefs.useEncryptedKeys ? prefs.encrypt("TOKEN", prefs.keyCipher) : "TOKEN", ""));
        } else {
            token = "";
        }
        builder.addHeaders("Authorization", "bearer " + (token != null ? token : ""));
        // The class-name tag lets every pending comments request be cancelled at once by tag.
        builder.setTag(MyCommentsRequest.class.getName());
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                if (MyCommentsRequest.this.onFailure != null) {
                    MyCommentsRequest.this.onFailure.invoke();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("status", 0) == 200) {
                    List<Comment> list = new ArrayList<>();
                    JSONArray array = response.optJSONArray("data");
                    if (array != null) {
                        int length = array.length();
                        int i = 0;
                        while (i < length) {
                            int index = i;
                            i++;
                            // optJSONObject skips non-object elements instead of failing, so e.g.
                            // [obj, 5, obj] yields two comments.
                            JSONObject obj = array.optJSONObject(index);
                            if (obj != null) {
                                list.add(CommentParser.parseComment(obj, 1));
                            }
                        }
                    }
                    // A missing data array still delivers an empty list.
                    if (MyCommentsRequest.this.onSuccess != null) {
                        MyCommentsRequest.this.onSuccess.invoke(list);
                    }
                } else {
                    if (MyCommentsRequest.this.onError != null) {
                        MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", MyCommentsRequest.this.onError);
                    }
                }
            }
        });
    }
}
