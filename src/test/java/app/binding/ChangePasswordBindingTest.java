/*
 * Starts the real change-password activity under Robolectric, writes into the view model's
 * old-password error LiveData, and reads the bound label back after draining the main looper each
 * time.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewmodel.StatusViewModel;
import studio.zaldafen.karotech.activities.ChangePasswordActivity;

/**
 * The change-password form is set as content through DataBindingUtil.setContentView and bound to
 * its StatusViewModel: the old-password error shows under the field,
 * follows each change, and hides when cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordBindingTest {

    @Test
    public void errorLabelFollowsTheViewModel() {
        ChangePasswordActivity activity =
                Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Binding updates are applied on the main looper, so each check comes after it is drained.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast fails the test with a ClassCastException if the screen is bound to another
        // generated class.
        EditFormBinding binding = (EditFormBinding) activity.binding;
        StatusViewModel model = activity.getViewModel();
        assertEquals(View.GONE, binding.oldPasswordError.getVisibility());

        model.getOldPasswordError().setValue("first error");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first error", binding.oldPasswordError.getText().toString());
        assertEquals(View.VISIBLE, binding.oldPasswordError.getVisibility());

        // A second value shows that the label keeps following changes, not only the first one.
        model.getOldPasswordError().setValue("second error");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second error", binding.oldPasswordError.getText().toString());

        // An empty string, not null, is what must count as cleared.
        model.getOldPasswordError().setValue("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.oldPasswordError.getVisibility());
    }
}
