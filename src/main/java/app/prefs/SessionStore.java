/*
 * Single shared access point for session data such as the token, profile fields, and login and
 * update flags, kept encrypted through SecurePrefs. init must run before anything else: until then
 * reads return 0, null or false whatever default is passed, and writes do nothing. After init,
 * each getter maps the key name through keyCipher when useEncryptedKeys is set, checks that the
 * entry exists and decrypts it, falling back to the default when it is absent; each setter
 * encrypts through putEncrypted and commits.
 */
package app.prefs;

import android.content.Context;

import app.storage.PrefsWriter;

public final class SessionStore {


    /**
     * Static, so every caller shares it; stays null until init.
     */
    public static SecurePrefs securePrefs;

    public static final SessionStore INSTANCE = new SessionStore();

    /**
     * Only the first call has effect, and it reuses SecurePrefs.instance if one already exists, so
     * the process holds one SecurePrefs built from the first context passed.
     */
    public final void init(Context context){

        if (securePrefs == null) {
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = new SecurePrefs(context, "KAROTECH", "YOUR_PREFS_KEY", true);
            }
            securePrefs = SecurePrefs.instance;
        }
    }
    /**
     * Example: before init getInt("X", 5) returns 0; after init an absent key returns 5 and a
     * stored "42" returns 42.
     */
    public final int getInt(String key, int defValue) {
        int value= 0;
        SecurePrefs store = securePrefs;

        String storedKey;
        if (store == null){
            defValue = value;
        }

        else{
            // keyCipher is deterministic, so the same name always maps to the same stored key.
            storedKey = store.useEncryptedKeys ? store.encrypt(key, store.keyCipher) : key;
            if (store.prefs.contains(storedKey)) {
                storedKey = store.useEncryptedKeys ? store.encrypt(key, store.keyCipher) : key;
                String storedValue = store.decrypt(store.prefs.getString(storedKey, ""));
                // A value that fails to decrypt comes back empty and makes parseInt throw.
                value = Integer.parseInt(storedValue);
            } else{
                value = defValue;
            }
            defValue = value;
        }
        return defValue;

    }
    /**
     * Returns null before init even when defValue is given; getAvatar and getToken turn that null
     * into an empty string.
     */
    public final String getString(String key, String defValue) {
            String value;
            SecurePrefs store = securePrefs;
            String text;
            if (store == null){
                value = null;
            }

            else{
                text = store.useEncryptedKeys ? store.encrypt(key, store.keyCipher) : key;
                if (store.prefs.contains(text)) {
                    text = store.useEncryptedKeys ? store.encrypt(key, store.keyCipher) : key;
                    String encryptedValue = store.prefs.getString(text, "");

                    text = store.decrypt(encryptedValue);
                } else {
                    text = defValue;
                }
                value = text;
            }
            return value;

    }
    public final boolean getBoolean(String key, boolean defValue) {
        boolean value;
        SecurePrefs store = securePrefs;
        String storedKey;
        if (store == null){
            value = false;
        }

        else{
            storedKey = store.useEncryptedKeys ? store.encrypt(key, store.keyCipher) : key;
            if (store.prefs.contains(storedKey)) {
                storedKey = store.useEncryptedKeys ? store.encrypt(key, store.keyCipher) : key;
                // The key is known to exist here, so the empty default is not used.
                value = BoolPrefs.readBoolean(store.prefs, storedKey, "", store);
            } else{
                value = defValue;
            }
        }
        return value;
    }


    public final void putInt(String key, int value) {
        String encKey;
        SecurePrefs store = securePrefs;

        if (store != null){
            encKey = store.useEncryptedKeys ? store.encrypt(key, store.keyCipher) : key;
            // Stored as decimal text so getInt can parse it back.
            store.putEncrypted(encKey, Integer.toString(value));
        }
        store = securePrefs;
        if (store != null){
            store.commit();
        }

    }
    public final void putString(String key, String value) {
        SecurePrefs store = securePrefs;

        if (store != null){
            store.putEncrypted((store.useEncryptedKeys ? store.encrypt(key, store.keyCipher) : key), value);
        }
        store = securePrefs;
        if (store != null){
            store.commit();
        }

    }
    public final void putBoolean(String key, boolean value) {
        SecurePrefs store = securePrefs;

        if (store != null){
            Boolean boxedValue = value;
            if ( boxedValue == null) {
                store.prefs.edit().remove((store.useEncryptedKeys ? store.encrypt(key, store.keyCipher) : key)).commit();
            } else {
                PrefsWriter.writeBoolean(boxedValue, store, (store.useEncryptedKeys ? store.encrypt(key, store.keyCipher) : key));
            }
        }
        store = securePrefs;
        if (store != null){
            store.commit();
        }

    }


    /**
     * Empty string both when nothing is stored and before init.
     */
    public final String getAvatar() {
        String avatar = this.getString("AVATAR", "");

        if (avatar != null) {
            return avatar;
        }
        return "";
    }

    public final String getToken()
    {
        String token = this.getString("TOKEN", "");

        if (token != null) {
            return token;
        }
        return "";
    }

    public final boolean isLoggedIn()
    {
        // False when the flag was never written or init has not run.
        return this.getBoolean("IS_LOGGED_IN", false);
    }




    public final boolean isUpdateOptional()
    {
        return this.getBoolean("IS_UPDATE_OPTIONAL", false);
    }

    /**
     * Does nothing before init.
     */
    public final void setToken(String value)
    {
        this.putString("TOKEN", value);
    }

    public final void setBio(String value)
    {
        this.putString("BIO", value);
    }

    public final void setFamily(String value) {
        this.putString("FAMILY", value);
    }

    public final void setName(String value) {
        this.putString("NAME", value);
    }
}
