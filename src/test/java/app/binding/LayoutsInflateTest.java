/*
 * Lists the layout source folder, turns each file name into the app's layout id and inflates it
 * through DataBindingUtil. A layout with no generated binding gives null and fails with the file's
 * name.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Every layout of the app inflates into the binding class the app's mapper names for it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesIntoItsBinding() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // The path is relative to the working directory, so the test must run from the module
        // folder.
        File[] layouts = new File("src/main/res/layout").listFiles();
        int count = 0;
        for (File file : layouts) {
            String name = file.getName().replace(".xml", "");
            // getIdentifier returns 0 for a name with no layout resource.
            int id = activity.getResources().getIdentifier(name, "layout", "studio.zaldafen.karotech");
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), id, parent, false);
            assertNotNull(name, binding);
            count++;
        }
        // Pins the number of layout files, so adding or removing one means changing 53.
        assertEquals(53, count);
    }
}
