/*
 * Reads a stored string, decrypts it with SecurePrefs and parses it; anything but "true" (in any
 * letter case) gives false.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class BoolPrefs {

    public static boolean readBoolean(SharedPreferences sharedPrefs, String key, String defValue, SecurePrefs securePrefs) {
        return Boolean.parseBoolean(securePrefs.decrypt(sharedPrefs.getString(key, defValue)));
    }
}
