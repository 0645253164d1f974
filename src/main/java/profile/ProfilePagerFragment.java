/*
 * Shows one page of a profile pager, where argument POSITION 0 lists posts and 1 lists comments.
 * onCreateView inflates the binding and attaches the fragment-scoped ManageViewModel, and
 * onViewCreated then starts the page's first request once, builds the matching adapter and
 * observes both lists. Requests write into the ViewModel, whose LiveData reaches
 * AdapterUpdateObserver, which fills the adapter and calls listener.
 */
package profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.api.MyCommentsRequest;
import app.api.ProfileContentRequest;
import app.binding.RecyclerTextBinding;
import app.callbacks.BackOrSeeAllClickListener;
import app.feed.CommentAdapter;
import app.feed.UserPostAdapter;
import app.viewmodel.DismissErrorAction;
import app.viewmodel.ErrorMessageRelay;
import app.viewmodel.ErrorReportHandler;
import app.viewmodel.CommentsErrorStopAction;
import app.viewmodel.ItemsLimitHandler;
import app.viewmodel.ManageViewModel;
import app.viewmodel.PageSizeLimiter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import app.actions.PostActions;

public final class ProfilePagerFragment extends Fragment {
    /**
     * Set in onViewCreated to a CommentAdapter or a UserPostAdapter depending on the page;
     * AdapterUpdateObserver reads and casts it on each list change.
     */
    public ListAdapter<?, ?> adapter;
    /**
     * Set in onCreateView; reading it before then throws the uninitialized-property exception.
     */
    public RecyclerTextBinding binding;

    /**
     * Optional callback run after each non-null list is put into the adapter; nothing in this
     * class sets it.
     */
    public DataLoadedListener listener;

    /**
     * Creates ManageViewModel on the first getValue and returns that same instance afterwards,
     * kept in this fragment's ViewModelStore so it survives re-creation of the view.
     */
    public final Lazy viewModelLazy;



    public ProfilePagerFragment() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ManageViewModel.class);
        Function0 storeProducer = new ViewModelStoreOwnerProvider(ownerProducer);


        Function0 factoryProducer = new ViewModelFactoryProvider(ownerProducer, this);

        Intrinsics.checkNotNullParameter(this, "<this>");
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        Intrinsics.checkNotNullParameter(storeProducer, "storeProducer");

        // Nothing is created here; the ViewModel is built on the first getViewModel call, which
        // first happens in onCreateView.
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }

    /**
     * Supplies the owner for the other two producers by returning the fragment it was given.
     */
    public static final class FragmentOwnerProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        @Override
        public Object invoke() {
            return fragment;
        }

        public FragmentOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    public final ManageViewModel getViewModel() {
        return (ManageViewModel) viewModelLazy.getValue();
    }


    public interface DataLoadedListener {
        void onDataLoaded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerTextBinding binding = DataBindingUtil.inflate(inflater, studio.zaldafen.karotech.R.layout.fragment_profile_pager, container, false, null);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");


        // Ties LiveData in the binding to the view lifecycle, so bound views stop updating once
        // the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setDetailViewModel(getViewModel());
        this.binding = binding;
        View rootView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ManageViewModel viewModel;


        // Without arguments no request starts and no adapter is set, yet the see-all click, the
        // events and the list observers below are still registered.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when POSITION is missing, which selects the posts page.
            int selection = arguments.getInt("POSITION");
            viewModel = getViewModel();






            // Example: POSITION 1 sets postsTab to false, marks loadingComments, requests comments
            // page 1, and below builds a CommentAdapter wired to OpenSecondaryPostListener.
            if (selection != 0) {
                if (selection == 1) {
                    viewModel.getPostsTab().setValue(false);
                    // As the ViewModel outlives the view, loadingComments acts as a started-once
                    // guard, so re-creating the view does not request page 1 again.
                    if (!Intrinsics.areEqual(viewModel.getLoadingComments().getValue(), true)) {
                        viewModel.getLoadingComments().setValue(true);
                        new MyCommentsRequest(new PageSizeLimiter(viewModel), new ErrorMessageRelay(viewModel), new CommentsErrorStopAction(viewModel)).loadComments(1);
                    }
                }
            } else {

                viewModel.getPostsTab().setValue(true);
                // The posts page uses the same guard, with loadingPosts as the marker, and
                // starts loading at page 1.
                if (!Intrinsics.areEqual(viewModel.getLoadingPosts().getValue(), true)) {
                    viewModel.getLoadingPosts().setValue(true);
                    new ProfileContentRequest(new ItemsLimitHandler(viewModel), new ErrorReportHandler(viewModel), new DismissErrorAction(viewModel)).loadContent(1);
                }
            }



            // A POSITION other than 0 or 1 builds no adapter here, so unless one was set on an
            // earlier view the null check below throws.
            if (selection != 0) {
                if (selection == 1) {
                    this.adapter = new CommentAdapter(new PostActions(new OpenSecondaryPostListener(this)));
                }
            } else {

                ListAdapter<?, ?> adapter = new UserPostAdapter(new PostActions(new OpenPostListener(this)));

                this.adapter = adapter;
            }

            RecyclerTextBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = binding.itemList;
            ListAdapter<?, ?> adapter = this.adapter;
            if (adapter != null) {
                // The RecyclerView gets the page's adapter now, and the items arrive later through
                // the observers.
                recyclerView.setAdapter(adapter);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }

        RecyclerTextBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {

            // BackOrSeeAllClickListener receives the fragment and handles clicks on the see-all
            // text.
            binding.seeAllText.setOnClickListener(new BackOrSeeAllClickListener(this));



            // Hands ProfileMessageHandler to the ViewModel's events, with the fragment itself
            // rather than the view lifecycle owner as the first argument.
            getViewModel().events.observeWith(this, new ProfileMessageHandler(this));


            viewModel = getViewModel();
            // Both lists are observed on every page, mode 0 for comments and 1 for entries. Each
            // observer casts the adapter to its own type.
            viewModel.getComments().observe(getViewLifecycleOwner(), new AdapterUpdateObserver(this, 0));
            viewModel = getViewModel();
            // Both observers use the view lifecycle owner, so they are removed when the view is
            // destroyed and registered again on the next onViewCreated.
            viewModel.getEntries().observe(getViewLifecycleOwner(), new AdapterUpdateObserver(this, 1));
            return;
        }
    }

    /**
     * Returns the owner's default ViewModelProvider.Factory when the owner provides one, else the
     * fragment's; with the fragment as owner, both branches give the fragment's factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {

        public final Function0 ownerProducer;

        public final Fragment fragment;

        @Override
        public Object invoke() {
            Object vmStoreOwner = ownerProducer.invoke();
            HasDefaultViewModelProviderFactory modelOwner = vmStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) vmStoreOwner : null;
            ViewModelProvider.Factory factory = modelOwner != null ? modelOwner.getDefaultViewModelProviderFactory() : null;
            // An owner that does not implement HasDefaultViewModelProviderFactory leaves factory
            // null and reaches this fallback.
            if (factory == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
            return factory;
        }


        public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
            super(0);
            this.ownerProducer = ownerProducer;
            this.fragment = fragment;
        }
    }

    /**
     * Returns the owner's ViewModelStore; the cast throws if the owner is not a
     * ViewModelStoreOwner.
     */
    public static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

        public final Function0 ownerProducer;

        @Override
        public Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
            return store;
        }

        public ViewModelStoreOwnerProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }
    }
}
