/*
 * Lazy-style initializer that produces a new MutableLiveData<Boolean> set to FALSE, for a
 * checking-session flag.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial checking-session flag is FALSE, so the first checkSession call sends a request.
 */
public final class CheckingSessionFlagInit extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {

    public static final CheckingSessionFlagInit INSTANCE =
            new CheckingSessionFlagInit();

    public CheckingSessionFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {

        // Starting at Boolean.FALSE rather than null lets readers of the flag skip a null check.
        return new MutableLiveData<Boolean>(Boolean.FALSE);
    }
}
