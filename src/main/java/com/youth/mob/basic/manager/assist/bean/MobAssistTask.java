/*
 * A mutable bean filled through setters. Of its fields, YouthMobMedia reads only the id, recording
 * it with each reported action and with the "Complete" report. Nothing in the class validates its
 * fields or links one to another.
 */
package com.youth.mob.basic.manager.assist.bean;

import java.util.ArrayList;

/**
 * A promotion ("assist") task the mob SDK hands out: an app to download or a page or deep link
 * to open, how long to try it, and its reward.
 */
public class MobAssistTask {
    /**
     * id may stay null; YouthMobMedia's action log stores it as a nullable String.
     */
    private String id;
    private String downloadAppName;
    private String downloadAppPackage;
    private String storeLink;
    private String linkActionUrl;
    private String linkActionType;
    private String deepLink;
    private String downloadLink;
    private String taskRewardUnit;
    private int taskRewardAmount;
    private int taskDuration;
    /**
     * Never null: it starts as an empty list, and setCreativeImages swaps a null argument for a
     * new empty list, so callers can iterate without a check.
     */
    private ArrayList<String> creativeImages = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDownloadAppName() { return downloadAppName; }
    public void setDownloadAppName(String name) { this.downloadAppName = name; }
    public String getDownloadAppPackage() { return downloadAppPackage; }
    public void setDownloadAppPackage(String pkg) { this.downloadAppPackage = pkg; }
    public String getStoreLink() { return storeLink; }
    public void setStoreLink(String link) { this.storeLink = link; }
    public String getLinkActionUrl() { return linkActionUrl; }
    public void setLinkActionUrl(String url) { this.linkActionUrl = url; }
    /** "DOWNLOAD", "H5" or "DEEPLINK". */
    public String getLinkActionType() { return linkActionType; }
    /**
     * The setter stores any string; the three values named on the getter are not checked here.
     */
    public void setLinkActionType(String type) { this.linkActionType = type; }
    public String getDeepLink() { return deepLink; }
    public void setDeepLink(String link) { this.deepLink = link; }
    public String getDownloadLink() { return downloadLink; }
    public void setDownloadLink(String link) { this.downloadLink = link; }
    public String getTaskRewardUnit() { return taskRewardUnit; }
    public void setTaskRewardUnit(String unit) { this.taskRewardUnit = unit; }
    public int getTaskRewardAmount() { return taskRewardAmount; }
    public void setTaskRewardAmount(int amount) { this.taskRewardAmount = amount; }
    /** Seconds the task must be tried. */
    public int getTaskDuration() { return taskDuration; }
    public void setTaskDuration(int seconds) { this.taskDuration = seconds; }
    /**
     * The live list is returned, not a copy, so adding to it changes the task.
     */
    public ArrayList<String> getCreativeImages() { return creativeImages; }
    public void setCreativeImages(ArrayList<String> images) { this.creativeImages = images == null ? new ArrayList<String>() : images; }
}
