/*
 * Keeps one growing list of comments and fills it a page at a time through MyCommentsRequest.
 * loadNextPage raises the loading flag, builds three inner Lambdas for success, server message and
 * connection failure, and starts the request for the current pageNumber; each of those callbacks
 * lowers the flag again. Success appends the page to items, publishes items through itemsLive and
 * then either sets endReached or moves pageNumber on. The two failure callbacks only report
 * through events and change no paging state. All state lives in public fields, so outside writes
 * to items or pageNumber change what the next call fetches and shows.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.MyCommentsRequest;
import app.event.EventChannel;
import app.model.Comment;
import app.events.EventSender;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pages through comments from MyCommentsRequest 25 at a time. Each page is appended to items, and
 * the whole list is published through itemsLive.
 */
public final class MyCommentsViewModel extends ViewModel {
    public final EventChannel<EventSender> events = new EventChannel<>();
    public final MutableLiveData<List<Comment>> itemsLive = new MutableLiveData<>();
    /**
     * Becomes true after a page of fewer than 25 comments; this class never sets it back to false.
     */
    public boolean endReached;
    /**
     * itemsLive is given this same list object, so an observer holds the very list that later
     * pages are appended to.
     */
    public List<Comment> items = new ArrayList<>();
    public final Lazy loadingLazy = LazyKt.lazy(MyCommentsLoadingFlagDefault.INSTANCE);
    /**
     * Page index passed to loadComments, starting at 1; after two full pages it is 3.
     */
    public int pageNumber = 1;

    public MyCommentsViewModel() {
        // The first page is requested as soon as the view model is created.
        loadNextPage();
    }

    /**
     * The first call runs MyCommentsLoadingFlagDefault, so the flag exists and reads false before
     * any request.
     */
    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData) loadingLazy.getValue();
    }

    /**
     * Requests page pageNumber. This method does not read endReached, so callers decide whether to
     * call again after the last page.
     */
    public final void loadNextPage() {
        // areEqual treats a null value as not loading, so only an explicit true blocks the call.
        if (Intrinsics.areEqual(getLoading().getValue(), true)) {
            return;
        }
        // The loading flag is the in-flight guard. Every outcome callback clears it, or no later
        // page could be requested.
        getLoading().setValue(Boolean.TRUE);

        final class PageSuccess extends Lambda implements Function1 {
            public PageSuccess() {
                super(1);
            }

            @Override
            public final Object invoke(Object fetchedItems) {
                List fetchedList = (List) fetchedItems;
                Intrinsics.checkNotNullExpressionValue(fetchedList, "it");
                MyCommentsViewModel.this.getLoading().setValue(Boolean.FALSE);
                MyCommentsViewModel.this.items.addAll(fetchedList);
                // For pages of 25, 25 and 10 comments, itemsLive ends with 60 comments, pageNumber
                // stops at 3 and endReached is true.
                MyCommentsViewModel.this.itemsLive.setValue(MyCommentsViewModel.this.items);
                // A page shorter than 25 entries is the last one
                if (fetchedList.size() < 25) {
                    MyCommentsViewModel.this.endReached = true;
                } else {
                    // pageNumber advances only after a full page, so a call after an error asks
                    // for the same page again.
                    MyCommentsViewModel.this.pageNumber++;
                }
                return Unit.INSTANCE;
            }
        }

        final class PageError extends Lambda implements Function1 {
            public PageError() {
                super(1);
            }

            @Override
            public final Object invoke(Object response) {
                // The request answered with a message. It is sent to the user and pageNumber stays
                // unchanged.
                String str = (String) response;
                Intrinsics.checkNotNullExpressionValue(str, "message");
                MyCommentsViewModel.this.getLoading().setValue(Boolean.FALSE);
                MyCommentsViewModel.this.events.send(new ErrorMessageEvent(str));
                return Unit.INSTANCE;
            }
        }

        final class PageFailure extends Lambda implements Function0 {
            public PageFailure() {
                super(0);
            }

            @Override
            public Object invoke() {
                // No usable response. The generic connection error event is sent.
                MyCommentsViewModel.this.getLoading().setValue(Boolean.FALSE);
                MyCommentsViewModel.this.events.send(ProfileConnectionError.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        new MyCommentsRequest(new PageSuccess(), new PageError(), new PageFailure()).loadComments(pageNumber);
    }
}
