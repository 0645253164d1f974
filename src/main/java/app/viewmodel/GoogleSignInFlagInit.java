/*
 * Lazy initializer for GoogleLoginViewModel's signingIn flag. It starts at FALSE, and
 * LoginResetAction sets it back to FALSE after a failed profile check.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class GoogleSignInFlagInit extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {

    public static final GoogleSignInFlagInit INSTANCE =
            new GoogleSignInFlagInit();

    public GoogleSignInFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {

        return new MutableLiveData<Boolean>(Boolean.FALSE);
    }
}
