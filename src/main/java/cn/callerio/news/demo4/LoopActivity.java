/*
 * Android Activity that sets one layout in onCreate and also holds self-contained helpers: loops
 * that count to ten, methods that always throw an unchecked wrapper, clock checks that print one
 * of three lines, greeting printers, and methods returning the current Date. There are no fields,
 * so the helpers never affect one another and any call order behaves the same. Only onCreate is
 * called by the platform; the rest wait for an explicit caller.
 */
package cn.callerio.news.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class LoopActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must finish its own creation work before the layout is set; omitting
        // this call makes the platform throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Replaces the window content with the inflated layout, so views inside it can be looked
        // up only after this line.
        setContentView(R.layout.custcn_youth_news_jpoxbs18_activity_mugvnd3);
    }

    /**
     * The catch clause always fires, because the try block does nothing but throw; the method
     * therefore never returns normally.
     */
    public void throwWrappedError() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * cnt starts at 0 and the loop exits once it equals 10, after exactly ten increments; nothing
     * outside the method sees the counter.
     */
    public void spinTenTimes() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    public void loopTenRounds() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    public void rethrowAsRuntime() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * Loop whose whole effect is local; changing the bound alters only how many passes run.
     */
    public void countToTen() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    public void iterateTenSteps() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    /**
     * A backward step is possible because currentTimeMillis follows the adjustable system clock
     * rather than a monotonic source.
     */
    public void compareSystemTime() {

        long test = System.currentTimeMillis();

        // The baseline is read first, so the value on the right is always taken later in time.
        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void checkClockMonotonic() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void verifyClockNotBackward() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void wrapFailureInRuntime() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void forwardExceptionAsRuntime() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void inspectTimeDrift() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * args goes unused, so calling with null or an empty array prints the same "Hello".
     */
    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    public static void printHello(String[] args) {

        System.out.println("Hello");

    }

    public static void logGreeting(String[] args) {

        System.out.println("Hello");

    }

    public static void alertHello(String[] args) {

        System.out.println("Hello");

    }

    /**
     * The Date records milliseconds since the epoch at construction; later calls give equal or
     * later values unless the system clock is moved back.
     */
    public Date provideDate() {
        Date result = new Date();
        return result;
    }

    public Date deriveDate() {
        Date candidate = new Date();
        return candidate;
    }

    public Date snapshotDate() {
        Date output = new Date();
        return output;
    }

    public Date currentDate() {
        Date d = new Date();
        return d;
    }

}
