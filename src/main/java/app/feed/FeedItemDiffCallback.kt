/*
 * Tells DiffUtil which rows of a feed list are the same item and whether their contents changed,
 * with the constructor's mode deciding how the Any items are read: mode 0 treats them as
 * TypedValue rows, any other mode as History rows.
 */
package app.feed

import androidx.recyclerview.widget.DiffUtil
import app.model.TypedValue
import app.model.History
import app.model.Post

// mode 0 compares TypedValue rows, any other mode compares History rows
class FeedItemDiffCallback(val mode: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (mode) {
            0 -> {
                oldItem as TypedValue
                newItem as TypedValue
                // Types are compared first, so the Post casts after && run only on same-typed
                // rows. A type-1 header matches any other header, and other rows match on Post id;
                // for example, two type-2 rows whose posts both have id 5 count as the same item.
                oldItem.type == newItem.type &&
                        (oldItem.type == 1 || (oldItem.content as Post).id == (newItem.content as Post).id)
            }
            else -> (oldItem as History).content == (newItem as History).content
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (mode) {
            0 -> {
                oldItem as TypedValue
                newItem as TypedValue
                // A header's contents are unchanged only when its title/description Pair is equal;
                // posts use Post equality.
                if (oldItem.type == 1) (oldItem.content as Pair<*, *>) == (newItem.content as Pair<*, *>)
                else (oldItem.content as Post) == (newItem.content as Post)
            }
            else -> {
                oldItem as History
                newItem as History
                // History rows never report equal contents, so every History row that DiffUtil
                // pairs up is rebound on each new list.
                false
            }
        }
    }
}
