/*
 * Standalone helpers with no shared state: a static greeting printer, clock-reading comparisons
 * that print a message, six methods that each throw a wrapped exception, empty loops, and two Date
 * factories. No method calls another, so they may be invoked in any order.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class DummyWorker {
    /**
     * Writes Hello to System.out whatever args holds, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public  void checkClockDirection1(){
        // start is the baseline, and the if and the else-if each take their own reading. With
        // start 3000, readings of 3001 and then 3001 print the forward message.
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public  void checkClockDirection2(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public void throwWrapped1() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            // The checked Exception never leaves this method directly. It leaves as the cause of
            // an unchecked RuntimeException, so callers need no catch or throws clause.
            throw new RuntimeException( ex );
        }
    }

    public   void spinLoop1() {
        // The loop body is empty; the method ends after i reaches 10 with no observable effect.
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrapped2() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public void  checkClockDirection3(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public void throwWrapped4() {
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

    public   void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public   void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    public void  checkClockDirection5(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public void throwWrapped5() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public   void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrapped6() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            // throwWrapped6 follows the same pattern, so the call cannot complete normally.
            throw new RuntimeException( ex );
        }
    }

    /**
     * Returns a newly built Date set to the current time; a caller may modify it freely without
     * affecting later calls.
     */
    public Date currentDate1() { return new Date(); }

    public   void spinLoop5() {
        // Runs the same ten-step empty loop as the other spinLoop methods.
        for (int i = 0; i < 10; i++) ;
    }

    public   void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate2() { return new Date(); }
}
