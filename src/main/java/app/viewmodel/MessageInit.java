package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial message value: an empty string rather than null.
 */
public final class MessageInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final MessageInit INSTANCE = new MessageInit();

    public MessageInit() {
        super(0);
    }

    @Override
    public Object invoke() {

        return new MutableLiveData<String>("");
    }
}
