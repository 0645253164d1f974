package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial token value: an empty string rather than null.
 */
public final class TokenInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final TokenInit INSTANCE = new TokenInit();

    public TokenInit() {
        super(0);
    }

    @Override
    public Object invoke() {

        return new MutableLiveData<String>("");
    }
}
