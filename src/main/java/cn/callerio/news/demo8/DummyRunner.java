/*
 * Plain class of independent helpers: a static method that prints a greeting, several methods that
 * compare clock readings and print which way time moved, methods that throw a wrapped exception,
 * empty counting loops, and Date factories. It has no fields and no method calls another, so each
 * works alone and call order has no effect.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class DummyRunner {
    /**
     * Needs no instance and never reads args, so passing null or an empty array gives the same
     * output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public  void checkClockDirection1(){
        long start = System.currentTimeMillis();
        // start is read before this test, and the else-if makes a further reading. If the clock
        // reads 5000 twice and then 5001, the first test is false, the second is false too, and
        // the forward message prints. Only a clock that goes backward between readings reaches the
        // first branch.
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
            // Callers see a RuntimeException whose getCause is the Failed exception; no path
            // returns normally.
            throw new RuntimeException( ex );
        }
    }

    public   void spinLoop1() {
        // Runs ten empty iterations and returns; no field or argument is touched.
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Returns a new mutable Date on each call; two calls in the same millisecond hold equal times
     * but are distinct objects.
     */
    public Date currentDate1() { return new Date(); }

    public Date currentDate2() { return new Date(); }

    public   void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public  void checkClockDirection3(){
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

    public void throwWrapped3() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public Date currentDate3() { return new Date(); }

    public void  checkClockDirection4(){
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

    public  void checkClockDirection5(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public Date currentDate4() { return new Date(); }

    public   void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrapped5() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public Date currentDate5() { return new Date(); }

    public Date currentDate6() { return new Date(); }
}
