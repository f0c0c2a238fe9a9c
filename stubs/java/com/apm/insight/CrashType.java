/* Stand-in for the APM Insight crash SDK (only what the crash reporter calls, under the names it calls them by). Written from the app's callers; it uploads nothing. */
package com.apm.insight;

public enum CrashType { JAVA, NATIVE, ANR, DART, CUSTOM_JAVA }
