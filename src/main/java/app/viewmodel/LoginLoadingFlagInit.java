/*
 * Lazy initializer for HomeViewModel's loginLoading flag. It starts at FALSE, so the first
 * loadUserData call for a logged-in user sends the favourites request.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class LoginLoadingFlagInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final LoginLoadingFlagInit INSTANCE = new LoginLoadingFlagInit();

    public LoginLoadingFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
