/*
 * Keeps preference values as Base64 AES/CBC ciphertext in a private SharedPreferences file, with
 * an AES/ECB cipher for key names. The constructor creates three ciphers, then initCiphers hashes
 * the secret into one AES key that all three share. encrypt and decrypt move between UTF-8 strings
 * and Base64 ciphertext, and putEncrypted writes and commits one value.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurePrefs {


    public final SharedPreferences prefs;
    /**
     * Read by SessionStore to decide whether each key name is passed through keyCipher before a
     * lookup or write.
     */
    public final boolean useEncryptedKeys;

    public static class CryptoException extends RuntimeException {
        public CryptoException(Throwable cause) {
            super(cause);
        }
    }


    public final Cipher encryptor;
    public final Cipher decryptor;


    /**
     * ECB takes no IV, so the same key string always encrypts to the same text; that is what lets
     * an encrypted key name be found again later.
     */
    public final Cipher keyCipher; /* only used if useEncryptedKeys is true */


    /**
     * Base64-decodes, decrypts and reads the bytes as UTF-8; any exception, including the
     * CryptoExceptions thrown inside, is caught below, so this never throws and returns an empty
     * string on failure.
     */
    public String decrypt(String encrypted) {

        try {

            byte[] result = null;

            byte[] bytes = Base64.decode(encrypted, Base64.NO_WRAP);

            try {
                result = this.decryptor.doFinal(bytes);
            } catch (Exception e) { throw new CryptoException(e);
            }

            try {
                return new String( result, "UTF-8" );
            } catch (UnsupportedEncodingException e) { throw new CryptoException(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An empty result parses to false in BoolPrefs but makes Integer.parseInt in
            // SessionStore.getInt throw NumberFormatException.
            return "";
        }
    }

    /**
     Encrypts a string and returns the result Base64-encoded
     @param str:String => The string to encrypt
     @param cipher:Cipher => The cipher to encrypt
     @return String => The encrypted string
     */
    public String encrypt(String str, Cipher cipher) {

            byte[] securedData;

            byte[] array;

            UnsupportedEncodingException e;

            try {

                array = str.getBytes("UTF-8");
                try {
                    // doFinal returns the cipher to its initialised state, so the same Cipher can
                    // encrypt the next string with the same key and IV.
                    securedData = cipher.doFinal(array);

                } catch (Exception e1) { throw new CryptoException(e1);
                }
            } catch (UnsupportedEncodingException e2) {
                e = e2;
                throw new CryptoException(e);
            }
            // NO_WRAP emits one line with no newlines, so equal inputs give equal strings, which
            // encrypted key names rely on.
            return Base64.encodeToString(securedData, Base64.NO_WRAP);
    }


    public void initCiphers(String secureKey) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        byte[] paddedIV;
        // The IV comes from a fixed string, so values written in one run stay decryptable in the
        // next; arraycopy takes exactly one block (16 bytes for AES), so the string must be at
        // least that long.
        byte[] ivBytes = "fldsjfodasjifudslfjdsaofshaufihadsf".getBytes();

        paddedIV = new byte[this.encryptor.getBlockSize()];
        System.arraycopy(ivBytes, 0, paddedIV, 0, this.encryptor.getBlockSize());
        IvParameterSpec ivSpec = new IvParameterSpec(paddedIV);

        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.reset();
        // SHA-256 turns a secret of any length into 32 bytes, used as an AES-256 key.
        byte[] keyBytes = md.digest(secureKey.getBytes("UTF-8"));
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES/CBC/PKCS5Padding");


        this.encryptor.init(Cipher.ENCRYPT_MODE, key, ivSpec);

        this.decryptor.init(Cipher.DECRYPT_MODE, key, ivSpec);


        this.keyCipher.init(Cipher.ENCRYPT_MODE, key);
    }

    /**
     * Ciphers are created before initCiphers because it reads encryptor's block size. Any setup
     * failure surfaces as an unchecked CryptoException.
     */
    public SecurePrefs(Context context, String preferenceName, String secureKey, boolean useEncryptedKeys)  {

        try {

            this.encryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            this.decryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            this.keyCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            this.initCiphers(secureKey);
            this.prefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
            this.useEncryptedKeys = useEncryptedKeys;
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }



    public static SecurePrefs instance = null;



    public final void putEncrypted(String key, String value) {
        String encValue = this.encrypt(value, this.encryptor);
        this.prefs.edit().putString(key, encValue).commit();
    }

   public void commit (){
       this.prefs.edit().commit();
   }


}
