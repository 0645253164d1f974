/*
 * Shows bookmarked posts from BookmarkStore in a list and reloads them whenever the screen comes
 * back into view. Taps go through PostActions to BookmarkedPostOpener. The adapter must be set in
 * onCreate before refreshBookmarks runs.
 */
package studio.zaldafen.karotech.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.bookmarks.BookmarkStore;

import app.actions.PostActions;

import studio.zaldafen.karotech.R;

import app.callbacks.BookmarkedPostOpener;
import app.callbacks.BackOrSeeAllClickListener;

import app.feed.UserPostAdapter;

import app.binding.AbstractBookmarksBinding;

public final class BookmarkedPostsActivity extends AppCompatActivity {
    public AbstractBookmarksBinding binding;
    public UserPostAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmarked_posts);
        binding.setLifecycleOwner(this);

        PostActions postActionHandler = new PostActions(new BookmarkedPostOpener(this));

        mAdapter = new UserPostAdapter(postActionHandler);
        binding.itemList.setAdapter(mAdapter);
        // The first fill happens here because mAdapter was assigned just above; calling this
        // earlier would throw.
        refreshBookmarks();
        binding.backButton.setOnClickListener(new BackOrSeeAllClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up bookmarks that were added or removed while another
        // screen was in front.
        refreshBookmarks();
    }

    /**
     * Shows noResultsText only when there are no bookmarks, then hands the
     * current bookmarks to the adapter.
     */
    public final void refreshBookmarks() {
        // The store is read twice, once for this emptiness check and once for submitList, so a
        // change made in between is not reflected in the visibility.
        if (BookmarkStore.getBookmarks().isEmpty()) {
            binding.noResultsText.setVisibility(View.VISIBLE);
        } else {
            binding.noResultsText.setVisibility(View.GONE);
        }
        ListAdapter adapter = mAdapter;
        if (adapter != null) {
            adapter.submitList(BookmarkStore.getBookmarks());
        } else {
            // mAdapter is null only if this runs before onCreate has set it. The Kotlin helper
            // throws an UninitializedPropertyAccessException naming the field, so the following
            // throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }
}
