package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial loading flag is FALSE, so the constructor's home-rows refresh is not skipped.
 */
public final class LoadingFlagInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final LoadingFlagInit INSTANCE = new LoadingFlagInit();

    public LoadingFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
