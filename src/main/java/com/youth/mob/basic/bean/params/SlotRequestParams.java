/*
 * Mutable request options in which every field starts as zero or false except two: videoAutoPlay
 * starts as "WIFI" and splashFetchDelay as 3500. That 3500 is the same value
 * MobMediaDispatcher.requestSplash falls back to when it gets no params at all. Setters store
 * values exactly as given, with no range checks.
 */
package com.youth.mob.basic.bean.params;

/**
 * What the caller asks of one ad slot request: accepted view and image sizes, video play
 * behaviour and the splash options. Written as a plain bean so that Kotlin callers can use both
 * the property form and the setters.
 */
public class SlotRequestParams {
    private boolean videoMutePlay;
    /**
     * Kept as a free string: the setter accepts any value, null included, and nothing here
     * compares it against "WIFI".
     */
    private String videoAutoPlay = "WIFI";
    private int mediaOrderCashBackAmount;
    /**
     * The view pair is float while the image and splash pairs are int, so only the view size can
     * carry a fraction such as 320.5.
     */
    private float viewAcceptedWidth;
    private float viewAcceptedHeight;
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;
    private int splashViewAcceptedWidth;
    private int splashViewAcceptedHeight;
    private boolean splashLimitClickArea;
    private boolean splashFullScreenShow;
    /**
     * requestSplash casts this long to int and passes it as the splash load timeout, e.g. 5000L
     * arrives as 5000.
     */
    private long splashFetchDelay = 3500L;
    private int slotSmartIgnorePrice;

    /**
     * Booleans use get rather than is prefixes, so Kotlin sees them as properties named
     * videoMutePlay, splashLimitClickArea and splashFullScreenShow.
     */
    public boolean getVideoMutePlay() { return videoMutePlay; }
    public void setVideoMutePlay(boolean videoMutePlay) { this.videoMutePlay = videoMutePlay; }
    public String getVideoAutoPlay() { return videoAutoPlay; }
    public void setVideoAutoPlay(String videoAutoPlay) { this.videoAutoPlay = videoAutoPlay; }
    public int getMediaOrderCashBackAmount() { return mediaOrderCashBackAmount; }
    public void setMediaOrderCashBackAmount(int amount) { this.mediaOrderCashBackAmount = amount; }
    public float getViewAcceptedWidth() { return viewAcceptedWidth; }
    public void setViewAcceptedWidth(float width) { this.viewAcceptedWidth = width; }
    public float getViewAcceptedHeight() { return viewAcceptedHeight; }
    public void setViewAcceptedHeight(float height) { this.viewAcceptedHeight = height; }
    public int getImageAcceptedWidth() { return imageAcceptedWidth; }
    public void setImageAcceptedWidth(int width) { this.imageAcceptedWidth = width; }
    public int getImageAcceptedHeight() { return imageAcceptedHeight; }
    public void setImageAcceptedHeight(int height) { this.imageAcceptedHeight = height; }
    public int getSplashViewAcceptedWidth() { return splashViewAcceptedWidth; }
    public void setSplashViewAcceptedWidth(int width) { this.splashViewAcceptedWidth = width; }
    public int getSplashViewAcceptedHeight() { return splashViewAcceptedHeight; }
    public void setSplashViewAcceptedHeight(int height) { this.splashViewAcceptedHeight = height; }
    public boolean getSplashLimitClickArea() { return splashLimitClickArea; }
    public void setSplashLimitClickArea(boolean limit) { this.splashLimitClickArea = limit; }
    public boolean getSplashFullScreenShow() { return splashFullScreenShow; }
    public void setSplashFullScreenShow(boolean fullScreen) { this.splashFullScreenShow = fullScreen; }
    public long getSplashFetchDelay() { return splashFetchDelay; }
    public void setSplashFetchDelay(long delay) { this.splashFetchDelay = delay; }
    public int getSlotSmartIgnorePrice() { return slotSmartIgnorePrice; }
    public void setSlotSmartIgnorePrice(int price) { this.slotSmartIgnorePrice = price; }
}
