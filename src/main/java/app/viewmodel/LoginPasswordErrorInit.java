/*
 * Zero-argument Lambda singleton; each invoke call builds a separate MutableLiveData, so owners
 * sharing INSTANCE never share the LiveData it returns.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial password-field error: an empty string rather than null.
 */
public final class LoginPasswordErrorInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final LoginPasswordErrorInit INSTANCE = new LoginPasswordErrorInit();

    public LoginPasswordErrorInit() {
        super(0);
    }

    @Override
    public Object invoke() {

        return new MutableLiveData<String>("");
    }
}
