/*
 * Null gives false, and the whole text must match, so a leading or trailing space fails.
 */
package app.util;

import android.util.Patterns;

/**
 * The e-mail check of the login, register and password-recovery forms.
 */
public final class EmailValidator {

    public static boolean isValidEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
