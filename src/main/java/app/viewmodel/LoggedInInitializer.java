/*
 * Builds the starting logged-in LiveData from the session's secure preferences by reading the
 * stored IS_LOGGED_IN flag. It falls back to false when no secure store is set or the key is
 * absent.
 */
package app.viewmodel;

import android.content.SharedPreferences;
import app.prefs.BoolPrefs;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;

public final class LoggedInInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final LoggedInInitializer INSTANCE = new LoggedInInitializer();

   public LoggedInInitializer() {
      super(0);
   }

   @Override
   public Object invoke() {
      // A null store means no session storage is available, and the result is false.
      SecurePrefs securePrefs = SessionStore.securePrefs;
      boolean loggedIn;
      if (securePrefs != null) {
         SharedPreferences prefs = securePrefs.prefs;
         String key;
         // Keys are stored encrypted when the store is set up to do so
         if (securePrefs.useEncryptedKeys) {
            key = securePrefs.encrypt("IS_LOGGED_IN", securePrefs.keyCipher);
         } else {
            key = "IS_LOGGED_IN";
         }

         // The key's presence is checked first, so a key that was never written gives false
         // without calling readBoolean.
         if (prefs.contains(key)) {
            // The read key is built a second time with the same rule as the lookup key above.
            SharedPreferences readPrefs = securePrefs.prefs;
            String readKey;
            if (securePrefs.useEncryptedKeys) {
               readKey = securePrefs.encrypt("IS_LOGGED_IN", securePrefs.keyCipher);
            } else {
               readKey = "IS_LOGGED_IN";
            }

            loggedIn = BoolPrefs.readBoolean(readPrefs, readKey, "", securePrefs);
         } else {
            loggedIn = false;
         }
      } else {
         loggedIn = false;
      }

      // Each invoke returns a new LiveData. A Lazy that holds this initializer calls it once.
      return new androidx.lifecycle.MutableLiveData<>(loggedIn);
   }
}
