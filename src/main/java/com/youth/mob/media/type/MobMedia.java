/*
 * The dispatcher ends each load in handleRequestSuccess or handleRequestFailed. Both update the
 * volatile load state and mediaParams before running the host's listener, and subclasses report
 * display events through the protected notify methods. Each listener is copied into a local before
 * the null check, so a concurrent destroy cannot clear it between check and call. Validity rests
 * on loadedTime and released: a success sets them, and a failure, release or destroy clears them.
 */
package com.youth.mob.media.type;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What every media handed to the host shares: a unique mob id, its position, the platform that
 * filled it, its price, validity, and the request / show / click / close / status listeners.
 * A load ends in exactly one of the request listeners. Written as a bean, so Kotlin callers can
 * use the setters and the property forms alike.
 */
public abstract class MobMedia {
    /** A loaded media may be shown within 30 minutes. */
    public static final long MEDIA_CACHE_TIMEOUT = 30 * 60 * 1000L;

    /**
     * A random UUID fixed at construction, so a media that reloads keeps its mobId.
     */
    private final String mobId = UUID.randomUUID().toString();
    private final String positionId;
    private volatile String platform;
    private volatile String mediaId;
    private volatile int eCPM;
    /**
     * 0 means not loaded; a success stores the current time.
     */
    private volatile long loadedTime;
    private volatile boolean released;
    /**
     * getMediaParams hands out this map itself, so host entries survive reloads while each success
     * overwrites only the four slot keys.
     */
    private final Map<String, String> mediaParams = new HashMap<>();

    private Function0<Unit> requestSuccessListener;
    private Function2<Integer, String, Unit> requestFailedListener;
    private Function0<Unit> mediaShowListener;
    private Function0<Unit> mediaClickListener;
    private Function0<Unit> mediaCloseListener;
    private Function1<HashMap<String, Object>, Unit> mediaStatusListener;

    protected MobMedia(String positionId) {
        this.positionId = positionId;
    }

    public String getMobId() { return mobId; }
    public String getPositionId() { return positionId; }
    public String getPlatform() { return platform; }
    public String getMediaId() { return mediaId; }
    public int getECPM() { return eCPM; }
    public Map<String, String> getMediaParams() { return mediaParams; }

    /** Loaded, not released, and not older than the cache timeout. */
    public boolean getMediaValidity() {
        // The age check is strict, e.g. a media loaded at T is valid at T + 29 minutes and invalid
        // from T + 30 minutes on.
        return !released && loadedTime > 0 && System.currentTimeMillis() - loadedTime < MEDIA_CACHE_TIMEOUT;
    }

    public Function0<Unit> getRequestSuccessListener() { return requestSuccessListener; }
    public void setRequestSuccessListener(Function0<Unit> listener) { this.requestSuccessListener = listener; }
    public Function2<Integer, String, Unit> getRequestFailedListener() { return requestFailedListener; }
    public void setRequestFailedListener(Function2<Integer, String, Unit> listener) { this.requestFailedListener = listener; }
    public Function0<Unit> getMediaShowListener() { return mediaShowListener; }
    public void setMediaShowListener(Function0<Unit> listener) { this.mediaShowListener = listener; }
    public Function0<Unit> getMediaClickListener() { return mediaClickListener; }
    public void setMediaClickListener(Function0<Unit> listener) { this.mediaClickListener = listener; }
    public Function0<Unit> getMediaCloseListener() { return mediaCloseListener; }
    public void setMediaCloseListener(Function0<Unit> listener) { this.mediaCloseListener = listener; }
    public Function1<HashMap<String, Object>, Unit> getMediaStatusListener() { return mediaStatusListener; }
    public void setMediaStatusListener(Function1<HashMap<String, Object>, Unit> listener) { this.mediaStatusListener = listener; }

    /** Called by the dispatcher when a platform filled this media. */
    public void handleRequestSuccess(String platform, String mediaId, int eCPM) {
        this.platform = platform;
        this.mediaId = mediaId;
        this.eCPM = eCPM;
        this.loadedTime = System.currentTimeMillis();
        // Clearing released lets a media that was released load again.
        this.released = false;
        mediaParams.put("slot_platform", platform);
        mediaParams.put("actual_slot_platform", platform);
        mediaParams.put("slot_id", mediaId);
        // The price is stored as a decimal string, e.g. 150 becomes "150".
        mediaParams.put("slot_price", String.valueOf(eCPM));
        Function0<Unit> l = requestSuccessListener;
        if (l != null) l.invoke();
    }

    /** Called by the dispatcher when no platform filled this media. */
    public void handleRequestFailed(int code, String message) {
        // Only loadedTime is cleared, so an earlier success turns invalid while platform, mediaId,
        // eCPM and mediaParams keep their old values.
        this.loadedTime = 0;
        Function2<Integer, String, Unit> l = requestFailedListener;
        // A null message reaches the listener as "".
        if (l != null) l.invoke(code, message == null ? "" : message);
    }

    protected void notifyShow() {
        Function0<Unit> l = mediaShowListener;
        if (l != null) l.invoke();
    }

    protected void notifyClick() {
        Function0<Unit> l = mediaClickListener;
        if (l != null) l.invoke();
    }

    protected void notifyClose() {
        Function0<Unit> l = mediaCloseListener;
        if (l != null) l.invoke();
    }

    protected void notifyStatus(HashMap<String, Object> status) {
        Function1<HashMap<String, Object>, Unit> l = mediaStatusListener;
        if (l != null) l.invoke(status);
    }

    /** Gives up the loaded ad; the media object may load again. */
    public void release() {
        // Listeners are kept, so a later load still reaches the host; destroy also drops them.
        released = true;
        loadedTime = 0;
    }

    /** Gives up the ad and every listener. */
    public void destroy() {
        // release is called first, so a subclass override such as MobMaterialMedia's also destroys
        // the platform ad.
        release();
        requestSuccessListener = null;
        requestFailedListener = null;
        mediaShowListener = null;
        mediaClickListener = null;
        mediaCloseListener = null;
        mediaStatusListener = null;
    }

    @Override
    public String toString() {
        // mediaId and the params are left out of the text.
        return getClass().getSimpleName() + "(mobId=" + mobId + ", positionId=" + positionId + ", platform=" + platform
                + ", eCPM=" + eCPM + ")";
    }
}
