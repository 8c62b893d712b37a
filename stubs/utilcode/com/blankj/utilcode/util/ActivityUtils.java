// Stand-in for utilcode: helpers over the activity stack that Utils.init keeps.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ActivityUtils {
    public static void finishAllActivities() {
        for (Activity a : new ArrayList<>(Utils.ACTIVITIES)) a.finish();
    }

    /** Starts the intents as one back stack, the last on top. */
    public static void startActivities(Intent[] intents) {
        Context context = Utils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivities(intents);
    }

    public static void startHomeActivity() {
        Utils.getApp().startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
