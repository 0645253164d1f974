/*
 * Handles the reply to a search for the stored query. On status 200 it records the query in the
 * local ObjectBox search history, removing one stored entry first when the history already holds
 * five or more. It then wraps each post object in "data.posts" as a Search item and passes the
 * list and "data.count" to onResult. Other statuses send the reply's message to onError, and
 * request failures reach onComplete only.
 */
package app.api;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.content.SearchHistoryStore;
import app.eventloop.AppExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model.Search;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import kotlin.Unit;

import studio.zaldafen.core.database.entities.HistoryTable;
import studio.zaldafen.core.database.entities.HistoryTableInfo;

public final class SearchHistoryHandler implements JSONObjectRequestListener {
    public final PostsCallbacks callbacks;
    public final String query;

    public SearchHistoryHandler(String query, PostsCallbacks callbacks) {
        this.query = query;
        this.callbacks = callbacks;
    }

    @Override
    public void onError(ANError error) {
        Function0<Unit> onComplete = this.callbacks.onComplete;
        if (onComplete == null) {
            return;
        }
        onComplete.invoke();
    }

    @Override
    public void onResponse(JSONObject response) {
        // count stays 0 when the reply has no "data", and onResult then gets an empty list with 0.
        int count = 0;
        if (response.optInt("status", 0) == 200) {
            // A term already stored is not added again, and then nothing is dropped either.
            String query = this.query;
            Box<HistoryTable> historyBox = SearchHistoryStore.historyBox;
            QueryBuilder<HistoryTable> builder = historyBox.query();
            // The match is exact and case-sensitive, so "Car" and "car" are stored as separate
            // entries.
            builder.equal(HistoryTableInfo.contentProperty, query, QueryBuilder.StringOrder.CASE_SENSITIVE);
            if (builder.build().findFirst() == null) {
                // keep at most five history entries: drop the first stored one when full
                if (SearchHistoryStore.getHistory().size() >= 5) {
                    HistoryTable oldest = historyBox.query().build().findFirst();
                    if (oldest != null) {
                        historyBox.remove(oldest);
                    }
                }
                // An id of 0 makes ObjectBox assign a new id on put, so each call inserts a fresh
                // row.
                historyBox.put(new HistoryTable(0L, query, 1, null));
            }
            List<Search> results = new ArrayList<>();
            JSONObject data = response.optJSONObject("data");
            if (data != null) {
                count = data.optInt("count");
                JSONArray posts = data.optJSONArray("posts");
                if (posts != null) {
                    int length = posts.length();
                    for (int i = 0; i < length; i++) {
                        // Elements that are not JSON objects are skipped rather than failing the
                        // whole reply.
                        JSONObject item = posts.optJSONObject(i);
                        if (item != null) {
                            results.add(new Search(3, AppExtensionsKt.parseArticle(item, false)));
                        }
                    }
                }
            }
            // onResult fires on every 200 reply, even when no posts were parsed.
            Function2<List<Search>, Integer, Unit> onResult = this.callbacks.onResult;
            if (onResult != null) {
                onResult.invoke(results, count);
            }
        } else {
            Function1<String, Unit> onError = this.callbacks.onError;
            if (onError != null) {
                MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", onError);
            }
        }
    }
}
