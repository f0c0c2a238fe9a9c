/*
 * Holds the status, error code, count and start and end times of one call; each starts at -1 or 0
 * until set, and the record keeps its creation time.
 */
package app.deviceid;

public class CallRecord {

    public final long createdAt;
    public int status;
    public int errorCode;
    public int count;
    public long startTime;
    public long endTime;

    public CallRecord() {
        this.status = -1;
        this.errorCode = -1;
        this.count = 0;
        this.startTime = -1L;
        this.endTime = -1L;
        this.createdAt = System.currentTimeMillis();
    }
}
