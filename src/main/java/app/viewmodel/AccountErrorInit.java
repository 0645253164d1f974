package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. Each invoke gives a fresh error flag starting false.
 */
public final class AccountErrorInit extends Lambda implements Function0 {

	public static final AccountErrorInit INSTANCE = new AccountErrorInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public AccountErrorInit() {
		super(0);
	}
}
