package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial error flag is FALSE, so the first checkSession call sends a request.
 */
public final class GoogleErrorFlagInit extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {

    public static final GoogleErrorFlagInit INSTANCE =
            new GoogleErrorFlagInit();

    public GoogleErrorFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {

        return new MutableLiveData<Boolean>(Boolean.FALSE);
    }
}
