/*
 * Holds the same kinds of stateless helpers as the other classes in this package, in a different
 * order: greeting printers, three-way clock comparisons, methods that always throw an unchecked
 * wrapper, Date factories and bodiless counting loops. There are no fields and no method calls
 * another, so each method stands alone and call order never matters.
 */
package cn.callerio.news.sample2;

import java.util.Date;

public class ExceptionProbe
{
    /**
     * Static, so no instance is needed; the array is never read, so null or empty input prints the
     * same line.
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
    public void checkClock1()
    {
        // startTime is a local variable, so concurrent calls on one instance do not interfere;
        // each call uses only its own readings.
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
     * Callers see only a RuntimeException. To recover the checked one, catch it and call getCause,
     * which returns the Exception whose message is "Failed".
     */
    public void throwWrapped1()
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
    public void countToTen1()
    {
        // With the empty body the condition passes ten times (i = 0 to 9) and fails once at i ==
        // 10, and then the method returns.
        for ( int i = 0; i < 10; i++ );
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
    /**
     * Two calls within the same millisecond give equal but distinct Date objects, so compare
     * results with equals rather than ==.
     */
    public Date currentDate1()
    {
        return new Date();
    }
    public void countToTen2()
    {
        for ( int i = 0; i < 10; i++ );
    }
    public Date currentDate2()
    {
        return new Date();
    }
    public void countToTen3()
    {
        for ( int i = 0; i < 10; i++ );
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
    public void countToTen4()
    {
        for ( int i = 0; i < 10; i++ );
    }
    public Date currentDate3()
    {
        return new Date();
    }
    public Date currentDate4()
    {
        return new Date();
    }
    public void checkClock3()
    {
        long startTime = System.currentTimeMillis();
        // The last branch covers every remaining case, including a third reading below startTime
        // if the clock is set back after the second reading.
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
}
