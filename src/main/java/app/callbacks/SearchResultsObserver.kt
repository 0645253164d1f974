package app.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import studio.zaldafen.karotech.activities.SearchActivity

/**
 * Kind 0 handles search results; any other kind only submits the history list.
 */
class SearchResultsObserver(@JvmField val activity: SearchActivity, @JvmField val kind: Int) : Observer<List<*>> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: List<*>?) {
        when (kind) {
            0 -> with(activity) {
                if (t != null) {
                    (searchAdapter as ListAdapter<Any?, *>).submitList(t as List<Any?>)
                    // lastResultCount holds the list size from the previous update. An unchanged size
                    // rebinds every row in place: the typed query in item 0, or a new answer's rows.
                    if (lastResultCount == t.size) {
                        searchAdapter.notifyItemRangeChanged(0, t.size)
                    } else {
                        if (viewModel.isSearching) {
                            // A new page inserts its rows after the old end. The flag is then
                            // cleared, so later updates do a full refresh.
                            searchAdapter.notifyItemRangeInserted(lastResultCount, t.size - lastResultCount)
                            viewModel.isSearching = false
                        } else {
                            searchAdapter.notifyDataSetChanged()
                        }
                    }
                    // The keyboard is hidden only when the list grew.
                    if (lastResultCount < t.size) with(currentFocus) {
                        if (this != null) {
                            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(windowToken, 0)
                            clearFocus()
                        }
                    }
                    lastResultCount = t.size
                }
            }
            else -> with(activity) {
                if (t != null) {
                    (historyAdapter as ListAdapter<Any?, *>).submitList(t as List<Any?>)
                }
            }
        }
    }

}
