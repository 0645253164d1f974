/*
 * Zero-argument factory that returns a new MutableLiveData set to false. INSTANCE holds no state,
 * so each call gives ManageViewModel its own holder.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds ManageViewModel.loadingCommentsLazy's value: a new LiveData starting at false.
 */
public final class LoadingCommentsFlagDefault extends Lambda implements Function0 {
    public static final LoadingCommentsFlagDefault INSTANCE = new LoadingCommentsFlagDefault();
    public LoadingCommentsFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Starting at false rather than null gives observers a definite value from the first read.
        return new MutableLiveData<>(false);
    }
}
