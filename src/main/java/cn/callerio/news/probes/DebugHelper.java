/*
 * Contains stateless helpers: four "Hello" printers, seven empty ten-step loops, five methods that
 * always throw, and four clock comparisons. There are no fields, no Date factories and no calls
 * between members, so behaviour does not depend on call order.
 */
package cn.callerio.news.probes;

public class DebugHelper {
    /**
     * args is not used; the method writes "Hello" plus the line separator to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoop() {
        // Ten iterations with an empty body; nothing is computed, stored or returned.
        for (int i = 0; i < 10; i++) { }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedAlert() {
        // The checked Exception never escapes as such: it is caught right away and rethrown
        // wrapped in a RuntimeException, which always propagates to the caller.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockJump() {
        // Reads the wall clock up to three times: once for the baseline, once for the less-than
        // test, and once more for the equality test if that runs.
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            // Hit when the second reading is at or above the baseline and the third equals it,
            // e.g. baseline 2000, second 2000, third 2000.
            System.out.println("Time stood still!");
        } else {
            // Any remaining case prints this, e.g. baseline 2000, second 2001, third 2001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        // Output depends on when the clock ticks between readings, so the same call can print
        // different lines on different runs.
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
