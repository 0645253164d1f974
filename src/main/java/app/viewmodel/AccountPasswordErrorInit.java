/*
 * invoke yields the password error field's starting value; since the class keeps no fields, a
 * single INSTANCE is enough for all callers.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. Each invoke gives a fresh field starting empty.
 */
public final class AccountPasswordErrorInit extends Lambda implements Function0 {

	public static final AccountPasswordErrorInit INSTANCE = new AccountPasswordErrorInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>("");
	}

	public AccountPasswordErrorInit() {
		super(0);
	}
}
