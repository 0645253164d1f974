package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial refreshing flag: FALSE until refreshProducts sets it.
 */
public final class RefreshingFlagInit extends ib.j_2 implements hb.a_2 {

    public static final RefreshingFlagInit INSTANCE = new RefreshingFlagInit();

    public RefreshingFlagInit() {
        super(0);
    }

    @Override
    public Object a() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
