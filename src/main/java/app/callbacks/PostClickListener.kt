/*
 * Handles clicks for several views of a SinglePostActivity, where the index given at construction
 * picks the action. Each branch works through the activity's binding, viewModel and postId. Most
 * branches read the loaded post from viewModel.post.value and do nothing while it is null.
 * Bookmarks are added to or removed from BookmarkStore.box, and the bookmark animation plays in
 * the matching direction.
 */
package app.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.Toast
import app.bookmarks.BookmarkStore
import studio.zaldafen.core.database.entities.BookmarkTable
import studio.zaldafen.core.database.entities.BookmarkTableInfo
import studio.zaldafen.karotech.R
import studio.zaldafen.karotech.activities.CategoryPostsActivity
import studio.zaldafen.karotech.activities.PostCommentsActivitry
import studio.zaldafen.karotech.activities.SinglePostActivity

/**
 * Covers the no-argument Handler constructor and the single-argument Html.fromHtml used below.
 */
@Suppress("DEPRECATION")
class PostClickListener(@JvmField val activity: SinglePostActivity, @JvmField val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Index 0 goes back, 1 toggles the bookmark, 2 copies the link, 3 opens comments, 4 and 5
        // call requireLogin and 6 shares; any other index, negative ones included, opens the
        // category.
        when (index) {
            0 -> with(activity) {
                onBackPressedDispatcher.onBackPressed()
            }
            1 -> with(activity) {
                // A postId of 0 only shows a toast, so no bookmark row is read or written.
                if (postId == 0L) {
                    Toast.makeText(this, "لطفا منتظر بارگذاری اطلاعات باشید", Toast.LENGTH_SHORT).show()
                } else if (BookmarkStore.isBookmarked(postId)) {
                    binding.animationView.let {
                        // Plays the second half of the animation.
                        it.setMinAndMaxProgress(0.5f, 1f)

                    }
                    binding.animationView.let {
                        it.playAnimation()
                    }
                    // Deletes only the first stored row whose postId matches; any further rows
                    // with that postId stay.
                    BookmarkStore.box.query().run {
                        equal(BookmarkTableInfo.postIdProperty, postId)
                        build()
                    }.findFirst()?.apply {
                        BookmarkStore.box.remove(this.id)
                    }


                } else {
                    binding.animationView.let {
                        // Plays the first half of the animation.
                        it.setMinAndMaxProgress(0f, 0.5f)

                    }
                    binding.animationView.let {
                        it.playAnimation()
                    }
                    // The new row copies id, image, title, author, date and category from the
                    // loaded post; if the post is still null, the animation plays but nothing is
                    // stored.
                    viewModel.post.value?.let {
                        val postId = it.id
                        val image = it.image
                        val title = it.title
                        val author = it.author
                        val date = it.date
                        val category = it.category
                        val bookmark = BookmarkTable(0,
                            postId,
                            image,
                            title,
                            author,
                            date,
                            category
                        )
                        BookmarkStore.box.put(bookmark)
                    }
                }
            }
            2 -> with(activity) {
                viewModel.post.value?.url?.let {
                    // Runs only when the post and its url are non-null; the clip gets an empty
                    // label.
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("", it)
                    clipboard.setPrimaryClip(clip)
                    binding.copyLinkText.text = getString(R.string.copied_link)
                    // The Handler is bound to the calling thread's looper, so
                    // CopyLinkLabelRestorer runs there 3000 ms after the label changes.
                    Handler().postDelayed(CopyLinkLabelRestorer(this), 3000)
                }
            }
            3 -> with(activity){
                Intent(this, PostCommentsActivitry::class.java).also {
                    it.putExtra("POST_ID", postId.toString())
                    startActivity(it)
                }
            }
            4 -> with(activity){
                requireLogin()
            }
            5 -> with(activity){
                requireLogin()
            }
            6 -> with(activity){
                viewModel.post.value?.let {
                    val shareIntent = Intent(Intent.ACTION_SEND).also { intent ->
                        var summary = ""
                        // With no short content, the long content is parsed from HTML to plain
                        // text and cut to a word limit; otherwise shortContent is used unchanged.
                        if (it.shortContent.isEmpty()) {
                            val plainText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Html.fromHtml(it.longContent, Html.FROM_HTML_MODE_LEGACY) }
                            else { Html.fromHtml(it.longContent) }
                            summary = plainText.toString()
                            if ( summary != "") {
                                // Splitting on single spaces counts each extra space as an empty
                                // word. Past 40 words, the loop over 0..40 keeps 41 words, each
                                // followed by a space, then adds "...", so a 50-word text becomes
                                // its first 41 words plus "...".
                                val words = summary.split(" ");
                                if (words.size > 40) {
                                    var shortened = ""
                                    for (i in 0..40){
                                        shortened += words[i] + " "
                                    }
                                    shortened += "..."
                                    summary = shortened
                                }
                            }
                        } else {
                            summary = it.shortContent
                        }
                        // The shared text is the title and " :", then the summary and the url on
                        // their own lines, each preceded by the spaces inside the string literal.
                        intent.putExtra(Intent.EXTRA_TEXT, it.title + " :\n" +
                                "                $summary\n" +
                                "                ${it.url}")
                        intent.type = "text/*"
                    }
                    startActivity(Intent.createChooser(shareIntent, null))
                }
            }
            else -> with(activity) {
                Intent(this, CategoryPostsActivity::class.java).also {
                    it.putExtra("CATEGORY_ID", viewModel.post.value?.categoryId.toString())
                    startActivity(it)
                }
            }
        }
    }
}
