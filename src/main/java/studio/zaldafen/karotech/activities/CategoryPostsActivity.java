/*
 * Shows the posts of one category, with pull-to-refresh, loading on reaching the list end, a
 * category sheet and a retry button. The category id comes from the launching intent and is
 * written into CategoryViewModel before the first page is requested. The view model's listData,
 * sheetData and load-more loading state are each observed by a CategoryPostsObserver told apart by
 * an index. onRefresh resets the view model's paging state and loads again. The view model is
 * created lazily from this activity's store and default factory.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.CategoryViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import extensions.RecyclerViewExtensions;

import app.actions.PostActions;

import studio.zaldafen.karotech.R;

import app.callbacks.CategoryPostOpenAction;
import app.callbacks.CategoryPostsClickListener;
import app.callbacks.CategoryPostsMessageCallback;
import app.callbacks.CategoryPostsObserver;
import app.callbacks.CategoryPostsLoadMoreAction;
import app.callbacks.MessageBaseActivity;

import app.feed.CategoryPostAdapter;

import kotlin.Lazy;

import bottomsheet.CategorySheetDialog;

import app.binding.RefreshListBinding;

public final class CategoryPostsActivity extends MessageBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in the instance initializer; CategoryViewModel is created only when getValue is first
     * called.
     */
    public final Lazy viewModel;

    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) this.viewModel.getValue();
    }

    public RefreshListBinding binding;
    public CategoryPostAdapter adapter;
    public CategorySheetDialog categorySheet;
    /**
     * Used both as the listener and observer index 0 and as the base for the refresh page number.
     */
    public static final int INITIAL_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_posts);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());

        CategoryViewModel model = getViewModel();
        // A missing CATEGORY_ID extra becomes the empty string, so categoryId is never set to
        // null.
        String categoryId = getIntent().getStringExtra("CATEGORY_ID");
        if (categoryId == null) {
            categoryId = "";
        }
        // The id has to be set before loadCategoryPage runs, because that load works from the view
        // model's state.
        model.categoryId.setValue(categoryId);
        // Requests the first page as soon as the screen is created, before any observers are
        // attached below.
        model.loadCategoryPage();

        PostActions postActionHandler = new PostActions(new CategoryPostOpenAction(this));

        adapter = new CategoryPostAdapter(postActionHandler);
        binding.listView.setAdapter(adapter);
        // This activity is the refresh listener, so pulling down calls onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);
        // One listener class serves the back, categories and retry views. The index (0, 1 or 2)
        // selects the action, so each must stay distinct.
        binding.backButton.setOnClickListener(new CategoryPostsClickListener(this, INITIAL_INDEX));

        RecyclerView recyclerView = binding.listView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycler");
        // CategoryPostsLoadMoreAction gets this activity and asks for the next page when the end
        // of the list is reached.
        RecyclerViewExtensions.addOnEndReachedListener(recyclerView, 0, new CategoryPostsLoadMoreAction(this), 1);

        binding.categoriesButton.setOnClickListener(new CategoryPostsClickListener(this, 1));
        binding.retryButton.setOnClickListener(new CategoryPostsClickListener(this, 2));

        getViewModel().events.observeWith(this, new CategoryPostsMessageCallback(this));
        // The observer index picks which LiveData handler runs: 0 for listData, 1 for sheetData
        // and 2 for the load-more loading state. A duplicate index would send two sources to the
        // same handler.
        getViewModel().listData.observe(this, new CategoryPostsObserver(this, INITIAL_INDEX));
        getViewModel().sheetData.observe(this, new CategoryPostsObserver(this, 1));
        getViewModel().getLoadMoreLoading().observe(this, new CategoryPostsObserver(this, 2));
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on straight away, in case the refresh is started from code rather than
        // by a swipe.
        binding.refreshLayout.setRefreshing(true);
        CategoryViewModel model = getViewModel();
        // With INITIAL_INDEX at 0, the page goes back to 1.
        model.page = INITIAL_INDEX + 1;
        // The pages already shown are dropped, or the first page would be appended to them again.
        model.posts.clear();
        // page, posts and reachedEnd are reset together before the reload, so loading starts again
        // from page 1 with an empty list.
        model.reachedEnd = false;
        model.loadCategoryPage();
    }

    /**
     * Public counter that starts at 1 when the activity is constructed.
     */
    public int lastItemCount = 1;

    /**
     * Returns the ViewModelStore only when it is first needed, which keeps the view model across
     * configuration changes.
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
     * Gives ViewModelLazy the activity's default factory for building CategoryViewModel.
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
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new StoreProvider(this), factoryProducer);
    }
}
