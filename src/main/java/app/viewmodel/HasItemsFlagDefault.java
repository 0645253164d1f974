package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds ManageViewModel.loadingCommentsLazy's value: a new LiveData starting at false.
 */
public final class HasItemsFlagDefault extends Lambda implements Function0 {
    public static final HasItemsFlagDefault INSTANCE = new HasItemsFlagDefault();
    public HasItemsFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
