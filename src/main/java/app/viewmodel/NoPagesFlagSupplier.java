package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
