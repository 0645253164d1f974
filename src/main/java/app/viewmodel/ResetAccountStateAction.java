package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * This is the success path. It clears loading and registering, then marks the account as logged in.
 */
public final class ResetAccountStateAction extends Lambda implements Function0 {

	public final AccountViewModel owner;

	@Override
	public final Object invoke() {
		this.owner.getLoading().setValue(Boolean.FALSE);
		this.owner.getRegistering().setValue(Boolean.FALSE);
		// AccountViewModel has no getter for loggedIn, so the flag is reached through its
		// delegate.
		((MutableLiveData)this.owner.loggedInLazy.getValue()).setValue(Boolean.TRUE);
		return Unit.INSTANCE;
	}

	public ResetAccountStateAction(AccountViewModel owner) {
		super(0);
		this.owner = owner;
	}
}
