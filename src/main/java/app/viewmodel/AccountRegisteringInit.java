/*
 * Supplies a new MutableLiveData<Boolean> holding FALSE on every call, so it can serve as the
 * initializer for a registering flag.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. Each invoke gives a fresh registering flag starting false.
 */
public final class AccountRegisteringInit extends Lambda implements Function0 {

	public static final AccountRegisteringInit INSTANCE = new AccountRegisteringInit();

	@Override
	public final Object invoke() {
		// A new holder per call keeps owners from sharing one flag through the shared INSTANCE.
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public AccountRegisteringInit() {
		super(0);
	}
}
