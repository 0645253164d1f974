package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds ManageViewModel.morePostsLazy's value: a new LiveData starting at false.
 */
public final class RefreshingFlagDefault extends Lambda implements Function0 {
    public static final RefreshingFlagDefault INSTANCE = new RefreshingFlagDefault();
    public RefreshingFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
