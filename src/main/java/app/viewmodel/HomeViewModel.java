/*
 * The constructor starts work at once. It refreshes the home rows, writes a fixed version value to
 * the secure preferences, sends the version check, and fetches the profile when the stored session
 * says the user is logged in. loadUserData chooses between loading favourites for a logged-in user
 * and falling back to loadItems for the category list. Each request pairs a fetcher or ANRequest
 * with success, error and failure lambdas. Each lambda resets its matching flag and publishes
 * either a result to LiveData or an event to the events channel.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.androidnetworking.common.ANRequest;
import app.api.CategoryFetcher;
import app.api.FavoriteCategoriesRequest;
import app.api.HomeListCallback;
import app.api.HomeCallbacks;
import app.api.ProfileFetcher;
import app.api.VersionCheckCallback;
import app.api.CompletionCallbacks;
import app.events.EventSender;
import app.event.EventChannel;
import app.model.Category;
import app.model.Home;
import app.prefs.BoolPrefs;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import java.util.ArrayList;
import java.util.List;

/**
 * Home screen state: home rows, category items and a one-time version check. Boolean flags keep
 * duplicate requests from being sent.
 */
public final class HomeViewModel extends ViewModel {

    /**
     * This is the accumulated category list published through itemsLiveData. ItemsSuccess starts
     * it as a new list when no user is logged in and otherwise appends to it, so for a logged-in
     * user items must already hold a list.
     */
    public List<Category> items;
    /**
     * Event objects set here act on an EventSender; loadItems posts a message event or a
     * connection-error event.
     */
    public final EventChannel<EventSender> events = new EventChannel<>();

    // ---------------------------------------------------------------
    // Home rows
    // ---------------------------------------------------------------

    public final kotlin.Lazy loading = kotlin.LazyKt.lazy(LoadingFlagInit.INSTANCE);
    public final kotlin.Lazy refreshing = kotlin.LazyKt.lazy(RefreshingFlagInit.INSTANCE);
    public final kotlin.Lazy error = kotlin.LazyKt.lazy(ErrorFlagInit.INSTANCE);
    /**
     * It is emptied at the start of each refresh, so no stale rows show while a request is
     * pending, and is replaced with the fetched list on success.
     */
    public final MutableLiveData<List<Home>> homeRows = new MutableLiveData<>();

    public final kotlin.Lazy updateChecked =
            kotlin.LazyKt.lazy(UpdateCheckedFlagInit.INSTANCE);
    public final kotlin.Lazy syncing = kotlin.LazyKt.lazy(SyncingFlagInit.INSTANCE);

    // ---------------------------------------------------------------
    // Items
    // ---------------------------------------------------------------

    public final MutableLiveData<List<Category>> itemsLiveData =
            new MutableLiveData<>();

    /**
     * These are separate in-flight flags: itemsLoading guards loadItems, and loginLoading guards
     * the favourites request in loadUserData.
     */
    public final kotlin.Lazy itemsLoading = kotlin.LazyKt.lazy(ItemsLoadingFlagInit.INSTANCE);

    public final kotlin.Lazy loginLoading = kotlin.LazyKt.lazy(LoginLoadingFlagInit.INSTANCE);

    public final kotlin.Lazy favoriteSaving = kotlin.LazyKt.lazy(FavoriteSavingFlagInit.INSTANCE);

    // ---------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------

    public HomeViewModel() {

        // Runs before the version check, so the home-rows request is always sent first on
        // construction.
        refreshHomeRows(false);

        // This instance's updateChecked flag is first created here as FALSE, so the check runs
        // once per HomeViewModel instance and the flag is set before the request goes out.
        if (!Boolean.TRUE.equals(getUpdateChecked().getValue())) {

            getUpdateChecked().setValue(Boolean.TRUE);

            // Keys are encoded when the preferences are set up to do so
            SecurePrefs prefs = SessionStore.securePrefs;
            if (prefs != null) {
                // This writes the string form of 4 under the VERSION key, which is encrypted with
                // keyCipher only when useEncryptedKeys is set; a null securePrefs skips the write.
                prefs.putEncrypted(
                        prefs.useEncryptedKeys ? prefs.encrypt("VERSION", prefs.keyCipher) : "VERSION",
                        Integer.toString(4)
                );
            }
            // SessionStore is read again, and commit is called on that store only when it is
            // non-null.
            SecurePrefs savedPrefs = SessionStore.securePrefs;
            if (savedPrefs != null) {
                savedPrefs.commit();
            }

            // SetLoadingFlagsAction receives this view model as the success handler, and
            // NoOpStringHandler and NoOpAction fill the error and failure slots.
            final CompletionCallbacks notifier =
                    new CompletionCallbacks(
                            new SetLoadingFlagsAction(this),
                            NoOpStringHandler.INSTANCE,
                            NoOpAction.INSTANCE
                    );

            // {method} in the path is filled from the path parameter below, here "update".
            ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder<>("https://app.example/wp-json/v1/app/{method}");
            request.addPathParameter("method", "update");
            request.addHeaders("Accept", "application/json");
            // The version request is tagged with the CompletionCallbacks class name, just as
            // refreshHomeRows tags its request with HomeCallbacks.
            request.setTag(CompletionCallbacks.class.getName());
            new ANRequest<>(request).getAsJSONObject(new VersionCheckCallback(notifier));
        }

        // The logged-in flag is read from the session preferences
        SecurePrefs sessionPrefs = SessionStore.securePrefs;
        // This uses the same IS_LOGGED_IN lookup as LoggedInFlagInit: a missing store or a missing
        // key counts as logged out, and only a true readBoolean result starts a profile fetch,
        // which is given no callbacks.
        if (sessionPrefs != null && sessionPrefs.prefs.contains(sessionPrefs.useEncryptedKeys ? sessionPrefs.encrypt("IS_LOGGED_IN", sessionPrefs.keyCipher) : "IS_LOGGED_IN")
                ? BoolPrefs.readBoolean(sessionPrefs.prefs, sessionPrefs.useEncryptedKeys ? sessionPrefs.encrypt("IS_LOGGED_IN", sessionPrefs.keyCipher) : "IS_LOGGED_IN", "", sessionPrefs)
                : false) {
            new ProfileFetcher(null, null, null).fetchProfile();
        }
    }

    // ---------------------------------------------------------------
    // Home rows
    // ---------------------------------------------------------------

    public final void refreshHomeRows(Boolean isFresh) {

        // While a home-rows request is in flight, further calls return at once, so repeated pulls
        // send a single request.
        if (Boolean.TRUE.equals(getLoading().getValue())) {
            return;
        }

        // isFresh is stored as-is, and the constructor passes false; both result handlers reset
        // refreshing to FALSE.
        getRefreshing().setValue(isFresh);
        // The previous error is cleared before the new request starts, so a retry hides the error
        // state while it runs.
        getError().setValue(Boolean.FALSE);
        getLoading().setValue(Boolean.TRUE);

        homeRows.setValue(kotlin.collections.CollectionsKt.emptyList());

        // On success the handler receives the parsed List<Home>, clears both progress flags and
        // publishes the list to homeRows.
        final class HomeRowsSuccess extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object it) {
                List<Home> rows = (List<Home>) it;

                getLoading().setValue(Boolean.FALSE);
                getRefreshing().setValue(Boolean.FALSE);

                HomeViewModel.this.homeRows.setValue(rows);

                return kotlin.Unit.INSTANCE;
            }

            HomeRowsSuccess() {
                super(1);
            }
        }

        final class HomeRowsFailure extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {

                // Error stays TRUE until the next refreshHomeRows call resets it to FALSE.
                getLoading().setValue(Boolean.FALSE);
                getRefreshing().setValue(Boolean.FALSE);
                getError().setValue(Boolean.TRUE);

                return kotlin.Unit.INSTANCE;
            }

            HomeRowsFailure() {
                super(0);
            }
        }

        // This is the third handler given to HomeCallbacks, and it applies the same flag changes
        // as HomeRowsFailure.
        final class HomeRowsComplete extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {

                getLoading().setValue(Boolean.FALSE);
                getRefreshing().setValue(Boolean.FALSE);
                getError().setValue(Boolean.TRUE);

                return kotlin.Unit.INSTANCE;
            }

            HomeRowsComplete() {
                super(0);
            }
        }

        // HomeCallbacks takes the handlers in the order success, failure, complete, and
        // HomeListCallback receives the JSON response.
        final HomeCallbacks notifier =
                new HomeCallbacks(
                        new HomeRowsSuccess(),
                        new HomeRowsFailure(),
                        new HomeRowsComplete()
                );

        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder<>("https://app.example/wp-json/v1/app/{method}");
        // The {method} placeholder is filled from this path parameter; the request sends no body
        // and asks for JSON.
        request.addPathParameter("method", "vitrin");
        request.addHeaders("Accept", "application/json");
        request.setTag(HomeCallbacks.class.getName());
        new ANRequest<>(request).getAsJSONObject(new HomeListCallback(notifier));
    }

    // ---------------------------------------------------------------
    // Items
    // ---------------------------------------------------------------

    public final void loadUserData() {

        SecurePrefs prefs = SessionStore.securePrefs;
        // Logged-in users load their favourite categories, and everyone else goes straight to
        // loadItems. A missing store or key counts as logged out.
        if (prefs != null && prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN")
                ? BoolPrefs.readBoolean(prefs.prefs, prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN", "", prefs)
                : false) {

            // loginLoading guards only the favourites request, so a repeat call while that request
            // is pending does nothing.
            if (!Boolean.TRUE.equals(getLoginLoading().getValue())) {

                getLoginLoading().setValue(Boolean.TRUE);

                new FavoriteCategoriesRequest(
                        new FavoritesLoadedHandler(this),
                        new FavoritesErrorHandler(this),
                        new ResetLoadingAction(this)
                ).loadFavorites();
            }

        } else {
            loadItems();
        }
    }

    public final void loadItems() {

        // While a category request is pending, further calls return without sending another.
        if (Boolean.TRUE.equals(getItemsLoading().getValue())) {
            return;
        }

        getItemsLoading().setValue(Boolean.TRUE);

        final class ItemsSuccess extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object it) {

                List<? extends Category> categories =
                        (List<? extends Category>) it;

                getItemsLoading().setValue(Boolean.FALSE);

                // The IS_LOGGED_IN check is inverted here. When the store or key is missing, or
                // readBoolean returns false, items restarts as an empty list; for a logged-in user
                // the categories are appended to what items already holds. For example, if items
                // holds 3 entries and 5 categories arrive, the published list has 8.
                SecurePrefs prefs = SessionStore.securePrefs;
                if (prefs != null && prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN")
                        ? !BoolPrefs.readBoolean(prefs.prefs, prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN", "", prefs)
                        : true) {
                    items = new ArrayList<>();
                }

                // addAll copies the elements in, and itemsLiveData receives the same items list
                // object each time, not a snapshot.
                items.addAll(categories);

                itemsLiveData.setValue(items);

                return kotlin.Unit.INSTANCE;
            }

            ItemsSuccess() {
                super(1);
            }
        }

        // A server error clears itemsLoading and wraps the message in a MessageEventSender.
        final class ItemsError extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function1 {

            @Override
            public Object invoke(Object v) {

                String message = (String) v;

                getItemsLoading().setValue(Boolean.FALSE);

                events.setValue(new MessageEventSender(message));

                return kotlin.Unit.INSTANCE;
            }

            ItemsError() {
                super(1);
            }
        }

        // A transport failure clears itemsLoading and posts the shared
        // HomeCategoriesConnectionErrorEvent.
        final class ItemsFailure extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {

                getItemsLoading().setValue(Boolean.FALSE);

                events.setValue(
                        HomeCategoriesConnectionErrorEvent.INSTANCE
                );

                return kotlin.Unit.INSTANCE;
            }

            ItemsFailure() {
                super(0);
            }
        }

        // CategoryFetcher takes the success, error and failure handlers in that order, and
        // fetchCategories sends the request.
        new CategoryFetcher(
                new ItemsSuccess(),
                new ItemsError(),
                new ItemsFailure()
        ).fetchCategories();
    }

    // ---------------------------------------------------------------
    // Getters
    // ---------------------------------------------------------------

    public final MutableLiveData<Boolean> getLoading() { return (MutableLiveData<Boolean>) loading.getValue(); }

    /**
     * Each getter forces its Lazy, which creates the flag on first use, and casts the result to
     * MutableLiveData<Boolean>.
     */
    public final MutableLiveData<Boolean> getRefreshing() { return (MutableLiveData<Boolean>) refreshing.getValue(); }

    public final MutableLiveData<Boolean> getError() { return (MutableLiveData<Boolean>) error.getValue(); }

    public final MutableLiveData<Boolean> getUpdateChecked() { return (MutableLiveData<Boolean>) updateChecked.getValue(); }

    public final MutableLiveData<Boolean> getSyncing() { return (MutableLiveData<Boolean>) syncing.getValue(); }

    public final MutableLiveData<Boolean> getItemsLoading() { return (MutableLiveData<Boolean>) itemsLoading.getValue(); }

    public final MutableLiveData<Boolean> getLoginLoading() { return (MutableLiveData<Boolean>) loginLoading.getValue(); }

    public final MutableLiveData<Boolean> getFavoriteSaving() { return (MutableLiveData<Boolean>) favoriteSaving.getValue(); }
}
