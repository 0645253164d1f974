/*
 * The first-name error field's starting value comes from invoke; nothing is stored between calls,
 * so every caller can share INSTANCE.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. Each invoke gives a fresh field starting empty.
 */
public final class AccountFirstNameErrorInit extends Lambda implements Function0 {

	public static final AccountFirstNameErrorInit INSTANCE = new AccountFirstNameErrorInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>("");
	}

	public AccountFirstNameErrorInit() {
		super(0);
	}
}
