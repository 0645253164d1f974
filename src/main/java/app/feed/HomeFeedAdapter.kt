/*
 * Builds the home feed, a ListAdapter of Home rows in which each row's type number picks both a
 * layout and a holder, and the row's content is bound to that holder's data-binding object.
 * onCreateViewHolder inflates one layout per number. onBindViewHolder matches on the holder's
 * itemViewType and checks the content's class before binding. The listeners given to the
 * constructor are passed to bindings or click handlers so that taps reach the caller. Types 14 and
 * 3 hold nested lists, and each gets its own inner adapter plus a tap listener on the inner
 * RecyclerView.
 */
package app.feed

import app.actions.PostActions
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageBinding
import app.binding.AbstractDoublePostBinding
import app.binding.HighlightPostBinding
import app.binding.TextFieldBinding
import app.binding.TextBinding
import app.binding.PostImageBinding
import app.binding.BasePostItemBinding
import app.binding.RecyclerBindingBase
import app.binding.AbstractTextValueBinding
import app.binding.RecyclerBinding
import app.binding.TwoImageBinding
import app.binding.ViewAllBinding
import app.model.Ad
import app.model.DoublePost
import app.model.Home
import app.model.NumberedPost
import app.model.Post
import app.model.Tag
import app.model.ViewAll
import extensions.attachTo
import holders.AdViewHolder
import holders.BoxedHeaderViewHolder
import holders.DoublePostViewHolder
import holders.HighlightPostViewHolder
import holders.ItemClickListener
import holders.ItemTextViewHolder
import holders.LargeHeaderViewHolder
import holders.LargePostViewHolder
import holders.NumberedPostViewHolder
import holders.PostListViewHolder
import holders.PostTapListener
import holders.PostViewHolder
import holders.SmallHeaderViewHolder
import holders.TagListViewHolder
import holders.TagTapListener
import holders.TutorialPostViewHolder
import holders.ViewAllViewHolder
import listeners.TagClickListener
import studio.zaldafen.karotech.R

/**
 * postClickListener is required, while the tag, ad and view-all handlers may be null; they are
 * passed on unchanged to TagTapListener and ItemClickListener.
 */
@Suppress("UNCHECKED_CAST")
class HomeFeedAdapter(
    val postClickListener: PostActions,
    val tagClickListener: TagClickListener?,
    val adClickListener: ClickHandler?,
    val viewAllClickListener: ClickHandler?,
) : ListAdapter<Home, RecyclerView.ViewHolder>(CategoryDiffCallback(1) as DiffUtil.ItemCallback<Home>) {

    /**
     * The view type is the row's Home.type, so the numbers handled in onCreateViewHolder and
     * onBindViewHolder must match the values stored in Home.type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder.itemViewType) {
            // Header rows (types 1, 2 and 7) bind the whole Home item rather than its content.
            1 -> (holder as SmallHeaderViewHolder).binding.item = item
            2 -> (holder as LargeHeaderViewHolder).binding.item = item
            14 -> {
                with(holder as PostListViewHolder) {
                    // A fresh list each bind: a recycled holder still holds another row's posts.
                    posts = ArrayList()
                    // Content that is not a collection leaves the fresh list empty, so the inner
                    // list shows no posts.
                    val content = item.content
                    if (content is Collection<*>) {
                        // Because of type erasure, this cast is not checked element by element
                        // when it runs.
                        posts.addAll(content as Collection<Post>)
                    }
                    // The holder's adapter is reassigned on every bind before submitList, which
                    // ties the inner RecyclerView to the adapter that receives this row's posts.
                    binding.recycler.adapter = adapter
                    adapter.submitList(posts)
                    // Taps inside the nested list reach postClickListener through a tap
                    // listener attached to the inner RecyclerView.
                    binding.recycler.attachTo(PostTapListener(postClickListener, this))
                }
            }
            3 -> {
                with(holder as TagListViewHolder) {
                    // Follows the post-list pattern: a fresh tag list on each bind, filled only
                    // when the content is a collection. Here the tap listener is attached before
                    // the list is submitted.
                    tags = ArrayList()
                    val content = item.content
                    if (content is Collection<*>) {
                        tags.addAll(content as Collection<Tag>)
                    }
                    binding.recycler.adapter = adapter
                    binding.recycler.attachTo(TagTapListener(tagClickListener, this))
                    adapter.submitList(tags)
                }
            }
            4 ->
                with(holder as LargePostViewHolder) {
                    val content = item.content
                    // This content check recurs in every typed row below. When the content is of
                    // another class, nothing is set, and the binding keeps whatever values the
                    // recycled holder last showed.
                    if (content is Post) {
                        binding.setPost(content)
                        binding.listener = postClickListener
                    }
                }
            5 -> {
                with(holder as DoublePostViewHolder) {
                    val content = item.content
                    // A DoublePost fills two post slots in one row, and both slots share
                    // postClickListener.
                    if (content is DoublePost) {
                        binding.firstPost = content.first
                        binding.secondPost = content.second
                        binding.listener = postClickListener
                    }
                }
            }
            8 ->
                with(holder as PostViewHolder) {
                    val content = item.content
                    if (content is Post) {
                        binding.post = content
                        binding.listener = postClickListener
                    }
                }
            9 ->
                with(holder as HighlightPostViewHolder) {
                    val content = item.content
                    if (content is Post) {
                        binding.post = content
                        binding.listener = postClickListener
                    }
                }
            // Types 10 and 15 share one holder and one layout. The row's number is passed to
            // binding.type, which is the only thing that differs between them, and the click
            // handler receives the ViewAll content.
            10, 15 ->
                (holder as ViewAllViewHolder).run {
                    val content = item.content
                    if (content is ViewAll) {
                        binding.item = content
                        binding.type = item.type
                        binding.listView.setOnClickListener(
                            ItemClickListener(viewAllClickListener, content)
                        )
                    }
                }
            7 -> (holder as BoxedHeaderViewHolder).binding.item = item
            // An Ad row routes clicks on listView to adClickListener, together with the Ad itself.
            11 -> (holder as AdViewHolder).run {
                val content = item.content
                if (content is Ad) {
                    binding.item = content
                    binding.listView.setOnClickListener(
                        ItemClickListener(adClickListener, content)
                    )
                }
            }
            // Type 16 binds the whole Home row to the generic text holder, as the header types do.
            16 -> (holder as ItemTextViewHolder).run { binding.item = item }
            12 -> {
                with(holder as NumberedPostViewHolder) {
                    val content = item.content
                    // NumberedPost content goes to a post-style binding with the same
                    // postClickListener.
                    if (content is NumberedPost) {
                        binding.post = content
                        binding.listener = postClickListener
                    }
                }
            }
            13 ->
                with(holder as TutorialPostViewHolder) {
                    val content = item.content
                    if (content is Post) {
                        binding.setPost(content)
                        binding.listener = postClickListener
                    }
                }
        }
    }

    /**
     * Each type inflates its layout with attachToRoot false, because RecyclerView adds the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> LargeHeaderViewHolder(
                DataBindingUtil.inflate<TextFieldBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_large_header, parent, false
                )
            )
            14 -> PostListViewHolder(
                DataBindingUtil.inflate<RecyclerBindingBase>(
                    LayoutInflater.from(parent.context), R.layout.row_post_list, parent, false
                )
            )
            3 -> TagListViewHolder(
                DataBindingUtil.inflate<RecyclerBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_tags, parent, false
                )
            )
            4 -> LargePostViewHolder(
                DataBindingUtil.inflate<PostImageBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_large_post, parent, false
                )
            )
            5 -> DoublePostViewHolder(
                DataBindingUtil.inflate<AbstractDoublePostBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_double_post, parent, false
                )
            )
            9 -> HighlightPostViewHolder(
                DataBindingUtil.inflate<HighlightPostBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_highlight_post, parent, false
                )
            )
            10, 15 -> ViewAllViewHolder(
                DataBindingUtil.inflate<ViewAllBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_view_all_boxed, parent, false
                )
            )
            7 -> BoxedHeaderViewHolder(
                DataBindingUtil.inflate<TextBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_large_header_boxed, parent, false
                )
            )
            11 -> AdViewHolder(
                DataBindingUtil.inflate<ImageBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_ad, parent, false
                )
            )
            12 -> NumberedPostViewHolder(
                DataBindingUtil.inflate<BasePostItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_numbered_post, parent, false
                )
            )
            13 -> TutorialPostViewHolder(
                DataBindingUtil.inflate<TwoImageBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_tutorial_post, parent, false
                )
            )
            1 -> SmallHeaderViewHolder(
                DataBindingUtil.inflate<AbstractTextValueBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_small_header, parent, false
                )
            )
            // Type 8 builds its holder through PostViewHolder.create. Any number not listed,
            // including 16, falls through to ItemTextViewHolder, which onBindViewHolder fills only
            // for type 16.
            8 -> PostViewHolder.create(parent)
            else -> ItemTextViewHolder.create(parent)
        }
    }

}
