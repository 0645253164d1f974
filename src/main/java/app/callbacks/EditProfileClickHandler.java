/*
 * Handles taps on the edit-profile screen, with kind choosing between back navigation, image
 * picking, and validating and saving the profile. The save path first writes the first-name and
 * family-name errors into the view model. It then splits six text inputs on "،" into
 * ContentRepository categories 1 to 6, and builds a JSON POST from the two names plus whatever
 * getItems returns for each category. The view model's saving flag gates sending, the
 * Authorization header takes the token from SessionStore's secure preferences, and
 * ProfileSaveCallback reports the outcome to the view model through three actions.
 */
package app.callbacks;

import android.view.View;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;

import app.api.ProfileSaveCallbacks;
import app.api.ProfileSaveCallback;
import app.data.ContentRepository;
import app.model.Bio;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import app.viewmodel.DashboardSaveFailureAction;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.DashboardSaveErrorAction;
import app.viewmodel.HideLoadingShowDoneAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import studio.zaldafen.karotech.R;
import studio.zaldafen.karotech.activities.EditProfileActivity;

/**
 * Click handler for EditProfileActivity views.
 */
public final class EditProfileClickHandler implements View.OnClickListener {

    /**
     * kind picks the action: 0 goes back, 1 opens the image picker, and every
     * other value validates and submits the profile.
     */
    public final int kind;
    /**
     * Supplies the view bindings, view model and back dispatcher that every branch works on.
     */
    public final EditProfileActivity activity;

    public EditProfileClickHandler(EditProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only the JSONObject.put calls in the save path declare JSONException; the catch turns it
        // into an unchecked throw so onClick keeps the listener's signature.
        try {
            switch (this.kind) {
                case 0: {
                    EditProfileActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Going through the dispatcher lets any registered back callbacks run before
                    // the default back behaviour.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                case 1: {
                    EditProfileActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.pickImage();
                    return;
                }
                default: {
                    EditProfileActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // empty serves both as the no-error value for the two fields and as the token
                    // fallback further down.
                    String empty = "";
                    // A field counts as empty only when its text length is 0, so a name typed as
                    // only spaces passes. Each error is reset to "" on every click, which clears
                    // an error from an earlier click once the field is filled.
                    activity.getViewModel().getFirstNameError().setValue(activity.binding.firstNameInput.getText().length() == 0 ? activity.getString(R.string.empty_name) : empty);
                    activity.getViewModel().getFamilyNameError().setValue(activity.binding.familyInput.getText().length() == 0 ? activity.getString(R.string.empty_family) : empty);
                    boolean hasError;
                    // hasError is true when either stored error is non-null and not blank.
                    // Example: first name "x" and an empty family name give "" and the
                    // empty_family text, so hasError is true and nothing is stored or sent.
                    CharSequence nameError = activity.getViewModel().getFirstNameError().getValue();
                    if (nameError == null || StringsKt.isBlank(nameError)) {
                        CharSequence familyError = activity.getViewModel().getFamilyNameError().getValue();
                        hasError = familyError != null && !StringsKt.isBlank(familyError);
                    } else {
                        hasError = true;
                    }
                    if (!hasError) {
                        // Splitting empty text would give one empty string, so the length check
                        // keeps an empty input from adding an item. Example: brand text "a،b" adds
                        // "a" and "b" under category 1; limit 0 puts no cap on the number of
                        // parts.
                        if (activity.binding.brandInput.getText().toString().length() > 0) {
                            for (String item : StringsKt.split(activity.binding.brandInput.getText().toString(), new String[]{"،"}, false, 0)) {
                                ContentRepository.add(1L, item);
                            }
                        }
                        if (activity.binding.gameInput.getText().toString().length() > 0) {
                            for (String item : StringsKt.split(activity.binding.gameInput.getText().toString(), new String[]{"،"}, false, 0)) {
                                ContentRepository.add(2L, item);
                            }
                        }
                        if (activity.binding.serialInput.getText().toString().length() > 0) {
                            for (String item : StringsKt.split(activity.binding.serialInput.getText().toString(), new String[]{"،"}, false, 0)) {
                                ContentRepository.add(3L, item);
                            }
                        }
                        if (activity.binding.movieInput.getText().toString().length() > 0) {
                            for (String item : StringsKt.split(activity.binding.movieInput.getText().toString(), new String[]{"،"}, false, 0)) {
                                ContentRepository.add(4L, item);
                            }
                        }
                        // companyInput feeds category 5.
                        if (activity.binding.companyInput.getText().toString().length() > 0) {
                            for (String item : StringsKt.split(activity.binding.companyInput.getText().toString(), new String[]{"،"}, false, 0)) {
                                ContentRepository.add(5L, item);
                            }
                        }
                        if (activity.binding.carInput.getText().toString().length() > 0) {
                            for (String item : StringsKt.split(activity.binding.carInput.getText().toString(), new String[]{"،"}, false, 0)) {
                                ContentRepository.add(6L, item);
                            }
                        }
                        // Items reach ContentRepository.add before the saving check, so a click
                        // while a save is pending still passes them on, though no second request
                        // goes out.
                        DashboardViewModel viewModel = activity.getViewModel();
                        String firstName = activity.binding.firstNameInput.getText().toString();
                        String lastName = activity.binding.familyInput.getText().toString();
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(firstName, "firstName");
                        Intrinsics.checkNotNullParameter(lastName, "lastName");
                        // saving works as an in-flight flag. It is set before the request is
                        // built, so repeated clicks send only one request while it stays true.
                        // Nothing in this method sets it back.
                        if (!Intrinsics.areEqual(viewModel.getSaving().getValue(), Boolean.TRUE)) {
                            viewModel.getSaving().setValue(Boolean.TRUE);
                            // All three actions receive this same view model, so whichever one the
                            // response triggers reports back into it.
                            ProfileSaveCallbacks callbacks = new ProfileSaveCallbacks(new HideLoadingShowDoneAction(viewModel), new DashboardSaveErrorAction(viewModel), new DashboardSaveFailureAction(viewModel));
                            // The {method} placeholder in the path is filled from the path parameter, here
                            // with "profile".
                            ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder<>("https://backend.example/wp-json/v1/app/{method}");
                            request.addPathParameter("method", "profile");
                            JSONObject body = new JSONObject();
                            body.put("first_name", firstName);
                            body.put("last_name", lastName);
                            JSONArray brands = new JSONArray();
                            // The arrays are built from getItems rather than from the text just
                            // split, so they carry whatever the repository returns for each
                            // category; an empty category is still sent, e.g. no car entries gives
                            // "cars": [].
                            List<Bio> brandItems = ContentRepository.getItems(1L);
                            if (!brandItems.isEmpty()) {
                                for (Bio bio : brandItems) {
                                    brands.put(bio.content);
                                }
                            }
                            body.put("brands", brands);
                            JSONArray games = new JSONArray();
                            List<Bio> gameItems = ContentRepository.getItems(2L);
                            if (!gameItems.isEmpty()) {
                                for (Bio bio : gameItems) {
                                    games.put(bio.content);
                                }
                            }
                            body.put("games", games);
                            JSONArray serials = new JSONArray();
                            List<Bio> serialItems = ContentRepository.getItems(3L);
                            if (!serialItems.isEmpty()) {
                                for (Bio bio : serialItems) {
                                    serials.put(bio.content);
                                }
                            }
                            body.put("serials", serials);
                            JSONArray movies = new JSONArray();
                            List<Bio> movieItems = ContentRepository.getItems(4L);
                            if (!movieItems.isEmpty()) {
                                for (Bio bio : movieItems) {
                                    movies.put(bio.content);
                                }
                            }
                            body.put("movies", movies);
                            JSONArray carCompanies = new JSONArray();
                            List<Bio> carCompanyItems = ContentRepository.getItems(5L);
                            if (!carCompanyItems.isEmpty()) {
                                for (Bio bio : carCompanyItems) {
                                    carCompanies.put(bio.content);
                                }
                            }
                            // Category 5 goes out under the key "carcos", while its text came from
                            // companyInput.
                            body.put("carcos", carCompanies);
                            JSONArray cars = new JSONArray();
                            List<Bio> carItems = ContentRepository.getItems(6L);
                            if (!carItems.isEmpty()) {
                                for (Bio bio : carItems) {
                                    cars.put(bio.content);
                                }
                            }
                            body.put("cars", cars);
                            // The body is sent as a raw string; body.toString() escapes the names
                            // and items as JSON strings.
                            request.addStringBody(body.toString());
                            // The stored key name is encrypted when the preferences encrypt their keys
                            String token = null;
                            SecurePrefs prefs = SessionStore.securePrefs;
                            if (prefs != null) {
                                // The "" default of getString is not reached, since contains has
                                // just confirmed the key. token stays null only when
                                // SessionStore.securePrefs is null.
                                if (prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("TOKEN", prefs.keyCipher) : "TOKEN")) {
                                    token = prefs.decrypt(prefs.prefs.getString(prefs.useEncryptedKeys ? prefs.encrypt("TOKEN", prefs.keyCipher) : "TOKEN", ""));
                                } else {
                                    token = "";
                                }
                            }
                            // Example: a stored token "abc" gives "bearer abc"; no stored token or
                            // no secure preferences give "bearer " with nothing after it.
                            request.addHeaders("Authorization", Intrinsics.stringPlus("bearer ", token != null ? token : empty));
                            request.addHeaders("Accept", "application/json");
                            // The tag groups this request under the class name of
                            // ProfileSaveCallbacks, which the networking library can use to find
                            // or cancel requests carrying that tag.
                            request.setTag(ProfileSaveCallbacks.class.getName());
                            // ProfileSaveCallback receives the same names that were sent, together
                            // with the three view-model actions wrapped in callbacks.
                            new ANRequest<>(request).getAsJSONObject(new ProfileSaveCallback(firstName, lastName, callbacks));
                        }
                    }
                    return;
                }
            }
        } catch (JSONException e) {
            // The exception leaves onClick as the same JSONException, not wrapped in another type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the checked exception is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end the branch.
        throw (T) thrown;
    }

}
