/* Stand-in for the Tencent Turing anti-fraud SDK's event record. Written from the app's callers; it carries a time stamp only. */
package com.tencent.turingfd.sdk.ams.ad;

public class Peach {
    /** Event time in milliseconds. */
    public long a;

    public Peach(long time) {
        this.a = time;
    }
}
