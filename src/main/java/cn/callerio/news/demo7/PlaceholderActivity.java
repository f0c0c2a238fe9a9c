/*
 * Defines an Android Activity whose only lifecycle work is onCreate, which shows a fixed layout.
 * The other members are stand-alone helpers of the same kinds used elsewhere in this package, and
 * onCreate calls none of them. No fields are declared, so the helpers share no state with the
 * Activity's lifecycle.
 */
package cn.callerio.news.demo7;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * Prints Hello; the argument is ignored.
     */
    public static void printHello(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Always throws RuntimeException with Exception("Failed") as its cause; it never returns.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }








    /**
     * Returns a new Date at the call time.
     */
    public Date nowDate() {
        return new Date();

    }

    /**
     * Ten increments of a local counter, with no effect beyond time spent.
     */
    public void loopTen() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public void compareClock() {
        // Later tests each read the clock anew; the stood-still line needs the second and third
        // reads to equal this one.
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void idleLoop() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }


    public static void printHelloAgain(String[] strings) {
        System.out.println("Hello");
    }

   public void spinLoop() {
       int i = 0;
       while(i < 10) {
           i++;

       }
   }


   public static void printHelloOnce(String[] strings) {
       System.out.println("Hello");
   }


    public void spinLoopAgain() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    /**
     * Wrapping lets the checked exception escape without a throws clause.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    public void runCountingLoop() {
        int i = 0;
        while(i < 10) {
            i++;

        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);

        }
    }

    public static void printHelloTwice(String[] strings) {
        System.out.println("Hello");
    }

   /**
    * Same ten-pass loop as spinLoop.
    */
   public void spinLoop2() {
       int i = 0;
       while(i < 10) {
           i++;

       }
   }

    public Date currentDate() {
        return new Date();

    }

    public Date todayDate() {
        return new Date();

    }

    /**
     * Android calls this when the activity is created; savedInstanceState is null on a fresh start
     * and holds saved state when recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here; Android throws SuperNotCalledException if an
        // Activity's onCreate skips the super call.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view; views in it can be found only after
        // this call.
        setContentView(R.layout.custcn_youth_news_sxebja0_activity_lyokgc2);
    }

   public static void printHelloThrice(String[] strings) {
       System.out.println("Hello");
   }

    public static void printHelloQuietly(String[] strings) {
        System.out.println("Hello");
    }


}
