/*
 * Runs the single-post screen. The post is requested as soon as the view model is bound. Four
 * adapters serve the comments, sources, tags and related posts lists, and three of those lists get
 * item-click handlers. Eight controls share PostClickListener by index. SinglePostObserver, with
 * indexes 0 to 4, receives the comments, sources, tags, related posts and the post itself.
 * requireLogin sends a logged-out user to the login sheet and otherwise opens the comment screen
 * with postId.
 */
package studio.zaldafen.karotech.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.actions.PostActions;
import app.binding.PostDetailBinding;
import app.callbacks.MessageBaseActivity;
import app.callbacks.PostClickListener;
import app.callbacks.SinglePostCommentsOpener;
import app.callbacks.SinglePostLinkClickHandler;
import app.callbacks.SinglePostMessageCallback;
import app.callbacks.SinglePostObserver;
import app.callbacks.SinglePostOpenAction;
import app.callbacks.SinglePostOpenLoginAction;
import app.callbacks.SinglePostOpenRegisterAction;
import app.callbacks.SinglePostTagClickHandler;
import app.feed.CommentAdapter;
import app.feed.HomeFeedAdapter;
import app.feed.PinTagAdapter;
import app.feed.SourceAdapter;
import app.prefs.SessionStore;
import app.viewmodel.SinglePostViewModel;
import bottomsheet.LoginSheetDialog;
import extensions.RecyclerViewExtensions;
import studio.zaldafen.karotech.R;

/**
 * One post with its sources, tags, first comments and related posts. The POST_ID extra (an id or
 * the post's url) is loaded once; postId holds the loaded post's id, 0 until it has come.
 */
public final class SinglePostActivity extends MessageBaseActivity {

    /**
     * requireLogin converts this field to the POST_ID string for the comment screen.
     */
    public long postId;
    public PostDetailBinding binding;
    public SinglePostViewModel viewModel;
    public CommentAdapter commentAdapter;
    public SourceAdapter sourceAdapter;
    public PinTagAdapter tagAdapter;
    public HomeFeedAdapter homeAdapter;

    public final SinglePostViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_post);
        binding.setLifecycleOwner(this);
        // The same SinglePostViewModel is returned while this activity's ViewModelStore lives.
        // Each onCreate still calls loadPost again.
        viewModel = new ViewModelProvider(this).get(SinglePostViewModel.class);
        binding.setViewModel(viewModel);

        String id = getIntent().getStringExtra("POST_ID");
        // A missing extra becomes the empty string, and the second argument is always empty here.
        viewModel.loadPost(id == null ? "" : id, "");

        commentAdapter = new CommentAdapter();
        sourceAdapter = new SourceAdapter();
        tagAdapter = new PinTagAdapter(1);
        // Only post clicks are wired on this adapter; the tag, ad and view-all handlers that the
        // home screen passes are null here.
        homeAdapter = new HomeFeedAdapter(new PostActions(new SinglePostOpenAction(this)), null, null, null);
        // postsList is the comment list and commentsList the related posts (see PostDetailBinding).
        binding.postsList.setAdapter(commentAdapter);
        binding.sourcesList.setAdapter(sourceAdapter);
        binding.tagsList.setAdapter(tagAdapter);
        binding.commentsList.setAdapter(homeAdapter);
        // Item clicks on the comment, source and tag lists each go to their own handler, all
        // holding this activity.
        RecyclerViewExtensions.addOnItemClickListener(binding.postsList, new SinglePostCommentsOpener(this));
        RecyclerViewExtensions.addOnItemClickListener(binding.sourcesList, new SinglePostLinkClickHandler(this));
        RecyclerViewExtensions.addOnItemClickListener(binding.tagsList, new SinglePostTagClickHandler(this));

        // The indexes 0 to 7 select PostClickListener's action for each control.
        binding.backButton.setOnClickListener(new PostClickListener(this, 0));
        binding.animationView.setOnClickListener(new PostClickListener(this, 1));
        binding.copyLinkText.setOnClickListener(new PostClickListener(this, 2));
        findViewById(R.id.joinComments).setOnClickListener(new PostClickListener(this, 3));
        findViewById(R.id.insertComment).setOnClickListener(new PostClickListener(this, 4));
        binding.noCommentsView.setOnClickListener(new PostClickListener(this, 5));
        binding.shareIcon.setOnClickListener(new PostClickListener(this, 6));
        binding.categoryView.setOnClickListener(new PostClickListener(this, 7));

        viewModel.events.observeWith(this, new SinglePostMessageCallback(this));
        // The adapters are all set before these observers are registered, so the first delivered
        // values find their lists ready.
        viewModel.comments.observe(this, new SinglePostObserver(this, 0));
        viewModel.sources.observe(this, new SinglePostObserver(this, 1));
        viewModel.tags.observe(this, new SinglePostObserver(this, 2));
        viewModel.relatedPosts.observe(this, new SinglePostObserver(this, 3));
        viewModel.post.observe(this, new SinglePostObserver(this, 4));
    }

    /** Writing a comment needs an account: the login sheet when logged out, else the comment screen. */
    public final void requireLogin() {
        // The login sheet gets two actions on this activity, one to open login and one to open
        // register, and nothing else happens until the user picks one.
        if (!SessionStore.INSTANCE.isLoggedIn()) {
            new LoginSheetDialog(this, new SinglePostOpenLoginAction(this), new SinglePostOpenRegisterAction(this)).show();
            return;
        }
        Intent intent = new Intent(this, InsertCommmentActivity.class);
        // The id is sent as a string because InsertCommmentActivity reads POST_ID with
        // getStringExtra. With postId still 0, the value sent is "0".
        intent.putExtra("POST_ID", String.valueOf(postId));
        startActivity(intent);
    }
}
