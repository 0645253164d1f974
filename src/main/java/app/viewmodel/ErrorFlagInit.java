/*
 * Lazy initializer that creates a MutableLiveData error flag starting at FALSE; HomeViewModel's
 * error field builds its flag through it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ErrorFlagInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final ErrorFlagInit INSTANCE = new ErrorFlagInit();

    public ErrorFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
