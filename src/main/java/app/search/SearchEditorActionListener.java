/*
 * Attached to the query field, it reads the text from the holder's binding at the moment of the
 * action, not from the view passed in.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.feed.SearchAdapter;
import kotlin.text.StringsKt;

/**
 * The keyboard's search action on the query row submits the typed text, trimmed. An empty or blank
 * query is not sent.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchViewHolder holder;
    public final SearchAdapter.SearchListener listener;

    public SearchEditorActionListener(SearchViewHolder holder, SearchAdapter.SearchListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Other actions return false, leaving them to the field's default handling.
            return false;
        }
        String query = StringsKt.trim(holder.binding.input.getText().toString()).toString();
        // Example: "  cats " submits "cats"; whitespace alone submits nothing, yet the action
        // still counts as handled.
        if (!StringsKt.isBlank(query)) {
            listener.onQuerySubmitted(query);
        }
        return true;
    }
}
