/*
 * Shows all comments of a post. The view model comes from the activity's ViewModelProvider and is
 * bound as the list model. Comments are shown through CommentAdapter. The itemsState live data
 * goes to ActionDispatcher and messages go to PostCommentsMessageSink. Loading starts only after
 * both observers are registered.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ActivityPostCommentsActivitryBinding;
import app.callbacks.MessageBaseActivity;
import app.callbacks.PostCommentsMessageSink;
import app.callbacks.BackOrSeeAllClickListener;
import app.feed.CommentAdapter;
import app.viewmodel.ResultsViewModel;
import inputcontent.ActionDispatcher;
import studio.zaldafen.karotech.R;

/** All comments of the post whose id comes in the POST_ID extra. */
public final class PostCommentsActivitry extends MessageBaseActivity {
    public static final int INITIAL_VALUE = 0;

    public ActivityPostCommentsActivitryBinding binding;
    public ResultsViewModel viewModel;
    public CommentAdapter adapter;

    public final ResultsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_comments_activitry);
        binding.setLifecycleOwner(this);
        // The ResultsViewModel instance outlives a rotation, but onCreate asks for the comments
        // again each time it runs.
        viewModel = new ViewModelProvider(this).get(ResultsViewModel.class);
        binding.setListModel(viewModel);

        adapter = new CommentAdapter();
        binding.itemList.setAdapter(adapter);
        // BackOrSeeAllClickListener gets only this activity and no index, so the back button is
        // its only role on this screen.
        binding.backButton.setOnClickListener(new BackOrSeeAllClickListener(this));

        viewModel.events.observeWith(this, new PostCommentsMessageSink(this));
        viewModel.itemsState.observe(this, new ActionDispatcher(this));
        // A missing extra asks for the comments of an empty id, which the server refuses.
        String postId = getIntent().getStringExtra("POST_ID");
        // The second argument is INITIAL_VALUE + 1, which is 1.
        viewModel.loadComments(postId == null ? "" : postId, INITIAL_VALUE + 1);
    }
}
