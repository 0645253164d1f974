// Stands in for the app's server (with its sign-in provider): the id tokens that the API stand-in's
// google-login accepts. The sign-in stand-in makes them with make(); no other token passes verify().
// A token is "stub-google:<subject>:<email>:<name>.<signature>", the signature being the
// Base64url (unpadded) HMAC-SHA256 of the part before the last dot under SECRET.
package apistub;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class GoogleIdTokens {
    /** The secret shared by the sign-in stand-in and the API stand-in. */
    private static final String SECRET = "api-stand-in google sign-in secret";
    private static final String PREFIX = "stub-google:";

    /** The account an id token names. */
    public static final class Account {
        public final String subject, email, name;

        Account(String subject, String email, String name) {
            this.subject = subject;
            this.email = email;
            this.name = name;
        }
    }

    private GoogleIdTokens() {
    }

    /** An id token for the account; subject and email must not hold ':'. */
    public static String make(String subject, String email, String name) {
        String payload = PREFIX + subject + ":" + email + ":" + name;
        return payload + "." + sign(payload);
    }

    /** The account of a token made by make(), or null for any other token. */
    public static Account verify(String token) {
        // Tokens are accepted with no expiry, issuer or audience check, unlike Google id tokens,
        // which are signed JWTs whose exp, iss and aud claims a verifier checks against Google's
        // public keys.
        int dot = token == null ? -1 : token.lastIndexOf('.');
        if (dot < 0 || !token.startsWith(PREFIX)) {
            return null;
        }
        String payload = token.substring(0, dot);
        byte[] given = token.substring(dot + 1).getBytes(StandardCharsets.US_ASCII);
        if (!MessageDigest.isEqual(given, sign(payload).getBytes(StandardCharsets.US_ASCII))) {
            return null;
        }
        String[] parts = payload.substring(PREFIX.length()).split(":", 3);
        if (parts.length < 3 || parts[0].isEmpty() || parts[1].isEmpty()) {
            return null;
        }
        return new Account(parts[0], parts[1], parts[2]);
    }

    private static String sign(String payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
