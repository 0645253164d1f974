/*
 * Binds a single-post screen to a SinglePostViewModel and redraws only what changed. Seven
 * LiveData sources each own one dirty bit, in slots 0–6 of onFieldChange: error, no-tags,
 * no-sources, loading, no-comments, post and overflow flag. The view model itself owns bit 0x80
 * and the first bind owns 0x100. onFieldChange and setViewModel OR bits into mDirtyFlags under the
 * object's lock; executeBindings takes and clears them, recomputes each value whose mask
 * intersects them, re-registers the matching observer, then writes only the views under those
 * masks. The post body is parsed from HTML, and its link and quote spans are replaced before it is
 * shown.
 */
package app.binding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.eventloop.AppExtensionsKt;
import html.ClickableUrlSpan;
import html.HtmlImageGetter;
import html.LinkClickAction;
import html.QuoteBlockSpan;
import links.LinkOpener;
import app.model.Post;
import app.bookmarks.BookmarkStore;
import studio.zaldafen.karotech.R;
import util.Dimensions;
import app.viewmodel.SinglePostViewModel;

public class PostDetailBinding extends ContentBaseBinding {
    /**
     * Maps layout ids of views that have no binding expressions to fixed slots 22–27 of the
     * bindings array, so mapBindings places them at those indices for the super constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bitmask. It starts as -1 (every bit set) until the constructor replaces it with
     * 0x100, and it is only read or written inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final TextView categoryView;
    public final TextView bodyView;
    public final TextView tagsTitle;
    public final TextView sourcesTitle;
    public final RelativeLayout rootLayout;
    public final SpinKitView loadingView;
    public final NestedScrollView scrollView;
    public final TextView postTitleView;

    static {
        sViewsWithIds.put(R.id.back, 22);
        sViewsWithIds.put(R.id.sharePost, 23);
        sViewsWithIds.put(R.id.copyLink, 24);
        sViewsWithIds.put(R.id.joinComments, 25);
        sViewsWithIds.put(R.id.commentRecycler, 26);
        sViewsWithIds.put(R.id.postRecycler, 27);
    }

    public PostDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 28 slots; slot 0 is the root LinearLayout, and the other indices must
        // match the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
    }

    private PostDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 7 is the number of LiveData observer slots, matching local field ids 0–6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, view, 7, (TextView) bindings[9], (ImageView) bindings[22], (LottieAnimationView) bindings[2], (TextView) bindings[11],
                (RecyclerView) bindings[26], (LinearLayout) bindings[6], (TextView) bindings[24], (TextView) bindings[20], (TextView) bindings[19],
                (RoundedImageView) bindings[7], (TextView) bindings[25], (ImageView) bindings[18], (TextView) bindings[4],
                (RecyclerView) bindings[27], (ImageView) bindings[23], (RecyclerView) bindings[14], (RecyclerView) bindings[16],
                (RelativeLayout) bindings[1], (TextView) bindings[21]);
        authorNameView.setTag(null);
        animationView.setTag(null);
        postDateView.setTag(null);
        headerLayout.setTag(null);
        authorLabel.setTag(null);
        highlightLabel.setTag(null);
        coverImage.setTag(null);
        highlightIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        categoryView = (TextView) bindings[10];
        categoryView.setTag(null);
        bodyView = (TextView) bindings[12];
        bodyView.setTag(null);
        tagsTitle = (TextView) bindings[13];
        tagsTitle.setTag(null);
        sourcesTitle = (TextView) bindings[15];
        sourcesTitle.setTag(null);
        rootLayout = (RelativeLayout) bindings[17];
        rootLayout.setTag(null);
        loadingView = (SpinKitView) bindings[3];
        loadingView.setTag(null);
        scrollView = (NestedScrollView) bindings[5];
        scrollView.setTag(null);
        postTitleView = (TextView) bindings[8];
        postTitleView.setTag(null);
        errorText.setTag(null);
        tagsList.setTag(null);
        sourcesList.setTag(null);
        footerLayout.setTag(null);
        noCommentsView.setTag(null);
        // Storing this binding on the root view under R.id.dataBinding lets it be retrieved from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // 0x100 requests the initial full rebind
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        // requestRebind schedules executeBindings instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel is read once for the whole pass. When it is null, every LiveData is treated as
        // null and every Boolean unboxes to false.
        SinglePostViewModel viewModel = this.viewModel;
        // 512 is 0x200, the bit recorded later when the re-read error value is false.
        long errorFalseFlag = 512L;
        String title;
        LiveData errorData;
        Boolean errorValue;
        String category;
        String date;
        String author;
        boolean error;
        int errorVisibility;
        int loadingVisibility;
        String thumbnail;
        String content;
        boolean loading;
        int emptyVisibility;
        int authorVisibility;
        int rootColor;
        int sourcesVisibility;
        int tagsVisibility;
        int highlightVisibility;
        int likeFrame;
        // 0x1ff covers every source bit from 0x1 to 0x100. If none is set, all locals take
        // defaults and no view under these masks is written.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // 0x181 is the error LiveData (0x1), the view model (0x80) and the first bind (0x100).
            // Example: setViewModel sets 0x80, so this mask and every other one that contains 0x80
            // fire.
            long errorDirty = dirtyFlags & 0x181L;
            if (errorDirty != 0L) {
                errorData = viewModel != null ? viewModel.getErrorState() : null;
                // Points observer slot 0 at the current error LiveData, so after the view model is
                // replaced, only the new model's error state reaches onFieldChange case 0.
                updateLiveDataRegistration(0, errorData);
                if (errorData != null) {
                    errorValue = (Boolean) errorData.getValue();
                } else {
                    errorValue = null;
                }
                // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                // value shows no error.
                error = ViewDataBinding.safeUnbox(errorValue);
                if (errorDirty != 0L) {
                    if (error) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (error) {
                    errorVisibility = View.VISIBLE;
                } else {
                    errorVisibility = View.GONE;
                }
            } else {
                // These defaults are never applied to errorText, because errorText is only written
                // under the same 0x181 mask.
                errorVisibility = 0;
                errorData = null;
                errorValue = null;
                error = false;
            }
            // 0x182 is the no-tags LiveData (0x2) plus the view model and first-bind bits.
            long tagsDirty = 0x182L & dirtyFlags;
            if (tagsDirty != 0L) {
                LiveData value;
                if (viewModel != null) {
                    // The value of noTagsFlag is itself a MutableLiveData. The inner one is what
                    // slot 1 observes, and its Boolean drives visibility.
                    value = (androidx.lifecycle.MutableLiveData) viewModel.noTagsFlag.getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(1, value);
                boolean tagsEmpty = ViewDataBinding.safeUnbox(value != null ? (Boolean) value.getValue() : null);
                if (tagsDirty != 0L) {
                    dirtyFlags |= tagsEmpty ? 67108864L : 33554432L;
                }
                // A true value hides both tagsTitle and tagsList, which are written together under
                // mask 0x182.
                if (tagsEmpty) {
                    tagsVisibility = View.GONE;
                } else {
                    tagsVisibility = View.VISIBLE;
                }
            } else {
                tagsVisibility = 0;
            }
            // 0x184 is the no-sources LiveData (0x4) plus the view model and first-bind bits; slot
            // 2 observes it.
            long sourcesDirty = 0x184L & dirtyFlags;
            if (sourcesDirty != 0L) {
                LiveData value;
                if (viewModel != null) {
                    value = (androidx.lifecycle.MutableLiveData) viewModel.noSourcesFlag.getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(2, value);
                boolean noSources = ViewDataBinding.safeUnbox(value != null ? (Boolean) value.getValue() : null);
                if (sourcesDirty != 0L) {
                    dirtyFlags |= noSources ? 65536L : 32768L;
                }
                // A true value hides sourcesTitle and sourcesList together.
                if (noSources) {
                    sourcesVisibility = View.GONE;
                } else {
                    sourcesVisibility = View.VISIBLE;
                }
            } else {
                sourcesVisibility = 0;
            }
            // 0x189 is the loading mask 0x188 plus the error bit 0x1. loading feeds scrollView,
            // which also depends on error, so it is read whenever either changes.
            if ((dirtyFlags & 0x189L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoadingState();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= loading ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x189L) != 0L) {
                    dirtyFlags |= loading ? 268435456L : 134217728L;
                }
                // When only the error bit caused this block, the 0x188 test fails and VISIBLE is
                // chosen. That value is never applied, because loadingView is written only under
                // mask 0x188.
                if ((dirtyFlags & 0x188L) != 0L && !loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loading = false;
                loadingVisibility = 0;
            }
            // 0x190 is the no-comments LiveData (0x10) plus the view model and first-bind bits;
            // slot 4 observes it.
            long emptyDirty = dirtyFlags & 0x190L;
            if (emptyDirty != 0L) {
                LiveData value;
                if (viewModel != null) {
                    value = (androidx.lifecycle.MutableLiveData) viewModel.noCommentsFlag.getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(4, value);
                boolean empty = ViewDataBinding.safeUnbox(value != null ? (Boolean) value.getValue() : null);
                if (emptyDirty != 0L) {
                    dirtyFlags |= empty ? 262144L : 131072L;
                }
                // noCommentsView is shown only when the flag is true; null or false hides it.
                if (!empty) {
                    emptyVisibility = View.GONE;
                } else {
                    emptyVisibility = View.VISIBLE;
                }
            } else {
                emptyVisibility = 0;
            }
            // 0x1a0 is the post LiveData (0x20) plus the view model and first-bind bits.
            long postDirty = 0x1a0L & dirtyFlags;
            if (postDirty != 0L) {
                LiveData postData;
                if (viewModel != null) {
                    // post is a LiveData field read directly. Slot 5 observes it, and
                    // onFieldChange case 5 sets 0x20 when its value changes.
                    postData = viewModel.post;
                } else {
                    postData = null;
                }
                updateLiveDataRegistration(5, postData);
                Post post;
                if (postData != null) {
                    post = (Post) postData.getValue();
                } else {
                    post = null;
                }
                long id;
                if (post != null) {
                    thumbnail = post.image;
                    category = post.category;
                    content = post.longContent;
                    date = post.date;
                    author = post.author;
                    id = post.id;
                    title = post.title;
                } else {
                    // A null post gives id 0 and null for every text, so the text views are
                    // cleared and the body renders as an empty string.
                    id = 0L;
                    date = null;
                    author = null;
                    content = null;
                    title = null;
                    thumbnail = null;
                    category = null;
                }
                // The bookmark state is queried, not observed. The animation frame only updates
                // when one of the post-mask bits (0x20, 0x80 or 0x100) is set, not when a bookmark
                // changes elsewhere.
                BookmarkStore bookmarks = BookmarkStore.INSTANCE;
                boolean bookmarked = bookmarks.isBookmarked(id);
                if (postDirty != 0L) {
                    dirtyFlags |= bookmarked ? 16384L : 8192L;
                }
                if (bookmarked) {
                    // The frame is later set on animationView: 100 when the post is bookmarked, 0
                    // otherwise.
                    likeFrame = 100;
                } else {
                    likeFrame = 0;
                }
            } else {
                date = null;
                author = null;
                likeFrame = 0;
                content = null;
                title = null;
                thumbnail = null;
                category = null;
            }
            // 0x1c0 is the overflowFlag LiveData (0x40) plus the view model and first-bind bits;
            // slot 6 observes its inner MutableLiveData.
            long highlightDirty = dirtyFlags & 0x1c0L;
            if (highlightDirty != 0L) {
                LiveData value;
                if (viewModel != null) {
                    value = (androidx.lifecycle.MutableLiveData) viewModel.overflowFlag.getValue();
                } else {
                    value = null;
                }
                updateLiveDataRegistration(6, value);
                boolean highlighted = ViewDataBinding.safeUnbox(value != null ? (Boolean) value.getValue() : null);
                if (highlightDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (highlighted) {
                        flags = dirtyFlags | 0x100000L | 0x400000L;
                        extraFlag = 1073741824L;
                    } else {
                        flags = dirtyFlags | 0x80000L | 0x200000L;
                        extraFlag = 536870912L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // A highlighted post gets the separator color as background, hides authorLabel and
                // shows highlightLabel and highlightIcon; otherwise the reverse.
                rootColor = ViewDataBinding.getColorFromResource(rootLayout,
                        highlighted ? R.color.colorBackgroundSeperator
                        : R.color.colorBackground);
                highlightVisibility = highlighted ? View.VISIBLE : View.GONE;
                if (highlighted) {
                    authorVisibility = View.GONE;
                } else {
                    authorVisibility = View.VISIBLE;
                }
            } else {
                // Zero color and visibilities are placeholders. They are only written under mask
                // 0x1c0, which is not set on this path.
                rootColor = 0;
                authorVisibility = 0;
                highlightVisibility = 0;
            }
        } else {
            rootColor = 0;
            authorVisibility = 0;
            likeFrame = 0;
            title = null;
            errorData = null;
            errorValue = null;
            category = null;
            date = null;
            author = null;
            tagsVisibility = 0;
            highlightVisibility = 0;
            sourcesVisibility = 0;
            error = false;
            errorVisibility = 0;
            loadingVisibility = 0;
            thumbnail = null;
            content = null;
            loading = false;
            emptyVisibility = 0;
        }
        // This bit is set above when loading is false. Example: only 0x8 is dirty and loading
        // turns false. The 0x181 block did not run, so error still holds its default false.
        // Re-reading it here keeps scrollView hidden if an error is actually set.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            LiveData errorData1 = viewModel != null ? viewModel.getErrorState() : errorData;
            updateLiveDataRegistration(0, errorData1);
            error = ViewDataBinding.safeUnbox(errorData1 != null ? (Boolean) errorData1.getValue() : errorValue);
            if ((dirtyFlags & 0x181L) != 0L) {
                dirtyFlags |= error ? 1024L : errorFalseFlag;
            }
        }
        // scrollView depends on both loading and error, so its mask is 0x189. When loading is
        // true, the scroll view is hidden whatever the error value is.
        long scrollDirty = dirtyFlags & 0x189L;
        int scrollVisibility;
        if (scrollDirty != 0L) {
            // content is hidden while loading or on error
            if (loading) {
                // From here on, error means "hide the scroll view": loading or error both hide it.
                // errorVisibility was computed earlier, so forcing this local does not change
                // errorText.
                error = true;
            }
            if (scrollDirty != 0L) {
                dirtyFlags |= error ? 16777216L : 8388608L;
            }
            if (error) {
                scrollVisibility = View.GONE;
            } else {
                scrollVisibility = View.VISIBLE;
            }
        } else {
            scrollVisibility = 0;
        }
        // Runs only on the first bind: the padding and setPersianDigits calls are applied once,
        // and later passes skip them.
        if ((0x100L & dirtyFlags) != 0L) {
            TextView authorNameView = this.authorNameView;
            Boolean enabled = Boolean.TRUE;
            AppExtensionsKt.setPersianDigits(authorNameView, enabled);
            AppExtensionsKt.setPersianDigits(postDateView, enabled);
            AppExtensionsKt.applyStatusBarPadding(this.headerLayout, enabled);
            AppExtensionsKt.setPersianDigits(categoryView, enabled);
            AppExtensionsKt.setPersianDigits(bodyView, enabled);
            AppExtensionsKt.applyNavigationBarPadding(footerLayout, enabled);
        }
        // Writes every post-derived view whenever the post, view model or first-bind bit is set,
        // including a full HTML re-parse of the body.
        if ((0x1a0L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameView, author);
            LottieAnimationView animationView = this.animationView;
            animationView.setFrame(likeFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(postDateView, date);
            AppExtensionsKt.loadImage(coverImage, thumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(categoryView, category);
            TextView view = bodyView;
            Resources resources = view.getResources();
            // The image getter gets the body view's resources and the view itself, and fromHtml
            // uses it to resolve img tags in the content.
            HtmlImageGetter imageGetter = new HtmlImageGetter(resources, view);
            // A null content becomes an empty string before parsing.
            String htmlText = content == null ? "" : content;
            Spanned spanned;
            // On API 24 and up, HtmlCompat is called with flags 0 (legacy mode); older releases
            // use the two-argument Html.fromHtml overload with the same image getter.
            if (Build.VERSION.SDK_INT >= 24) {
                spanned = androidx.core.text.HtmlCompat.fromHtml(htmlText, 0, imageGetter, null);
            } else {
                spanned = Html.fromHtml(htmlText, imageGetter, null);
            }
            // Without LinkMovementMethod, the clickable spans added below would not receive taps.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            // The cast relies on fromHtml returning a mutable spannable. spannable and spanned are
            // the same object, so edits below show up in the setText at the end.
            Spannable spannable = (Spannable) spanned;
            int accentColor = androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.colorAccent);
            LinkOpener linkOpener = new LinkOpener(view);
            // replace plain links with clickable, accent-colored spans
            Object[] spans = spannable.getSpans(0, spannable.length() - 1, URLSpan.class);
            // Each URLSpan is removed and replaced over the same range with the same flags.
            // ClickableUrlSpan routes the tap through LinkClickAction and LinkOpener bound to this
            // view, and ForegroundColorSpan paints the text in colorAccent.
            URLSpan[] urlSpans = (URLSpan[]) spans;
            int urlCount = urlSpans.length;
            int urlIndex = 0;
            while (urlIndex < urlCount) {
                URLSpan span = urlSpans[urlIndex];
                urlIndex++;
                int spanStart = spannable.getSpanStart(span);
                int spanEnd = spannable.getSpanEnd(span);
                int spanFlags = spannable.getSpanFlags(span);
                spannable.removeSpan(span);
                String url = span.getURL();
                LinkClickAction clickAction = new LinkClickAction(linkOpener, span);
                spannable.setSpan(new ClickableUrlSpan(url, clickAction), spanStart, spanEnd, spanFlags);
                spannable.setSpan(new ForegroundColorSpan(accentColor), spanStart, spanEnd, spanFlags);
            }
            int backgroundColor = androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.colorBackground);
            // Block quotes are searched up to the same end index (length minus one) as the links
            // above.
            int quoteEnd = spannable.length() - 1;
            int quoteIndex = 0;
            // restyle block quotes
            Object[] quoteSpanObjects = spannable.getSpans(0, quoteEnd, QuoteSpan.class);
            // Each QuoteSpan is replaced over its range by bold text at 1.2 times size plus a
            // QuoteBlockSpan. The QuoteBlockSpan gets colorBackground for both color arguments, 0,
            // and 20 dp converted to pixels by Dimensions.dpToPx.
            QuoteSpan[] quoteSpans = (QuoteSpan[]) quoteSpanObjects;
            int quoteCount = quoteSpans.length;
            while (quoteIndex < quoteCount) {
                QuoteSpan span = quoteSpans[quoteIndex];
                quoteIndex++;
                int spanStart = spannable.getSpanStart(span);
                int spanEnd = spannable.getSpanEnd(span);
                int spanFlags = spannable.getSpanFlags(span);
                spannable.removeSpan(span);
                spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), spanStart, spanEnd, spanFlags);
                spannable.setSpan(new RelativeSizeSpan(1.2F), spanStart, spanEnd, spanFlags);
                float stripeWidth = Dimensions.dpToPx(20);
                spannable.setSpan(new QuoteBlockSpan(backgroundColor, backgroundColor, 0.0F, stripeWidth), spanStart, spanEnd, spanFlags);
            }
            // The text is set only after all span edits, so the view lays out the final spans
            // once.
            view.setText(spanned);
            // The title also goes through setHtmlText rather than plain setText.
            AppExtensionsKt.setHtmlText(postTitleView, title);
        }
        // One mask drives all four writes: authorLabel and the highlight views switch together,
        // and the root background switches between the two colors.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            authorLabel.setVisibility(authorVisibility);
            highlightLabel.setVisibility(highlightVisibility);
            highlightIcon.setVisibility(highlightVisibility);
            rootLayout.setBackground(new ColorDrawable(rootColor));
        }
        // Each remaining block writes only the views whose mask matches, so a change to one flag
        // does not touch the other sections.
        if ((0x182L & dirtyFlags) != 0L) {
            tagsTitle.setVisibility(tagsVisibility);
            tagsList.setVisibility(tagsVisibility);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            sourcesTitle.setVisibility(sourcesVisibility);
            sourcesList.setVisibility(sourcesVisibility);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x189L) != 0L) {
            scrollView.setVisibility(scrollVisibility);
        }
        if ((0x181L & dirtyFlags) != 0L) {
            errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            noCommentsView.setVisibility(emptyVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n (slot 4 to 0x10, slot 6 to 0x40). Only fieldId 0, a new
        // LiveData value, marks the binding dirty and returns true; any other fieldId returns
        // false.
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding reports pending work whenever any dirty bit is still set, including the
        // 0x100 first-bind bit before the first pass runs.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(SinglePostViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
