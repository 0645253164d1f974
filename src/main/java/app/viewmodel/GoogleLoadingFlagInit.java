/*
 * Lazy initializer for GoogleLoginViewModel's loading flag. It starts at FALSE, so the first
 * loginWithGoogle call passes the in-flight guard.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class GoogleLoadingFlagInit extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {

    public static final GoogleLoadingFlagInit INSTANCE =
            new GoogleLoadingFlagInit();

    public GoogleLoadingFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {

        return new MutableLiveData<Boolean>(Boolean.FALSE);
    }
}
