/*
 * A null value throws before anything is written; the key goes to putEncrypted unchanged.
 */
package app.storage;

import app.prefs.SecurePrefs;

/**
 * The write side of BoolPrefs.readBoolean: the flag is stored encrypted as "true" or "false".
 */
public final class PrefsWriter {

    public static void writeBoolean(Boolean value, SecurePrefs prefs, String key) {
        prefs.putEncrypted(key, value.toString());
    }
}
