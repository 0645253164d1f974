/*
 * Drives a category screen: loadCategoryPage fetches one page of a category's posts, and
 * syncIfLoggedIn and loadSheetItems fill a category sheet. Each request has inner success, error
 * and connection-failure handlers that clear the matching busy flag, so a later call is not
 * blocked by the guard at its start. Page results build up in posts and are rebuilt into listItems
 * with a header row, then published through listData. For a logged-in user, the favorites request
 * runs first; its handler seeds sheetItems and then calls loadSheetItems, which appends the full
 * category list. Errors reach the screen through events or the loadFailed flag.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.androidnetworking.common.ANRequest;
import app.api.CategoryFetcher;
import app.api.FavoriteCategoriesRequest;
import app.api.CategoryPageCallback;
import app.api.CategoryPageCallbacks;
import app.event.EventChannel;
import app.model.Category;
import app.model.Post;
import app.model.TypedValue;
import app.prefs.BoolPrefs;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import app.events.EventSender;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryViewModel extends ViewModel {
    public final EventChannel<EventSender> events = new EventChannel<>();
    /**
     * Each Lazy flag is created by its factory with the value false when first read, through the
     * typed getters below.
     */
    public final Lazy firstPageLoading = LazyKt.lazy(FirstPageLoadingFactory.INSTANCE);
    public final Lazy loadMoreLoading = LazyKt.lazy(LoadMoreLoadingFactory.INSTANCE);
    public final Lazy loadFailed = LazyKt.lazy(LoadFailedFactory.INSTANCE);
    public final Lazy emptyFlag = LazyKt.lazy(EmptyStateFactory.INSTANCE);
    public final MutableLiveData<List<TypedValue>> listData = new MutableLiveData<>();
    public final MutableLiveData<List<Category>> sheetData = new MutableLiveData<>();

    public final Lazy categoryLoading = LazyKt.lazy(CategoryLoadingFactory.INSTANCE);
    public final Lazy sheetLoading = LazyKt.lazy(SheetLoadingFactory.INSTANCE);
    public final Lazy syncing = LazyKt.lazy(SyncingFactory.INSTANCE);
    public final Lazy busy = LazyKt.lazy(BusyFactory.INSTANCE);
    public final MutableLiveData<String> categoryId = new MutableLiveData<>();
    /**
     * Stays null until a sheet success path assigns it; the sheet handlers throw if they read it
     * while null.
     */
    public List<Category> sheetItems;
    public boolean reachedEnd;
    /**
     * One-based page number sent as the page query parameter; it grows only after a full page of
     * 25 posts.
     */
    public int page = 1;
    /**
     * Collects the posts of every page loaded so far; it is never cleared here.
     */
    public List<Post> posts = new ArrayList<>();
    public List<TypedValue> listItems = new ArrayList<>();

    public final void syncIfLoggedIn() {
        // The stored login flag is looked up under an encoded key when the store encodes its keys.
        SecurePrefs prefs = SessionStore.securePrefs;
        // Counts as logged out when the store is missing or holds no login entry, and only then
        // reads the stored flag.
        boolean loggedIn = prefs != null && prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN")
                ? BoolPrefs.readBoolean(prefs.prefs, prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN", "", prefs) : false;
        if (loggedIn) {
            // The syncing guard stops a second favorites request while one is in flight;
            // SheetItemsLoadedAction clears it.
            if (!Intrinsics.areEqual(getSyncing().getValue(), true)) {
                getSyncing().setValue(true);
                new FavoriteCategoriesRequest(new SheetItemsLoadedAction(this), new CategoryFavoritesErrorAction(this), new ConnectionErrorCallback(this)).loadFavorites();
            }
        } else {
            // The logged-out path skips favorites, and SheetSuccessHandler then starts sheetItems
            // as a fresh list.
            loadSheetItems();
        }

    }

    public final void loadCategoryPage() {
        // Drops the call while a page request is running, so scrolling cannot fire overlapping
        // requests; every page handler clears this flag.
        if (Intrinsics.areEqual(getCategoryLoading().getValue(), true))
            return;
        getCategoryLoading().setValue(true);
        // A new attempt hides any earlier first-page failure state before the result arrives.
        getLoadFailed().setValue(false);
        if (this.page == 1)
            getFirstPageLoading().setValue(true);
        CategoryPageCallbacks callback = new CategoryPageCallbacks(new PageSuccessHandler(), new PageErrorHandler(), new PageFailureHandler());

        String id = this.categoryId.getValue();
        // A missing category id is sent as an empty path segment, not as null.
        if (id == null)
            id = "";
        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder<>("https://api.example/wp-json/v1/app/{method}/{id}");
        request.addPathParameter("method", "category");
        request.addPathParameter("id", id);
        request.addQueryParameter("page", String.valueOf(this.page));
        // Tags the request with the callbacks class name, so requests can be matched by that tag.
        request.setTag(CategoryPageCallbacks.class.getName());
        new ANRequest<>(request).getAsJSONObject(new CategoryPageCallback(callback, id));
    }

    public final void loadSheetItems() {
        // Ignores the call while a sheet request is pending; each sheet handler clears
        // sheetLoading first.
        if (Intrinsics.areEqual(getSheetLoading().getValue(), true))
            return;
        getSheetLoading().setValue(true);
        new CategoryFetcher(new SheetSuccessHandler(), new SheetErrorHandler(), new SheetFailureHandler()).fetchCategories();
    }

    public final MutableLiveData<Boolean> getLoadFailed() {
        // Reading the Lazy creates the flag on first use; the cast is needed because the fields
        // are declared as raw Lazy.
        return (MutableLiveData) loadFailed.getValue();
    }

    public final MutableLiveData<Boolean> getBusy() {
        return (MutableLiveData) busy.getValue();
    }

    public final MutableLiveData<Boolean> getSheetLoading() {
        return (MutableLiveData) sheetLoading.getValue();
    }

    public final MutableLiveData<Boolean> getSyncing() {
        return (MutableLiveData) syncing.getValue();
    }

    public final MutableLiveData<Boolean> getCategoryLoading() {
        return (MutableLiveData) categoryLoading.getValue();
    }

    public final MutableLiveData<Boolean> getFirstPageLoading() {
        return (MutableLiveData) firstPageLoading.getValue();
    }

    public final MutableLiveData<Boolean> getLoadMoreLoading() {
        return (MutableLiveData) loadMoreLoading.getValue();
    }

    private final class PageSuccessHandler extends Lambda<Unit> implements Function1<Category, Unit> {
        PageSuccessHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Category category) {
            Intrinsics.checkNotNullParameter(category, "category");
            getCategoryLoading().setValue(false);
            getFirstPageLoading().setValue(false);
            getLoadMoreLoading().setValue(false);
            // Appends the new page to earlier ones, then rebuilds listItems in full: one type-1
            // header with the category name and description, then a type-2 row for each post.
            posts.addAll(category.posts);
            listItems.clear();
            listItems.add(new TypedValue(1, new Pair<>(category.name, category.description)));

            Iterator<Post> iterator = posts.iterator();

            while(iterator.hasNext()) {
                Post post = iterator.next();
                listItems.add(new TypedValue(2, post));
            }

            listData.setValue(listItems);
            // Example: page 1 with 25 posts moves page to 2; page 2 with 10 posts sets reachedEnd
            // and leaves page at 2; a first page with 0 posts sets emptyFlag.
            if (posts.isEmpty())
                ((MutableLiveData) emptyFlag.getValue()).setValue(true);
            else if (category.posts.size() < 25)
                reachedEnd = true;
            else
                ++page;
            return Unit.INSTANCE;
        }
    }

    private final class PageErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {
        PageErrorHandler() {
            super(1);
        }

        public Unit invoke(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            getCategoryLoading().setValue(false);
            getFirstPageLoading().setValue(false);
            getLoadMoreLoading().setValue(false);
            // A page 1 failure passes true to loadFailed. Later pages send a message event
            // instead.
            if (page == 1)
                getLoadFailed().setValue(true);
            else
                events.send(new CategoryPageMessageEvent(message));
            return Unit.INSTANCE;
        }
    }

    private final class PageFailureHandler extends Lambda<Unit> implements Function0<Unit> {
        PageFailureHandler() {
            super(0);
        }

        public Unit invoke() {
            // Works like the error handler, but on later pages it sends a connection-error event
            // that carries no message.
            getCategoryLoading().setValue(false);
            getFirstPageLoading().setValue(false);
            getLoadMoreLoading().setValue(false);
            if (page == 1)
                getLoadFailed().setValue(true);
            else
                events.send(CategoryPageConnectionErrorEvent.INSTANCE);
            return Unit.INSTANCE;
        }

    }

    private final class SheetSuccessHandler extends Lambda<Unit> implements Function1<List<Category>, Unit> {
        SheetSuccessHandler() {
            super(1);
        }

        public Unit invoke(List<Category> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            getSheetLoading().setValue(false);
            SecurePrefs prefs = SessionStore.securePrefs;
            boolean loggedIn = prefs != null && prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN")
                    ? BoolPrefs.readBoolean(prefs.prefs, prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN", "", prefs) : false;
            // A logged-out user gets a new list so earlier items are dropped; when logged in, the
            // list built by SheetItemsLoadedAction is kept and extended.
            if (!loggedIn) sheetItems = new ArrayList<>();

            List<Category> items = sheetItems;
            if (items == null)
                Intrinsics.throwUninitializedPropertyAccessException("sheetItems");
            // Example: a heading row, 3 favorites and 10 fetched categories give a sheet of 14
            // items.
            items.addAll(it);
            MutableLiveData<List<Category>> livedata = sheetData;
            List<Category> items2 = sheetItems;
            if (items2 == null)
                Intrinsics.throwUninitializedPropertyAccessException("sheetItems");
            // sheetData receives the same list object as sheetItems, not a copy.
            livedata.setValue(items2);
            return Unit.INSTANCE;
        }
    }

    private final class SheetErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {
        SheetErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Clearing sheetLoading lets loadSheetItems run again after the message is shown.
            getSheetLoading().setValue(false);
            events.send(new SendMessageEvent(message));
            return Unit.INSTANCE;
        }
    }

    private final class SheetFailureHandler extends Lambda<Unit> implements Function0<Unit> {
        SheetFailureHandler() {
            super(0);
        }

        @Override
        public Unit invoke() {
            getSheetLoading().setValue(false);
            // The event carries no text, unlike the error path, which forwards the server message.
            events.send(CategorySheetConnectionErrorEvent.INSTANCE);
            return Unit.INSTANCE;
        }
    }
    
}
