/*
 * Clears the two static preference holders before the application starts, so each Robolectric test
 * begins without a stored session.
 */
package studio.zaldafen.karotech;

import app.prefs.SecurePrefs;
import app.prefs.SessionStore;

/**
 * Robolectric runs this in place of MainApplication (its name plus the Test prefix) and makes one
 * for each test, all in one process. SessionStore keeps the first preferences it is given, so they
 * are dropped first, as a new process would start without them.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        SessionStore.securePrefs = null;
        SecurePrefs.instance = null;
        // The resets come first, so whatever super.onCreate sets up finds both holders empty.
        super.onCreate();
    }
}
