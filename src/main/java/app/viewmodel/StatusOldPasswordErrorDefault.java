/*
 * Each invoke returns a separate MutableLiveData holding an empty string, so the old-password
 * error reads as blank, never null, until its owner sets one.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds StatusViewModel.oldPasswordErrorLazy's value: a new LiveData holding an empty string.
 */
public final class StatusOldPasswordErrorDefault extends Lambda implements Function0 {
    public static final StatusOldPasswordErrorDefault INSTANCE = new StatusOldPasswordErrorDefault();
    public StatusOldPasswordErrorDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>("");
    }
}
