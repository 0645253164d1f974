package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial update-checked flag is FALSE, so the constructor runs the version check.
 */
public final class UpdateCheckedFlagInit extends ib.j_2 implements hb.a_2 {

    public static final UpdateCheckedFlagInit INSTANCE = new UpdateCheckedFlagInit();

    public UpdateCheckedFlagInit() {
        super(0);
    }

    @Override
    public Object a() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
