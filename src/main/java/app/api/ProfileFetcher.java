/*
 * Fetches the signed-in user's profile with a GET authenticated by the stored bearer token and, on
 * status 200, replaces the local profile state with the reply. It first clears every entry in the
 * ObjectBox bioBox, then writes name, avatar, bio text and notification flags into SessionStore
 * and saves one Bio per element of each category array under "bio_detail". onSuccess fires after
 * that; other statuses send the reply's message to onError, and request failures reach only
 * onComplete. Any callback left null makes its outcome silently dropped.
 */
package app.api;

import io.objectbox.query.Query;

import org.json.JSONArray;
import org.json.JSONObject;

import app.data.ContentRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.androidnetworking.common.ANRequest;
import app.model.Bio;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import kotlin.Unit;

public final class ProfileFetcher {
    public final Function0<Unit> onComplete;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onSuccess;

    public ProfileFetcher(Function0<Unit> onSuccess, Function1<? super String, Unit> onError, Function0<Unit> onComplete) {
        this.onSuccess = onSuccess;
        this.onError = (Function1<String, Unit>) onError;
        this.onComplete = onComplete;
    }

    public final void fetchProfile() {
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder("https://app-backend.example/wp-json/v1/app/{method}");
        builder.addPathParameter("method", "profile");
        builder.addHeaders("Accept", "application/json");
        // the stored token may be kept under an encrypted key and with an encrypted value
        SecurePrefs securePrefs = SessionStore.securePrefs;
        String token;
        // With no secure prefs the token is null and the Authorization header carries just "bearer
        // ".
        if (securePrefs == null) {
            token = null;
        } else if (securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("TOKEN", securePrefs.keyCipher) : "TOKEN")) {
            token = securePrefs.decrypt(securePrefs.prefs.getString(securePrefs.useEncryptedKeys ? securePrefs.encrypt("TOKEN", securePrefs.keyCipher) : "TOKEN", ""));
        } else {
            token = "";
        }
        builder.addHeaders("Authorization", "bearer " + (token != null ? token : ""));
        // All profile requests share the class name as tag, which is how the networking library
        // can cancel them together.
        builder.setTag(ProfileFetcher.class.getName());
        new ANRequest(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                Function0<Unit> onComplete = ProfileFetcher.this.onComplete;
                if (onComplete == null) {
                    return;
                }
                onComplete.invoke();
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("status", 0) == 200) {
                    // drop all stored bio entries before saving the fresh ones
                    Query query = ContentRepository.bioBox.query().build();
                    // The wipe happens before "data" is checked, so a 200 reply without "data"
                    // leaves no bio entries stored.
                    query.remove();
                    // Without "data", the session fields below keep their old values, yet
                    // onSuccess still fires.
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        SessionStore sessionStore = SessionStore.INSTANCE;
                        sessionStore.putBoolean("IS_LOGGED_IN", true);
                        // optString yields "" for a missing key, so an absent field overwrites the
                        // stored value with an empty string.
                        sessionStore.putString("FULLNAME", data.optString("full_name"));
                        sessionStore.putString("AVATAR", data.optString("avatar"));
                        sessionStore.putString("BIO", data.optString("bio"));
                        JSONObject bioDetail = data.optJSONObject("bio_detail");
                        if (bioDetail != null) {
                            // category ids: brands 1, games 2, serials 3, movies 4, carcos 5, cars 6
                            JSONArray brands = bioDetail.optJSONArray("brands");
                            if (brands != null) {
                                int length = brands.length();
                                // Entries are saved in array order, one Bio per element, so
                                // duplicates in the reply become duplicate rows.
                                for (int i = 0; i < length; i++) {
                                    ContentRepository.saveBio(new Bio(1L, brands.optString(i)));
                                }
                            }
                            JSONArray games = bioDetail.optJSONArray("games");
                            if (games != null) {
                                int length = games.length();
                                for (int i = 0; i < length; i++) {
                                    ContentRepository.saveBio(new Bio(2L, games.optString(i)));
                                }
                            }
                            JSONArray serials = bioDetail.optJSONArray("serials");
                            if (serials != null) {
                                int length = serials.length();
                                for (int i = 0; i < length; i++) {
                                    ContentRepository.saveBio(new Bio(3L, serials.optString(i)));
                                }
                            }
                            JSONArray movies = bioDetail.optJSONArray("movies");
                            if (movies != null) {
                                int length = movies.length();
                                for (int i = 0; i < length; i++) {
                                    ContentRepository.saveBio(new Bio(4L, movies.optString(i)));
                                }
                            }
                            JSONArray carcos = bioDetail.optJSONArray("carcos");
                            if (carcos != null) {
                                int length = carcos.length();
                                for (int i = 0; i < length; i++) {
                                    ContentRepository.saveBio(new Bio(5L, carcos.optString(i)));
                                }
                            }
                            JSONArray cars = bioDetail.optJSONArray("cars");
                            if (cars != null) {
                                int length = cars.length();
                                for (int i = 0; i < length; i++) {
                                    ContentRepository.saveBio(new Bio(6L, cars.optString(i)));
                                }
                            }
                        }
                        // Without "setting" both notification flags keep whatever was stored
                        // before.
                        JSONObject setting = data.optJSONObject("setting");
                        if (setting != null) {
                            // optInt gives 0 for a missing key, so a flag is true only for exactly
                            // 1; for example update_notif 2 stores false.
                            sessionStore.putBoolean("UPDATE_NOTIF", setting.optInt("update_notif") == 1);
                            sessionStore.putBoolean("NEWS_NOTIF", setting.optInt("news_notif") == 1);
                        }
                    }
                    Function0<Unit> onSuccess = ProfileFetcher.this.onSuccess;
                    if (onSuccess != null) {
                        onSuccess.invoke();
                    }
                } else {
                    Function1<String, Unit> onError = ProfileFetcher.this.onError;
                    if (onError != null) {
                        MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", onError);
                    }
                }
            }
        });
    }
}
