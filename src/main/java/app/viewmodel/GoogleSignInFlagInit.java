package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial signing-in flag: FALSE. LoginResetAction also returns it to FALSE.
 */
public final class GoogleSignInFlagInit extends ib.j_2
        implements hb.a_2 {

    public static final GoogleSignInFlagInit INSTANCE =
            new GoogleSignInFlagInit();

    public GoogleSignInFlagInit() {
        super(0);
    }

    @Override
    public Object a() {

        return new MutableLiveData<Boolean>(Boolean.FALSE);
    }
}
