/*
 * Performs deferred layout work for the edit-profile screen, with kind choosing one of three jobs
 * on the activity. Kind 0 copies headerLayout's current bottom padding into basePaddingBottom.
 * Kind 1 shows progressDialog at the top-left of its anchor's window, but only when it is not
 * already showing and the anchor has a window token. Any other kind applies at most one value from
 * bottomInsets through applyBottomInset and then empties that list.
 */
package app.callbacks;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;

import java.util.List;

import studio.zaldafen.karotech.activities.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import app.popup.DropdownPopup;

public final class EditProfileLayoutTask implements Runnable {

    /**
     * kind 0 records the tag layout's bottom padding, 1 shows the progress popup, and every other
     * value applies a bottom inset taken from bottomInsets.
     */
    public final int kind;
    public final EditProfileActivity activity;

    public EditProfileLayoutTask(EditProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean attached = false;
        IBinder windowToken = null;
        switch (kind) {
            case 0: {
                EditProfileActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // basePaddingBottom keeps the tag layout's padding as it is at the moment this task
                // runs.
                activity.basePaddingBottom = activity.binding.headerLayout.getPaddingBottom();
                return;
            }
            case 1: {
                EditProfileActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DropdownPopup popup = activity.progressDialog;
                // A popup that is already showing is left alone, so running this task twice shows
                // it once.
                if (popup != null && !popup.isShowing()) {
                    View view = popup.anchor;
                    if (view != null) {
                        windowToken = view.getWindowToken();
                    }
                    // getWindowToken is null until the anchor is attached to a window, and a popup
                    // cannot be shown without a token, so an unattached anchor makes this run do
                    // nothing; nothing here retries.
                    if (windowToken != null) {
                        attached = true;
                    }
                    if (attached) {
                        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // NO_GRAVITY with offsets 0, 0 places the popup at the top-left of the
                        // anchor's window.
                        popup.showAtLocation(popup.anchor, Gravity.NO_GRAVITY, 0, 0);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                EditProfileActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // bottomInsets holds the candidate heights gathered before this runs. One entry is
                // applied directly. With two the smaller wins, e.g. [420, 310] applies 310, and on
                // a tie the second is used. Three or more apply nothing.
                List<Integer> list = activity.bottomInsets;
                // bottomInsets must be initialised before this runs; a null value throws
                // UninitializedPropertyAccessException. An empty list returns without applying or
                // clearing anything.
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomInsets");
                    throw null;
                } else if (list.size() != 0) {
                    List<Integer> list2 = activity.bottomInsets;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomInsets");
                        throw null;
                    } else if (list2.size() == 1) {
                        List<Integer> list3 = activity.bottomInsets;
                        if (list3 != null) {
                            activity.applyBottomInset(list3.get(0).intValue());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomInsets");
                            throw null;
                        }
                    }
                    List<Integer> list4 = activity.bottomInsets;
                    if (list4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomInsets");
                        throw null;
                    } else if (list4.size() == 2) {
                        List<Integer> list5 = activity.bottomInsets;
                        if (list5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomInsets");
                            throw null;
                        } else if (list5.get(0).intValue() < activity.bottomInsets.get(1).intValue()) {
                            List<Integer> list6 = activity.bottomInsets;
                            if (list6 != null) {
                                activity.applyBottomInset(list6.get(0).intValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomInsets");
                                throw null;
                            }
                        } else {
                            List<Integer> list7 = activity.bottomInsets;
                            if (list7 != null) {
                                activity.applyBottomInset(list7.get(1).intValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomInsets");
                                throw null;
                            }
                        }
                    }
                    List<Integer> list8 = activity.bottomInsets;
                    if (list8 != null) {
                        // The list is cleared after any non-empty run, including one with three or
                        // more entries that applied nothing, so the next run only sees insets
                        // gathered after this one.
                        list8.clear();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomInsets");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
