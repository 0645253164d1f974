/*
 * Zero-argument factory in which every invoke builds a new MutableLiveData<Boolean> starting at
 * false, so each call yields an independent flag; the shared INSTANCE keeps no state.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorFlagSupplier extends Lambda implements Function0 {

    public static final ErrorFlagSupplier INSTANCE = new ErrorFlagSupplier();

    public ErrorFlagSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<Boolean>(false);
    }
}
