/*
 * Zero-argument factory in which each invoke returns a new MutableLiveData<Boolean> set to false;
 * callers that invoke it twice get two separate flags.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingFlagSupplier extends Lambda implements Function0 {

    public static final LoadingFlagSupplier INSTANCE = new LoadingFlagSupplier();

    public LoadingFlagSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<Boolean>(false);
    }
}
