/*
 * Despite the class name, only the three greeting methods are static. The clock checks, Date
 * factories, counting loops and throwing methods are instance methods, so they need an object made
 * with the default constructor. There are no fields, so that object carries no state, and no
 * method calls another.
 */
package cn.callerio.news.sample2;

import java.util.Date;

public class StaticHelpers {
    /**
     * Static; prints "Hello" to standard output and never reads args.
     */
    public static void sayHello1(String[] args) {
        System.out.println( "Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println( "Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println( "Hello");
    }

    /**
     * Needs an instance even though it uses none. The empty body means ten passing tests for i = 0
     * to 9 and one failing test at i == 10.
     */
    public void countToTen1() {
        for ( int i = 0; i < 10; i++ );
    }

    public void checkClock1() {
        // Reads the clock once here and up to twice more in the conditions below, so a single call
        // can see up to three different millisecond values.
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( System.currentTimeMillis() == startTime )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public void checkClock2() {
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( System.currentTimeMillis() == startTime )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public void countToTen2() {
        for ( int i = 0; i < 10; i++ );
    }

    /**
     * A new Date each call; two calls within one millisecond give objects that are equal but not
     * identical.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void countToTen3() {
        for ( int i = 0; i < 10; i++ );
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so this instance
     * method can fail without declaring throws.
     */
    public void throwWrapped1() {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            // The wrapper's cause is e, so getCause returns the Exception with message "Failed".
            throw new RuntimeException( e );
        }
    }

    public void throwWrapped2() {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwWrapped3() {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void countToTen4() {
        for ( int i = 0; i < 10; i++ );
    }

    public Date currentDate4() {
        return new Date();
    }

    public void countToTen5() {
        for ( int i = 0; i < 10; i++ );
    }

    public void throwWrapped4() {
        try
        {
            throw new Exception( "Failed" );
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }

    public void countToTen6() {
        for ( int i = 0; i < 10; i++ );
    }

    public void checkClock3() {
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( System.currentTimeMillis() == startTime )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }
}
