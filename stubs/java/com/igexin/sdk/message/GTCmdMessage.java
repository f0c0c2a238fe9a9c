/* Stand-in for the Getui push SDK. Written from the app's callers; it receives no pushes: the service callbacks are only invoked by whoever starts it. */
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;

    public int getAction() { return action; }
    public void setAction(int action) { this.action = action; }
}
