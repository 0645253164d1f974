/*
 * Backs SinglePostViewModel's noSourcesFlag; the flag reads false until a successful load returns
 * an empty source list, and each invoke builds a separate LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for noSourcesFlag. It yields a new LiveData holding false.
 */
public final class NoSourcesFlagSupplier extends Lambda implements Function0 {

    public static final NoSourcesFlagSupplier INSTANCE = new NoSourcesFlagSupplier();

    public NoSourcesFlagSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<Boolean>(false);
    }
}
