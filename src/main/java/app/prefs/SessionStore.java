package app.prefs;

import android.content.Context;

import app.storage.PrefsWriter;

/**
 * Until init runs, getters return fixed fallbacks rather than defValue, and setters do nothing.
 */
public final class SessionStore {


    public static SecurePrefs securePrefs;

    public static final SessionStore INSTANCE = new SessionStore();

    /**
     * Later calls, even with another Context, keep the first SecurePrefs.
     */
    public final void init(Context mContext){

        if (securePrefs == null) {
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = new SecurePrefs(mContext, "KAROTECH", "YOUR_PREFS_KEY", true);
            }
            securePrefs = SecurePrefs.instance;
        }
    }
    /**
     * Before init this returns 0, not defValue. Non-numeric stored text, including "" from a
     * failed decrypt, makes parseInt throw NumberFormatException.
     */
    public final int getInt(String key, int defValue) {
        int it= 0;
        SecurePrefs $this$get$iv = securePrefs;

        SecurePrefs $this$has$iv$iv;
        String key$iv$iv;
        if ($this$get$iv == null){
            defValue = it;
        }

        else{
            $this$has$iv$iv = $this$get$iv;
            // The plain key is run through keyCipher, which gives the same output every time, so
            // it matches the stored key written by putInt.
            key$iv$iv = $this$has$iv$iv.useEncryptedKeys ? $this$has$iv$iv.encrypt(key, $this$has$iv$iv.keyCipher) : key;
            if ($this$has$iv$iv.prefs.contains(key$iv$iv)) {
                key$iv$iv = $this$has$iv$iv.useEncryptedKeys ? $this$has$iv$iv.encrypt(key, $this$has$iv$iv.keyCipher) : key;
                String value$iv = $this$get$iv.decrypt($this$get$iv.prefs.getString(key$iv$iv, ""));
                it = Integer.parseInt(value$iv);
            } else{
                it = defValue;
            }
            defValue = it;
        }
        return defValue;

    }
    /**
     * Returns null before init and "" when decryption fails. defValue is returned only when the
     * key is absent.
     */
    public final String getString(String key, String defValue) {
            String it;
            SecurePrefs $this$get$iv = securePrefs;
            String key$iv$iv;
            if ($this$get$iv == null){
                it = null;
            }

            else{
                SecurePrefs $this$has$iv$iv = $this$get$iv;
                key$iv$iv = $this$has$iv$iv.useEncryptedKeys ? $this$has$iv$iv.encrypt(key, $this$has$iv$iv.keyCipher) : key;
                if ($this$has$iv$iv.prefs.contains(key$iv$iv)) {
                    key$iv$iv = $this$has$iv$iv.useEncryptedKeys ? $this$has$iv$iv.encrypt(key, $this$has$iv$iv.keyCipher) : key;
                    SecurePrefs $this$decrypt$iv$iv$iv = $this$get$iv;
                    String encryptedValue$iv$iv$iv = $this$get$iv.prefs.getString(key$iv$iv, "");

                    key$iv$iv = $this$decrypt$iv$iv$iv.decrypt(encryptedValue$iv$iv$iv);
                } else {
                    key$iv$iv = defValue;
                }
                it = key$iv$iv;
            }
            return it;

    }
    /**
     * Before init this returns false regardless of defValue.
     */
    public final boolean getBoolean(String key, boolean defValue) {
        boolean it;
        SecurePrefs $this$get$iv = securePrefs;
        String key$iv$iv;
        if ($this$get$iv == null){
            it = false;
        }

        else{
            SecurePrefs $this$has$iv$iv = $this$get$iv;
            key$iv$iv = $this$has$iv$iv.useEncryptedKeys ? $this$has$iv$iv.encrypt(key, $this$has$iv$iv.keyCipher) : key;
            if ($this$has$iv$iv.prefs.contains(key$iv$iv)) {
                SecurePrefs $this$decrypt$iv$iv$iv$iv$iv = $this$get$iv;
                key$iv$iv = $this$decrypt$iv$iv$iv$iv$iv.useEncryptedKeys ? $this$decrypt$iv$iv$iv$iv$iv.encrypt(key, $this$decrypt$iv$iv$iv$iv$iv.keyCipher) : key;
                // The "" default only applies if the key disappeared after contains(); it then
                // reads as false.
                it = BoolPrefs.readBoolean($this$get$iv.prefs, key$iv$iv, "", $this$get$iv);
            } else{
                it = defValue;
            }
        }
        return it;
    }


    /**
     * Stored as decimal text so getInt can parse it back, e.g. 42 becomes "42".
     */
    public final void putInt(String key, int value) {
        String encKey;
        SecurePrefs $this$set$iv = securePrefs;

        if ($this$set$iv != null){
            encKey = $this$set$iv.useEncryptedKeys ? $this$set$iv.encrypt(key, $this$set$iv.keyCipher) : key;
            $this$set$iv.putEncrypted(encKey, Integer.toString(value));
        }
        // Both checks skip silently before init.
        $this$set$iv = securePrefs;
        if ($this$set$iv != null){
            $this$set$iv.commit();
        }

    }
    public final void putString(String key, String value) {
        SecurePrefs $this$set$iv = securePrefs;

        if ($this$set$iv != null){
            $this$set$iv.putEncrypted(($this$set$iv.useEncryptedKeys ? $this$set$iv.encrypt(key, $this$set$iv.keyCipher) : key), value);
        }
        $this$set$iv = securePrefs;
        if ($this$set$iv != null){
            $this$set$iv.commit();
        }

    }
    public final void putBoolean(String key, boolean value) {
        SecurePrefs $this$set$iv = securePrefs;

        if ($this$set$iv != null){
            Boolean value$iv = value;
            if ( value$iv == null) {
                $this$set$iv.prefs.edit().remove(($this$set$iv.useEncryptedKeys ? $this$set$iv.encrypt(key, $this$set$iv.keyCipher) : key)).commit();
            } else {
                PrefsWriter.writeBoolean(value$iv, $this$set$iv, ($this$set$iv.useEncryptedKeys ? $this$set$iv.encrypt(key, $this$set$iv.keyCipher) : key));
            }
        }
        $this$set$iv = securePrefs;
        if ($this$set$iv != null){
            $this$set$iv.commit();
        }

    }


    /**
     * Turns the null that getString returns before init into "".
     */
    public final String getAvatar() {
        String $this$getNonNull = this.getString("AVATAR", "");

        if ($this$getNonNull != null) {
            return $this$getNonNull;
        }
        return "";
    }

    public final String getToken()
    {
        String $this$getNonNull = this.getString("TOKEN", "");

        if ($this$getNonNull != null) {
            return $this$getNonNull;
        }
        return "";
    }

    public final boolean isLoggedIn()
    {
        return this.getBoolean("IS_LOGGED_IN", false);
    }




    public final boolean isUpdateOptional()
    {
        return this.getBoolean("IS_UPDATE_OPTIONAL", false);
    }

    /**
     * After init a null value throws NullPointerException inside encrypt; before init it is
     * ignored.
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
