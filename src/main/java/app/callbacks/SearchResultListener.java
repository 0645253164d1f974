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

    public SearchResultListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onPostClicked(long j10) {
        // The id is sent as a decimal string under POST_ID, e.g. 42 becomes "42".
        this.activity.startActivity(new Intent(this.activity, (Class<?>) SinglePostActivity.class).putExtra("POST_ID", String.valueOf(j10)));
    }

    @Override
    public void onQuerySubmitted(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "context");
        SearchActivity searchActivity = this.activity;
        int i10 = SearchActivity.INITIAL_VALUE;
        searchActivity.getViewModel().submitQuery(str);
    }

    @Override
    public void onQueryChanged(String str) {
        SearchActivity searchActivity = this.activity;
        int i10 = SearchActivity.INITIAL_VALUE;
        searchActivity.getViewModel().suggestionPicked(str);
    }
}
