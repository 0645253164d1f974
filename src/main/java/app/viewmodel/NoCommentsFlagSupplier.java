/*
 * Used by SinglePostViewModel so noCommentsFlag reads false before any load; only loadPost's
 * success callback raises it, when a post comes back with no comments.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for noCommentsFlag. It yields a new LiveData holding false.
 */
public final class NoCommentsFlagSupplier extends Lambda implements Function0 {

    public static final NoCommentsFlagSupplier INSTANCE = new NoCommentsFlagSupplier();

    public NoCommentsFlagSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<Boolean>(false);
    }
}
