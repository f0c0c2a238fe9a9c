/*
 * Mutable record of one download, shared by the caller and DownloadManager. The caller sets the
 * url, the target, the flags and the callbacks; the manager writes status and progress, often from
 * its IO thread. Getters and setters map one to one onto fields, with two exceptions: setContent
 * writes description, and the DownloadState pair reads and writes status.
 */
package cn.callerio.news.basic.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One file download (an APK): where from, where to, and its state.
 * Status: 0 pending, 1 loading, 2 success, 3 paused, 4 failed. Progress is 0..100.
 * reportProgressCallback(progress, status) is called on the main thread when reportProgress is on;
 * handleCompletedCallback when the file is complete.
 */
public class DownloadTask {

    /**
     * DownloadManager moves a run from PENDING to LOADING and ends it at SUCCESS, PAUSED or
     * FAILED; starting again goes back to PENDING.
     */
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_FAILED = 4;

    /**
     * Key for DownloadManager's maps. A null or empty url makes startDownload refuse the task with
     * a toast.
     */
    private String url;
    private String title;
    private String description;
    /**
     * Whole percent, kept across pause and failure, so a resumed run first reports the old value.
     * Only cancelDownload sets it back to 0.
     */
    private int progress;
    /**
     * Volatile, so a write made on the IO thread is seen by reads on other threads.
     */
    private volatile int status;
    private String fileType;
    private int id;
    private int notifyId;
    /**
     * Target file. When it is left empty, DownloadManager fills in the default location on first
     * use. Partial data sits beside it with a .part suffix.
     */
    private String filePath;
    private String packageName;
    private boolean silent;
    /**
     * Read on completion; installation starts only if the file exists.
     */
    private boolean autoInstall;
    private boolean showNotification;
    /**
     * When false, status and progress still change, but no callback is posted.
     */
    private boolean reportProgress;
    /**
     * From Java, a lambda for either callback must return Unit.INSTANCE.
     */
    private Function0<Unit> handleCompletedCallback;
    private Function2<Integer, Integer, Unit> reportProgressCallback;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The notification text (the description). */
    public void setContent(String content) {
        this.description = content;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The status, under its other name. */
    public int getDownloadState() {
        return status;
    }

    public void setDownloadState(int downloadState) {
        this.status = downloadState;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean getSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean getAutoInstall() {
        return autoInstall;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    public boolean getShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public boolean getReportProgress() {
        return reportProgress;
    }

    public void setReportProgress(boolean reportProgress) {
        this.reportProgress = reportProgress;
    }

    public Function0<Unit> getHandleCompletedCallback() {
        return handleCompletedCallback;
    }

    public void setHandleCompletedCallback(Function0<Unit> handleCompletedCallback) {
        this.handleCompletedCallback = handleCompletedCallback;
    }

    public Function2<Integer, Integer, Unit> getReportProgressCallback() {
        return reportProgressCallback;
    }

    public void setReportProgressCallback(Function2<Integer, Integer, Unit> reportProgressCallback) {
        this.reportProgressCallback = reportProgressCallback;
    }
}
