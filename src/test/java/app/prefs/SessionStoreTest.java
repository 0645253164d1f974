/*
 * Writes the login flag and token through SessionStore and reads them back. It then opens the same
 * KAROTECH preferences file directly to check that neither the key names nor the plain values
 * appear in it.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {

    @Test
    public void loginFlagAndTokenComeBackAndAreStoredEncrypted() {
        Context context = RuntimeEnvironment.getApplication();
        // init comes before any read or write; on a fresh test application nothing is stored yet,
        // so the user starts logged out.
        SessionStore.INSTANCE.init(context);
        assertFalse(SessionStore.INSTANCE.isLoggedIn());

        SessionStore.INSTANCE.putBoolean("IS_LOGGED_IN", true);
        SessionStore.INSTANCE.setToken("token-123");

        assertTrue(SessionStore.INSTANCE.isLoggedIn());
        assertEquals("token-123", SessionStore.INSTANCE.getToken());

        SharedPreferences raw = context.getSharedPreferences("KAROTECH", Context.MODE_PRIVATE);
        // Exactly two entries, one per value written, so nothing else is left in the file beside
        // them.
        assertEquals(2, raw.getAll().size());
        for (Map.Entry<String, ?> e : raw.getAll().entrySet()) {
            assertFalse(e.getKey().contains("IS_LOGGED_IN") || e.getKey().contains("TOKEN"));
            assertFalse(e.getValue().toString().contains("token-123") || e.getValue().equals("true"));
        }
    }
}
