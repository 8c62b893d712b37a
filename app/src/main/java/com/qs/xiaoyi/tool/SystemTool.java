package com.qs.xiaoyi.tool;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.manager.DialogManager;

import java.util.List;

/**
 * ==============================
 * 系统操作
 * ==============================
 */

public class SystemTool {

    @SuppressLint("WrongConstant")
    public static void call(final Context context, final String phone) {
        PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // Dials only when the number is not an exact mobile number or CALL_PHONE is
                // granted; an exact mobile number without the permission does nothing.
                if (RegexUtils.isMobileExact(phone) && ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                } else {
                    PhoneUtils.call(phone);
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // On any denial the user is sent to the app's system settings page, because the
                // permission can no longer be requested in the app there.
                DialogManager.forceDialog(context, "权限申请", "为确保正常使用拨打电话功能，请在设置-应用-开启当前应用所需权限", context.getResources().getString(R.string.setting), PermissionUtils::launchAppDetailsSettings);
            }
        }).request();
    }

    /**
     * 对字符串进行截取
     * @param msg 需要截取的字符
     * @param isGainFront 是否取前
     * @param length 截取的起始偏移
     * @param cutOut 截取的结束偏移，字符长度需大于该值
     * @return 截取后的字符，不满足条件时返回空串
     */
    public static String cutString(String msg, boolean isGainFront, int length, int cutOut){
        // Same rules as StringTool.cutString: 0 <= length < cutOut < msg.length(), otherwise the
        // empty string.
        if (msg != null && msg.length() > cutOut && cutOut > length) {
            if (isGainFront) {
                msg = msg.substring(length, cutOut);
            }else {
                msg = msg.substring(msg.length() - cutOut, msg.length() - length);
            }
        }else {
            msg = "";
        }
        return msg;
    }
}
