/*
 * Turns a JSON response into a list of Comment objects for ItemListCallbacks. On status 200 each
 * object in the data array is parsed with CommentParser, and the resulting list goes to onSuccess.
 * Any other status sends the message field to onError, and a request error calls onFailure. Null
 * callbacks are skipped.
 */
package app.api;

import java.util.ArrayList;
import java.util.List;

import app.comments.CommentParser;
import app.model.Comment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class ItemListCallback implements JSONObjectRequestListener {

    public final ItemListCallbacks callbacks;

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
        // A missing status reads as 0 and takes the onError branch.
        if (response.optInt("status", 0) == 200) {
            // When data is missing or is not an array, onSuccess gets this empty list rather than
            // null.
            List<Comment> items = new ArrayList<>();
            JSONArray arr = response.optJSONArray("data");
            if (arr != null) {
                int len = arr.length();
                int i = 0;
                while (i < len) {
                    // next is computed first so that i advances even when an element is skipped.
                    // With three elements, the loop visits indexes 0, 1 and 2.
                    int next = i + 1;
                    JSONObject obj = arr.optJSONObject(i);
                    // Elements that are not objects make optJSONObject return null and are
                    // dropped, so the list can be shorter than the array.
                    if (obj != null) {
                        items.add(CommentParser.parseComment(obj, 3));
                    }
                    i = next;
                }
            }
            Function1<List<Comment>, Unit> onSuccess = this.callbacks.onSuccess;
            if (onSuccess != null) {
                onSuccess.invoke(items);
            }
        } else {
            Function1<String, Unit> onError = this.callbacks.onError;
            if (onError != null) {
                MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", onError);
            }
        }
    }

    public ItemListCallback(ItemListCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
