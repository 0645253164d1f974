package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial login loading flag is FALSE, so the first loginWithGoogle call proceeds.
 */
public final class GoogleLoadingFlagInit extends ib.j_2
        implements hb.a_2 {

    public static final GoogleLoadingFlagInit INSTANCE =
            new GoogleLoadingFlagInit();

    public GoogleLoadingFlagInit() {
        super(0);
    }

    @Override
    public Object a() {

        return new MutableLiveData<Boolean>(Boolean.FALSE);
    }
}
