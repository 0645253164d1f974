/*
 * Keeps its own stack of ActivityControllers in place of the system's task. run parses each
 * command line and acts on the top screen or top dialog; follow then moves the stack along
 * whatever the app started or finished, and show prints and saves the screen. requests maps each
 * started Activity to the request that opened it, so a result can go to the Activity beneath when
 * it finishes, while fileAsker and fileRequest hold one open file request until pick answers it.
 * All waiting goes through tick, which advances the main looper 50 ms and redraws.
 */
package harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sackcentury.shinebuttonlib.ShineButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import signinstub.SignInServiceActivity;

/**
 * Does the host's part for a person trying the app: starts the launcher Activity in Robolectric,
 * then reads one command a line from the file named by -Dharness.input: "click NAME" (a tap at the
 * view's centre), "type NAME TEXT", "enter NAME" (the keyboard's action key), "scroll [NAME]" (to
 * the list's end), "pick FILE" (answers the open request for a file), "back", "wait [ms]". NAME is
 * a view's id name, visible text, content description or, for an empty field, its hint, in quotes
 * when it has spaces and more follows; a clickable match wins. After each it prints the current
 * screen's Activity, visible texts, checkable views' states and new toasts, and saves
 * target/harness/step-N.png. Activities the app starts are started in turn, and return their
 * result; the sign-in request goes to the sign-in service stand-in; other intents are printed.
 * Between commands the window is drawn every tick, as a device draws its frames. Run only by name
 * (-Dtest=AppHarness), never in the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHarness {
    private static final String PACKAGE = "studio.zaldafen.karotech";
    /**
     * The component the app's sign-in intent targets; follow starts SignInServiceActivity in its
     * place.
     */
    private static final String SIGN_IN_HUB = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";
    /**
     * The top is the screen on view, and peek gives the Activity that commands act on unless a
     * dialog is showing.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The value is null for the launcher, which nothing started for a result.
     */
    private final Map<Activity, IntentForResult> requests = new HashMap<>();
    private Activity fileAsker;
    private IntentForResult fileRequest;
    private Bitmap frame;
    /**
     * Number in the next screenshot's file name; step-0.png is the start screen.
     */
    private int step;
    /**
     * How many of the application's shown toasts were already printed, so each show lists only new
     * ones.
     */
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE);
        // The launcher Activity is read from the manifest's MAIN and LAUNCHER entry, and the first
        // match is used.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        start(launcher, new Intent().setClassName(PACKAGE, launcher), null);
        waitMs(2000);
        show("start");
        try (BufferedReader in = new BufferedReader(new FileReader(System.getProperty("harness.input")))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split(" ", 2);
                String rest = parts.length > 1 ? parts[1].trim() : "";
                // Worked cases: type "user name" ali gives the name user name and the text ali;
                // type email ali splits at the first space into email and ali; click Sign in takes
                // the whole rest as the name, so quotes are needed only when more follows.
                String[] named = rest.startsWith("\"") ? rest.substring(1).split("\"", 2) : rest.split(" ", 2);
                String name = rest.startsWith("\"") || parts[0].equals("type") ? named[0] : rest;
                String text = named.length > 1 ? named[1].trim() : "";
                try {
                    switch (parts[0]) {
                        case "click": tap(find(name)); break;
                        case "type": ((EditText) find(name)).setText(text); break;
                        // IME_MASK_ACTION strips the option flags, leaving the action id the
                        // keyboard would send, such as search or done.
                        case "enter": TextView field = (TextView) find(name); field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION); break;
                        case "scroll": scrollToEnd(name.isEmpty() ? firstScrollable(root()) : find(name)); break;
                        case "pick": pick(new File(name)); break;
                        case "back": back(); break;
                        case "wait": waitMs(rest.isEmpty() ? 2000 : Long.parseLong(rest)); break;
                        // continue skips the wait, follow and screenshot, so an unknown command
                        // uses no step number.
                        default: System.out.println("unknown command: " + line); continue;
                    }
                } catch (IllegalArgumentException | ClassCastException e) {
                    // find's no-match error, a bad wait number (NumberFormatException is an
                    // IllegalArgumentException) and a name that resolves to the wrong kind of view
                    // are printed, and the run goes on.
                    System.out.println(e.getMessage());
                }
                waitMs(1000);
                // One second of frames first lets the command's effects start Activities before
                // follow collects them.
                follow();
                show(line);
            }
        }
    }

    private void start(String className, Intent intent, IntentForResult request) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);
        // The covered Activity is paused and stopped, as the system does when another covers it.
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        // FLAG_ACTIVITY_CLEAR_TASK empties the whole stack first, destroying each Activity and
        // dropping its pending request.
        while ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) {
            requests.remove(stack.pop().destroy().get());
        }
        // setup runs create, start, post-create and resume, and makes the window visible.
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        requests.put(stack.peek().get(), request);
    }

    /** Starts what the app asked for, drops finished Activities and hands their results back. */
    private void follow() throws ClassNotFoundException {
        // stack.peek is read again on each pass, so once a start pushes a new Activity, further
        // requests are taken from that new top.
        for (IntentForResult next; (next = shadowOf(stack.peek().get()).getNextStartedActivityForResult()) != null; ) {
            // An implicit intent has no component and always falls to the outside branch.
            String target = next.intent.getComponent() == null ? null : next.intent.getComponent().getClassName();
            if (SIGN_IN_HUB.equals(target)) {
                // The device's Google sign-in service: here its stand-in.
                start(SignInServiceActivity.class.getName(), next.intent, next);
                waitMs(300);
            } else if (target != null && next.intent.getComponent().getPackageName().equals(PACKAGE)) {
                // Only explicit intents into the app's own package are started here, with two
                // seconds for the new screen to load.
                start(target, next.intent, next);
                waitMs(2000);
            } else {
                System.out.println("opened outside the app: " + next.intent);
                // A request code below 0 means a plain startActivity, which expects no answer, so
                // only result requests for content are kept for pick.
                if (Intent.ACTION_GET_CONTENT.equals(next.intent.getAction()) && next.requestCode >= 0) {
                    fileAsker = stack.peek().get();
                    fileRequest = next;
                }
            }
        }
        // The bottom Activity is never popped, even when finishing. Each finished top is
        // destroyed, and its result is handed to the one beneath only if that one asked with a
        // request code. Only then is the revealed Activity restarted and resumed, keeping the
        // system's result-before-resume order.
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            IntentForResult request = requests.remove(done);
            if (request != null && request.requestCode >= 0) {
                shadowOf(stack.peek().get()).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            stack.peek().restart().resume();
            waitMs(300);
        }
    }

    /** As a gallery app does: answers the open request for a file with that file. */
    private void pick(File file) {
        if (fileRequest == null) {
            System.out.println("nothing asked for a file");
            return;
        }
        // The path is made absolute so the file Uri is complete; RESULT_OK with the Uri as data is
        // the answer a picker gives.
        shadowOf(fileAsker).receiveResult(fileRequest.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
        // Cleared so the same request is not answered twice.
        fileRequest = null;
    }

    private void back() {
        Dialog dialog = topDialog();
        // A showing dialog takes the back press before its Activity, as on a device.
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            stack.peek().get().onBackPressed();
        }
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searched from the newest shown; ones no longer showing are skipped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = topDialog();
        // Finding views and printing both work on the top dialog's window while one is showing.
        return dialog != null ? dialog.getWindow().getDecorView() : stack.peek().get().getWindow().getDecorView();
    }

    /** A finger's tap: down then up at the view's centre, brought on screen first, given to its window. */
    private void tap(View view) {
        // With immediate set to true, scrolling parents bring the view fully on screen before its
        // position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            // Sent to the root so parents do their own hit testing at that point, as with a real
            // finger; both events share one down time.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private void scrollToEnd(View list) {
        // At most 100 page-high steps; Math.max keeps a zero-height view moving, and a null list
        // does nothing.
        for (int i = 0; list != null && i < 100 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, Math.max(1, list.getHeight()));
            tick();
        }
    }

    private View firstScrollable(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth first: the first visible view able to scroll either way wins, and hidden subtrees
        // are never entered.
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstScrollable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view by that name; one not on screen is looked for as a person does, along the list. */
    private View find(String name) {
        List<View> found = new ArrayList<>();
        // This is 0 when the name is not an id in the app package, and collect then ignores ids.
        int id = root().getResources().getIdentifier(name, "id", PACKAGE);
        collect(root(), name, id, found);
        // Scrolling happens only when nothing matched on screen. The list is rewound to its top,
        // then stepped half a page at a time so a view near a page edge is not skipped, for at
        // most 200 steps.
        View list = found.isEmpty() ? firstScrollable(root()) : null;
        while (list != null && list.canScrollVertically(-1)) {
            list.scrollBy(0, -list.getHeight());
            tick();
        }
        for (int i = 0; list != null && i < 200; i++) {
            collect(root(), name, id, found);
            if (!found.isEmpty() || !list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            tick();
        }
        for (View view : found) {
            // Among several matches a clickable one wins; otherwise the first in tree order is
            // returned.
            if (view.isClickable()) {
                return view;
            }
        }
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no view named or showing: " + name);
        }
        return found.get(0);
    }

    private void collect(View view, String name, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if ((id != 0 && view.getId() == id) || TextUtils.equals(name, view.getContentDescription())
                || (text != null && TextUtils.equals(name, text.length() > 0 ? text : ((TextView) view).getHint()))) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), name, id, found);
        }
    }

    private void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        // ShineButton is listed with the Checkable views and read through its own isChecked.
        if (view instanceof Checkable || view instanceof ShineButton) {
            boolean on = view instanceof Checkable ? ((Checkable) view).isChecked() : ((ShineButton) view).isChecked();
            out.append("  [").append(on ? "on" : "off").append("] ").append(nameOf(view)).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static CharSequence nameOf(View view) {
        if (view.getContentDescription() != null) {
            return view.getContentDescription();
        }
        try {
            // A view with no id makes the lookup throw, and its name prints as empty.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    private void show(String command) throws Exception {
        View root = root();
        StringBuilder out = new StringBuilder();
        texts(root, out);
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Starts at toastsSeen, so a toast is printed only by the first show after it appears.
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            // The toast's text is read from the shadow's text field by reflection.
            out.append("  toast: ").append((Object) ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text")).append('\n');
        }
        System.out.println("== " + command + " -> " + stack.peek().get().getClass().getSimpleName() + "\n" + out);
        draw(root);
        File dir = new File("target/harness");
        dir.mkdirs();
        // step++ names the files in order: step-0.png, step-1.png and so on.
        try (FileOutputStream png = new FileOutputStream(new File(dir, "step-" + (step++) + ".png"))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** Draws the window into one frame, as a device draws it: scrollers settle in computeScroll. */
    private void draw(View root) {
        // createBitmap rejects zero sizes, so a window not yet laid out gets a 1 by 1 frame.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        if (frame == null || frame.getWidth() != width || frame.getHeight() != height) {
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // The reused bitmap is cleared to transparent so the last frame cannot show through.
        frame.eraseColor(0);
        root.draw(new Canvas(frame));
    }

    /** One frame's time: runs what is due, then draws the window. */
    private void tick() {
        // Advances the looper's clock 50 ms, running every message and callback due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        draw(root());
    }

    private void waitMs(long ms) {
        // Counted in 50 ms ticks, each also sleeping 50 ms of real time: 300 gives 6 ticks, 1
        // still gives one, and an interrupt ends the wait early.
        for (long waited = 0; waited < ms; waited += 50) {
            tick();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
