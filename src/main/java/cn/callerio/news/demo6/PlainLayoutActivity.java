/*
 * An Android Activity whose only lifecycle work is inflating its layout in onCreate. The remaining
 * members are self-contained: static methods that print one fixed line, clock comparisons, Date
 * factories, empty loops and methods that always throw. None touches the view or any field, so
 * they can be called before or after onCreate without changing the screen.
 */
package cn.callerio.news.demo6;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class PlainLayoutActivity extends Activity {
/**
 * The args array is not read, and the method is static, so it needs no Activity instance and
 * prints the same word every time.
 */
public static void printFirst(String[] args) {
System.out.println("Hello");
}
public static void showWelcome(String[] args) {
System.out.println("Hello");
}
public static void showBanner(String[] args) {
System.out.println("Hello");
}
public static void showNotice(String[] args) {
System.out.println("Hello");
}
public static void showSalute(String[] args) {
System.out.println("Hello");
}
public static void printLast(String[] args) {
System.out.println("Hello");
}
public void idleSpin() {
// Runs ten empty iterations and leaves no state behind, so calling it any number of times has no
// visible effect.
for (int i = 0; i < 10; i++) {
}
}
public void checkClockFlow() {
long current = System.currentTimeMillis();

if (System.currentTimeMillis() < current) {
System.out.println("Time travelling, woo hoo!");
}

else if (System.currentTimeMillis() == current) {
System.out.println("Time stood still!");
}

else {
System.out.println("Ok, time still moving forward");
}
}
public Date currentInstant() {
return new Date();
}
public void throwDemo() {
try {
// The checked Exception is wrapped at once, so this method always ends with a RuntimeException
// whose cause carries the message Failed.
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
@Override
public void onCreate(Bundle savedInstanceState) {
// The superclass call must come first; an Activity whose onCreate skips it fails with an exception
// from the framework.
super.onCreate(savedInstanceState);
// Inflation happens on every creation, including after a configuration change recreates the
// Activity; the saved state is only passed up to the superclass.
setContentView(R.layout.custcn_youth_news_pzjiwn13_activity_evgpvd3);
}
public void checkClockLead() {
// The clock is read again inside each condition, so the three branches do not test one sample.
// Reads of 2000, 2000, 2000 print the stood-still message; 2000 then 2001 prints the forward one.
long current = System.currentTimeMillis();

if (System.currentTimeMillis() < current) {
System.out.println("Time travelling, woo hoo!");
}

else if (System.currentTimeMillis() == current) {
System.out.println("Time stood still!");
}

else {
System.out.println("Ok, time still moving forward");
}
}
public void checkClockLag() {
long current = System.currentTimeMillis();

if (System.currentTimeMillis() < current) {
System.out.println("Time travelling, woo hoo!");
}

else if (System.currentTimeMillis() == current) {
System.out.println("Time stood still!");
}

else {
System.out.println("Ok, time still moving forward");
}
}
public void throwBoundary() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public Date currentLabel() {
return new Date();
}
public void throwAbort() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void checkClockFrame() {
long current = System.currentTimeMillis();

if (System.currentTimeMillis() < current) {
System.out.println("Time travelling, woo hoo!");
}

else if (System.currentTimeMillis() == current) {
System.out.println("Time stood still!");
}

else {
System.out.println("Ok, time still moving forward");
}
}
public Date currentRecord() {
return new Date();
}
public void checkClockPace() {
long current = System.currentTimeMillis();

if (System.currentTimeMillis() < current) {
System.out.println("Time travelling, woo hoo!");
}

else if (System.currentTimeMillis() == current) {
System.out.println("Time stood still!");
}

else {
System.out.println("Ok, time still moving forward");
}
}
public Date currentSample() {
return new Date();
}
public void throwOverflow() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
}
