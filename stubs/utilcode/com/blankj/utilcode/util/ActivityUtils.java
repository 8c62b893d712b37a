// Stand-in for utilcode (com.blankj.utilcode.util): activity stack helpers (the stack is kept by Utils.init).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void finishAllActivities() {
        for (Activity a : new ArrayList<>(Utils.ACTIVITIES)) a.finish();
    }

    /** Starts the intents as one back stack, the last one on top. */
    public static void startActivities(Intent[] intents) {
        Context context = Utils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivities(intents);
    }

    /** Shows the launcher's home screen. */
    public static void startHomeActivity() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        Utils.getApp().startActivity(home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
