/*
 * Turns taps in the feed into actions. ItemClickListener serves single ad and "view all" views.
 * RowTapListener watches the touch stream of a nested strip, turns a short, still touch into an
 * adapter position and passes it on. PostTapListener and TagTapListener then look that position up
 * in their holder's list.
 */
package holders

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import app.actions.PostActions
import app.feed.ClickHandler
import app.model.Ad
import app.model.ViewAll
import listeners.TagClickListener

/** A tap on an ad opens its link; a tap on a "view all" row opens its category. */
class ItemClickListener(private val handler: ClickHandler?, private val item: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Items of any other type are ignored, and so is every tap when handler is null.
        when (item) {
            is Ad -> handler?.select(item.link)
            is ViewAll -> handler?.select(item.category)
        }
    }
}

/**
 * Finds the row a tap in a nested strip lands on: a touch that ends where it began, within the
 * touch slop. The touch still reaches the row itself.
 */
abstract class RowTapListener : RecyclerView.SimpleOnItemTouchListener() {
    /**
     * The point where the current gesture began, kept between the down and up events of one touch.
     */
    private var downX = 0f
    private var downY = 0f

    abstract fun onRowTapped(position: Int)

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(rv.context).scaledTouchSlop
                // For example, with a slop of 8 px, a down at (100, 50) and an up at (105, 54)
                // count as a tap, while an up at (100, 70) counts as a scroll and is ignored.
                if (Math.abs(e.x - downX) <= slop && Math.abs(e.y - downY) <= slop) {
                    val child = rv.findChildViewUnder(e.x, e.y)
                    // An up over a gap between rows, or over a row that is being removed, gives
                    // NO_POSITION and no callback.
                    val position = if (child == null) RecyclerView.NO_POSITION else rv.getChildAdapterPosition(child)
                    if (position != RecyclerView.NO_POSITION) onRowTapped(position)
                }
            }
        }
        // The listener never intercepts, so scrolling and the row's own click handling go on
        // unchanged.
        return false
    }
}

/** Opens the post tapped in a post strip. */
class PostTapListener(private val listener: PostActions, private val holder: PostListViewHolder) : RowTapListener() {
    override fun onRowTapped(position: Int) {
        // posts must have an entry at every position the strip shows, or this lookup throws.
        listener.openPost(holder.posts[position].id)
    }
}

/** Opens the tag tapped in a tag strip. */
class TagTapListener(private val listener: TagClickListener?, private val holder: TagListViewHolder) : RowTapListener() {
    override fun onRowTapped(position: Int) {
        // A null listener turns the tap into nothing, but the tag lookup still runs first.
        listener?.onTagClick(holder.tags[position])
    }
}
