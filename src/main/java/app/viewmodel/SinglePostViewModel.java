/*
 * Holds everything one post screen shows and fills it from a single GET request. loadPost refuses
 * to start while the loading flag is true, clears the error flag, builds a PostDetailCallbacks
 * with three lambdas and sends the request with a PostDetailHandler wrapping them. The success
 * lambda writes the post, sources, tags, related posts and comments LiveData and raises the
 * matching empty or overflow flags. The message and failure lambdas set the error flag and push an
 * event instead of data. The flags and the loading and error states are Lazy values reached
 * through casts, while the data holders are plain fields.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.PostDetailCallbacks;
import app.api.PostDetailHandler;
import app.model.Comment;
import app.model.Home;
import app.model.Post;
import app.model.Source;
import app.model.Tag;
import app.prefs.SessionStore;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.LazyKt;
import app.events.EventSender;
import app.event.EventChannel;
import com.androidnetworking.common.ANRequest;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * Loads one post detail and publishes its parts through separate LiveData fields. Each list also
 * has a flag that is raised when that list comes back empty.
 */
public final class SinglePostViewModel extends ViewModel {
    
    // Properties
    public final EventChannel<EventSender> events = new EventChannel<>();
    /**
     * Each flag LiveData is created on first access and starts at false.
     */
    public final Lazy noSourcesFlag = LazyKt.lazy(NoSourcesFlagSupplier.INSTANCE);
    /**
     * Published on every success, even when empty, so observers get the empty list along with
     * noSourcesFlag.
     */
    public final MutableLiveData<List<Source>> sources = new MutableLiveData<>();
    public final Lazy noTagsFlag = LazyKt.lazy(NoTagsFlagSupplier.INSTANCE);
    public final MutableLiveData<List<Tag>> tags = new MutableLiveData<>();
    public final Lazy noCommentsFlag = LazyKt.lazy(NoCommentsFlagSupplier.INSTANCE);
    /**
     * Raised when a load brings more than four comments; nothing in this class lowers it.
     */
    public final Lazy overflowFlag = LazyKt.lazy(OverflowFlagSupplier.INSTANCE);
    /**
     * Unlike sources and tags, written only when the comment list is non-empty.
     */
    public final MutableLiveData<List<Comment>> comments = new MutableLiveData<>();
    /**
     * Published on every success as received, with no empty check or flag.
     */
    public final MutableLiveData<List<Home>> relatedPosts = new MutableLiveData<>();
    /**
     * Holds the post from the latest successful load; both failure paths leave it unchanged.
     */
    public final MutableLiveData<Post> post = new MutableLiveData<>();
    /**
     * Guard against overlapping loads; every callback lowers it again.
     */
    public final Lazy loadingState = LazyKt.lazy(LoadingFlagSupplier.INSTANCE);
    /**
     * Raised by both failure paths and lowered at the start of each load.
     */
    public final Lazy errorState = LazyKt.lazy(ErrorFlagSupplier.INSTANCE);

    // Functions
    public final void loadPost(String id, String url) {
        // url is null-checked here, before any flag changes.
        Intrinsics.checkNotNullParameter(url, "url");

    // If a request is already in flight, this call does nothing, so two loads never overlap.
    Boolean isLoading = true;
    if (Intrinsics.areEqual(this.getLoadingState().getValue(), isLoading)) {
        return;
    }

    this.getLoadingState().setValue(isLoading);
    // Cleared before the request so that an error from an earlier load is not shown during this
    // one.
    this.getErrorState().setValue(Boolean.FALSE);

    // Covers three outcomes: data, a server message, or a connection failure. Each one clears the
    // loading flag first.
    PostDetailCallbacks callbacks = new PostDetailCallbacks(
        (postArg, sourcesArg, tagsArg, commentsArg, relatedPostsArg) -> {
            // The five values arrive untyped and are cast in the order post, sources, tags,
            // comments, related posts.
            Post postData = (Post) postArg;
            List<Source> sourceList = (List<Source>) sourcesArg;
            List<Tag> tagList = (List<Tag>) tagsArg;
            List<Comment> commentList = (List<Comment>) commentsArg;
            List<Home> relatedPostList = (List<Home>) relatedPostsArg;

            // Cleared first so that observers of the data below never see loading still true.
            this.getLoadingState().setValue(Boolean.FALSE);
            this.post.setValue(postData);

            // The flag is raised before the list is published, so an observer of sources can
            // already read it.
            if (sourceList.isEmpty()) {
                ((MutableLiveData) this.noSourcesFlag.getValue()).setValue(Boolean.TRUE);
            }
            this.sources.setValue(sourceList);

            if (tagList.isEmpty()) {
                ((MutableLiveData) this.noTagsFlag.getValue()).setValue(Boolean.TRUE);
            }
            this.tags.setValue(tagList);

            // relatedPosts has no empty flag and is published as received.
            this.relatedPosts.setValue(relatedPostList);

            // An empty comment list leaves comments at its previous value and only raises the
            // flag.
            if (commentList.isEmpty()) {
                ((MutableLiveData) this.noCommentsFlag.getValue()).setValue(Boolean.TRUE);
            } else {
                // For example, 5 items raise the overflow flag, while 4 do not. The full list is
                // published either way.
                if (commentList.size() > 4) {
                    ((MutableLiveData) this.overflowFlag.getValue()).setValue(Boolean.TRUE);
                }
                this.comments.setValue(commentList);
            }

            return Unit.INSTANCE;
        },
        messageArg -> {
            // A null message throws here, before loading or error changes.
            String message = (String) messageArg;
            Intrinsics.checkNotNullParameter(message, "message");

            // Both failure paths set error to true and leave every data LiveData untouched.
            this.getLoadingState().setValue(Boolean.FALSE);
            this.getErrorState().setValue(Boolean.TRUE);

            this.events.setValue(new AlertMessageEvent(message));
            return Unit.INSTANCE;
        },
        () -> {
            this.getLoadingState().setValue(Boolean.FALSE);
            this.getErrorState().setValue(Boolean.TRUE);
            // The connection failure sends the shared ConnectionErrorAlertNotifier instance, which
            // carries no text.
            this.events.setValue(ConnectionErrorAlertNotifier.INSTANCE);
            return Unit.INSTANCE;
        }
    );

    ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>(
        "https://api.example/wp-json/v1/app/{method}/{id}"
    );

    // method is always posts for this loader.
    builder.addPathParameter("method", "posts");

    // a non-empty url replaces the id path parameter
    boolean hasId = id.length() > 0;
    // id is read without a null check, so callers must pass a non-null string, empty when absent.
    if (hasId) {
        builder.addPathParameter("id", id);
    }

    boolean hasUrl = url.length() > 0;
    // Must stay after the id step so that a non-empty url takes its place.
    if (hasUrl) {
        builder.addPathParameter("id", url);
    }

    // Asks for JSON, which getAsJSONObject then parses.
    builder.addHeaders("Accept", "application/json");

    SessionStore sessionStore = SessionStore.INSTANCE;
    // The token is read again for the header; with token t the value is the word bearer, a space,
    // then t.
    boolean hasToken = sessionStore.getToken().length() > 0;

    // With an empty token, no Authorization value is added.
    if (hasToken) {
        builder.addHeaders(
            "Authorization",
            "bearer " + sessionStore.getToken()
        );
    }

    // Every post-detail request gets this same tag, the callbacks class name, so they can be
    // cancelled together by tag.
    builder.setTag(PostDetailCallbacks.class.getName());

    // The request runs asynchronously, so loadPost returns with loading still true and one
    // callback clears it later.
    new ANRequest<>(builder).getAsJSONObject(new PostDetailHandler(callbacks));
}


    /**
     * First access creates the flag through ErrorFlagSupplier.
     */
    public final MutableLiveData<Boolean> getErrorState() {
        return (MutableLiveData)errorState.getValue();
    }

    /**
     * First access creates the flag through LoadingFlagSupplier; loadPost reads it to refuse
     * overlapping loads.
     */
    public final MutableLiveData<Boolean> getLoadingState() {
        return (MutableLiveData)loadingState.getValue();
    }
}
