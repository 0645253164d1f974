/*
 * Holds the state of a tag screen that shows either the full tag list or the entries of one tag,
 * chosen by searchQuery. The static loadPosts optionally resets the page, sets the error flag,
 * then sends a GET for the current page, with a separate in-flight flag per branch. Results return
 * through callbacks objects whose handlers are bound to this model, and the observable flags are
 * lazily created LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.TagListCallback;
import app.api.TagListCallbacks;
import app.api.PostListCallback;
import app.api.PostListCallbacks;
import app.event.EventChannel;
import app.model.Post;
import app.events.EventSender;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;

public final class TagListViewModel extends ViewModel {

	public final EventChannel<EventSender> events = new EventChannel();
	public final Lazy emptyLazy = LazyKt.lazy(TagListEmptyInit.INSTANCE);
	/**
	 * Page sent with the next request; loadPosts only resets it to 1, so other code must advance
	 * it.
	 */
	public int page = 1;
	/**
	 * Decides the branch in loadPosts: an empty string selects the tag list; any other value, null
	 * included, selects the entries of that tag.
	 */
	public final MutableLiveData<String> searchQuery = new MutableLiveData();
	public final Lazy refreshingLazy = LazyKt.lazy(TagListRefreshingInit.INSTANCE);
	public final Lazy errorLazy = LazyKt.lazy(TagListErrorInit.INSTANCE);
	public final Lazy loadFailedLazy = LazyKt.lazy(TagListLoadFailedInit.INSTANCE);
	public List<Post> posts = new ArrayList();
	public final MutableLiveData<List<Post>> postsState = new MutableLiveData();
	public final Lazy loadingMoreLazy = LazyKt.lazy(TagListLoadingMoreInit.INSTANCE);
	public final Lazy loadingAllLazy = LazyKt.lazy(TagListLoadingAllInit.INSTANCE);
	public boolean endReached;

	public final MutableLiveData<Boolean> getLoadFailed() {
		return (MutableLiveData)this.loadFailedLazy.getValue();
	}

	public final MutableLiveData<Boolean> getLoadingMore() {
		return (MutableLiveData)this.loadingMoreLazy.getValue();
	}

	public final MutableLiveData<Boolean> getRefreshing() {
		return (MutableLiveData)this.refreshingLazy.getValue();
	}

	public final MutableLiveData<Boolean> getLoadingAll() {
		return (MutableLiveData)this.loadingAllLazy.getValue();
	}

	public final MutableLiveData<Boolean> getEmpty() {
		return (MutableLiveData)this.emptyLazy.getValue();
	}

	public final MutableLiveData<Boolean> getError() {
		return (MutableLiveData)this.errorLazy.getValue();
	}

	public TagListViewModel() {
	}

	// With an empty query the tag list is requested, otherwise the entries of the queried tag.
	// Bit 1 of mask defaults resetPage to false; bit 2 sets the error flag to false, else to error.
	public static void loadPosts(TagListViewModel viewModel, Boolean resetPage, Boolean error, int mask) {
		// Worked example: mask=3 gives reset=false and errorValue=false whatever was passed;
		// mask=0 with resetPage=TRUE and error=TRUE resets page to 1 and sets error to true.
		Boolean reset = (mask & 1) != 0 ? Boolean.FALSE : resetPage;
		Boolean errorValue = (mask & 2) != 0 ? Boolean.FALSE : error;
		// A null resetPage is treated like false, so the page is kept.
		if (Intrinsics.areEqual(reset, Boolean.TRUE)) {
			viewModel.page = 1;
		}
		// The error flag is written on every call, even when the in-flight guard below then skips
		// the request.
		viewModel.getError().setValue(errorValue);
		String query = viewModel.searchQuery.getValue();
		// A null query fails this test and falls to the entry branch, where it becomes an empty
		// tag id.
		if (query != null && query.length() == 0) {
			// loadingAll guards only tag list requests, so an entry request in flight does not
			// block this one, and the reverse.
			if (!Intrinsics.areEqual(viewModel.getLoadingAll().getValue(), Boolean.TRUE)) {
				viewModel.getLoadingAll().setValue(Boolean.TRUE);
				// The refresh indicator is raised only for page 1, so loading a later page does
				// not show it.
				if (viewModel.page == 1) {
					viewModel.getRefreshing().setValue(Boolean.TRUE);
				}
				viewModel.getLoadFailed().setValue(Boolean.FALSE);
				// The three handlers share this model, so whichever outcome arrives updates the
				// same state.
				TagListCallbacks callbacks = new TagListCallbacks(new PageLoadedHandler(viewModel), new ShowErrorHandler(viewModel), new ShowEmptyStateAction(viewModel));
				int page = viewModel.page;
				GetRequestBuilder builder = new GetRequestBuilder<>("https://news.example/wp-json/v1/app/{method}/{id}");
				builder.addPathParameter("method", "tags");
				builder.addQueryParameter("page", String.valueOf(page));
				builder.addHeaders("Accept", "application/json");
				// The tag uses the callbacks class name, so tag list and entry requests sit under
				// different tags.
				builder.setTag(TagListCallbacks.class.getName());
				new ANRequest<>(builder).getAsJSONObject(new TagListCallback(callbacks));
			}
		} else if (!Intrinsics.areEqual(viewModel.getLoadingMore().getValue(), Boolean.TRUE)) {
			viewModel.getLoadingMore().setValue(Boolean.TRUE);
			if (viewModel.page == 1) {
				viewModel.getRefreshing().setValue(Boolean.TRUE);
			}
			viewModel.getLoadFailed().setValue(Boolean.FALSE);
			PostListCallbacks callbacks = new PostListCallbacks(new PostsAppender(viewModel), new TagPostsErrorHandler(viewModel), new ErrorStateResetAction(viewModel));
			String currentQuery = viewModel.searchQuery.getValue();
			// A null query becomes an empty id, so the path still gets a value for id.
			String tagId = currentQuery == null ? "" : currentQuery;
			int page = viewModel.page;
			GetRequestBuilder builder = new GetRequestBuilder<>("https://news.example/wp-json/v1/app/{method}/{id}");
			builder.addPathParameter("method", "tags");
			builder.addPathParameter("id", tagId);
			builder.addQueryParameter("page", String.valueOf(page));
			builder.addHeaders("Accept", "application/json");
			// Tagged with the PostListCallbacks class name, which keeps entry requests apart from
			// tag list requests.
			builder.setTag(PostListCallbacks.class.getName());
			new ANRequest<>(builder).getAsJSONObject(new PostListCallback(callbacks));
		}
	}
}
