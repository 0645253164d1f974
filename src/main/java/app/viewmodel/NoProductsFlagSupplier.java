package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for noProductsFlag. It yields a new LiveData holding false.
 */
public final class NoProductsFlagSupplier extends Lambda implements Function0 {

    public static final NoProductsFlagSupplier INSTANCE = new NoProductsFlagSupplier();

    public NoProductsFlagSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<Boolean>(false);
    }
}
