package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds StatusViewModel.unusedFlagLazy's value: a new LiveData starting at false.
 */
public final class StatusUnusedFlagDefault extends Lambda implements Function0 {
    public static final StatusUnusedFlagDefault INSTANCE = new StatusUnusedFlagDefault();
    public StatusUnusedFlagDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
