/*
 * Builds a paged comment list around a MyCommentsViewModel that is created lazily. The view model
 * comes from this activity's ViewModelStore and default factory, so it survives configuration
 * changes. onCreate binds the layout to the view model and attaches the adapter. It then wires an
 * end-of-list listener and a back listener, and subscribes helper callbacks to the view model's
 * events and items. Each helper receives this activity and works through its public fields.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MyCommentsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputcontent.ActionDispatcher;

import extensions.RecyclerViewExtensions;

import studio.zaldafen.karotech.R;

import app.callbacks.AllCommentsLoader;
import app.callbacks.AllCommentsMessenger;
import app.callbacks.MessageBaseActivity;
import app.callbacks.BackOrSeeAllClickListener;

import app.feed.CommentAdapter;

import kotlin.Lazy;

import app.binding.ListFragmentBinding;

/**
 * Paged list of all comments backed by MyCommentsViewModel. Loading more, retry and list updates
 * are handled by the callback objects attached in onCreate.
 */
public final class AllCommentsActivity extends MessageBaseActivity {
    /**
     * Built in the instance initializer below, but the view model itself is only created on the
     * first getValue call, which happens in onCreate.
     */
    public final Lazy viewModel;

    /**
     * The first call creates MyCommentsViewModel or fetches it from the store; later calls return
     * that same instance.
     */
    public final MyCommentsViewModel getViewModel() {
        return (MyCommentsViewModel) this.viewModel.getValue();
    }

    public ListFragmentBinding binding;
    public CommentAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here replaces setContentView, so binding must be assigned before any later
        // line reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_comments);
        binding.setLifecycleOwner(this);
        // Reading the view model here is its first access, so this is where it is created.
        binding.setViewModel(getViewModel());
        mAdapter = new CommentAdapter(null, 1);
        binding.recyclerView.setAdapter(mAdapter);

        RecyclerView recyclerView = binding.recyclerView;
        // Throws straight away if the binding has no recycler view, rather than failing later
        // inside the extension.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycler");
        // AllCommentsLoader receives this activity, so it can reach getViewModel and mAdapter when
        // the list end is reached.
        RecyclerViewExtensions.addOnEndReachedListener(recyclerView, 0, new AllCommentsLoader(this), 1);

        binding.backButton.setOnClickListener(new BackOrSeeAllClickListener(this));
        // observeWith ties the events subscription to this activity's lifecycle, so the messenger
        // stops receiving once the activity is destroyed.
        getViewModel().events.observeWith(this, new AllCommentsMessenger(this));
        // ActionDispatcher is given the whole activity, so it works through the public binding and
        // adapter fields to apply list updates.
        getViewModel().itemsLive.observe(this, new ActionDispatcher(this));
    }

    /**
     * Public and initialised to 1 during construction, before onCreate runs.
     */
    public int lastItemCount = 1;

    /**
     * Defers reading the ViewModelStore until the lazy is first read. The store cannot be obtained
     * while the activity is still being constructed and not yet attached to its application.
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
     * Supplies the activity's default factory, used to build MyCommentsViewModel on first access.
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
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MyCommentsViewModel.class), new StoreProvider(this), factoryProducer);
    }
}
