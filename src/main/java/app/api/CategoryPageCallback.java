/*
 * Handles the result of a category detail request. A failed request calls onFailure. A body with
 * status 200 and a data object becomes a Category, which is passed to onSuccess. Any other status
 * sends the message to onError through MessageUtils.deliverMessage. The handler set and the id are
 * fixed at construction and read on each callback, and every handler slot may be null, in which
 * case it is skipped.
 */
package app.api;

import java.util.ArrayList;

import app.eventloop.AppExtensionsKt;
import app.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

/**
 * Builds one Category from a detail response, using the requested id, not one from the response.
 */
public final class CategoryPageCallback implements JSONObjectRequestListener {

    public final CategoryPageCallbacks callbacks;
    public final String categoryId;

    /**
     * Reached when the request itself fails, not for a non-200 body. Only onFailure is told, and
     * no details of the error are passed on.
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
        // The status is read from the JSON body, not from the transport. A missing status reads as
        // 0 and takes the error branch.
        if (response.optInt("status", 0) == 200) {
            JSONObject obj = response.optJSONObject("data");
            // A 200 without data calls no handler at all.
            if (obj != null) {
                CategoryPageCallbacks callbacks = this.callbacks;
                String id = this.categoryId;
                Function1<Category, Unit> onSuccess = callbacks.onSuccess;
                // Without an onSuccess handler nothing is parsed, so a malformed categoryId cannot
                // throw.
                if (onSuccess != null) {
                    // Throws NumberFormatException when categoryId is null or not a decimal long.
                    long parsedId = Long.parseLong(id);

                    Intrinsics.checkNotNullParameter(obj, "item");
                    ArrayList postList = new ArrayList();
                    // A missing posts field, or one that is not an array, leaves postList empty,
                    // so the Category still arrives with no posts.
                    JSONArray posts = obj.optJSONArray("posts");
                    if (posts != null) {
                        int len = posts.length();
                        for (int i = 0; i < len; i++) {
                            JSONObject postObj = posts.optJSONObject(i);
                            // Unlike the list callbacks, a non-object entry in posts throws here
                            // instead of being skipped.
                            Intrinsics.checkNotNullExpressionValue(postObj, "posts.optJSONObject(i)");
                            postList.add(AppExtensionsKt.parseArticle(postObj, false));
                        }
                    }

                    // optString never returns null, so title and description are non-null.
                    String title = obj.optString("title");
                    Intrinsics.checkNotNullExpressionValue(title, "item.optString(\"title\")");
                    String description = obj.optString("description");
                    Intrinsics.checkNotNullExpressionValue(description, "item.optString(\"description\")");

                    onSuccess.invoke(new Category(parsedId, title, description, false, false, postList, 24));
                }
            }
        } else {
            Function1<String, Unit> onError = this.callbacks.onError;
            if (onError != null) {
                // onError is reached only through this helper, which is given the whole response
                // and the "message" key.
                MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", onError);
            }
        }
    }

    /**
     * categoryId is kept as a string and parsed only on a successful response, so an unparsable id
     * shows up later in onResponse, not here.
     */
    public CategoryPageCallback(CategoryPageCallbacks callbacks, String categoryId) {
        this.callbacks = callbacks;
        this.categoryId = categoryId;
    }
}
