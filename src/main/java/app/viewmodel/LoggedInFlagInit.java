/*
 * Lazy initializer for GoogleLoginViewModel's loggedIn flag, seeded from the stored session state
 * rather than from a constant.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.prefs.BoolPrefs;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;

public final class LoggedInFlagInit extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {

    public static final LoggedInFlagInit INSTANCE =
            new LoggedInFlagInit();

    public LoggedInFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {

        // The logged-in flag is read from the session preferences
        SecurePrefs prefs = SessionStore.securePrefs;
        // The key is encrypted with keyCipher only when useEncryptedKeys is set, which matches the
        // other IS_LOGGED_IN readers. A missing store or a missing key yields FALSE without a
        // readBoolean call.
        return new MutableLiveData<Boolean>(
                Boolean.valueOf(prefs != null && prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN")
                        ? BoolPrefs.readBoolean(prefs.prefs, prefs.useEncryptedKeys ? prefs.encrypt("IS_LOGGED_IN", prefs.keyCipher) : "IS_LOGGED_IN", "", prefs)
                        : false)
        );
    }
}
