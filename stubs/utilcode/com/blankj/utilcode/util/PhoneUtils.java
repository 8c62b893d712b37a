// Stand-in for utilcode: phone calls and phone type.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

public final class PhoneUtils {
    /** Calls at once (needs CALL_PHONE). */
    public static void call(String phoneNumber) {
        start(Intent.ACTION_CALL, phoneNumber);
    }

    public static void dial(String phoneNumber) {
        start(Intent.ACTION_DIAL, phoneNumber);
    }

    public static int getPhoneType() {
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? TelephonyManager.PHONE_TYPE_NONE : tm.getPhoneType();
    }

    private static void start(String action, String phoneNumber) {
        Utils.getApp().startActivity(new Intent(action, Uri.parse("tel:" + phoneNumber)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
