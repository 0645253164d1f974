package harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Does the host's part for a person trying the app: starts the launcher Activity in Robolectric,
 * then reads one command a line from the file named by -Dharness.input:
 * "click NAME" (a view's id name or its visible text), "type NAME TEXT", "back", "wait [ms]".
 * After each it prints the current screen's Activity and visible texts and saves
 * target/harness/step-N.png. Activities the app starts are started in turn; other intents are
 * printed. Run only by name (-Dtest=AppHarness), never in the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHarness {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int step;

    @Test
    public void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("studio.zaldafen.karotech");
        String launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        start(new Intent().setClassName("studio.zaldafen.karotech", launcher));
        waitMs(2000);
        show("start");
        try (BufferedReader in = new BufferedReader(new FileReader(System.getProperty("harness.input")))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split(" ", 3);
                switch (parts[0]) {
                    case "click": find(root(), parts.length > 2 ? parts[1] + " " + parts[2] : parts[1]).performClick(); break;
                    case "type": ((EditText) find(root(), parts[1])).setText(parts.length > 2 ? parts[2] : ""); break;
                    case "back": back(); break;
                    case "wait": waitMs(parts.length > 1 ? Long.parseLong(parts[1]) : 2000); break;
                    default: System.out.println("unknown command: " + line); continue;
                }
                waitMs(300);
                follow();
                show(line);
            }
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Starts what the current Activity asked for, and drops finished Activities. */
    private void follow() throws ClassNotFoundException {
        Intent next = shadowOf(stack.peek().get()).getNextStartedActivity();
        while (next != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals("studio.zaldafen.karotech")) {
                start(next);
                waitMs(2000);
            } else {
                System.out.println("opened outside the app: " + next);
            }
            next = shadowOf(stack.peek().get()).getNextStartedActivity();
        }
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            stack.peek().restart().resume();
        }
    }

    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            stack.peek().get().onBackPressed();
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return stack.peek().get().getWindow().getDecorView();
    }

    private View find(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", "studio.zaldafen.karotech");
        View byId = id == 0 ? null : root.findViewById(id);
        View found = byId != null ? byId : findText(root, name);
        if (found == null) {
            throw new IllegalArgumentException("no view named or showing: " + name);
        }
        return found;
    }

    private View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.isClickable() ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private void show(String command) throws Exception {
        View root = root();
        StringBuilder out = new StringBuilder();
        texts(root, out);
        System.out.println("== " + command + " -> " + stack.peek().get().getClass().getSimpleName() + "\n" + out);
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/harness");
        dir.mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File(dir, "step-" + (step++) + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void waitMs(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
