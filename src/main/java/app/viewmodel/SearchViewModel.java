package app.viewmodel;

import androidx.lifecycle.ViewModel;
import com.androidnetworking.common.ANRequest;
import app.api.PostsCallbacks;
import app.api.SearchHistoryHandler;
import app.events.EventSender;
import app.event.EventChannel;
import app.model.History;
import app.model.Search;
import app.content.SearchHistoryStore;
import java.util.ArrayList;
import java.util.List;

/**
 * Search screen state. Every path in this class keeps a type-1 header entry at index 0 of items,
 * and onQueryChanged relies on it.
 */
public final class SearchViewModel extends ViewModel {
   public final EventChannel<EventSender> events = new EventChannel<>();
   /**
    * Pages start at 1. Results for page 1 rebuild items; results for later pages are appended
    * below the existing entries.
    */
   public int page = 1;
   public final kotlin.Lazy queryEmptyLazy = kotlin.LazyKt.lazy(SearchInitialInit.INSTANCE);
   public final androidx.lifecycle.MutableLiveData<List<History>> results;
   /**
    * This state is true while a search request is running. search sets it, and
    * each of the three callbacks sets it back to false.
    */
   public final kotlin.Lazy searchingLazy = kotlin.LazyKt.lazy(SearchLoadingInit.INSTANCE);
   public List<Search> items;
   public final androidx.lifecycle.MutableLiveData<List<Search>> itemsState;
   public boolean isSearching;
   public boolean hasMoreResults;

   public SearchViewModel() {
      this.results = new androidx.lifecycle.MutableLiveData<>();
      this.items = new ArrayList<>();
      this.itemsState = new androidx.lifecycle.MutableLiveData<>();
      // The header has to exist before the first onQueryChanged call. Its non-empty branch
      // replaces index 0 and would throw on an empty list.
      this.items.add(0, new Search(1, ""));
      this.itemsState.setValue(this.items);
      this.results.setValue(SearchHistoryStore.getHistory());
   }

   public final androidx.lifecycle.MutableLiveData<Boolean> getQueryEmpty() {
      return (androidx.lifecycle.MutableLiveData)this.queryEmptyLazy.getValue();
   }

   public final androidx.lifecycle.MutableLiveData<Boolean> getSearching() {
      return (androidx.lifecycle.MutableLiveData)this.searchingLazy.getValue();
   }

   /**
    * The rows of the search list; callers read the query row (index 0) from here.
    */
   public final List<Search> getQuery() {
      return this.items;
   }

   /**
    * A new search from the query row or a recent term: it starts again from page 1. Ignored while
    * a search request is still running.
    */
   public final void submitQuery(String query) {
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.getSearching().getValue(), true)) {
         this.page = 1;
         this.hasMoreResults = false;
         this.search(query);
      }
   }

   /**
    * The next page of the current search; the caller has already moved page on. A page asked for
    * while a request is still running is not sent, and page goes back.
    */
   public final void buildQuery(String query) {
      if (kotlin.jvm.internal.Intrinsics.areEqual(this.getSearching().getValue(), true)) {
         this.page--;
         return;
      }
      this.search(query);
   }

   /**
    * The query row's text as the user types it.
    */
   public final void suggestionPicked(String query) {
      this.onQueryChanged(query);
   }

   public final void onQueryChanged(String query) {
      // True only for an empty query: "" gives true and "ab" gives false. A null query
      // throws here.
      this.getQueryEmpty().setValue(query.length() == 0);
      // An empty query resets the list to its header and the first page
      if (query.length() == 0) {
         this.items.clear();
         this.items.add(0, new Search(1, query));
         this.page = 1;
      } else {
         // Only the header is replaced, so entries from the previous search stay below it.
         this.items.set(0, new Search(1, query));
      }

      this.itemsState.setValue(this.items);
   }

   public final void search(final String query) {
      // Ignored while a search request is still running
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.getSearching().getValue(), true)) {
         // This is set before the request is sent, so a second call returns early until a callback
         // sets it back to false.
         this.getSearching().setValue(true);
         this.getQueryEmpty().setValue(false);

         final class OnResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            OnResultCallback() {
               super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
               List searchList = (List) first;
               int limit = ((Number) second).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchList, "searchList");
               SearchViewModel.this.getSearching().setValue(false);
               // The first page rebuilds the list with the query header and the result count
               if (SearchViewModel.this.page == 1) {
                  SearchViewModel.this.items.clear();
                  SearchViewModel.this.items.add(new Search(1, query));
                  // Example: query "cat" with limit 42 gives a type-2 entry built from "cat" and
                  // "42".
                  SearchViewModel.this.items.add(new Search(2, new kotlin.Pair(query, String.valueOf(limit))));
               }

               SearchViewModel.this.items.addAll(searchList);
               SearchViewModel.this.itemsState.setValue(SearchViewModel.this.items);
               // The two header entries are not results. With limit 20, page 1 with 19 results
               // gives 21 items and leaves hasMoreResults clear, so the next page is asked for.
               if (SearchViewModel.this.items.size() - 2 >= limit) {
                  SearchViewModel.this.hasMoreResults = true;
               }

               SearchViewModel.this.results.setValue(SearchHistoryStore.getHistory());
               return kotlin.Unit.INSTANCE;
            }
         }

         final class OnErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            OnErrorCallback() {
               super(1);
            }

            @Override
            public Object invoke(Object o) {
               String message = (String) o;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
               SearchViewModel.this.getSearching().setValue(false);
               SearchViewModel.this.events.setValue(new SendSearchError(message));
               return kotlin.Unit.INSTANCE;
            }
         }

         final class OnCompleteCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            OnCompleteCallback() {
               super(0);
            }

            @Override
            public Object invoke() {
               SearchViewModel.this.getSearching().setValue(false);
               SearchViewModel.this.events.setValue(SearchConnectionErrorEvent.INSTANCE);
               return kotlin.Unit.INSTANCE;
            }
         }

         PostsCallbacks callbacks = new PostsCallbacks(
                 new OnResultCallback(),
                 new OnErrorCallback(),
                 new OnCompleteCallback()
         );

         SearchHistoryHandler handler = new SearchHistoryHandler(query, callbacks);

         String pageStr = String.valueOf(this.page);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageStr, "page");
         ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>("https://news.example/wp-json/v1/app/{method}");
         builder.addPathParameter("method", "search");
         builder.addQueryParameter("s", query);
         builder.addQueryParameter("page", pageStr);
         builder.addHeaders("Accept", "application/json");
         builder.setTag(PostsCallbacks.class.getName());
         new ANRequest<>(builder).getAsJSONObject(handler);
      }
   }
}
