package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial loading flag is FALSE, so the constructor's product refresh is not skipped.
 */
public final class LoadingFlagInit extends ib.j_2 implements hb.a_2 {

    public static final LoadingFlagInit INSTANCE = new LoadingFlagInit();

    public LoadingFlagInit() {
        super(0);
    }

    @Override
    public Object a() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
