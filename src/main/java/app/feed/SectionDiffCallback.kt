package app.feed

import androidx.recyclerview.widget.DiffUtil
import app.model.Post
import app.model.Search
import app.model.Tag

// mode 0 compares Tag rows, any other mode compares Search rows
class SectionDiffCallback(val mode: Int) : DiffUtil.ItemCallback<Any>() {
    /**
     * Rows match only when the Tag ids match, so a renamed tag is updated in place rather than
     * replaced.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (mode) {
            0 -> (oldItem as Tag).id == (newItem as Tag).id
            else -> {
                oldItem as Search
                newItem as Search
                // Search rows must be equal before anything else is checked.
                if (oldItem != newItem) return false
                val type = oldItem.type
                // Only type 3 rows also compare Post ids. Every other type is decided by the
                // equality check above.
                type == 1 || type != 3 || (oldItem.content as Post).id == (newItem.content as Post).id
            }
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (mode) {
            0 -> (oldItem as Tag).title == (newItem as Tag).title
            else -> {
                oldItem as Search
                newItem as Search
                // Content shape depends on type: 1 is a String, 3 is a Post, and any other type is
                // a Pair. Any other shape throws ClassCastException.
                when (oldItem.type) {
                    1 -> (oldItem.content as String) == (newItem.content as String)
                    3 -> (oldItem.content as Post) == (newItem.content as Post)
                    else -> (oldItem.content as Pair<*, *>) == (newItem.content as Pair<*, *>)
                }
            }
        }
    }
}
