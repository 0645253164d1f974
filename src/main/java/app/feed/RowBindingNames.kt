/*
 * Gives each generated row binding the property names the feed adapters expect. Every var reads
 * the binding's field and writes through its setter, and every val exposes one of the binding's
 * views. Renaming a property here renames it for every caller.
 */
package app.feed

import android.view.View
import android.widget.TextView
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
import app.model.Ad
import app.model.Home
import app.model.NumberedPost
import app.model.Post
import app.model.ViewAll

// The names HomeFeedAdapter and CategoryPostAdapter use for the row bindings' variables and views.

var AbstractTextValueBinding.item: Home?
    get() = mItem
    set(value) = setItem(value)

/**
 * Writes go through the setters rather than the fields, so data binding schedules the bound views
 * to refresh.
 */
var TextFieldBinding.item: Home?
    get() = contentItem
    set(value) = setContentItem(value)

var TextBinding.item: Home?
    get() = model
    set(value) = setModel(value)

/** row_space shows nothing of its item and keeps none. */
var ImageBaseBinding.item: Home?
    get() = null
    set(value) = setImageItem(value)

var ViewAllBinding.item: ViewAll?
    get() = viewAll
    set(value) = setViewAll(value)

/** The feed row type (10 or 15) of a "view all" row. */
var ViewAllBinding.type: Int?
    get() = viewType
    set(value) = setViewType(value)

/**
 * listView here is the row's root view, not a list; ImageBinding.listView below is the same.
 */
val ViewAllBinding.listView: View
    get() = getRoot()

var ImageBinding.item: Ad?
    get() = ad
    set(value) = setAd(value)

val ImageBinding.listView: View
    get() = getRoot()

/**
 * Both recycler properties expose the nested RecyclerView held in the binding's listView field.
 */
val RecyclerBindingBase.recycler: RecyclerView
    get() = listView

val RecyclerBinding.recycler: RecyclerView
    get() = listView

var PostImageBinding.listener: PostActions?
    get() = actions
    set(value) = setActions(value)

var TwoImageBinding.listener: PostActions?
    get() = actions
    set(value) = setActions(value)

/**
 * A double row binds two posts and one shared listener, and setting one post leaves the other as
 * it was.
 */
var AbstractDoublePostBinding.firstPost: Post?
    get() = mFirstPost
    set(value) = setFirstPost(value)

var AbstractDoublePostBinding.secondPost: Post?
    get() = mSecondPost
    set(value) = setSecondPost(value)

var AbstractDoublePostBinding.listener: PostActions?
    get() = mActions
    set(value) = setActions(value)

var HighlightPostBinding.post: Post?
    get() = item
    set(value) = setItem(value)

var HighlightPostBinding.listener: PostActions?
    get() = actions
    set(value) = setActions(value)

/**
 * This row takes a NumberedPost, unlike the other post rows, which take a Post.
 */
var BasePostItemBinding.post: NumberedPost?
    get() = postInfo
    set(value) = setPostInfo(value)

var BasePostItemBinding.listener: PostActions?
    get() = actions
    set(value) = setActions(value)

var AbstractSmallPostBinding.post: Post?
    get() = mPost
    set(value) = setPost(value)

var AbstractSmallPostBinding.listener: PostActions?
    get() = mActions
    set(value) = setActions(value)

/**
 * title and description are read-only views, not bound variables, so their text is set on the
 * views directly.
 */
val BaseTitleDescriptionBinding.title: TextView
    get() = titleView

val BaseTitleDescriptionBinding.description: TextView
    get() = descriptionView
