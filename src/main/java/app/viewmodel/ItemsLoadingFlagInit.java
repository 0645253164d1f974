package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial items-loading flag is FALSE, so the first loadItems call proceeds.
 */
public final class ItemsLoadingFlagInit extends ib.j_2 implements hb.a_2 {

    public static final ItemsLoadingFlagInit INSTANCE = new ItemsLoadingFlagInit();

    public ItemsLoadingFlagInit() {
        super(0);
    }

    @Override
    public Object a() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
