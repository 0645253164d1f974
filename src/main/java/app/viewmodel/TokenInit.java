package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial token value: an empty string rather than null.
 */
public final class TokenInit extends ib.j_2 implements hb.a_2 {

    public static final TokenInit INSTANCE = new TokenInit();

    public TokenInit() {
        super(0);
    }

    @Override
    public Object a() {

        return new MutableLiveData<String>("");
    }
}
