package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import hb.Function0;
import ib.Lambda;

/**
 * Lazy initializer for errorState. It yields a new LiveData holding false.
 */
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
