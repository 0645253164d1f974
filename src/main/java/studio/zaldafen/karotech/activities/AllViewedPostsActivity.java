/*
 * Lists a user's viewed posts, pages through them, and lets a tapped post be opened. A
 * PagingViewModel is obtained lazily from this activity's store and default factory, then bound to
 * the layout. Taps go from UserPostAdapter through PostActions to AllViewedPostOpener. Reaching
 * the list end triggers AllViewedPostsLoader. Events and item state are observed by helper objects
 * that each hold this activity and use its public fields.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PagingViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputcontent.ActionDispatcher;

import extensions.RecyclerViewExtensions;

import app.actions.PostActions;

import studio.zaldafen.karotech.R;

import app.callbacks.AllViewedPostOpener;
import app.callbacks.AllViewedPostsLoader;
import app.callbacks.AllViewedPostsMessenger;
import app.callbacks.MessageBaseActivity;
import app.callbacks.BackOrSeeAllClickListener;

import app.feed.UserPostAdapter;

import kotlin.Lazy;

import app.binding.AbstractProgressBinding;

public final class AllViewedPostsActivity extends MessageBaseActivity {
    /**
     * Filled by the instance initializer; the PagingViewModel behind it is created only when
     * getValue is first called.
     */
    public final Lazy viewModel;

    /**
     * Casts the lazy value. The first call creates or fetches the view model, and later calls
     * return that same instance.
     */
    public final PagingViewModel getViewModel() {
        return (PagingViewModel) this.viewModel.getValue();
    }

    public AbstractProgressBinding binding;
    public UserPostAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the view model, adapter and listeners are attached to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_viewed_posts);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        // PostActions wraps the opener, and the adapter uses it to route item actions back to this
        // activity.
        PostActions postActionHandler = new PostActions(new AllViewedPostOpener(this));

        mAdapter = new UserPostAdapter(postActionHandler);
        binding.listView.setAdapter(mAdapter);

        RecyclerView recyclerView = binding.listView;
        // Fails fast if the binding's list view is null.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycler");
        // The loader is handed this activity, so it can reach the view model and adapter when the
        // end of the list is reached.
        RecyclerViewExtensions.addOnEndReachedListener(recyclerView, 0, new AllViewedPostsLoader(this), 1);

        binding.backButton.setOnClickListener(new BackOrSeeAllClickListener(this));
        // Observing with this activity as owner drops the subscription when the activity is
        // destroyed.
        getViewModel().events.observeWith(this, new AllViewedPostsMessenger(this));
        // Here the view model's itemsState feeds the dispatcher, while AllCommentsActivity feeds
        // it itemsLive.
        getViewModel().itemsState.observe(this, new ActionDispatcher(this));
    }

    /**
     * Public counter that starts at 1 when the activity is constructed.
     */
    public int lastItemCount = 1;

    /**
     * Supplies this activity's ViewModelStore only when the lazy is first read, so the view model
     * is kept across configuration changes.
     */
    public static final class StoreProvider extends Lambda implements Function0 {
        private final ComponentActivity activity;

        public StoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Supplies the activity's default factory, which is used to build PagingViewModel on first
     * access.
     */
    public static final class FactoryProvider extends Lambda implements Function0 {
        private final ComponentActivity activity;

        public FactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    {
        FactoryProvider factoryProducer = new FactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PagingViewModel.class), new StoreProvider(this), factoryProducer);
    }
}
