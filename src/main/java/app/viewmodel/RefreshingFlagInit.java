/*
 * HomeViewModel's refreshing field hands this to kotlin.LazyKt.lazy. Each invoke returns a new
 * MutableLiveData, but the Lazy calls it only once.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial refreshing flag: FALSE until refreshHomeRows sets it.
 */
public final class RefreshingFlagInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final RefreshingFlagInit INSTANCE = new RefreshingFlagInit();

    public RefreshingFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
