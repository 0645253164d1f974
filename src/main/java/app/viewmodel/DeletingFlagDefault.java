package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds ManageViewModel.postsTabLazy's value: a new LiveData starting at false.
 */
public final class DeletingFlagDefault extends Lambda implements Function0 {
    public static final DeletingFlagDefault INSTANCE = new DeletingFlagDefault();
    public DeletingFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
