package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. Each invoke gives a fresh field starting empty.
 */
public final class AccountTokenInit extends Lambda implements Function0 {

	public static final AccountTokenInit INSTANCE = new AccountTokenInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>("");
	}

	public AccountTokenInit() {
		super(0);
	}
}
