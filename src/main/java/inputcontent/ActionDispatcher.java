/*
 * Routes observed updates to the screen that registered for them. Each constructor records a kind
 * code and a screen object, and onChanged switches on that code to decide how to cast the incoming
 * value and what to do with it. List values are pushed into the screen's adapter. A true Boolean
 * shows a message, triggers a back navigation, or both, and kind 11 runs a received function on
 * the target. The target's mAdapter, adapter and lastItemCount fields are read and written
 * directly, so the observer shares that state with its screen.
 */
package inputcontent;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import studio.zaldafen.karotech.R;
import studio.zaldafen.karotech.activities.AllCommentsActivity;
import studio.zaldafen.karotech.activities.AllViewedPostsActivity;
import studio.zaldafen.karotech.activities.ChangePasswordActivity;
import studio.zaldafen.karotech.activities.ForgetPasswordActivity;
import studio.zaldafen.karotech.activities.InsertCommmentActivity;
import studio.zaldafen.karotech.activities.LoginActivity;
import studio.zaldafen.karotech.activities.PostCommentsActivitry;
import studio.zaldafen.karotech.activities.RegisterActivity;

/**
 * One observer serves several screens. The constructor fixes kind, and onChanged casts target and
 * data to the types its kind expects, so a target or value of another type ends in a
 * ClassCastException.
 */
public final class ActionDispatcher
implements Observer {

    /**
     * Fixed by whichever constructor was used; 11 through 19 are the only values set, and the
     * default branch of onChanged is reached only by 19.
     */
    public final int kind;
    /**
     * Kept as Object so one field serves every screen; onChanged casts it back according to kind.
     */
    public final Object target;

    // The kind selects the target and the callback it serves:
    // 11-19: observers
    public ActionDispatcher(Object target) {
        // Kind 11 accepts any target; the value delivered later must be a Function1, which is
        // called with this target as its argument.
        this.kind = 11;
        this.target = target;
    }

    public ActionDispatcher(AllCommentsActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public ActionDispatcher(AllViewedPostsActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public ActionDispatcher(ChangePasswordActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public ActionDispatcher(ForgetPasswordActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public ActionDispatcher(InsertCommmentActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public ActionDispatcher(LoginActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public ActionDispatcher(PostCommentsActivitry target) {
        this.kind = 18;
        this.target = target;
    }

    public ActionDispatcher(RegisterActivity target) {
        this.kind = 19;
        this.target = target;
    }

    @Override
    public void onChanged(Object data) {
        // Each branch casts data itself, so a value of the wrong type fails only when it is
        // delivered, not when the observer is created.
        switch (this.kind) {
            case 11: {
                Object object = this.target;
                Function1 function = (Function1) data;
                // A null function is skipped, and the function's return value is dropped.
                if (function != null) {
                    function.invoke(object);
                }
                break;
            }
            case 12: {
                AllCommentsActivity allCommentsActivity = (AllCommentsActivity) this.target;
                List commentList = (List) data;
                Intrinsics.checkNotNullParameter(allCommentsActivity, "this$0");
                // A null list changes nothing, including lastItemCount.
                if (commentList != null) {
                    ListAdapter mAdapter = allCommentsActivity.mAdapter;
                    // A null adapter means the screen's late-initialized field was never set; the
                    // check throws an uninitialized-property exception instead of dereferencing
                    // null.
                    if (mAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    mAdapter.submitList(commentList);
                    RecyclerView.Adapter mAdapter2 = allCommentsActivity.mAdapter;
                    if (mAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // lastItemCount is read before it is overwritten, so the notified range starts
                    // where the previous list ended. Example: a previous list of 25 items and a
                    // new list of 50 notifies 25 items from position 25, then stores 50.
                    mAdapter2.notifyItemRangeChanged(allCommentsActivity.lastItemCount, 25);
                    allCommentsActivity.lastItemCount = commentList.size();
                }
                break;
            }
            case 13: {
                AllViewedPostsActivity allViewedPostsActivity = (AllViewedPostsActivity) this.target;
                List postList = (List) data;
                Intrinsics.checkNotNullParameter(allViewedPostsActivity, "this$0");
                if (postList != null) {
                    ListAdapter mAdapter = allViewedPostsActivity.mAdapter;
                    if (mAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    mAdapter.submitList(postList);
                    RecyclerView.Adapter mAdapter2 = allViewedPostsActivity.mAdapter;
                    if (mAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // Same sequence as kind 12: submit the list, notify 25 items from the old
                    // count, then record the new size.
                    mAdapter2.notifyItemRangeChanged(allViewedPostsActivity.lastItemCount, 25);
                    allViewedPostsActivity.lastItemCount = postList.size();
                }
                break;
            }
            case 14: {
                Boolean changed = (Boolean) data;
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                // Unboxing makes a null value throw a NullPointerException; false does nothing.
                if (changed.booleanValue()) {
                    // Navigates back first, then shows a long toast that uses the activity as its
                    // context.
                    changePasswordActivity.getOnBackPressedDispatcher().onBackPressed();
                    Toast.makeText(changePasswordActivity, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 15: {
                Boolean sent = (Boolean) data;
                ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(forgetPasswordActivity, "this$0");
                // Only true shows the message, and the screen stays open, unlike the
                // password-change, login and register branches.
                if (sent.booleanValue()) {
                    forgetPasswordActivity.showInfoMessage(null, "\u0627\u06CC\u0645\u06CC\u0644 \u0628\u0627\u0632\u06CC\u0627\u0628\u06CC \u0628\u0647 \u0634\u0645\u0627 \u0641\u0631\u0633\u062A\u0627\u062F\u0647 \u0634\u062F");
                }
                break;
            }
            case 16: {
                Boolean submitted = (Boolean) data;
                InsertCommmentActivity insertCommmentActivity = (InsertCommmentActivity) this.target;
                Intrinsics.checkNotNullParameter(insertCommmentActivity, "this$0");
                // A null value fails here in the Intrinsics check, before any unboxing.
                Intrinsics.checkNotNullExpressionValue(submitted, "it");
                if (submitted.booleanValue()) {
                    Toast.makeText(insertCommmentActivity, insertCommmentActivity.getString(R.string.comment_submitted), Toast.LENGTH_LONG).show();
                    // Resets the stored value to false before leaving, so a later delivery of that
                    // value does not repeat the toast and the back navigation.
                    insertCommmentActivity.getViewModel().getSubmitted().setValue(false);
                    insertCommmentActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            case 17: {
                Boolean loggedIn = (Boolean) data;
                LoginActivity loginActivity = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // True closes the login screen with a back press; no message is shown.
                if (loggedIn.booleanValue()) {
                    loginActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            case 18: {
                PostCommentsActivitry postCommentsActivitry = (PostCommentsActivitry) this.target;
                List comments = (List) data;
                Intrinsics.checkNotNullParameter(postCommentsActivitry, "this$0");
                ListAdapter commentsAdapter;
                // Unlike kinds 12 and 13, no range or lastItemCount is tracked here. The list is only
                // handed to the adapter.
                if (comments != null) {
                    commentsAdapter = postCommentsActivitry.adapter;
                    if (commentsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    commentsAdapter.submitList(comments);
                }
                break;
            }
            default: {
                // Reached only by kind 19, since no constructor sets another value; it acts like
                // kind 17, but for the register screen.
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                Boolean loggedIn = (Boolean) data;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                if (loggedIn.booleanValue()) {
                    registerActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
        }
    }
}
