/*
 * Stateless helpers with no fields and no calls between them: static methods that print a
 * greeting, instance methods that compare successive wall-clock readings and print one of three
 * messages, methods that return a new Date, and counting loops with empty bodies. Each method
 * depends only on the system clock or nothing at all, so any order of calls gives the same kinds
 * of output.
 */
package cn.callerio.news.sample2;

import java.util.Date;

public class LoopDemo
{
    /**
     * The only output is "Hello" on standard output; args is never read, so any array, including
     * null, is accepted.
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
    public void checkClock4()
    {
        // Saved once so the later readings have a fixed point to compare against.
        long startTime = System.currentTimeMillis();
        // The comparison calls currentTimeMillis again rather than reusing a stored value, so
        // timing between this line and the next test decides the branch. For example, readings
        // 5000, 5000, 5000 print "Time stood still!", while 5000, 5000, 5002 print the forward
        // message.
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
     * Creates a new Date at call time; its value is the current time in milliseconds since the
     * epoch.
     */
    public Date currentDate1()
    {
        return new Date();
    }
    public void countToTen1()
    {
        // i is local and the body is empty, so after the test fails at i == 10 nothing is kept and
        // the method returns.
        for ( int i = 0; i < 10; i++ );
    }
    public void countToTen2()
    {
        for ( int i = 0; i < 10; i++ );
    }
    public Date currentDate2()
    {
        return new Date();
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
    public Date currentDate4()
    {
        return new Date();
    }
    /**
     * Same three readings as checkClock4: the backward message needs the clock to be set back
     * between the first two reads, which can happen because currentTimeMillis follows the
     * adjustable wall clock.
     */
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
    public void checkClock1()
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
    /**
     * Returns a new mutable Date each time, so a caller that changes the result with setTime does
     * not affect later calls.
     */
    public Date currentDate5()
    {
        return new Date();
    }
}
