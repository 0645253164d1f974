/*
 * Backs SinglePostViewModel's overflowFlag; it reads false until a load returns more than four
 * comments, for example five, and every invoke yields a separate LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for overflowFlag. It yields a new LiveData holding false.
 */
public final class OverflowFlagSupplier extends Lambda implements Function0 {

    public static final OverflowFlagSupplier INSTANCE = new OverflowFlagSupplier();

    public OverflowFlagSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<Boolean>(false);
    }
}
