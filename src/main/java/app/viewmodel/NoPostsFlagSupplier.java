package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for noPostsFlag. It yields a new LiveData holding false.
 */
public final class NoPostsFlagSupplier extends Lambda implements Function0 {

    public static final NoPostsFlagSupplier INSTANCE = new NoPostsFlagSupplier();

    public NoPostsFlagSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<Boolean>(false);
    }
}
