/*
 * Runs the comment-writing screen. The view model comes from the activity's ViewModelProvider. The
 * post id from the intent is written into it before any click can send. Two click listeners and
 * two observers link the layout and the view model's outputs back to this activity.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.binding.CommentInputBinding;
import app.callbacks.InsertCommentClickListener;
import app.callbacks.InsertCommentMessenger;
import app.callbacks.MessageBaseActivity;
import app.viewmodel.ActionViewModel;
import inputcontent.ActionDispatcher;
import studio.zaldafen.karotech.R;

/**
 * Writes a comment on the post whose id comes in the POST_ID extra. The view model's sending flag
 * is the request in flight and its submitted flag the comment sent, which closes the screen.
 */
public final class InsertCommmentActivity extends MessageBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public CommentInputBinding binding;
    public ActionViewModel viewModel;

    public final ActionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insert_commment);
        binding.setLifecycleOwner(this);
        // ViewModelProvider returns the same ActionViewModel while this activity's ViewModelStore
        // lives, for example across a rotation. It must be fetched before setViewModel and before
        // the postId write below.
        viewModel = new ViewModelProvider(this).get(ActionViewModel.class);
        binding.setViewModel(viewModel);
        ((MutableLiveData) viewModel.postId.getValue()).setValue(getIntent().getStringExtra("POST_ID"));

        // backButton is the back icon and sendContainer the send button (see CommentInputBindingImpl).
        binding.backButton.setOnClickListener(new InsertCommentClickListener(this, DEFAULT_VALUE));
        binding.sendContainer.setOnClickListener(new InsertCommentClickListener(this, 1));

        viewModel.events.observeWith(this, new InsertCommentMessenger(this));
        // The submitted live data is observed with this activity as lifecycle owner, so
        // ActionDispatcher only receives values while the screen is active, and the observer is
        // removed when it is destroyed.
        viewModel.getSubmitted().observe(this, new ActionDispatcher(this));
    }
}
