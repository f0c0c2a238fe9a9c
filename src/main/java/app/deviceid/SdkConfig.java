/*
 * Holds the settings of the identifier SDK, plus a static instance slot. initialize normalizes
 * them in place. It drops empty URLs and falls back to the built-in service address. When no
 * RequestService was supplied, it builds a round-robin URL pool as the client and probes it in the
 * background if there are several addresses. setAppContext stores the application context once,
 * for the code that reads AppContextHolder. Until initialize runs, client and uniqueSet may still
 * be null.
 */
package app.deviceid;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 外部配置类 */
public abstract class SdkConfig {

    /**
     * Used when no policy is set; it reports that the user has not agreed.
     */
    public static final AgreementPolicy defaultAgreement = new AgreementPolicy() {
        @Override
        public boolean userAgreement() {
            return false;
        }
    };

    public IdCallback listener;
    public AgreementPolicy agreement;

    public int retryCount = 0;
    public String tag = "";

    public boolean debugEnabled = true;
    public String[] urls = null;
    public int timeoutMillis = 10000;
    public String appId = "";
    public String appKey = "";
    public String deviceToken = "";
    public int errorCode = 0;
    public Set uniqueSet;
    public String region = "";
    public Map extras = new HashMap();
    public String sdkVersion = "";
    public boolean useHttps = false;
    public boolean forceRefresh = false;
    public boolean cacheEnabled = true;
    public boolean retryOnFailure = true;
    public boolean logEnabled = false;
    public RequestService client;
    public long shortTimeoutMillis = 5000;
    public long longTimeoutMillis = 60000;
    public int maxRetries = 3;

    public boolean alreadyInitialized = false;
    public boolean offline = false;
    public boolean ignoreCache = false;
    public boolean isDebug = false;
    public boolean isTest = false;

    public static SdkConfig instance;

    /**
     * Never returns null, so callers can query the agreement without a null check.
     */
    public AgreementPolicy getAgreement() {
        if (agreement == null) {
            return defaultAgreement;
        }
        return agreement;
    }

    public final void initialize() {
        if (urls != null) {
            if (urls.length == 0) {
                urls = null;
            } else {
                List<String> urls1 = new ArrayList();
                for (String urls2 : urls) {
                    if (urls2 != null && !urls2.isEmpty()) {
                        urls1.add(urls2);
                    }
                }
                urls = urls1.isEmpty() ? null : urls1.toArray(new String[0]);
            }
        }
        if (urls == null) {
            if (!TextUtils.isEmpty("https://id-service.example/api")) {
                urls = new String[]{"https://id-service.example/api"};
            } else {
                urls = new String[]{""};
            }
        }
        if (client == null) {
            // Timeouts under one second are reset: 500 becomes 10000, while 1000 is kept.
            if (timeoutMillis < 1000) {
                timeoutMillis = 10000;
            }
            TransportImpl.RoundRobinUrlPool pool = new TransportImpl.RoundRobinUrlPool(urls);
            // A single address needs no probe, so no background task is submitted.
            if (urls.length > 1) {
                // 多个地址时提交后台任务
                WorkerPool.executor.submit(new UrlProbeTask(pool, timeoutMillis));
            }
            client = pool;
        } else {
            // With a client the caller supplied, the timeout check and the pool are skipped and
            // the config is marked as already initialized.
            alreadyInitialized = true;
        }
        if (uniqueSet == null) {
            uniqueSet = new HashSet();
        }
    }

    public final void setAppContext(Context context) {
        synchronized (AppContextHolder.class) {
            // Only the first non-null context is kept, and later calls leave it unchanged. The
            // application context is stored instead of the argument, so an Activity is not
            // retained.
            if (AppContextHolder.appContext == null && context != null) {
                Context context2 = context.getApplicationContext();
                if (context2 != null) {
                    AppContextHolder.appContext = context2;
                }
            }
        }
    }
}
