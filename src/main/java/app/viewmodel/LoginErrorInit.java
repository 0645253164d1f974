/*
 * Zero-argument factory that returns a new MutableLiveData<String> for a login-field error. The
 * shared INSTANCE builds a separate holder on each call.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial login-field error: an empty string rather than null.
 */
public final class LoginErrorInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final LoginErrorInit INSTANCE = new LoginErrorInit();

    public LoginErrorInit() {
        super(0);
    }

    @Override
    public Object invoke() {

        return new MutableLiveData<String>("");
    }
}
