/*
 * Field-free helpers: static methods that print a fixed line, clock checks that print a message
 * based on repeated millisecond reads, Date factories, empty ten-step loops and one method that
 * always throws. Nothing is stored, so the methods work independently of each other and of call
 * order.
 */
package cn.callerio.news.demo6;

import java.util.Date;

public class SpinHelper {
/**
 * The argument is ignored; each static echo method prints the same word and a line separator.
 */
public static void echoHello(String[] args) {
System.out.println("Hello");
}
public static void echoWelcome(String[] args) {
System.out.println("Hello");
}
public static void echoBanner(String[] args) {
System.out.println("Hello");
}
public static void echoNotice(String[] args) {
System.out.println("Hello");
}
public static void echoSalute(String[] args) {
System.out.println("Hello");
}
public void checkClockRate() {
// Every condition below reads the clock anew, so the equal branch needs a second read in this same
// millisecond; any later read skips to the final message.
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
public void loopQuiet() {
// Iterates i from 0 to 9 with an empty body, so it returns with no effect on any state.
for (int i = 0; i < 10; i++) {
}
}
public void loopSteady() {
for (int i = 0; i < 10; i++) {
}
}
public Date dateExtra() {
// A new Date per call, holding the millisecond time at which it was created.
return new Date();
}
public void loopPulse() {
for (int i = 0; i < 10; i++) {
}
}
public void loopBeat() {
for (int i = 0; i < 10; i++) {
}
}
public void checkClockTrend() {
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
public void loopSpan() {
for (int i = 0; i < 10; i++) {
}
}
public void checkClockDelta() {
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
public void loopRound() {
for (int i = 0; i < 10; i++) {
}
}
public Date dateKeeper() {
return new Date();
}
public void loopCycle() {
for (int i = 0; i < 10; i++) {
}
}
public void loopBurst() {
for (int i = 0; i < 10; i++) {
}
}
public void throwRelayed() {
// Every call ends in a RuntimeException whose cause is this Exception with message Failed, so
// callers need no throws clause.
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void loopTail() {
for (int i = 0; i < 10; i++) {
}
}
}
