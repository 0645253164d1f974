package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial error flag is FALSE, so the first checkSession call sends a request.
 */
public final class GoogleErrorFlagInit extends ib.j_2
        implements hb.a_2 {

    public static final GoogleErrorFlagInit INSTANCE =
            new GoogleErrorFlagInit();

    public GoogleErrorFlagInit() {
        super(0);
    }

    @Override
    public Object a() {

        return new MutableLiveData<Boolean>(Boolean.FALSE);
    }
}
