/*
 * An Android Activity whose only lifecycle work is onCreate, which inflates one layout. Its other
 * public methods are not called from it: a static Hello printer, empty counting loops, methods
 * that always throw a RuntimeException wrapping a checked Exception, clock-direction checks on
 * currentTimeMillis, and Date getters for the current instant. It declares no fields, so these
 * methods share no state with each other or with the activity's lifecycle.
 */
package cn.callerio.news.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class ProbeActivity extends Activity {
    public static void sayHello(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 10 with an empty body and leaves no result.
     */
    public void spinWait() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void idleLoop() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void pause() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void throwFailure() {

        try {
            // The checked Exception is caught immediately and rethrown unchecked, so callers need
            // no try block but always receive a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSpeed() {
        // The baseline is read first, and the second and third reads serve the backward and
        // equality tests, so a tick between them gives the forward message.
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getLocalDate() {

        return new Date();
    }

    public void checkClockStill() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void raiseError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before other setup; Android throws SuperNotCalledException if an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource from the imported package's generated R class and sets it
        // as this activity's content view.
        setContentView(R.layout.custcn_youth_news_jpoxbs18_activity_urgfte4);
    }

    public void reportClockFlow() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * One of three messages prints per call; the backward branch needs the system clock to be set
     * back during the call.
     */
    public void judgeClockMotion() {
        long time = System.currentTimeMillis();
        if( System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void busyWait() {
        int i;

        for (i=0; i<10; i++){}
    }

    public void rethrowError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date for the current instant, time of day included.
     */
    public Date getTodayDate() {

        return new Date();
    }
}
