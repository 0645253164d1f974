package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial value of the syncing flag: FALSE.
 */
public final class SyncingFlagInit extends ib.j_2 implements hb.a_2 {

    public static final SyncingFlagInit INSTANCE = new SyncingFlagInit();

    public SyncingFlagInit() {
        super(0);
    }

    @Override
    public Object a() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
