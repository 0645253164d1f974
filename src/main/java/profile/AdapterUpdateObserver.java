/*
 * Pushes a list published by LiveData into the fragment's shared adapter field, then calls the
 * fragment's DataLoadedListener, if one is set. The mode fixed at construction picks the cast: 0
 * treats the adapter as a CommentAdapter, and any other value treats it as a UserPostAdapter. The
 * fragment must have built its adapter before the first non-null list arrives, or the call throws.
 */
package profile;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.feed.CommentAdapter;
import app.feed.UserPostAdapter;

public final class AdapterUpdateObserver implements Observer {
    // 0 feeds the comment adapter, any other value the post adapter
    public final int mode;
    public final ProfilePagerFragment fragment;

    /**
     * Holds the fragment itself, so the adapter and listener are read at each change rather than
     * at construction.
     */
    public AdapterUpdateObserver(ProfilePagerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                ProfilePagerFragment fragment = this.fragment;
                List list = (List) obj;
                // Throws NullPointerException if the observer was built without a fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list is ignored: nothing is set and the listener is not called.
                if (list != null) {
                    ListAdapter<?, ?> adapter = fragment.adapter;
                    if (adapter != null) {
                        ((CommentAdapter) adapter).setItems(list);
                        ProfilePagerFragment.DataLoadedListener dataLoadedListener = fragment.listener;
                        if (dataLoadedListener != null) {
                            dataLoadedListener.onDataLoaded();
                            return;
                        }
                        return;
                    }
                    // Reached when the fragment has no adapter yet; this call throws, so the
                    // following throw null never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                return;
            }
            default: {
                ProfilePagerFragment fragment = this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (list != null) {
                    ListAdapter<?, ?> adapter = fragment.adapter;
                    if (adapter != null) {
                        ((UserPostAdapter) adapter).setItems(list);
                        ProfilePagerFragment.DataLoadedListener dataLoadedListener = fragment.listener;
                        if (dataLoadedListener != null) {
                            dataLoadedListener.onDataLoaded();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                return;
            }
        }
    }
}
