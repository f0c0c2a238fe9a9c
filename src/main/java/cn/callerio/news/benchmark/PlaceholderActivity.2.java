package cn.callerio.news.benchmark;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    /**
     * The static show helpers ignore their input and print to standard output, not to the
     * activity's UI.
     */
    public static void showHello(String[] input) {
        System.out.println("Hello");
    }

    public static void showFooter(String[] input) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] input) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] input) {
        System.out.println("Hello");
    }

    public static void showSalute(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Never returns. It wraps the checked Exception so no throws clause is needed, and "Failed"
     * stays reachable via getCause().
     */
    public void throwWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void runSix() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void runLoop() {
        for (int step = 0; step < 10; step++) {
        }
    }

    public void throwOuter() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date at call time, not the time the activity was created.
     */
    public Date getLaunchDate() {
        return new Date();
    }

    public void throwPacked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwBundled() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Three clock reads: the less-than and equality tests each take a fresh value, so a tick
     * between them reaches the else branch.
     */
    public void checkTimeLapse() {
        long t1 = System.currentTimeMillis();
        // Only taken if the system clock is set back, because currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run first, or the framework throws
        // SuperNotCalledException. savedInstanceState is null on a fresh start and is passed
        // through unchanged.
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate. It is referenced through the generated R class,
        // so renaming the layout resource breaks compilation here.
        this.setContentView(R.layout.custcn_youth_news_yfigmf5_activity_yqfyqa0);
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public void tallyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void throwWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDrift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeHold() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwSilently() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
}
