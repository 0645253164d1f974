/*
 * Shows a search screen as one list that mixes a query field, title/subtitle rows and post
 * results, with each item's type choosing the row kind. onCreateViewHolder inflates a layout for
 * the type, and onBindViewHolder fills it and routes field edits, query submission and post taps
 * to the single SearchListener. List updates are diffed through SectionDiffCallback.
 */
package app.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.Post
import app.model.Search
import app.search.PairViewHolder
import app.search.PostClickListener
import app.search.PostViewHolder
import app.search.SearchEditorActionListener
import app.search.SearchTextWatcher
import app.search.SearchViewHolder
import studio.zaldafen.karotech.R

class SearchAdapter(
    val searchListener: SearchListener,
) : ListAdapter<Search, RecyclerView.ViewHolder>(SectionDiffCallback(1) as DiffUtil.ItemCallback<Search>) {

    /**
     * The item's own type is the view type, so it must be 1, 2 or 3 to be bound; any other value
     * is given a pair row but nothing is bound into it.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    // View types: 1 = search field, 2 = title/subtitle row, 3 = post result
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder.itemViewType) {
            1 -> {
                (holder as SearchViewHolder).binding.setText(item.content as String)
                holder.binding.input.setOnEditorActionListener(
                    SearchEditorActionListener(holder, searchListener)
                )
                // A recycled holder still carries the watcher from its last binding, so it is
                // detached before a new one is added; otherwise each edit would reach the listener
                // once per binding.
                holder.binding.input.removeTextChangedListener(holder.watcher)
                holder.watcher = SearchTextWatcher(searchListener)
                holder.binding.input.addTextChangedListener(
                    holder.watcher
                )
            }
            2 -> {
                (holder as PairViewHolder).binding.setSubtitle((item.content as Pair<String, String>).first)
                holder.binding.setTitle((item.content as Pair<String, String>).second)
            }
            3 -> {
                val post = item.content as Post
                (holder as PostViewHolder).binding.setPost(post)
                holder.binding.container.setOnClickListener(
                    PostClickListener(searchListener, post)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 ->
                SearchViewHolder(
                    BindingInflater.inflate(
                        parent, "parent", R.layout.row_search, parent, false,
                        "inflate(\n               …      false\n            )"
                    )
                )
            // Every type other than 1 or 3, including unknown ones, falls through to the pair row
            // layout.
            3 ->
                PostViewHolder(
                    BindingInflater.inflate(
                        parent, "parent", R.layout.row_search_post, parent, false,
                        "inflate(\n               …      false\n            )"
                    )
                )
            else ->
                PairViewHolder(
                    BindingInflater.inflate(
                        parent, "parent", R.layout.row_count, parent, false,
                        "inflate(\n               …      false\n            )"
                    )
                )
        }
    }

    /**
     * Gets submitted queries, each text change in the field, and the id of a tapped post.
     */
    interface SearchListener {
        fun onQuerySubmitted(query: String)

        fun onPostClicked(id: Long)

        fun onQueryChanged(query: String)
    }
}
