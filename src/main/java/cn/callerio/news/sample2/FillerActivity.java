/*
 * An Android Activity that only restores superclass state and sets a fixed layout in onCreate.
 * Around it sit stateless helpers: static greeting printers, clock comparisons that print to
 * standard output, Date factories, methods that always throw an unchecked wrapper, and empty
 * counting loops. No member calls another, so the helpers have no effect on the lifecycle or the
 * displayed view.
 */
package cn.callerio.news.sample2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class FillerActivity extends Activity
{
    /**
     * Ignores its argument and writes one line to standard output; it touches no Activity state,
     * which is why it can be static.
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
    public static void sayHello7(String[] args)
    {
        System.out.println( "Hello");
    }
    public void countToTen1()
    {
        // The trailing semicolon leaves the loop with no body, so it returns void after i reaches
        // 10 and keeps no result.
        for ( int i = 0; i < 10; i++ );
    }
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
    public Date currentDate1()
    {
        return new Date();
    }
    public Date currentDate2()
    {
        return new Date();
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
    public Date currentDate3()
    {
        return new Date();
    }
    public void checkClock1()
    {
        long startTime = System.currentTimeMillis();
        // The second reading is taken after startTime, and the equality branch takes yet another.
        // A clock that ticks from 2000 to 2001 between these two reads therefore prints "Ok, time
        // still moving forward" even though the first comparison saw 2000.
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
    public Date currentDate4()
    {
        return new Date();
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
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView; skipping it makes the framework throw, and it restores
        // any state saved in savedInstanceState.
        super.onCreate(savedInstanceState);
        // Sets this Activity's view from a layout resource; the resource ID comes from the
        // generated R class the file imports.
        setContentView(R.layout.custcn_youth_news_wgrbddb29_activity_dloqhc2);
    }
    /**
     * Always throws a RuntimeException whose cause is the "Failed" Exception, so no statement
     * after a call to it runs unless the caller catches it.
     */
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
    public void countToTen2()
    {
        for ( int i = 0; i < 10; i++ );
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
    /**
     * Returns a fresh Date on every call, so repeated calls never share one instance.
     */
    public Date currentDate5()
    {
        return new Date();
    }
}
