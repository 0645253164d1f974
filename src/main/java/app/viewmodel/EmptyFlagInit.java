package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial empty-state flag: FALSE until something sets it.
 */
public final class EmptyFlagInit extends ib.j_2 implements hb.a_2 {

    public static final EmptyFlagInit INSTANCE = new EmptyFlagInit();

    public EmptyFlagInit() {
        super(0);
    }

    @Override
    public Object a() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
