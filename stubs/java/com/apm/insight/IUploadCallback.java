/* Stand-in for the APM Insight crash SDK (only what the crash reporter calls, under the names it calls them by). Written from the app's callers; it uploads nothing. */
package com.apm.insight;

public interface IUploadCallback {
    void afterUpload(boolean success);
}
