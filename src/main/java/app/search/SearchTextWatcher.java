/*
 * Only afterTextChanged acts, and the other two callbacks are empty. Text set from code triggers
 * it too, and clearing the field reports an empty string.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import app.feed.SearchAdapter;

/** Reports the query row's text to the search listener after each change. */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchAdapter.SearchListener listener;

    public SearchTextWatcher(SearchAdapter.SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener gets a String copy of the text, not the live Editable.
        listener.onQueryChanged(s.toString());
    }
}
