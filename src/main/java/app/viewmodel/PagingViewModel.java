/*
 * Loads a profile content list page by page and accumulates it. Construction requests page 1, and
 * each loadNextPage call asks for the current page unless one is already in flight. The success
 * handler appends posts, republishes the same list and either advances the page or marks the end;
 * the error and failure handlers clear loading and send a message or a connection alert event.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.ProfileContentRequest;
import app.event.EventChannel;
import app.model.Post;
import app.events.EventSender;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagingViewModel extends ViewModel {

	public final EventChannel<EventSender> events = new EventChannel();
	public final Lazy loadingLazy = LazyKt.lazy(PagingLoadingInit.INSTANCE);
	/**
	 * Next page to request, counted from 1; it only moves forward after a full page arrives.
	 */
	public int page = 1;
	public List<Post> items = new ArrayList();
	public final MutableLiveData<List<Post>> itemsState = new MutableLiveData();
	/**
	 * Set once a short page arrives; loadNextPage itself never reads it.
	 */
	public boolean endReached;

	public PagingViewModel() {
		loadNextPage();
	}

	public final MutableLiveData<Boolean> getLoading() {
		return (MutableLiveData)this.loadingLazy.getValue();
	}

	public final void loadNextPage() {
		// A null loading value counts as idle; while it is true, extra calls are dropped, so the
		// same page is never requested twice at once.
		if (!Intrinsics.areEqual(this.getLoading().getValue(), true)) {
			this.getLoading().setValue(true);

			final class PageSuccessHandler extends Lambda implements Function1 {
				@Override
				public Object invoke(Object m) {
					List<Post> posts = (List<Post>)m;
					Intrinsics.checkNotNullParameter(posts, "it");
					PagingViewModel.this.getLoading().setValue(Boolean.FALSE);
					PagingViewModel.this.items.addAll(posts);
					// The same list object is passed each time, so observers receive the grown
					// list itself rather than a copy made here.
					PagingViewModel.this.itemsState.setValue(PagingViewModel.this.items);
					// A page shorter than 25 entries is the last one
					if (posts.size() < 25) {
						PagingViewModel.this.endReached = true;
					} else {
						// For example, 25 posts move page from 1 to 2, while 10 posts leave page
						// at 1 and set endReached.
						PagingViewModel.this.page++;
					}
					return Unit.INSTANCE;
				}

				public PageSuccessHandler() {
					super(1);
				}
			}

			final class PageErrorHandler extends Lambda implements Function1 {
				@Override
				public Object invoke(Object m) {
					String message = (String)m;
					Intrinsics.checkNotNullParameter(message, "message");
					// The page number is left as it was, so the next call retries the same page.
					PagingViewModel.this.getLoading().setValue(Boolean.FALSE);
					PagingViewModel.this.events.send(new ViewedPostsMessageEvent(message));
					return Unit.INSTANCE;
				}

				public PageErrorHandler() {
					super(1);
				}
			}

			final class PageFailureHandler extends Lambda implements Function0 {
				@Override
				public Object invoke() {
					// Loading is cleared before the alert is queued, so a retry can start as soon
					// as the alert is handled.
					PagingViewModel.this.getLoading().setValue(Boolean.FALSE);
					PagingViewModel.this.events.send(ConnectionErrorAlert.INSTANCE);
					return Unit.INSTANCE;
				}

				public PageFailureHandler() {
					super(0);
				}
			}

			(new ProfileContentRequest(new PageSuccessHandler(), new PageErrorHandler(), new PageFailureHandler())).loadContent(this.page);
		}
	}
}
