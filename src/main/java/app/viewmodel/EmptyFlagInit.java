package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial empty-state flag: FALSE until something sets it.
 */
public final class EmptyFlagInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final EmptyFlagInit INSTANCE = new EmptyFlagInit();

    public EmptyFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
