/*
 * Stateless helpers with no fields and no calls between them: static greeting printers, instance
 * methods that print whether the wall clock moved between successive readings, empty counting
 * loops, Date factories, and methods that always throw an unchecked wrapper around a checked
 * exception. Results depend only on the system clock or on nothing, so call order makes no
 * difference and one shared instance can serve every caller.
 */
package cn.callerio.news.sample2;

import java.util.Date;

public class TimeChecker
{
    /**
     * Writes "Hello" with a line separator to standard output; the args parameter is not used.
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
    public void checkClock1()
    {
        // startTime is the baseline. Later readings equal to it mean less than one millisecond
        // passed, and larger ones mean the clock advanced.
        long startTime = System.currentTimeMillis();
        // Takes a fresh reading for this test and another for the equality test. With startTime
        // 7000, readings of 7000 then 7000 print "Time stood still!", and 7000 then 7003 print the
        // forward message.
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
    public void countToTen1()
    {
        // The semicolon ends the statement, so the loop has no body; nothing runs per iteration
        // and no value is returned.
        for ( int i = 0; i < 10; i++ );
    }
    public void countToTen2()
    {
        for ( int i = 0; i < 10; i++ );
    }
    /**
     * Exits only by throwing. The checked Exception created here never leaves the method
     * unwrapped, because the catch below turns it into a RuntimeException.
     */
    public void throwWrapped1()
    {
        try
        {
            throw new Exception( "Failed" );
        }

        catch ( Exception e )
        {
            // Keeps e as the cause so the original message and stack trace survive; the
            // RuntimeException's own message is e.toString().
            throw new RuntimeException( e );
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
    /**
     * Each call returns a new Date set to the current time, so holders of earlier results are
     * unaffected.
     */
    public Date currentDate1()
    {
        return new Date();
    }
    public Date currentDate2()
    {
        return new Date();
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
        // The last branch also covers a third reading below startTime, because only the second
        // reading is tested with less-than.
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
    public Date currentDate3()
    {
        return new Date();
    }
    public void countToTen3()
    {
        for ( int i = 0; i < 10; i++ );
    }
    public void countToTen4()
    {
        for ( int i = 0; i < 10; i++ );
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
            // Callers that catch this RuntimeException get the original "Failed" Exception from
            // getCause.
            throw new RuntimeException( e );
        }
    }
}
