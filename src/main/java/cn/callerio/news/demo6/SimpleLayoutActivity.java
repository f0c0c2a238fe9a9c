/*
 * An Android Activity that inflates its layout in onCreate and otherwise carries standalone
 * members: static print methods, empty loops, Date factories, clock comparisons and methods that
 * always throw. No member reads or writes a field or the view hierarchy, so the helpers do not
 * depend on the lifecycle and the screen depends only on onCreate.
 */
package cn.callerio.news.demo6;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class SimpleLayoutActivity extends Activity {
/**
 * Static and argument-free in practice: args is never read, so the output is always the same
 * single word and line break.
 */
public static void presentFirst(String[] args) {
System.out.println("Hello");
}
public static void presentWelcome(String[] args) {
System.out.println("Hello");
}
public static void presentBanner(String[] args) {
System.out.println("Hello");
}
public static void presentNotice(String[] args) {
System.out.println("Hello");
}
public void pauseQuiet() {
// Ten empty iterations with no side effect; the method returns once i reaches 10.
for (int i = 0; i < 10; i++) {
}
}
public Date currentDay() {
// Each call returns a new Date set to the time of construction, so later changes to it affect no
// other caller.
return new Date();
}
public void pauseShort() {
for (int i = 0; i < 10; i++) {
}
}
public Date currentWeek() {
return new Date();
}
public void throwMarker() {
// The checked Exception never leaves this method as itself; the catch turns every call into an
// unchecked RuntimeException with that cause.
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public Date currentMonth() {
return new Date();
}
public void throwTrace() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
@Override
public void onCreate(Bundle savedInstanceState) {
// The superclass must run first; the framework throws if an Activity's onCreate never calls it.
super.onCreate(savedInstanceState);
// Sets the inflated layout as the whole content view; savedInstanceState is only handed to the
// superclass, so this class restores no state of its own.
setContentView(R.layout.custcn_youth_news_pzjiwn13_activity_lvdauc2);
}
public Date currentYear() {
return new Date();
}
public void checkClockStep() {
// The comparison conditions each take a new reading: 3000 here, then 3000 and 3000 below, prints
// the stood-still message; a second read of 2999 after the clock is set back prints the first one.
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
public Date currentEpoch() {
return new Date();
}
public void throwCode() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void checkClockOffset() {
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
public void throwSignal() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void throwChannel() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void pauseLong() {
for (int i = 0; i < 10; i++) {
}
}
public void checkClockHold() {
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
}
