package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import hb.Function0;
import ib.Lambda;

/**
 * Lazy initializer for loadingState. It yields a new LiveData holding false.
 */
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
