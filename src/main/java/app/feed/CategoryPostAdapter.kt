/*
 * Shows a category screen as a list that opens with a title/description header and continues with
 * posts, backed by a ListAdapter of TypedValue rows. getItemViewType passes TypedValue.type to
 * RecyclerView, onCreateViewHolder picks the holder from that number, and onBindViewHolder casts
 * the row content to the shape that number implies: a Pair of two Strings for type 1, a Post for
 * type 2. Diffs go through FeedItemDiffCallback in mode 0, which matches posts by id and compares
 * the header by its Pair.
 */
package app.feed

import app.actions.PostActions
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseTitleDescriptionBinding
import app.model.TypedValue
import app.model.Post
import holders.CategoryHeaderViewHolder
import holders.PostViewHolder
import studio.zaldafen.karotech.R

// view type 1 is the title/description header, view type 2 a post
@Suppress("UNCHECKED_CAST")
class CategoryPostAdapter(
        val postClickListener: PostActions?
) : ListAdapter<TypedValue, RecyclerView.ViewHolder>(FeedItemDiffCallback(0) as DiffUtil.ItemCallback<TypedValue>) {
    /**
     * The view type is TypedValue.type. FeedItemDiffCallback(0) uses the same numbering: type 1
     * holds a Pair and every other type holds a Post.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder.itemViewType) {
            1 -> {
                (holder as CategoryHeaderViewHolder).apply {
                    // A type-1 row must hold a Pair whose first and second are both Strings; any
                    // other shape throws ClassCastException here or on the next lines.
                    val pair = item.content as Pair<*, *>
                    binding.title.text = pair.first as String
                    val description = pair.second as String
                    binding.description.run {
                        // An empty description hides the view instead of showing blank text.
                        if (description.isEmpty()) visibility = View.GONE else {
                            // The flags overload of Html.fromHtml exists only from API 24 (N);
                            // older devices use the deprecated overload, in both cases with no
                            // image getter and no tag handler.
                            val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY, null, null)
                            } else @Suppress("DEPRECATION") Html.fromHtml(description, null, null)
                            // strip URL spans from the rendered HTML
                            val spannable = content as Spannable
                            // Removing each URLSpan keeps the link's words in the text but drops
                            // the span that made them a link.
                            spannable.getSpans(0, spannable.length - 1, URLSpan::class.java)
                                    .forEach { spannable.removeSpan(it) }
                            text = content
                        }
                    }
                }
            }
            2 -> (holder as PostViewHolder).bind(item.content as Post, postClickListener)
        }
    }

    /**
     * Any view type other than 1 gets a post holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            CategoryHeaderViewHolder(
                    DataBindingUtil.inflate<BaseTitleDescriptionBinding>(
                            LayoutInflater.from(parent.context), R.layout.row_category_header, parent, false
                    )
            )
        } else PostViewHolder.create(parent)
    }
}
