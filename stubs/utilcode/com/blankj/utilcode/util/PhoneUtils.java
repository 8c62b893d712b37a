// Stand-in for utilcode (com.blankj.utilcode.util): phone calls and phone type.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

public final class PhoneUtils {
    private PhoneUtils() {
    }

    /** Calls the number at once (needs CALL_PHONE). */
    public static void call(String phoneNumber) {
        start(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    /** Opens the dialer with the number filled in. */
    public static void dial(String phoneNumber) {
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /** TelephonyManager.PHONE_TYPE_*, or PHONE_TYPE_NONE without telephony. */
    public static int getPhoneType() {
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? TelephonyManager.PHONE_TYPE_NONE : tm.getPhoneType();
    }

    private static void start(Intent intent) {
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
