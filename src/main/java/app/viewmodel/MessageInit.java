package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial message value: an empty string rather than null.
 */
public final class MessageInit extends ib.j_2 implements hb.a_2 {

    public static final MessageInit INSTANCE = new MessageInit();

    public MessageInit() {
        super(0);
    }

    @Override
    public Object a() {

        return new MutableLiveData<String>("");
    }
}
