/* Stand-in for the MSA OAID SDK. Written from the app's callers; it answers as a device without OAID support. */
package com.bun.miitmdid.interfaces;

import java.util.List;

public interface IPermissionCallbackListener {
    void onGranted(String[] grantedPermissions);

    void onDenied(List<String> deniedPermissions);

    default void onAskAgain(List<String> permissions) {
    }
}
