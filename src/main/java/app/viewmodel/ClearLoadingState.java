/*
 * Zero-argument callback bound to one GoogleLoginViewModel that finishes a successful sign-in by
 * resetting the view model's progress flags and then raising its loggedIn flag.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Success path: checkingSession, loading and signingIn drop to false before loggedIn becomes true.
 */
public final class ClearLoadingState extends Lambda implements Function0 {

    public final GoogleLoginViewModel owner;

    public ClearLoadingState(GoogleLoginViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // LiveData.setValue must run on the main thread, so this callback has to be invoked there.
        this.owner.getCheckingSession().setValue(false);
        this.owner.getLoading().setValue(false);
        this.owner.getSigningIn().setValue(false);
        ((MutableLiveData)this.owner.loggedIn.getValue()).setValue(true);
        return Unit.INSTANCE;
    }
}
