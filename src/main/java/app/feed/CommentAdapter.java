/*
 * Shows comments in two row layouts chosen by each comment's type field: type 1 uses
 * row_comment_mine, and every other type uses row_comment_post. Binding follows the same split by
 * holder type. Types 2 and 3 go to CommentPostViewHolder.bind, and other types get a post row with
 * nothing bound. PostActions reach mine rows only through the single-argument constructor and only
 * when non-null. Diffs use CommentDiffCallback kind 0, and setItems takes new lists.
 */
package app.feed;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentBinding;
import app.binding.CommentItemBinding;
import app.holder.CommentMineViewHolder;
import app.holder.CommentPostViewHolder;
import java.util.List;

import app.model.Comment;
import app.actions.PostActions;

import kotlin.jvm.internal.Intrinsics;

import studio.zaldafen.karotech.R;

public final class CommentAdapter extends ListAdapter<Comment, RecyclerView.ViewHolder> {
    /**
     * May be null. Only mine rows read it, and they skip setActions when it is null.
     */
    public final PostActions postActions;

    public CommentAdapter() {
        // Goes through the two-argument constructor, so an adapter made this way never carries
        // PostActions.
        this(null, 1);
    }

    @Override
    public final int getItemViewType(int position) {
        // The comment's type doubles as the view type. For example, type 1 makes a mine row, while
        // 2 or 3 make a post row that gets bound.
        return getItem(position).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        // Switches on the holder's type rather than the item's; both come from the same field, so
        // they agree unless the list changed between create and bind.
        switch (holder.getItemViewType()) {
            case 1:
                CommentMineViewHolder mineHolder = (CommentMineViewHolder) holder;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                PostActions postActions = this.postActions;
                Intrinsics.checkNotNullParameter(item, "item");
                mineHolder.binding.setComment((Comment) item);
                // With no PostActions, setActions is skipped and the binding's actions stay unset.
                if (postActions != null) {
                    mineHolder.binding.setActions(postActions);
                    return;
                }
                return;
            case 2:
            // Types 2 and 3 share one holder class and one bind call; any difference between them
            // is left to CommentPostViewHolder.bind.
            case 3:
                CommentPostViewHolder viewHolder = (CommentPostViewHolder) holder;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                viewHolder.bind((Comment) item);
                return;
            // Types other than 1, 2 and 3 still get a post row from onCreateViewHolder, and this
            // branch binds nothing into it.
            default:
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only type 1 selects the mine layout; any other value, including ones the bind switch
        // ignores, falls to the post layout.
        if (viewType == 1) {
            ViewDataBinding mineBinding = BindingInflater.inflate(parent, "parent", R.layout.row_comment_mine, parent, false, "inflate(\n               …      false\n            )");
            holder = new CommentMineViewHolder((CommentBinding) mineBinding, null);
        } else {
            ViewDataBinding postBinding = BindingInflater.inflate(parent, "parent", R.layout.row_comment_post, parent, false, "inflate(\n               …      false\n            )");
            holder = new CommentPostViewHolder((CommentItemBinding) postBinding, null);
        }
        return holder;
    }

    public CommentAdapter(PostActions postActions, int defaultsMask) {
        super(new CommentDiffCallback(0));
        // postActions is always null here, whatever was passed in, so mine rows built through this
        // path never get setActions.
        this.postActions = null;
    }

    /**
     * The only constructor that keeps the PostActions it is given.
     */
    public CommentAdapter(PostActions postActions) {
        super(new CommentDiffCallback(0));
        this.postActions = postActions;
    }

    /** Shows the given list; a new list instance replaces the one shown. */
    public final void setItems(List<Comment> items) {
        // ListAdapter diffs the new list against the current one with CommentDiffCallback on a
        // background thread and then dispatches the updates.
        submitList(items);
    }
}
