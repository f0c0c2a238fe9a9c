/*
 * Walks a whole app launch inside a single test. Each pass launches an intent as an
 * ActivityController, runs the main looper until the screen asks for another screen or its wait
 * runs out, prints what is shown, accepts the agreement dialog if one is up, then takes the next
 * queued intent. Activities that have finished are destroyed along the way. The stub back end is
 * started once for the class. Its served content supplies the channel names and item titles that
 * the final HomeActivity texts must include.
 */
package cn.callerio.news.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.R;
import cn.callerio.news.ui.homearticle.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer;
import stubs.backend.Content;

/**
 * The start (README, "Start"): boots the app under Robolectric as a phone would launch it, with the
 * replacement back end running on 127.0.0.1. Robolectric creates the Application that the
 * manifest names; this class starts the manifest's launcher activity and then every activity the
 * app itself starts, in turn, and prints what each screen shows (its class, its shown texts, the
 * dialogs and toasts over it). On the user agreement dialog it taps "agree", as a first-time user
 * would. It stops at the first screen that opens no further one (the home screen).
 *
 * Run it with the command in the README; it prints to the console. As a test it passes when the
 * launch ends on HomeActivity showing a home channel name and a feed title that the back end
 * served.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Longest a screen is given to load (background requests, timers) before it is printed. */
    private static final long SCREEN_WAIT_MS = 6000;

    /** Texts printed per screen at most. */
    private static final int MAX_TEXTS = 40;

    /**
     * Runs once before any test, so every screen of the launch talks to the same back end; the
     * class teardown stops it.
     */
    @BeforeClass
    public static void startBackend() {
        String url = BackendServer.startForApp();
        out("back end: " + url);
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        out("application: " + app.getClass().getName());
        // Resolves the manifest's launcher activity the way the system launcher would; a null
        // result means there is nothing to launch.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        // Every controller is kept so that finishing ones can be destroyed later, and so that the
        // screens still open can be listed at the end.
        List<ActivityController<? extends Activity>> opened = new ArrayList<>();
        List<String> homeTexts = null;
        // The application's list of shown toasts only grows, so this count marks how many have
        // already been printed.
        int toasts = 0;
        // The loop ends when no further intent is queued or after 12 screens, which bounds a
        // launch that keeps opening screens.
        for (int screen = 1; intent != null && screen <= 12; screen++) {
            ActivityController<? extends Activity> controller = launch(intent);
            opened.add(controller);
            Activity activity = controller.get();
            settle();
            out("");
            out("screen " + screen + ": " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finished)" : ""));
            printTexts("  ", activity.getWindow().getDecorView());
            // Texts are captured only from a HomeActivity that has not finished. A later live
            // HomeActivity replaces any earlier capture.
            if (activity instanceof HomeActivity && !activity.isFinishing()) {
                homeTexts = new ArrayList<>();
                collectTexts(activity.getWindow().getDecorView(), homeTexts);
            }
            toasts = printToasts(toasts);
            Dialog agreement = printDialogs();
            if (agreement != null) {
                View agree = agreement.findViewById(R.id.tv_sure);
                out("  -> tap \"" + ((TextView) agree).getText() + "\" on the agreement");
                // Tapping agree can start the next screen, so the looper is settled again and any
                // new toasts are printed before the queue is read.
                agree.performClick();
                settle();
                toasts = printToasts(toasts);
            }
            // A null result ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
            for (ActivityController<? extends Activity> c : opened) {
                // An activity that called finish is taken through pause, stop and destroy, in the
                // order the controller requires, so that its teardown code runs before the next
                // screen.
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
            }
        }
        out("");
        out("open at the end: " + openActivities(opened));

        if (homeTexts == null) {
            throw new AssertionError("the launch did not reach HomeActivity; open at the end: " + openActivities(opened));
        }
        // The expected values come from the same content the back end served: the names of the
        // home channels and the title of every feed item.
        Content content = BackendServer.get().content();
        List<String> channels = new ArrayList<>();
        for (JsonElement e : content.array("channels", "home")) {
            channels.add(e.getAsJsonObject().get("name").getAsString());
        }
        List<String> titles = new ArrayList<>();
        for (JsonObject o : content.allItems()) {
            titles.add(o.get("title").getAsString());
        }
        // Matching is by substring, so a shown text that contains a channel name alongside other
        // words still counts.
        if (!containsAny(homeTexts, channels)) {
            throw new AssertionError("HomeActivity shows none of the back end's channels " + channels);
        }
        if (!containsAny(homeTexts, titles)) {
            throw new AssertionError("HomeActivity shows no title of the back end's feed");
        }
    }

    /**
     * Returns true at the first shown text that contains any wanted string. An empty wanted list
     * always gives false.
     */
    private static boolean containsAny(List<String> shown, List<String> wanted) {
        for (String text : shown) {
            for (String w : wanted) {
                if (text.contains(w)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Creates the activity the intent names and takes it as far as Android would. */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> launch(Intent intent) {
        Class<? extends Activity> type;
        try {
            // The class is loaded by the name in the intent's component; a class that is not in
            // the build fails the test with that name.
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("not in the build: " + intent.getComponent().getClassName(), e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // An activity that finished during onCreate is not started or resumed.
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        return controller;
    }

    /**
     * Runs the main thread (its clock moves on with it) while background requests answer, until a
     * new screen is asked for or the wait is over.
     */
    static void settle() {
        // The wait is bounded by 6000 ms of real time. Each pass advances the looper clock by 100
        // ms, so a screen that starts the next one after a 2000 ms delay is seen after about 20
        // passes.
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + SCREEN_WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The peek leaves the intent queued so the main loop can take it. The final idle runs
            // whatever is already due before returning.
            if (shadowOf(app).peekNextStartedActivity() != null) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting instead of swallowing the
                // interrupt.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Prints the dialogs on screen; returns the user agreement dialog if it is one of them. */
    private static Dialog printDialogs() {
        Dialog agreement = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog reports every dialog shown so far, so ones that are no longer showing
            // are skipped.
            if (!dialog.isShowing()) {
                continue;
            }
            out("  dialog " + dialog.getClass().getName() + ":");
            printTexts("    ", dialog.getWindow().getDecorView());
            // A dialog counts as the agreement only if it has both the confirm and description
            // views and its class name starts with UserAgree. If several match, the last one is
            // returned.
            if (dialog.findViewById(R.id.tv_sure) != null && dialog.findViewById(R.id.tv_desc) != null
                    && dialog.getClass().getSimpleName().startsWith("UserAgree")) {
                agreement = dialog;
            }
        }
        return agreement;
    }

    private static int printToasts(int printed) {
        List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Only toasts shown since the last call are printed, and the returned total becomes the
        // starting index for the next call.
        for (int i = printed; i < shown.size(); i++) {
            CharSequence text = ShadowToast.getTextOfLatestToast();
            View view = shown.get(i).getView();
            // A toast with a custom view is printed as the texts of that view, joined by spaces.
            if (view != null) {
                List<String> texts = new ArrayList<>();
                collectTexts(view, texts);
                text = String.join(" ", texts);
            }
            out("  toast: " + text);
        }
        return shown.size();
    }

    private static void printTexts(String indent, View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // With 55 texts, 40 are printed followed by a line saying there are 15 more. With none, a
        // placeholder line is printed.
        if (texts.isEmpty()) {
            out(indent + "(no text shown)");
        }
        for (int i = 0; i < texts.size() && i < MAX_TEXTS; i++) {
            out(indent + "| " + texts.get(i));
        }
        if (texts.size() > MAX_TEXTS) {
            out(indent + "| ... " + (texts.size() - MAX_TEXTS) + " more");
        }
    }

    /** The texts of the shown TextViews, in layout order. */
    static void collectTexts(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and line breaks become spaces so that each text prints on
            // one line.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().replace('\n', ' ').trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static String openActivities(List<ActivityController<? extends Activity>> opened) {
        List<String> names = new ArrayList<>();
        for (ActivityController<? extends Activity> c : opened) {
            // Finishing activities are left out, so the list names only the screens still open.
            if (!c.get().isFinishing()) {
                names.add(c.get().getClass().getSimpleName());
            }
        }
        return names.isEmpty() ? "(none)" : String.join(", ", names);
    }

    private static void out(String line) {
        System.out.println(line);
    }
}
