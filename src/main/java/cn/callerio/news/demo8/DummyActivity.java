/*
 * Android activity that only sets its screen layout in onCreate. Its other methods are standalone
 * helpers that print fixed text, run an empty counting loop, build a Date for the current moment,
 * or throw a wrapped exception. The class has no fields, so the helpers share no state, onCreate
 * calls none of them, and they can run in any order.
 */
package cn.callerio.news.demo8;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class DummyActivity extends Activity {
    /**
     * Ignores args, which may even be null, and prints Hello with a line separator to System.out.
     */
    public static void printHello1( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHello2( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHello3( String[] args ) {
        System.out.println( "Hello" );
    }

    public void  checkClockDirection1(){
        // Each test below takes a fresh currentTimeMillis reading, so the branches compare
        // different readings with start. With start 1000, a first reading of 1000 skips the first
        // branch and a second reading of 1001 skips the second, so the last message prints.
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public   void spinLoop1() {
        // The lone semicolon is the loop body, so i just runs from 0 to 9 and nothing else
        // changes.
        for (int i = 0; i < 10; i++) ;
    }

    public   void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Each call returns a new Date fixed at construction time, so changing one result leaves later
     * ones alone.
     */
    public Date currentDate1() { return new Date(); }

    public void throwWrapped1() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            // Every call ends here; the unchecked wrapper needs no throws clause and keeps the
            // Failed exception as its cause.
            throw new RuntimeException( ex );
        }
    }

    public void  checkClockDirection2(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public   void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first; the layout is inflated only after
        // it returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custcn_youth_news_twhdpx23_activity_ssnjwa0);
    }

    public Date currentDate2() { return new Date(); }

    public void  checkClockDirection3(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public void throwWrapped2() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public void  checkClockDirection4(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public Date currentDate3() { return new Date(); }

    public void  checkClockDirection5(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public   void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    public   void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    public   void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate4() { return new Date(); }
}
