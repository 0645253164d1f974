package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial login-loading flag is FALSE, so the first favourites request is allowed.
 */
public final class LoginLoadingFlagInit extends ib.j_2 implements hb.a_2 {

    public static final LoginLoadingFlagInit INSTANCE = new LoginLoadingFlagInit();

    public LoginLoadingFlagInit() {
        super(0);
    }

    @Override
    public Object a() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
