/*
 * Holds the view holders for the feed's rows. Each one wraps a single data binding and gives its
 * root view to RecyclerView.ViewHolder, so the adapter reaches a row's views through binding. Most
 * are plain wrappers. PostViewHolder and ItemTextViewHolder can inflate their own layout through
 * create. The two strip holders keep the list a nested strip shows next to the adapter that shows
 * it, and the tap listeners in RowClickListeners index that list by position.
 */
package holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.actions.PostActions
import app.binding.AbstractDoublePostBinding
import app.binding.AbstractSmallPostBinding
import app.binding.AbstractTextValueBinding
import app.binding.HighlightPostBinding
import app.binding.BasePostItemBinding
import app.binding.BaseTitleDescriptionBinding
import app.binding.ViewAllBinding
import app.binding.ImageBaseBinding
import app.binding.ImageBinding
import app.binding.PostImageBinding
import app.binding.RecyclerBinding
import app.binding.RecyclerBindingBase
import app.binding.TextBinding
import app.binding.TextFieldBinding
import app.binding.TwoImageBinding
import app.feed.ChoicePostAdapter
import app.feed.PinTagAdapter
import app.model.Post
import app.model.Tag
import studio.zaldafen.karotech.R

// The feed's row holders: each keeps the binding of its row layout (see HomeFeedAdapter).

class SmallHeaderViewHolder(val binding: AbstractTextValueBinding) : RecyclerView.ViewHolder(binding.root)

class LargeHeaderViewHolder(val binding: TextFieldBinding) : RecyclerView.ViewHolder(binding.root)

class BoxedHeaderViewHolder(val binding: TextBinding) : RecyclerView.ViewHolder(binding.root)

class LargePostViewHolder(val binding: PostImageBinding) : RecyclerView.ViewHolder(binding.root)

class DoublePostViewHolder(val binding: AbstractDoublePostBinding) : RecyclerView.ViewHolder(binding.root)

class HighlightPostViewHolder(val binding: HighlightPostBinding) : RecyclerView.ViewHolder(binding.root)

class NumberedPostViewHolder(val binding: BasePostItemBinding) : RecyclerView.ViewHolder(binding.root)

class TutorialPostViewHolder(val binding: TwoImageBinding) : RecyclerView.ViewHolder(binding.root)

class ViewAllViewHolder(val binding: ViewAllBinding) : RecyclerView.ViewHolder(binding.root)

class AdViewHolder(val binding: ImageBinding) : RecyclerView.ViewHolder(binding.root)

class CategoryHeaderViewHolder(val binding: BaseTitleDescriptionBinding) : RecyclerView.ViewHolder(binding.root)

/** A post row (row_small_post), in the feed and in a category's list. */
class PostViewHolder(val binding: AbstractSmallPostBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Sets both binding variables, and the layout's expressions read them on the next binding
     * pass. A null listener is accepted.
     */
    fun bind(post: Post, listener: PostActions?) {
        binding.setPost(post)
        binding.setActions(listener)
    }

    companion object {
        /**
         * attachToParent is false because RecyclerView adds the row itself; attaching it here too
         * would fail when the list adds it.
         */
        fun create(parent: ViewGroup): PostViewHolder = PostViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_small_post, parent, false)
        )
    }
}

/** A blank gap between sections (row_space). */
class ItemTextViewHolder(val binding: ImageBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflated the same way as the post row, not attached to the parent; the gap row has no
         * data to bind.
         */
        fun create(parent: ViewGroup): ItemTextViewHolder = ItemTextViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_space, parent, false)
        )
    }
}

/** A horizontal strip of posts. */
class PostListViewHolder(val binding: RecyclerBindingBase) : RecyclerView.ViewHolder(binding.root) {
    /**
     * PostTapListener reads posts by the tapped position, so this list must hold the same rows, in
     * the same order, as adapter.
     */
    var posts: MutableList<Post> = ArrayList()
    /**
     * Built once per holder, so a recycled holder keeps its adapter and only the data it is given
     * changes.
     */
    val adapter = ChoicePostAdapter()
}

/** A horizontal strip of tags. */
class TagListViewHolder(val binding: RecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * TagTapListener reads tags by the tapped position, so this list must match the strip
     * adapter's rows.
     */
    var tags: MutableList<Tag> = ArrayList()
    val adapter = PinTagAdapter(1)
}
