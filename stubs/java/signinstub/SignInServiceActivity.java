// Stands in for the Google sign-in service (the account sign-in of Google Play services), which is
// not here; the client library, play-services-auth, is the real one. The app's sign-in intent (made
// by GoogleSignInClient.getSignInIntent) is handed to this Activity in place of the service, and
// it answers at once, as the service does once the user has picked an account: RESULT_OK with the
// signed-in account that GoogleSignIn.getSignedInAccountFromIntent reads. The account is the
// device's: the system property signin.account ("subject:email:name"), else DEFAULT_ACCOUNT. Its
// id token, given when the request asks for one, is made by apistub.GoogleIdTokens.make, so the
// API stand-in's google-login accepts it. An intent that is no sign-in request is cancelled.
package signinstub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;

import apistub.GoogleIdTokens;

public final class SignInServiceActivity extends Activity {
    public static final String DEFAULT_ACCOUNT = "100001:reza@example.com:Reza Ahmadi";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle config = getIntent().getBundleExtra("config");
        Parcelable request = config == null ? null : config.getParcelable("config");
        if (!(request instanceof SignInConfiguration)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // zba() is the library's (20.7.0) accessor for the options the app signs in with.
        GoogleSignInOptions options = ((SignInConfiguration) request).zba();
        String[] account = System.getProperty("signin.account", DEFAULT_ACCOUNT).split(":", 3);
        String[] names = account[2].split(" ", 2);
        String idToken = options.isIdTokenRequested() ? GoogleIdTokens.make(account[0], account[1], account[2]) : null;
        // zaa is the library's factory of an account: id, id token, e-mail, display name, given
        // and family name, photo, expiry (seconds), obfuscated id and granted scopes.
        GoogleSignInAccount signedIn = GoogleSignInAccount.zaa(account[0], idToken, account[1], account[2],
                names[0], names.length > 1 ? names[1] : "", null, System.currentTimeMillis() / 1000 + 3600,
                account[0], new HashSet<>(options.getScopes()));
        // The account never carries a server auth code, even when the options asked for one with
        // requestServerAuthCode, which the real service supplies.
        setResult(RESULT_OK, new Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
                .putExtra("googleSignInAccount", signedIn));
        finish();
    }
}
