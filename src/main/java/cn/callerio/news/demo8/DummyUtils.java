/*
 * Stateless helpers: clock checks that print whether time moved, static greeting printers, empty
 * loops, methods that throw a wrapped exception, and Date factories. The class keeps no fields and
 * no method uses another.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class DummyUtils {

    public void  checkClockDirection1(){
        // Since each comparison reads the clock again, the outcome reflects movement between
        // readings rather than any fixed value. A backward clock adjustment between readings is
        // the only way to reach the first message.
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public void  checkClockDirection2(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }



    /**
     * printHello1 through printHello3 each print Hello and ignore their argument entirely.
     */
    public static  void printHello1( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHello2( String[] args ) {
        System.out.println( "Hello" );
    }

    public static  void printHello3( String[] args ) {
        System.out.println( "Hello" );
    }

    public  void spinLoop1() {
        // Counts from 0 to 9 with no body and no result.
        for (int i = 0; i < 10; i++);
    }
    public  void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }

    public  void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }
    public  void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }
    public  void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }


    public void throwWrapped1() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            // Each throwWrapped method always ends with this unchecked throw, which carries the
            // Failed exception as its cause.
            throw new RuntimeException( ex );
        }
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

    public void throwWrapped4() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }



     /**
      * Each currentDate method gives a distinct new Date captured when it is called.
      */
     public Date currentDate1() { return new Date(); }

     public Date currentDate2() { return new Date(); }

     public Date currentDate3() { return new Date(); }

     public Date currentDate4() { return new Date(); }

     public Date currentDate5() { return new Date(); }

}
