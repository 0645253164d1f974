/*
 * Drives the account API from tests the way the app's screens do, waiting on each asynchronous
 * request before returning. logIn goes through the app's own LoginCallback and ProfileFetcher, so
 * the session they store is where get then reads its bearer token from; tests therefore call logIn
 * before get or read. lastMessage inspects whichever dialog Robolectric recorded last.
 */
package studio.zaldafen.karotech.activities;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import android.app.Dialog;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.api.LoginCallback;
import app.api.LoginCallbacks;
import app.api.ProfileFetcher;
import app.prefs.SessionStore;
import kotlin.Unit;
import testsupport.ApiStandIn;

/** Steps the profile and settings tests share: log in and fetch the profile as the app does, read posts. */
final class AccountSteps {
    /**
     * {method} is a path parameter each request fills in, for example login or posts/3.
     */
    private static final String API = "https://app.example/wp-json/v1/app/{method}";

    private AccountSteps() {
    }

    /** POST login through LoginCallback (stores the session), then GET profile through ProfileFetcher. */
    static String logIn(String user, String password) {
        // Stays null until one of the three callbacks fires; each writes a different value, so
        // after the wait it holds "ok", the server's message, or "failed".
        AtomicReference<String> outcome = new AtomicReference<>();
        ANRequest.PostRequestBuilder login = new ANRequest.PostRequestBuilder<>(API);
        login.addPathParameter("method", "login");
        login.addBodyParameter("user_login", user);
        login.addBodyParameter("password", password);
        new ANRequest<>(login).getAsJSONObject(new LoginCallback(new LoginCallbacks(
                () -> set(outcome, "ok"), message -> set(outcome, message), () -> set(outcome, "failed"))));
        ApiStandIn.waitFor(() -> outcome.get() != null);
        // The profile fetch runs only after an ok login; its result is waited on but not returned,
        // so callers see only the login outcome.
        if (outcome.get().equals("ok")) {
            AtomicReference<String> profile = new AtomicReference<>();
            new ProfileFetcher(() -> set(profile, "ok"), message -> set(profile, message), () -> set(profile, "failed")).fetchProfile();
            ApiStandIn.waitFor(() -> profile.get() != null);
        }
        return outcome.get();
    }

    /** GET method with the stored token; the answer's data. */
    static JSONObject get(String method) {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder<>(API);
        request.addPathParameter("method", method);
        // The token is whatever the session holds, normally the one a prior logIn stored.
        request.addHeaders("Authorization", "bearer " + SessionStore.INSTANCE.getToken());
        new ANRequest<>(request).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                answer.set(response);
            }

            @Override
            public void onError(ANError error) {
                // An error yields an empty object rather than null, so the wait below still ends
                // and the caller gets no data instead of blocking.
                answer.set(new JSONObject());
            }
        });
        ApiStandIn.waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /** Opens each post as the logged-in user, so the server records the reads. */
    static void read(int firstId, int lastId) {
        for (int id = firstId; id <= lastId; id++) {
            get("posts/" + id);
        }
    }

    /** The text of the message dialog shown last, or null. */
    static String lastMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * The callbacks expect a Unit result, so this wraps the set for use in the lambdas above.
     */
    private static Unit set(AtomicReference<String> target, String value) {
        target.set(value);
        return Unit.INSTANCE;
    }
}
