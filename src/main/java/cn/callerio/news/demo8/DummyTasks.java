/*
 * Groups self-contained helpers that print Hello, return a Date for now, compare clock readings,
 * throw a wrapped exception, or run an empty loop. The class declares no fields and no method
 * calls another, so none depends on another having run first.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class DummyTasks {

    public void checkClockDirection2(){
        // Up to two more readings follow start. The else-if runs only when the first reading is
        // not below start, so it compares a separate reading of its own.
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public void throwWrapped2(){
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            // No path returns: the try always throws, the catch always rethrows, and the cause
            // chain keeps the message Failed.
            throw new RuntimeException( ex );
        }
    }

    /**
     * Static, so it can be called without a DummyTasks instance; args is never read.
     */
    public static void printHello2( String[] args ) {
        System.out.println( "Hello" );
    }

    public  Date currentDate2(){
        // Each call allocates its own Date, so callers may change the result without touching
        // other callers' copies.
        return  new Date();
    }

    public   void spinLoop2()
    {
        // Because the body is just the semicolon, the loop does ten increments of a local and
        // nothing more.
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockDirection3(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public void throwWrapped3(){
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public static void printHello3( String[] args ) {
        System.out.println( "Hello" );
    }

    public  Date currentDate3(){
        return  new Date();
    }

    public   void spinLoop3()
    {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockDirection4(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public void throwWrapped4(){
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public static void printHello4( String[] args ) {
        System.out.println( "Hello" );
    }



    public void  checkClockDirection1()
    {
        long start = System.currentTimeMillis();
         // Uses the same three-reading comparison as the other clock checks. With start at 700 and
         // both later readings also 700, the first test fails and the second succeeds, so the
         // standstill message prints.
         if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
         else System.out.println( "Ok, time still moving forward" );

    }

    public void throwWrapped1()
    {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }



    public static void printHello1( String[] args ) { System.out.println( "Hello" ); }

    public Date currentDate1() { return new Date(); }


    public   void spinLoop1()
    {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockDirection5(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }

    public void throwWrapped5(){
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            // A caller catching RuntimeException can reach the original Failed exception through
            // getCause.
            throw new RuntimeException( ex );
        }
    }

}
