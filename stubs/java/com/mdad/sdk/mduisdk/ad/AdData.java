/* Stand-in for the mdad task-wall SDK. Written from the app's callers; no network work: init succeeds, task lists come back empty, a task check fails, and no reward video is ever available. */
package com.mdad.sdk.mduisdk.ad;

public class AdData {
    public String id;
    public String name;
    public String logo;
    public String description;
    public String packageName;
    public double priceNumber;
    /** Seconds the task's trial asks for. */
    public long duration;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getLogo() { return logo; }
    public String getDescription() { return description; }
    public String getPackageName() { return packageName; }
    public double getPriceNumber() { return priceNumber; }
    public long getDuration() { return duration; }
}
