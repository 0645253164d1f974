/*
 * Click handler for the change-password screen whose action code picks between back navigation and
 * submitting the form. Submitting first writes one message per field into the view model's error
 * LiveData values, then reads those values back. Only when all three are cleared and no request is
 * loading does it set loading, build a POST with both passwords and a bearer token read from
 * SessionStore.securePrefs, and hand the JSON reply to a SuccessCallback that wraps the view
 * model's stop, error and failure actions.
 */
package app.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;
import com.androidnetworking.common.ANRequest;

import app.api.CallbackSet;
import app.api.SuccessCallback;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import app.viewmodel.ChangePasswordFailureAction;
import app.viewmodel.ErrorHandler;
import app.viewmodel.LoadingStopAction;
import app.viewmodel.StatusViewModel;

import studio.zaldafen.karotech.R;
import studio.zaldafen.karotech.activities.ChangePasswordActivity;

public final class ChangePasswordClickListener implements View.OnClickListener {
   // 0 goes back, any other value validates the form and submits it
   public final int action;
   public final ChangePasswordActivity activity;

   public ChangePasswordClickListener(ChangePasswordActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         ComponentActivity componentActivity = this.activity;
         // Going through the dispatcher runs any registered back callbacks, the same as a system
         // back press.
         componentActivity.getOnBackPressedDispatcher().onBackPressed();
         return;
      default:
         androidx.lifecycle.MutableLiveData<String> oldPasswordError = this.activity.getViewModel().getOldPasswordError();
         String oldPasswordMessage;
         // An empty field gets the empty-field message, 1 to 7 characters get wrong_password, and
         // 8 or more clear it; for example, a 5-character entry sets wrong_password.
         if (this.activity.binding.oldPasswordInput.getText().length() == 0) {
            oldPasswordMessage = this.activity.getString(R.string.empty_old_password);
         } else {
            oldPasswordMessage = this.activity.binding.oldPasswordInput.getText().length() < 8 ? this.activity.getString(R.string.wrong_password) : "";
         }
         oldPasswordError.setValue(oldPasswordMessage);

         androidx.lifecycle.MutableLiveData<String> newPasswordError = this.activity.getViewModel().getNewPasswordError();
         String newPasswordMessage;
         // The new password uses the same length rule as the old one, with its own empty-field
         // message.
         if (this.activity.binding.newPasswordInput.getText().length() == 0) {
            newPasswordMessage = this.activity.getString(R.string.empty_password);
         } else {
            newPasswordMessage = this.activity.binding.newPasswordInput.getText().length() < 8 ? this.activity.getString(R.string.wrong_password) : "";
         }
         newPasswordError.setValue(newPasswordMessage);

         androidx.lifecycle.MutableLiveData<String> redoPasswordError = this.activity.getViewModel().getRepeatPasswordError();
         String redoPasswordMessage;
         // The repeat field has no length check; it only has to equal the new password exactly, so
         // "abcdefgh" against "abcdefgh" clears it and any one-character difference sets
         // wrong_password_redo.
         if (this.activity.binding.repeatPasswordInput.getText().length() == 0) {
            redoPasswordMessage = this.activity.getString(R.string.empty_password_redo);
         } else if (this.activity.binding.repeatPasswordInput.getText().toString().equals(this.activity.binding.newPasswordInput.getText().toString())) {
            redoPasswordMessage = "";
         } else {
            redoPasswordMessage = this.activity.getString(R.string.wrong_password_redo);
         }
         redoPasswordError.setValue(redoPasswordMessage);

         // An error counts as cleared when it is null or passes the StringsKt.isBlank check. The request
         // goes out only when all three are cleared.
         boolean hasError = true;
         CharSequence oldError = this.activity.getViewModel().getOldPasswordError().getValue();
         if (oldError == null || kotlin.text.StringsKt.isBlank(oldError)) {
            CharSequence newError = this.activity.getViewModel().getNewPasswordError().getValue();
            if (newError == null || kotlin.text.StringsKt.isBlank(newError)) {
               CharSequence redoError = this.activity.getViewModel().getRepeatPasswordError().getValue();
               if (redoError == null || kotlin.text.StringsKt.isBlank(redoError)) {
                  hasError = false;
               }
            }
         }

         if (!hasError) {
            StatusViewModel viewModel = this.activity.getViewModel();
            // The passwords are read again from the inputs at send time, after validation has
            // passed.
            String oldPassword = this.activity.binding.oldPasswordInput.getText().toString();
            String newPassword = this.activity.binding.newPasswordInput.getText().toString();
            Object loading = viewModel.getLoading().getValue();
            // Skip the request while another one is still running
            if (!Boolean.TRUE.equals(loading)) {
               // Loading is set before the request is built, so a second click while this one is
               // in flight hits the skip above.
               viewModel.getLoading().setValue(Boolean.TRUE);
               CallbackSet callbacks = new CallbackSet(new LoadingStopAction(viewModel), new ErrorHandler(viewModel), new ChangePasswordFailureAction(viewModel));
               ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://blog.example/wp-json/v1/app/{method}");
               // This fills the {method} placeholder of the endpoint path with "profile".
               builder.addPathParameter("method", "profile");
               builder.addBodyParameter("old_password", oldPassword);
               builder.addBodyParameter("new_password", newPassword);
               // The token stays null when securePrefs is null, and the header then carries
               // "bearer " with nothing after it.
               String token = null;
               SecurePrefs prefs = SessionStore.securePrefs;
               if (prefs != null) {
                  // When useEncryptedKeys is on, the key is the encrypted form of TOKEN, otherwise
                  // plain TOKEN. contains and getString must use the same form.
                  if (prefs.prefs.contains(prefs.useEncryptedKeys ? prefs.encrypt("TOKEN", prefs.keyCipher) : "TOKEN")) {
                     token = prefs.decrypt(prefs.prefs.getString(prefs.useEncryptedKeys ? prefs.encrypt("TOKEN", prefs.keyCipher) : "TOKEN", ""));
                  } else {
                     // A missing key gives an empty token rather than a null one.
                     token = "";
                  }
               }
               builder.addHeaders("Authorization", "bearer " + (token != null ? token : ""));
               builder.addHeaders("Accept", "application/json");
               // The tag is CallbackSet's class name, a fixed string, so requests sharing it can't
               // be told apart by tag.
               builder.setTag(CallbackSet.class.getName());
               new ANRequest<>(builder).getAsJSONObject(new SuccessCallback(callbacks));
            }
         }
      }
   }
}
