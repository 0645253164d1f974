/*
 * Builds the starting logged-in LiveData from secure preferences. When key encryption is on, the
 * plain key is encrypted before both the contains check and the read, so only an entry saved under
 * that encrypted key is found.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.prefs.BoolPrefs;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountLoggedInInit extends Lambda implements Function0 {

	public static final AccountLoggedInInit INSTANCE = new AccountLoggedInInit();

	// Stored flag; false when the store is not set up or holds no such key
	@Override
	public final Object invoke() {
		SecurePrefs prefs;
		// Each of the two lookups encrypts the key on its own.
		return new MutableLiveData<>(Boolean.valueOf((prefs = SessionStore.securePrefs) != null
				&& prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN")
				? BoolPrefs.readBoolean(prefs.prefs, prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN", "", prefs) : false));
	}

	public AccountLoggedInInit() {
		super(0);
	}
}
