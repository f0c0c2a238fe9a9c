/*
 * An Android Activity whose only lifecycle work is in onCreate, which restores saved state through
 * the superclass and then shows a fixed layout resource. The other members are stateless helpers:
 * they print greetings or clock messages to standard output, return new Date objects, throw an
 * unchecked wrapper, or run empty counting loops. None of them is called by onCreate or by each
 * other, so they do not affect what the screen shows.
 */
package cn.callerio.news.sample2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class ExtraFillerActivity extends Activity
{
    /**
     * Static and independent of any Activity instance, so it can run even when no Activity has
     * been created.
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
    public Date currentDate1()
    {
        return new Date();
    }
    public Date currentDate2()
    {
        return new Date();
    }
    public void checkClock1()
    {
        // On Android, System.out output normally goes to the system log, not to the screen, so
        // these messages do not show in the layout.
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
    /**
     * Throws unconditionally. Calling it from onCreate or another lifecycle method without
     * catching the RuntimeException would crash the Activity.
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
        for ( int i = 0; i < 10; i++ );
    }
    public Date currentDate4()
    {
        return new Date();
    }
    public Date currentDate5()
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
    public Date currentDate6()
    {
        return new Date();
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
    public void countToTen2()
    {
        for ( int i = 0; i < 10; i++ );
    }
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: the framework throws if an Activity subclass skips it,
        // and it restores state from savedInstanceState, which is null on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's content; any later view
        // lookups depend on this call having run.
        setContentView(R.layout.custcn_youth_news_wgrbddb29_activity_ginjyb1);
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
}
