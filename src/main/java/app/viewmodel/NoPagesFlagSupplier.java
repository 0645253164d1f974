package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import hb.Function0;
import ib.Lambda;

/**
 * Lazy initializer for noPagesFlag. It yields a new LiveData holding false.
 */
public final class NoPagesFlagSupplier extends Lambda implements Function0 {

    public static final NoPagesFlagSupplier INSTANCE = new NoPagesFlagSupplier();

    public NoPagesFlagSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<Boolean>(false);
    }
}
