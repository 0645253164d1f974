/*
 * Supplies the starting value of the e-mail error field as a no-argument function; it keeps no
 * state, so the one INSTANCE serves every caller.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. Each invoke gives a fresh field starting empty, not null.
 */
public final class AccountEmailErrorInit extends Lambda implements Function0 {

	public static final AccountEmailErrorInit INSTANCE = new AccountEmailErrorInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>("");
	}

	public AccountEmailErrorInit() {
		super(0);
	}
}
