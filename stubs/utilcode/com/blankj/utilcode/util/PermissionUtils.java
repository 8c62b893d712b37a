// Stand-in for utilcode: asks Android for runtime permissions through the top activity.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {
    /** The request showing the system dialog; answered when its activity resumes after a pause. */
    private static PermissionUtils pending;
    private static boolean paused;
    private final String[] permissions;
    private FullCallback callback;

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public static boolean isGranted(String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void launchAppDetailsSettings() {
        Utils.getApp().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + Utils.getApp().getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The library asks from its own see-through activity and answers in
     * onRequestPermissionsResult. This stub asks through the top activity and answers on the next
     * resume after a pause. With no top activity it answers at once without asking.
     */
    public void request() {
        Activity top = Utils.getTopActivity();
        if (isGranted(permissions) || top == null) {
            answer(top);
            return;
        }
        pending = this;
        paused = false;
        ActivityCompat.requestPermissions(top, permissions, 0x7e5);
    }

    static void onPaused() {
        paused = true;
    }

    static void onResumed(Activity activity) {
        PermissionUtils request = pending;
        if (request == null || !paused) return;
        pending = null;
        request.answer(activity);
    }

    private void answer(Activity activity) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>(), deniedForever = new ArrayList<>();
        for (String p : permissions) {
            if (isGranted(p)) {
                granted.add(p);
            } else {
                denied.add(p);
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) deniedForever.add(p);
            }
        }
        if (callback == null) return;
        if (denied.isEmpty()) callback.onGranted(granted);
        else callback.onDenied(deniedForever, denied);
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }
}
