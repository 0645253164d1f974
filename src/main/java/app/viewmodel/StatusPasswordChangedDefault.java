/*
 * Zero-argument Lambda singleton; each invoke returns a separate MutableLiveData reading false, so
 * the password-changed flag is never null before its owner sets it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds StatusViewModel.passwordChangedLazy's value: a new LiveData starting at false.
 */
public final class StatusPasswordChangedDefault extends Lambda implements Function0 {
    public static final StatusPasswordChangedDefault INSTANCE = new StatusPasswordChangedDefault();
    public StatusPasswordChangedDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(false);
    }
}
