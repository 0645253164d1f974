/*
 * Holds the manage screen's state: LiveData lists of posts and comments, paging and tab flags, and
 * an event channel. Callbacks outside the class write to it. For example, DismissErrorAction
 * resets loadingPosts and sends ListConnectionError through events.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.event.EventChannel;
import app.model.Comment;
import app.model.Post;
import app.events.EventSender;
import kotlin.LazyKt;
import java.util.List;
import kotlin.Lazy;

/**
 * Holds entries, comments and five flags, each created on first access and starting at false.
 * Only loadingPosts, loadingComments and postsTab have getters here.
 */
public final class ManageViewModel extends ViewModel {
    /**
     * Carries one-off EventSender actions such as ListConnectionError, which DismissErrorAction
     * sends after a failed load.
     */
    public final EventChannel<EventSender> events = new EventChannel<>();
    public final MutableLiveData<List<Post>> entries = new MutableLiveData<>();
    public final MutableLiveData<List<Comment>> comments = new MutableLiveData<>();
    /**
     * morePosts and moreComments have no getters, so callers read these public Lazy fields
     * directly and call getValue themselves.
     */
    public final Lazy morePostsLazy = LazyKt.lazy(MorePostsFlagDefault.INSTANCE);
    public final Lazy moreCommentsLazy = LazyKt.lazy(MoreCommentsFlagDefault.INSTANCE);
    public final Lazy postsTabLazy = LazyKt.lazy(PostsTabFlagDefault.INSTANCE);
    public final Lazy loadingPostsLazy = LazyKt.lazy(LoadingPostsFlagDefault.INSTANCE);
    public final Lazy loadingCommentsLazy = LazyKt.lazy(LoadingCommentsFlagDefault.INSTANCE);

    /**
     * The cast is unchecked, so LoadingPostsFlagDefault decides what the returned LiveData holds.
     */
    public final MutableLiveData<Boolean> getLoadingPosts() {
        return (MutableLiveData) this.loadingPostsLazy.getValue();
    }

    public final MutableLiveData<Boolean> getLoadingComments() {
        return (MutableLiveData) this.loadingCommentsLazy.getValue();
    }

    public final MutableLiveData<Boolean> getPostsTab() {
        return (MutableLiveData) this.postsTabLazy.getValue();
    }

    /**
     * This returns the same public field, so the getter and direct field access reach one shared
     * LiveData.
     */
    public final MutableLiveData<List<Comment>> getComments() {
        return this.comments;
    }

    public final MutableLiveData<List<Post>> getEntries() {
        return this.entries;
    }
}
