package app.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import com.androidnetworking.common.ANRequest;

import app.api.SimpleCallbacks;
import app.api.SimpleCallback;
import app.binding.CommentInputBinding;
import app.prefs.SecurePrefs;
import app.prefs.SessionStore;
import app.viewmodel.InsertCommentErrorAction;
import app.viewmodel.ShowConnectionErrorCallback;
import app.viewmodel.SuccessStateCallback;
import app.viewmodel.ActionViewModel;

import studio.zaldafen.karotech.activities.InsertCommmentActivity;

/**
 * Type 0 goes back. Any other type checks the comment text and posts it.
 */
public final class InsertCommentClickListener implements View.OnClickListener {
    public final InsertCommmentActivity activity;
    public final int type;

    public InsertCommentClickListener(InsertCommmentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (type == 0) {
            ComponentActivity componentActivity = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentActivity, "this$0");
            componentActivity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        InsertCommmentActivity insertCommmentActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insertCommmentActivity, "this$0");
        CommentInputBinding commentInputBinding = insertCommmentActivity.binding;
        String token = null;
        if (commentInputBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String comment = commentInputBinding.commentText.getText().toString();
        // Text that is empty after StringsKt.trim is rejected with a toast, and no request is sent. The
        // unchanged text is what gets posted.
        if (kotlin.text.StringsKt.trim(comment).toString().length() == 0) {
            Toast.makeText(insertCommmentActivity, "دیدگاه شما نمیتواند خالی باشد", Toast.LENGTH_SHORT).show();
        } else {
            ActionViewModel viewModel = insertCommmentActivity.getViewModel();
            Object sending = viewModel.getSending().getValue();
            Boolean b = Boolean.TRUE;
            // Skip the request while another one is still running.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(sending, b)) {
                // Sending is set to TRUE before the call, so repeat clicks are skipped until the
                // callback actions change it.
                viewModel.getSending().setValue(b);
                SimpleCallbacks callback = new SimpleCallbacks(new SuccessStateCallback(viewModel),
                        new InsertCommentErrorAction(viewModel), new ShowConnectionErrorCallback(viewModel));
                String postId = (String) ((androidx.lifecycle.MutableLiveData) viewModel.postId.getValue()).getValue();
                // A missing post id is sent as an empty post_id instead of blocking the request.
                String postIdValue = postId == null ? "" : postId;
                ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://site.example/wp-json/v1/app/{method}");
                builder.addPathParameter("method", "comments");
                builder.addBodyParameter("post_id", postIdValue);
                builder.addBodyParameter("comment", comment);
                // With no secure prefs, or no stored TOKEN, the Authorization value is "bearer "
                // followed by an empty token.
                SecurePrefs securePrefs = SessionStore.securePrefs;
                if (securePrefs != null) {
                    // The preference key is encoded when key encryption is enabled.
                    if (securePrefs.prefs.contains(securePrefs.useEncryptedKeys ? securePrefs.encrypt("TOKEN", securePrefs.keyCipher) : "TOKEN")) {
                        // The same key form is used to check and to read. The stored string goes
                        // through decrypt before use.
                        token = securePrefs.decrypt(securePrefs.prefs.getString(securePrefs.useEncryptedKeys ? securePrefs.encrypt("TOKEN", securePrefs.keyCipher) : "TOKEN", ""));
                    } else {
                        token = "";
                    }
                }
                builder.addHeaders("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("bearer ", token != null ? token : ""));
                builder.addHeaders("Accept", "application/json");
                builder.setTag(SimpleCallbacks.class.getName());
                new ANRequest<>(builder).getAsJSONObject(new SimpleCallback(callback));
            }
        }
    }
}
