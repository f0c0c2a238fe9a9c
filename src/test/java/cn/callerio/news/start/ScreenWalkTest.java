/*
 * Drives the app from its launch intent to the phone-login screen under Robolectric, against a
 * stub back end started once for the class. Every step goes through touch, which first checks the
 * control with onScreen, then dispatches a down/up pair at the control's centre to its root view,
 * then calls settle so the resulting screen or dialog appears. New screens come from open or
 * openNext, which take the next started intent from the application's shadow. record prints each
 * view tree and writes a one-third-size PNG. closeDialogs runs after home is reached and after
 * each tab touch, so no dialog from an earlier step is still showing when the next one is
 * recorded.
 */
package cn.callerio.news.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.R;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment;
import cn.callerio.news.ui.newtask.TaskCenterNewFragment;
import cn.callerio.news.ui.playlet.PlayletTabFragment;
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment;
import cn.callerio.news.ui.usercenter.activity.LoginByPhoneActivity;
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity;
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment;
import stubs.backend.BackendServer;

/**
 * The walk from the start on a phone of 360 x 740 dp, with native graphics: a first launch, the
 * agreement's "agree", the home feed and its first row, the bottom tabs, and the sign-in from the
 * mine tab (its login header, then login by phone and its phone number field). Each step touches its control where the user would (a touch event at the control's
 * centre, through the window) and fails when the control is 0 px, off the screen, or the touch
 * does not reach it (the step's screen does not follow). Each screen is printed (its controls'
 * sizes and places) and drawn to target/screen-walk/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xxhdpi")
public class ScreenWalkTest {

    /**
     * A path relative to the test's working directory; record creates it on first use.
     */
    private static final File PICTURES = new File("target/screen-walk");

    /**
     * Holds the controller of each activity launched through open, in launch order.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test, so the app's requests during the launch have a server to
        // answer them; stopBackend ends it after the last test.
        BackendServer.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void everyStepFromTheStartIsReachedByTouch() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent the package manager resolves for the app's own package, as when the
        // user taps the icon.
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // shownDialog returns the first dialog still showing once the first screen has settled; on
        // a first launch the walk requires that to be the agreement.
        Dialog agreement = shownDialog();
        if (agreement == null) {
            throw new AssertionError("the first launch shows no agreement dialog");
        }
        record("1-agreement", agreement.getWindow().getDecorView());
        touch(agreement.findViewById(R.id.tv_sure), "agree");
        // The dialog closing proves the touch landed on the "agree" control and not on something
        // in front of it.
        if (agreement.isShowing()) {
            throw new AssertionError("the touch on \"agree\" did not reach it");
        }
        Activity screen = splash;
        // Each call to getNextStartedActivity consumes one started intent, so a launch chain of
        // any length is followed screen by screen; if the queue runs dry before home, the failure
        // names the screen where it stopped.
        while (!(screen instanceof HomeActivity)) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                throw new AssertionError("the launch stopped at " + screen.getClass().getSimpleName());
            }
            screen = open(next);
        }
        HomeActivity home = (HomeActivity) screen;
        closeDialogs();
        record("2-home", home.getWindow().getDecorView());

        View feed = home.findViewById(R.id.rv_article_feed);
        // If the feed has no rows yet, getChildAt returns null and touch fails with "is not on the
        // screen".
        touch(((ViewGroup) feed).getChildAt(0), "the feed's first row");
        Activity article = openNext("the feed's first row");
        record("3-article", article.getWindow().getDecorView());
        // The article's comment bar, comment, collect and share controls must each be shown,
        // non-empty and wholly on the screen; each is reported by its resource entry name.
        for (int id : new int[] {R.id.llayout_comment_dialog, R.id.lv_comment, R.id.lv_collect, R.id.lv_share}) {
            View control = article.findViewById(id);
            onScreen(control, control.getResources().getResourceEntryName(id));
        }
        // Finishing the article and settling returns the walk to home before its tabs are touched.
        article.finish();
        settle();

        tab(home, R.id.rl_tab_short_video, "4-video-tab", ShortVideoFragment.class);
        // The task tab passes if either of the two task fragment classes is the one shown.
        tab(home, R.id.rl_tab_task, "5-task-tab", TaskCenterFragment.class, TaskCenterNewFragment.class);
        tab(home, R.id.rl_tab_playlet, "6-playlet-tab", PlayletTabFragment.class);
        tab(home, R.id.rl_tab_mine, "7-mine-tab", UserCenterFragment.class);
        touch(home.findViewById(R.id.user_center_header), "the mine tab's login header");
        Activity wechat = openNext("the mine tab's login header");
        check(wechat instanceof LoginByWechatActivity, "the login header opened " + wechat.getClass().getSimpleName());
        record("8-login", wechat.getWindow().getDecorView());
        touch(wechat.findViewById(R.id.login_wx_other), "login by phone");
        Activity phone = openNext("login by phone");
        check(phone instanceof LoginByPhoneActivity, "login by phone opened " + phone.getClass().getSimpleName());
        record("9-login-by-phone", phone.getWindow().getDecorView());
        for (int id : new int[] {R.id.etLoginPhone, R.id.etLoginPwd, R.id.tv_login, R.id.ivAgreement}) {
            View control = phone.findViewById(id);
            onScreen(control, control.getResources().getResourceEntryName(id));
        }
        touch(phone.findViewById(R.id.etLoginPhone), "the phone number field");
        check(phone.findViewById(R.id.etLoginPhone).isFocused(), "the touch on the phone number field did not reach it");
    }

    /** Touches a bottom tab and checks that its page (one of [pages]) is the one shown. */
    @SafeVarargs
    private static void tab(FragmentActivity home, int tabId, String name, Class<? extends Fragment>... pages) throws IOException {
        touch(home.findViewById(tabId), name);
        closeDialogs();
        // shown becomes true if any fragment in the support manager is both an instance of one of
        // pages and visible; the |= keeps a match once found.
        boolean shown = false;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Class<? extends Fragment> page : pages) {
                shown |= page.isInstance(f) && f.isVisible();
            }
        }
        check(shown, "the touch on " + name + " did not show its page");
        // name is both the step label in the printout and the picture's file name.
        record(name, home.getWindow().getDecorView());
    }

    /** A touch at the control's centre, through its window, as a finger gives it. */
    private static void touch(View control, String name) {
        check(control != null, name + " is not on the screen");
        onScreen(control, name);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Centre in window coordinates, so a control at window (40, 1000) sized 200 x 100 is
        // touched at (140, 1050).
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        // Dispatching from the root view sends the event through the whole hierarchy, as a finger
        // would, so an overlapping view or an intercepting parent takes it instead of the control.
        View window = control.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Both events share the down time; the up comes 50 ms later, well inside a tap rather than
        // a long press.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        System.out.println("touch " + name + " at " + (int) x + "," + (int) y);
        // A view posts its click on ACTION_UP, so the main looper must run before a caller can see
        // any effect of the touch.
        settle();
    }

    /** Fails when the control is hidden, 0 px or not wholly on the screen. */
    private static void onScreen(View control, String name) {
        DisplayMetrics screen = control.getResources().getDisplayMetrics();
        int[] at = new int[2];
        control.getLocationOnScreen(at);
        // In screen coordinates, unlike touch, which uses window coordinates.
        Rect place = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
        System.out.println(name + ": " + place.toShortString() + (control.isShown() ? "" : " hidden"));
        check(control.isShown(), name + " is hidden");
        check(!place.isEmpty(), name + " is 0 px: " + place.toShortString());
        // The whole rectangle must fit within the display. Here that is 1080 x 2220 px (360 x 740
        // dp at xxhdpi, 3 px per dp), so a control whose bottom is at 2230 fails.
        check(new Rect(0, 0, screen.widthPixels, screen.heightPixels).contains(place),
                name + " is off the screen: " + place.toShortString());
    }

    private Activity open(Intent intent) {
        ActivityController<? extends Activity> controller = AppStart.launch(intent);
        opened.add(controller);
        // Settling after the launch lets the new screen's first requests and posted work finish
        // before it is returned.
        settle();
        return controller.get();
    }

    private Activity openNext(String touched) {
        // Null when the touch started no activity, and the check then fails naming the touched
        // control.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        check(next != null, "the touch on " + touched + " opened no screen");
        return open(next);
    }

    private static Dialog shownDialog() {
        // Robolectric keeps every dialog ever shown, so only one whose isShowing is still true
        // counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Closes the dialogs that the home screen queues up by a touch on their close control. */
    private static void closeDialogs() throws IOException {
        // The loop repeats until no dialog is showing, so a dialog that appears when another
        // closes is handled as well.
        for (Dialog dialog; (dialog = shownDialog()) != null; ) {
            String name = "dialog-" + dialog.getClass().getSimpleName();
            record(name, dialog.getWindow().getDecorView());
            View close = closeControl(dialog.getWindow().getDecorView());
            // A dialog with no close control is dismissed directly rather than failing the walk.
            if (close == null) {
                dialog.dismiss();
            } else {
                touch(close, name + "'s " + entryName(close));
                // Fails if touching the close control left the dialog showing.
                check(!dialog.isShowing(), "the touch on " + name + "'s " + entryName(close) + " did not close it");
            }
            settle();
        }
    }

    /** The shown, clickable view whose id names it a close control. */
    private static View closeControl(View view) {
        if (!view.isShown()) {
            return null;
        }
        // The search is depth-first, checking a parent before its children, and the first match
        // wins. An id such as iv_close matches, and hidden subtrees are skipped by the isShown
        // test above.
        if (view.isClickable() && view.getId() != View.NO_ID && entryName(view).toLowerCase().contains("close")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = closeControl(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main thread while the back end answers. */
    private static void settle() {
        // Twenty rounds of 100 ms fake main-looper time, each followed by 20 ms of real sleep.
        // That gives 2 s of looper time and at least 0.4 s of wall time, so answers from the back
        // end on other threads can be posted and then run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and goes on settling.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Prints the window's shown views with their places and draws it to a picture. */
    private static void record(String name, View window) throws IOException {
        System.out.println("== " + name);
        print(window, "  ");
        PICTURES.mkdirs();
        // createBitmap throws on a 0 width or height, so a window not yet laid out still yields a
        // 1 x 1 picture.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // A third of the size with filtering, so a 1080 x 2220 window is saved as 360 x 740.
        Bitmap small = Bitmap.createScaledBitmap(picture, Math.max(1, picture.getWidth() / 3), Math.max(1, picture.getHeight() / 3), true);
        try (FileOutputStream out = new FileOutputStream(new File(PICTURES, name + ".png"))) {
            small.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        // Invisible and gone subtrees are skipped whole; onScreen instead tests isShown, which
        // also looks at the ancestors.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        String id = view.getId() == View.NO_ID ? "" : " " + entryName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + " [" + at[0] + "," + at[1] + " "
                + view.getWidth() + "x" + view.getHeight() + "]" + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String entryName(View view) {
        try {
            // getResourceEntryName throws a NotFoundException, a RuntimeException, for ids that
            // are not resources, such as generated ones; the number is printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + view.getId();
        }
    }

    private static void check(boolean holds, String fault) {
        if (!holds) {
            throw new AssertionError(fault);
        }
    }
}
