/*
 * Groups stateless helpers with no fields: static greeting printers, clock checks that print one
 * of three messages to standard output, methods that always end by throwing an unchecked
 * exception, methods that return a new Date, and a counting loop. No method calls another, so they
 * can be called in any order and any number of times. The numbered copies within each family have
 * identical bodies.
 */
package cn.callerio.news.sample2;

import java.util.Date;

public class ClockWatcher
{
    /**
     * Prints "Hello" plus a line separator and never reads args, so null or empty input behaves
     * the same. The parameter matches main's, but the JVM will not use this method as an entry
     * point because of its name.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println( "Hello");
    }
    public static void sayHello2(String[] args)
    {
        System.out.println( "Hello");
    }
    public static void sayHello3(String[] args)
    {
        System.out.println( "Hello");
    }
    public static void sayHello4(String[] args)
    {
        System.out.println( "Hello");
    }
    public static void sayHello5(String[] args)
    {
        System.out.println( "Hello");
    }
    public static void sayHello6(String[] args)
    {
        System.out.println( "Hello");
    }
    public void checkClock1()
    {
        // First of up to three wall-clock readings; the branches below compare later readings
        // against this fixed value.
        long startTime = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the equality test sees a third reading.
        // With startTime 1000, a second reading of 1000 skips this branch, and a third reading of
        // 1001 then prints the forward message. The backward branch runs only if the wall clock is
        // set back between readings, since currentTimeMillis is not monotonic.
        if ( System.currentTimeMillis() < startTime )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else
        if ( System.currentTimeMillis() == startTime )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public void checkClock2()
    {
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else
        if ( System.currentTimeMillis() == startTime )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public void checkClock3()
    {
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else
        if ( System.currentTimeMillis() == startTime )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public void checkClock4()
    {
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else
        if ( System.currentTimeMillis() == startTime )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public void checkClock5()
    {
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else
        if ( System.currentTimeMillis() == startTime )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public void checkClock6()
    {
        long startTime = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startTime )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else
        if ( System.currentTimeMillis() == startTime )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so neither this method nor its callers need a throws clause.
     */
    public void throwWrapped1()
    {
        try
        {
            throw new Exception( "Failed" );
        }

        catch ( Exception e )
        {
            // Passing e as the cause keeps the "Failed" exception and its stack trace reachable
            // through getCause. The wrapper's own message becomes e.toString().
            throw new RuntimeException( e );
        }
    }
    public void throwWrapped2()
    {
        try
        {
            throw new Exception( "Failed" );
        }

        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }
    public void throwWrapped3()
    {
        try
        {
            throw new Exception( "Failed" );
        }

        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }
    public void throwWrapped4()
    {
        try
        {
            throw new Exception( "Failed" );
        }

        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }
    public void throwWrapped5()
    {
        try
        {
            throw new Exception( "Failed" );
        }

        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }
    /**
     * Each call builds a new mutable Date holding the current time in milliseconds, so a caller
     * can change its copy without affecting other results.
     */
    public Date currentDate1()
    {
        return new Date();
    }
    public Date currentDate2()
    {
        return new Date();
    }
    public void countToTen1()
    {
        // The semicolon right after the header is the loop's whole body. i runs from 0 to 9, the
        // loop exits at 10, and nothing outside the method changes.
        for ( int i = 0; i < 10; i++ );
    }
}
