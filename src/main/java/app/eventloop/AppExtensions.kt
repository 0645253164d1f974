/*
 * Top-level helpers that build Post objects from org.json data and adjust Android views.
 * parseArticles reads a list whose author and category are plain objects. parseArticle reads one
 * object whose category is the first element of an array. The view helpers act only when their
 * flag is exactly true. Each call adds the system bar height on top of the current padding or
 * margin instead of replacing it, so repeating a call grows the value again.
 */
package app.eventloop

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import app.model.Post
import org.json.JSONArray
import org.json.JSONObject
import studio.zaldafen.karotech.R

/**
 * A null array gives null and an empty array gives an empty list; getJSONObject throws if an
 * element is not an object.
 */
fun parseArticles(data: JSONArray?): List<Post>? {
    if (data == null) return null

    val articlesList = ArrayList<Post>()
    for (i in 0 until data.length()) {
        val articleJson = data.getJSONObject(i)
        val author = articleJson.optJSONObject("author")
        val category = articleJson.optJSONObject("category")
        val id = articleJson.optLong("id", 0)
        val title = articleJson.optString("title", "")
        val shortContent = articleJson.optString("short_content", "")
        val image = articleJson.optString("image", "")
        // A missing author or category object yields id 0 and empty strings rather than failing.
        val authorId = author?.optLong("id", 0) ?: 0
        val authorName = author?.optString("name", "") ?: ""
        val authorImageUrl = author?.optString("avatar", "") ?: ""
        val categoryId = category?.optLong("id", 0) ?: 0
        val categoryName = category?.optString("name", "") ?: ""
        val highlighted = articleJson.optBoolean("highlighted", false)
        var date = articleJson.optString("date", "")
        // Each ASCII digit is swapped for the entry at the same index in per, so "2021" becomes
        // four per characters; blank dates stay as they are.
        if (!date.isBlank()) {
            val eng = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
            val per = arrayOf("\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6", "\u06f7", "\u06f8", "\u06f9", "\u06f0")
            for (x in eng.indices) {
                date = date.replace(eng[x], per[x], true)
            }
        }
        // The fourth and sixth arguments, which parseArticle fills from long_content and url, are
        // left empty for list items.
        articlesList.add(Post(id, title, shortContent, "", image, "", authorId, authorName, authorImageUrl, categoryId, categoryName, highlighted, date))
    }

    return articlesList
}

fun applyNavigationBarPadding(view: ViewGroup, apply: Boolean?) {
    if (apply == true) {
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        var bottom = view.paddingBottom

        val resources = view.context?.resources
        // getIdentifier returns 0 when the platform has no such dimen, which selects the fallback.
        var resourceId = resources?.getIdentifier("navigation_bar_height", "dimen", "android") ?: 0
        // Without the resource the padding grows by a fixed 50 pixels.
        val height = if (resourceId > 0) resources?.getDimensionPixelSize(resourceId) ?: 0 else 50

        bottom += height

        view.setPadding(left, top, right, bottom)
    }
}

fun applyStatusBarMargin(view: ViewGroup, apply: Boolean?) {
    if (apply == true) {
        // The cast throws unless the view's layout params support margins.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        var margin = params.topMargin

        val resources = view.context?.resources
        var resourceId = resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
        // Without the resource the margin is unchanged because the added height is 0.
        val height = if (resourceId > 0) view.context?.resources?.getDimensionPixelSize(resourceId) ?: 0 else 0

        margin += height
        params.topMargin = margin
        view.layoutParams = params
    }
}

fun applyStatusBarPadding(view: ViewGroup, apply: Boolean?) {
    if (apply == true) {
        val left = view.paddingLeft
        var top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom

        val resources = view.context?.resources
        var resourceId = resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
        // Like applyStatusBarMargin, but the height goes into top padding and the layout params
        // are untouched.
        val height = if (resourceId > 0) view.context?.resources?.getDimensionPixelSize(resourceId) ?: 0 else 0

        top += height

        view.setPadding(left, top, right, bottom)
    }
}

fun setHtmlText(textView: TextView, html: String?) {
    val content = html ?: ""
    // API 24 and later take an explicit mode; older releases use the one-argument overload.
    val htmlSequence: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(content)
    }
    // Copying into a SpannableString makes the spans removable while keeping the rest of the
    // formatting and all the text.
    val stripped = SpannableString(htmlSequence)
    val spans = stripped.getSpans(0, stripped.length, URLSpan::class.java)
    // With URLSpans removed, links show as plain text and cannot be tapped.
    for (span in spans) stripped.removeSpan(span)

    textView.text = stripped
}

/**
 * Uses the same digit table as parseArticles; blank text is written back unchanged.
 */
fun TextView.setPersianDigits(should: Boolean?) {
    if (should == true) {
        var text = this.text.toString()
        if (!text.isBlank()) {
            val eng = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
            val per = arrayOf("\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6", "\u06f7", "\u06f8", "\u06f9", "\u06f0")
            for (i in eng.indices) {
                text = text.replace(eng[i], per[i], true)
            }
        }
        this.text = text
    }
}

fun loadImage(imageView: ImageView, url: String?) {
    ImageLoader.load(imageView, url, R.drawable.placeholder)
}

fun parseArticle(json: JSONObject, fromList: Boolean): Post? {
    // List responses carry "categories" and detail responses carry "category".
    val arr = json.optJSONArray(if (fromList) "categories" else "category")

    var categoryJson: JSONObject? = null;

    if (arr != null){

        // Only index 0 is kept, so an empty or missing array leaves the category id 0 and the name
        // empty.
        for (i in 0 until arr.length()) {
            if (i == 0) {
                categoryJson = arr.optJSONObject(i)
            }
        }
    }

    val author = json.optJSONObject("author")

    // Unlike parseArticles, the category id comes from "term_id" and the date keeps its ASCII
    // digits.
    return Post(
        json.optLong("id"),
        json.optString("title", ""),
        json.optString("short_content", ""),
        json.optString("long_content", ""),
        json.optString("image", ""),
        json.optString("url", ""),
        author?.optLong("id") ?: 0,
        author?.optString("name") ?: "",
        author?.optString("avatar") ?: "",
        categoryJson?.optLong("term_id") ?: 0,
        categoryJson?.optString("name") ?: "",
        json.optBoolean("highlighted", false),
        json.optString("date", "")
    )
}

