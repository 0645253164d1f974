package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.CategoryFetcher;
import app.api.FavoriteCategoriesRequest;
import app.api.HomeListCallback;
import app.api.HomeListNotifier;
import app.api.ProfileFetcher;
import app.api.VersionCheckCallback;
import app.api.VersionCheckNotifier;
import app.events.EventSender;
import app.livedata.EventChannel;
import app.model.Category;
import app.model.Home;
import app.prefs.BoolPrefs;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import java.util.ArrayList;
import java.util.List;

/**
 * Home screen state: product list, category items and a one-time version check. Boolean flags keep
 * duplicate requests from being sent.
 */
public final class HomeViewModel extends ViewModel {

    /**
     * A guest load replaces this list. For a logged-in user, fetched categories are appended to
     * what it already holds.
     */
    public List<Category> items;
    public final EventChannel<EventSender> events = new EventChannel<>();

    // ---------------------------------------------------------------
    // Products
    // ---------------------------------------------------------------

    public final xa.d_2 loading = l6.b_2.k(LoadingFlagInit.INSTANCE);
    public final xa.d_2 refreshing = l6.b_2.k(RefreshingFlagInit.INSTANCE);
    public final xa.d_2 error = l6.b_2.k(ErrorFlagInit.INSTANCE);
    public final MutableLiveData<List<Home>> products = new MutableLiveData<>();

    public final xa.d_2 updateChecked =
            l6.b_2.k(UpdateCheckedFlagInit.INSTANCE);
    public final xa.d_2 syncing = l6.b_2.k(SyncingFlagInit.INSTANCE);

    // ---------------------------------------------------------------
    // Items
    // ---------------------------------------------------------------

    public final MutableLiveData<List<Category>> itemsLiveData =
            new MutableLiveData<>();

    public final xa.d_2 itemsLoading = l6.b_2.k(ItemsLoadingFlagInit.INSTANCE);

    public final xa.d_2 loginLoading = l6.b_2.k(LoginLoadingFlagInit.INSTANCE);

    public final xa.d_2 emptyState = l6.b_2.k(EmptyFlagInit.INSTANCE);

    // ---------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------

    public HomeViewModel() {

        // Runs before the version check, so the product request is always sent first on
        // construction.
        refreshProducts(false);

        // The version check runs only while the flag is not TRUE.
        if (!Boolean.TRUE.equals(getUpdateChecked().d())) {

            // Set before the request is sent, so a second pass cannot start another check.
            getUpdateChecked().j(Boolean.TRUE);

            // Keys are encoded when the preferences are set up to do so
            SecurePrefs prefs = SessionStore.prefs;
            // Stores "4" under VERSION, encoding the key the same way as every other key. Skipped
            // when the session store has no preferences.
            if (prefs != null) {
                prefs.putString(
                        prefs.encodeKeys ? prefs.encodeKey("VERSION", prefs.keySecret) : "VERSION",
                        Integer.toString(4)
                );
            }
            // Saved in its own step; nothing is written when the session store has no preferences.
            SecurePrefs savedPrefs = SessionStore.prefs;
            if (savedPrefs != null) {
                savedPrefs.save();
            }

            final VersionCheckNotifier notifier =
                    new VersionCheckNotifier(
                            new SetLoadingFlagsAction(this),
                            NoOpStringHandler.INSTANCE,
                            NoOpAction.INSTANCE
                    );

            // {method} in the path is filled from the map entry below, here "update".
            x1.c_2.c_3 request = new x1.c_2.c_3<>("https://app.example/wp-json/v1/app/{method}");
            request.e.put("method", "update");
            request.a("Accept", "application/json");
            request.b = VersionCheckNotifier.class.getName();
            new x1.c_2<>(request).e(new VersionCheckCallback(notifier));
        }

        // The logged-in flag is read from the session preferences
        SecurePrefs sessionPrefs = SessionStore.prefs;
        // Uses the same key-encoding rule as the write above. Missing preferences or a missing key
        // count as logged out.
        if (sessionPrefs != null && sessionPrefs.preferences.contains(sessionPrefs.encodeKeys ? sessionPrefs.encodeKey("IS_LOGGED_IN", sessionPrefs.keySecret) : "IS_LOGGED_IN")
                ? BoolPrefs.readBoolean(sessionPrefs.preferences, sessionPrefs.encodeKeys ? sessionPrefs.encodeKey("IS_LOGGED_IN", sessionPrefs.keySecret) : "IS_LOGGED_IN", "", sessionPrefs)
                : false) {
            // Only logged-in users fetch their profile here, and all three callbacks are null.
            new ProfileFetcher(null, null, null).fetchProfile();
        }
    }

    // ---------------------------------------------------------------
    // Products
    // ---------------------------------------------------------------

    public final void refreshProducts(Boolean isFresh) {

        // While a product request is in flight, further calls return at once, so repeated pulls
        // send a single request.
        if (Boolean.TRUE.equals(getLoading().d())) {
            return;
        }

        // Refreshing mirrors the caller's argument until a callback clears it.
        getRefreshing().j(isFresh);
        getError().j(Boolean.FALSE);
        // Set before the request so the guard above rejects overlapping calls.
        getLoading().j(Boolean.TRUE);

        products.j(ya.l_2.m);

        final class ProductsSuccess extends ib.j_2
                implements hb.l_2 {
            @Override
            public Object n(Object it) {
                List<Home> products = (List<Home>) it;

                // Both flags drop before the list is published, so observers see loading end
                // together with the new data.
                getLoading().j(Boolean.FALSE);
                getRefreshing().j(Boolean.FALSE);

                HomeViewModel.this.products.j(products);

                return xa.l_2.a;
            }

            ProductsSuccess() {
                super(1);
            }
        }

        final class ProductsFailure extends ib.j_2
                implements hb.a_2 {
            @Override
            public Object a() {

                // Error stays TRUE until the next refreshProducts call resets it to FALSE.
                getLoading().j(Boolean.FALSE);
                getRefreshing().j(Boolean.FALSE);
                getError().j(Boolean.TRUE);

                return xa.l_2.a;
            }

            ProductsFailure() {
                super(0);
            }
        }

        final class ProductsComplete extends ib.j_2
                implements hb.a_2 {
            @Override
            public Object a() {

                getLoading().j(Boolean.FALSE);
                getRefreshing().j(Boolean.FALSE);
                getError().j(Boolean.TRUE);

                return xa.l_2.a;
            }

            ProductsComplete() {
                super(0);
            }
        }

        final HomeListNotifier notifier =
                new HomeListNotifier(
                        new ProductsSuccess(),
                        new ProductsFailure(),
                        new ProductsComplete()
                );

        // Same endpoint template as the version check, with method "vitrin".
        x1.c_2.c_3 request = new x1.c_2.c_3<>("https://app.example/wp-json/v1/app/{method}");
        request.e.put("method", "vitrin");
        request.a("Accept", "application/json");
        request.b = HomeListNotifier.class.getName();
        new x1.c_2<>(request).e(new HomeListCallback(notifier));
    }

    // ---------------------------------------------------------------
    // Items
    // ---------------------------------------------------------------

    public final void loadUserData() {

        SecurePrefs prefs = SessionStore.prefs;
        // Logged-in users load favourites; everyone else falls through to loadItems.
        if (prefs != null && prefs.preferences.contains(prefs.encodeKeys ? prefs.encodeKey("IS_LOGGED_IN", prefs.keySecret) : "IS_LOGGED_IN")
                ? BoolPrefs.readBoolean(prefs.preferences, prefs.encodeKeys ? prefs.encodeKey("IS_LOGGED_IN", prefs.keySecret) : "IS_LOGGED_IN", "", prefs)
                : false) {

            // Keeps a second favourites request from starting while one is pending.
            if (!Boolean.TRUE.equals(getLoginLoading().d())) {

                getLoginLoading().j(Boolean.TRUE);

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

        // Skips the call while a category fetch is still running.
        if (Boolean.TRUE.equals(getItemsLoading().d())) {
            return;
        }

        getItemsLoading().j(Boolean.TRUE);

        final class ItemsSuccess extends ib.j_2
                implements hb.l_2 {
            @Override
            public Object n(Object it) {

                List<? extends Category> fetisList =
                        (List<? extends Category>) it;

                getItemsLoading().j(Boolean.FALSE);

                SecurePrefs prefs = SessionStore.prefs;
                // Inverse of the logged-in check. Guests, or missing preferences, start from a new
                // empty list; logged-in users keep the existing list and append to it.
                if (prefs != null && prefs.preferences.contains(prefs.encodeKeys ? prefs.encodeKey("IS_LOGGED_IN", prefs.keySecret) : "IS_LOGGED_IN")
                        ? !BoolPrefs.readBoolean(prefs.preferences, prefs.encodeKeys ? prefs.encodeKey("IS_LOGGED_IN", prefs.keySecret) : "IS_LOGGED_IN", "", prefs)
                        : true) {
                    items = new ArrayList<>();
                }

                items.addAll(fetisList);

                itemsLiveData.j(items);

                return xa.l_2.a;
            }

            ItemsSuccess() {
                super(1);
            }
        }

        final class ItemsError extends ib.j_2
                implements hb.l_2 {

            @Override
            public Object n(Object v) {

                String message = (String) v;

                getItemsLoading().j(Boolean.FALSE);

                // Sends the server's message to the view as an event.
                events.j(new MessageEventSender(message));

                return xa.l_2.a;
            }

            ItemsError() {
                super(1);
            }
        }

        final class ItemsFailure extends ib.j_2
                implements hb.a_2 {
            @Override
            public Object a() {

                getItemsLoading().j(Boolean.FALSE);

                // On a transport failure the view gets the generic connection error, not a server
                // message.
                events.j(
                        ConnectionErrorSnackbar.INSTANCE
                );

                return xa.l_2.a;
            }

            ItemsFailure() {
                super(0);
            }
        }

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
     * Each getter casts the held value. Every flag starts FALSE, as set by its init class.
     */
    public final MutableLiveData<Boolean> getRefreshing() { return (MutableLiveData<Boolean>) refreshing.getValue(); }

    public final MutableLiveData<Boolean> getError() { return (MutableLiveData<Boolean>) error.getValue(); }

    public final MutableLiveData<Boolean> getUpdateChecked() { return (MutableLiveData<Boolean>) updateChecked.getValue(); }

    public final MutableLiveData<Boolean> getSyncing() { return (MutableLiveData<Boolean>) syncing.getValue(); }

    public final MutableLiveData<Boolean> getItemsLoading() { return (MutableLiveData<Boolean>) itemsLoading.getValue(); }

    public final MutableLiveData<Boolean> getLoginLoading() { return (MutableLiveData<Boolean>) loginLoading.getValue(); }

    public final MutableLiveData<Boolean> getEmptyState() { return (MutableLiveData<Boolean>) emptyState.getValue(); }
}
