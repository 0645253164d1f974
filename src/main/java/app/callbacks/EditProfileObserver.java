/*
 * Lifecycle observer for the edit-profile screen, where kind fixes both the type of each new value
 * and the reaction to it. Kinds 0 to 5 pass a non-null list to the brands, games, serials, movies,
 * car companies or cars adapter. Kind 6 reacts to a true Boolean by giving the layout
 * SessionStore.INSTANCE, clearing the loading flag and showing an info message, and every other
 * kind triggers back navigation on true.
 */
package app.callbacks;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import studio.zaldafen.karotech.activities.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.SessionStore;

/**
 * Observer callback for EditProfileActivity.
 */
public final class EditProfileObserver implements Observer {

    /**
     * A value of the wrong type for the kind fails its cast with ClassCastException, e.g. a
     * Boolean delivered to kind 0.
     */
    public final int kind;
    public final EditProfileActivity activity;

    public EditProfileObserver(EditProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                EditProfileActivity activity = this.activity;
                // The raw List cast checks no element type; the adapter receives whatever elements
                // the source emits.
                List items = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null list is ignored and the adapter keeps its current items.
                if (items != null) {
                    ListAdapter adapter = activity.brandsAdapter;
                    // The adapter must exist before the first non-null list arrives; otherwise
                    // UninitializedPropertyAccessException is thrown.
                    if (adapter != null) {
                        // submitList diffs the new list against the shown one in the background,
                        // so the adapter's rows change after this call returns.
                        adapter.submitList(items);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("brandsAdapter");
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                EditProfileActivity activity = this.activity;
                List items = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (items != null) {
                    ListAdapter adapter = activity.gamesAdapter;
                    if (adapter != null) {
                        adapter.submitList(items);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("gamesAdapter");
                        throw null;
                    }
                }
                return;
            }
            case 2: {
                EditProfileActivity activity = this.activity;
                List items = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (items != null) {
                    ListAdapter adapter = activity.serialsAdapter;
                    if (adapter != null) {
                        adapter.submitList(items);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("serialsAdapter");
                        throw null;
                    }
                }
                return;
            }
            case 3: {
                EditProfileActivity activity = this.activity;
                List items = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (items != null) {
                    ListAdapter adapter = activity.moviesAdapter;
                    if (adapter != null) {
                        adapter.submitList(items);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesAdapter");
                        throw null;
                    }
                }
                return;
            }
            case 4: {
                EditProfileActivity activity = this.activity;
                List items = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (items != null) {
                    ListAdapter adapter = activity.carCompaniesAdapter;
                    if (adapter != null) {
                        adapter.submitList(items);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("carCompaniesAdapter");
                        throw null;
                    }
                }
                return;
            }
            case 5: {
                EditProfileActivity activity = this.activity;
                List items = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (items != null) {
                    ListAdapter adapter = activity.carsAdapter;
                    if (adapter != null) {
                        adapter.submitList(items);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("carsAdapter");
                        throw null;
                    }
                }
                return;
            }
            case 6: {
                EditProfileActivity activity = this.activity;
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The Boolean is unboxed, so a null value throws NullPointerException; false does
                // nothing.
                if (bool.booleanValue()) {
                    // The binding gets SessionStore.INSTANCE as its preferences before the loading
                    // flag is cleared and the message appears.
                    activity.binding.setPreferences(SessionStore.INSTANCE);
                    activity.getViewModel().getLoading().setValue(Boolean.FALSE);
                    // The message has no title, and its text is fixed here rather than taken from
                    // a string resource.
                    activity.showInfoMessage(null, "تغییرات انجام شد");
                    return;
                }
                return;
            }
            default: {
                // Only the back dispatcher is needed here, and ComponentActivity provides it.
                ComponentActivity activity = this.activity;
                Boolean bool2 = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any kind other than 0 to 6 goes back when the flag turns true.
                if (bool2.booleanValue()) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                return;
            }
        }
    }

}
