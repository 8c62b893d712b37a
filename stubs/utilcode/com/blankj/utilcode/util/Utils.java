// Stand-in for utilcode: keeps the Application and the live activities, top first.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class Utils {
    private static Application app;
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    public static void init(Application application) {
        if (application == null || application == app) return;
        app = application;
        ACTIVITIES.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { toTop(a); }
            @Override public void onActivityStarted(Activity a) { }
            // These pause and resume hooks answer this stub's PermissionUtils requests, which the
            // library answers from its own activity instead.
            @Override public void onActivityResumed(Activity a) { toTop(a); PermissionUtils.onResumed(a); }
            @Override public void onActivityPaused(Activity a) { PermissionUtils.onPaused(); }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { ACTIVITIES.remove(a); }
        });
    }

    private static void toTop(Activity a) {
        ACTIVITIES.remove(a);
        ACTIVITIES.addFirst(a);
    }

    public static Application getApp() {
        if (app == null) throw new IllegalStateException("Utils.init(Application) was not called");
        return app;
    }

    static Activity getTopActivity() {
        for (Activity a : ACTIVITIES) if (!a.isFinishing()) return a;
        return null;
    }
}
