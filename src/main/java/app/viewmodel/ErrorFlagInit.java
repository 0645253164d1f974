package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial value of the home error flag: FALSE.
 */
public final class ErrorFlagInit extends ib.j_2 implements hb.a_2 {

    public static final ErrorFlagInit INSTANCE = new ErrorFlagInit();

    public ErrorFlagInit() {
        super(0);
    }

    @Override
    public Object a() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
