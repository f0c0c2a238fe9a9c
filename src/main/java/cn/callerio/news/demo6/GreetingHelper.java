/*
 * Stateless helpers with no fields: static methods that each print the same greeting, methods that
 * return a fresh Date, empty ten-step loops, clock comparisons that print one of three messages,
 * and methods that always throw. Any method can be called at any time in any order, since none
 * reads or writes shared state.
 */
package cn.callerio.news.demo6;

import java.util.Date;

public class GreetingHelper {
/**
 * The parameter is ignored; each static print method writes the same word followed by a line
 * separator.
 */
public static void printHi(String[] args) {
System.out.println("Hello");
}
public static void printHey(String[] args) {
System.out.println("Hello");
}
public static void printGreet(String[] args) {
System.out.println("Hello");
}
public static void printSalutation(String[] args) {
System.out.println("Hello");
}
public Date nowStamp() {
return new Date();
}
public void throwFault() {
try {
// Every throw method builds its cause with message Failed and wraps it, so the caller always sees
// a RuntimeException carrying that cause.
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public Date nowMoment() {
return new Date();
}
public void checkClockSkew() {
// Wall-clock milliseconds can step backwards when the system time is reset, which the first branch
// reports. If both reads fall in the same millisecond, the equal branch prints instead.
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
public void waitBrief() {
for (int i = 0; i < 10; i++) {
}
}
public void throwIssue() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void waitShort() {
for (int i = 0; i < 10; i++) {
}
}
public void throwProblem() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void throwUnexpected() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void throwMishap() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void waitLong() {
for (int i = 0; i < 10; i++) {
}
}
public void checkClockMotion() {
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
public Date nowInstant() {
return new Date();
}
public Date nowSpare() {
return new Date();
}
public void throwGlitch() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public Date nowTicket() {
return new Date();
}
}
