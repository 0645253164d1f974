/*
 * Turns a tag listing response into a list of Post objects. With status 200, each object entry of
 * the data array goes through parseArticle, and the resulting list goes to onSuccess. Other
 * statuses send the message to onError, and a failed request calls onFailure. The list is built
 * before the null check on onSuccess, so parsing runs even when there is no handler.
 */
package app.api;

import app.eventloop.AppExtensionsKt;
import app.model.Post;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class TagListCallback implements JSONObjectRequestListener {
    public final TagListCallbacks callbacks;

    public TagListCallback(TagListCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Reached for a failed request; the ANError itself is not passed on.
     */
    @Override
    public void onError(ANError throwable) {
        if (callbacks.onFailure != null) {
            callbacks.onFailure.invoke();
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        // Only a body status of exactly 200 counts. A missing status reads as 0 and goes to
        // onError.
        if (response.optInt("status", 0) == 200) {
            List<Post> list = new ArrayList<>();
            JSONArray array = response.optJSONArray("data");
            if (array != null) {
                int length = array.length();
                // i is advanced before the entry is read, so a skipped entry still moves the loop
                // on. With data [obj, 5, obj], two posts are added.
                int i = 0;
                while (i < length) {
                    int index = i;
                    i++;
                    JSONObject obj = array.optJSONObject(index);
                    // Non-object entries are skipped. Missing data still yields onSuccess with an
                    // empty list.
                    if (obj != null) {
                        list.add(AppExtensionsKt.parseArticle(obj, false));
                    }
                }
            }
            if (callbacks.onSuccess != null) {
                callbacks.onSuccess.invoke(list);
            }
        } else {
            if (callbacks.onError != null) {
                MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", callbacks.onError);
            }
        }
    }
}
