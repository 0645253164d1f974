package app.callbacks;

import android.content.Intent;

import app.feed.SearchAdapter;
import studio.zaldafen.karotech.activities.SearchActivity;
import studio.zaldafen.karotech.activities.SinglePostActivity;

/**
 * Forwards search events: a clicked post id opens SinglePostActivity, and submitted and typed
 * queries go unchanged to the view model.
 */
public final class SearchResultListener implements SearchAdapter.SearchListener {
    public final SearchActivity activity;

    public SearchResultListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPostClicked(long id) {
        // The id is sent as a decimal string under POST_ID, e.g. 42 becomes "42".
        this.activity.startActivity(new Intent(this.activity, SinglePostActivity.class).putExtra("POST_ID", String.valueOf(id)));
    }

    @Override
    public void onQuerySubmitted(String query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "context");
        activity.getViewModel().submitQuery(query);
    }

    @Override
    public void onQueryChanged(String query) {
        activity.getViewModel().suggestionPicked(query);
    }
}
