package cn.callerio.news.samples;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class SampleActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass call must come first; Android throws if an Activity skips it.
    super.onCreate(savedInstanceState);
    // Inflates the layout into this Activity; views from it can be looked up only after this line.
    setContentView(R.layout.custcn_youth_news_ysqqqu20_activity_xaodhc2);
  }

  public void spinLoopOne() {
    // Ten passes with an empty body; nothing outside the loop changes.
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopTwo() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopThree() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopFour() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopFive() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopSix() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopSeven() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopEight() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  // Unrelated of time API
  public static void sayHelloOne(String[] args) {
    // Static, so it runs without an Activity instance; args is never read.
    System.out.println("Hello");
  }

  // Unrelated of time API
  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  // Unrelated of time API
  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Rethrown unchecked with the original as cause, so getCause().getMessage() returns
      // "Failed".
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockFlow() {
    long beforeMethodCallMillis = System.currentTimeMillis();
    // Each test calls the clock again, and the wall clock can be stepped back, so any of the three
    // messages may print.
    if (System.currentTimeMillis() < beforeMethodCallMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMethodCallMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockOrder() {
    long beforeMethodCallMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMethodCallMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMethodCallMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSkew() {
    long beforeMethodCallMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMethodCallMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMethodCallMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDrift() {
    long beforeMethodCallMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMethodCallMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMethodCallMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getNowDate() {
    // A new Date per call, holding the moment of the call.
    return new Date();
  }

  public Date getCurrentDate() {
    return new Date();
  }
}
