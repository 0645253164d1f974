/*
 * Runs the search screen with two lists. The first list shows the query row and the results
 * through SearchAdapter. The second shows recent searches through HistoryAdapter, and history
 * picks are routed to the same SearchResultListener as result clicks. Reaching the end of the
 * first list runs LoadNextPageAction. The itemsState and results live data each feed
 * SearchResultsObserver under their own index, and lastResultCount is the state those observers
 * share with this activity.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.binding.AbstractTwoStateBinding;
import app.callbacks.LoadNextPageAction;
import app.callbacks.MessageBaseActivity;
import app.callbacks.SearchHistoryPickListener;
import app.callbacks.SearchMessenger;
import app.callbacks.SearchResultListener;
import app.callbacks.SearchResultsObserver;
import app.feed.HistoryAdapter;
import app.feed.SearchAdapter;
import app.util.ActivityViewModelInit;
import app.viewmodel.SearchViewModel;

import kotlin.Lazy;

import extensions.RecyclerViewExtensions;

import studio.zaldafen.karotech.R;

/**
 * Search: the query row, the result count and the found posts in the first list (25 more each
 * time its end is reached), the recent searches in the second, shown while the query is empty.
 */
public final class SearchActivity extends MessageBaseActivity {
    public static final int INITIAL_VALUE = 0;

    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(new ActivityViewModelInit(this, SearchViewModel.class));
    public AbstractTwoStateBinding binding;
    public SearchAdapter searchAdapter;
    public HistoryAdapter historyAdapter;
    /**
     * The size of the result list at its last update (see SearchResultsObserver).
     */
    public int lastResultCount = INITIAL_VALUE;

    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());

        // A single listener instance is shared by the result adapter and the history pick
        // listener, so both kinds of pick take the same path.
        SearchResultListener listener = new SearchResultListener(this);
        searchAdapter = new SearchAdapter(listener);
        historyAdapter = new HistoryAdapter();
        binding.firstList.setLayoutManager(new LinearLayoutManager(this));
        binding.firstList.setAdapter(searchAdapter);
        // Each typed letter changes row 0, the query row: it is rebound in place rather than
        // swapped for a new row, so the field keeps its focus and the keyboard.
        ((SimpleItemAnimator) binding.firstList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.secondList.setLayoutManager(new LinearLayoutManager(this));
        binding.secondList.setAdapter(historyAdapter);
        // This listener watches rows as they attach to the history list and hands picks to the
        // shared listener.
        binding.secondList.addOnChildAttachStateChangeListener(new SearchHistoryPickListener(binding.secondList, listener));
        // When the first list reaches its end, LoadNextPageAction runs on this activity.
        RecyclerViewExtensions.addOnEndReachedListener(binding.firstList, 0, new LoadNextPageAction(this), 1);
        binding.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        getViewModel().events.observeWith(this, new SearchMessenger(this));
        // 0 is the result list, 1 the recent searches.
        getViewModel().itemsState.observe(this, new SearchResultsObserver(this, INITIAL_VALUE));
        getViewModel().results.observe(this, new SearchResultsObserver(this, 1));
    }
}
