package listeners

import android.content.Context
import android.content.Intent
import app.model.Tag
import studio.zaldafen.karotech.activities.TagPostsActivity

/** Opens the posts of a tag tapped in the feed's tag strip. */
class TagClickListener(private val context: Context) {
    /**
     * Starts TagPostsActivity for the tapped tag. The id travels as a string under TAG_ID and the
     * title under TAG_TITLE, so the receiving screen must read them with those keys and types.
     */
    fun onTagClick(tag: Tag) {
        val intent = Intent(context, TagPostsActivity::class.java)
        intent.putExtra("TAG_ID", tag.id.toString())
        intent.putExtra("TAG_TITLE", tag.title)
        context.startActivity(intent)
    }
}
