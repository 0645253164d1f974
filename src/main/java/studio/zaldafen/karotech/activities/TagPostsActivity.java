/*
 * Sets the tag screen's layout through data binding, hands the view model's post state, refresh
 * flag and one-off events to small callback objects that hold this activity, and then starts the
 * first load. The list and its paging flag live in TagListViewModel. The activity keeps only
 * lastItemCount, which onRefresh resets together with the view model's list and endReached before
 * loading again.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import app.actions.PostActions;
import app.binding.ListBaseBinding;
import app.callbacks.MessageBaseActivity;
import app.callbacks.TagPostsClickListener;
import app.callbacks.TagPostsLoadAction;
import app.callbacks.TagPostsMessageCallback;
import app.callbacks.TagPostsObserver;
import app.callbacks.TagPostsOpenSinglePostAction;
import app.feed.UserPostAdapter;
import app.viewmodel.TagListViewModel;
import extensions.RecyclerViewExtensions;
import studio.zaldafen.karotech.R;

/**
 * Posts of the tag in the TAG_ID extra, titled with TAG_TITLE: 25 a page, the next page when the
 * list end is reached, pull to refresh.
 */
public final class TagPostsActivity extends MessageBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public ListBaseBinding binding;
    public TagListViewModel viewModel;
    public UserPostAdapter adapter;
    /** The list size before the last update, where the next changed range starts. */
    public int lastItemCount;

    public final TagListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tag_posts);
        // Without a lifecycle owner, the LiveData the layout reads would not push later changes
        // into the views.
        binding.setLifecycleOwner(this);
        // The provider ties the view model to this activity, so the same instance comes back after
        // a configuration change while onCreate runs again.
        viewModel = new ViewModelProvider(this).get(TagListViewModel.class);
        binding.setModel(viewModel);
        binding.setTitle(getIntent().getStringExtra("TAG_TITLE"));

        adapter = new UserPostAdapter(new PostActions(new TagPostsOpenSinglePostAction(this)));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.backButton.setOnClickListener(new TagPostsClickListener(this, 0));
        binding.retryButton.setOnClickListener(new TagPostsClickListener(this, 1));
        RecyclerViewExtensions.addOnEndReachedListener(binding.recyclerView, 0, new TagPostsLoadAction(this), 1);

        viewModel.events.observeWith(this, new TagPostsMessageCallback(this));
        viewModel.postsState.observe(this, new TagPostsObserver(this, 0));
        viewModel.getRefreshing().observe(this, new TagPostsObserver(this, 1));

        // The tag's id is the view model's query; a missing TAG_ID leaves it null, which
        // loadPosts sends as an empty id.
        viewModel.searchQuery.setValue(getIntent().getStringExtra("TAG_ID"));
        // Comes after the query is set, so the first request already carries this tag's id.
        TagListViewModel.loadPosts(viewModel, null, null, 3);
    }

    /** Starts again from page 1 with an empty list. */
    @Override
    public void onRefresh() {
        // All three are reset together: a new empty list, endReached cleared so an earlier end
        // does not carry over, and lastItemCount back to 0 so the next changed range starts at the
        // first position.
        viewModel.posts = new ArrayList<>();
        viewModel.endReached = false;
        lastItemCount = 0;
        TagListViewModel.loadPosts(viewModel, Boolean.TRUE, null, 2);
    }
}
