/* Stand-in for the ByteDance ad-attribution (BDConvert) SDK. Written from the app's callers; it sends nothing. */
package com.bytedance.ads.convert.config;

public class BDConvertConfig {
    private boolean autoSendLaunchEvent;
    private boolean enableLog;
    private boolean playSessionEnable;
    private boolean enableOAID;

    public void setAutoSendLaunchEvent(boolean value) { autoSendLaunchEvent = value; }
    public void setEnableLog(boolean value) { enableLog = value; }
    public void setPlaySessionEnable(boolean value) { playSessionEnable = value; }
    public void setEnableOAID(boolean value) { enableOAID = value; }
}
