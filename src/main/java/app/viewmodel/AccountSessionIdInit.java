package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. Each invoke gives a fresh field starting empty, not null.
 */
public final class AccountSessionIdInit extends Lambda implements Function0 {

	public static final AccountSessionIdInit INSTANCE = new AccountSessionIdInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>("");
	}

	public AccountSessionIdInit() {
		super(0);
	}
}
