/* Stand-in for RxPermissions (not served). Written from the app's callers: it reports the permissions' current grant state and asks the user nothing. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One combined result: granted only when every permission is; the rationale flag when any asks for one. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.fromCallable(() -> {
            boolean granted = true;
            boolean rationale = false;
            StringBuilder names = new StringBuilder();
            for (String p : permissions) {
                if (names.length() > 0) names.append(", ");
                names.append(p);
                if (!isGranted(p)) {
                    granted = false;
                    rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
                }
            }
            return new Permission(names.toString(), granted, rationale);
        });
    }
}
