/*
 * Each invoke returns a separate MutableLiveData holding an empty string, so the new-password
 * error reads as blank, never null, until its owner sets one.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds StatusViewModel.newPasswordErrorLazy's value: a new LiveData holding an empty string.
 */
public final class StatusNewPasswordErrorDefault extends Lambda implements Function0 {
    public static final StatusNewPasswordErrorDefault INSTANCE = new StatusNewPasswordErrorDefault();
    public StatusNewPasswordErrorDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>("");
    }
}
