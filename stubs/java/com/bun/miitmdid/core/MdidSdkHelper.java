/* Stand-in for the MSA OAID SDK. Written from the app's callers; it answers as a device without OAID support. */
package com.bun.miitmdid.core;

import android.app.Activity;
import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

public final class MdidSdkHelper {
    /** The code the SDK gives on a device it does not support. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    /**
     * Always answers no support and never calls the listener; the real SDK hands a supported
     * device's identifiers to onSupport.
     */
    public static int InitSdk(Context context, boolean logEnable, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }

    public static void requestOAIDPermission(Activity activity, IPermissionCallbackListener listener) {
        if (listener != null) listener.onDenied(java.util.Collections.<String>emptyList());
    }
}
