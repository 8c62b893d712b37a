/*
 * Turns a failed API result into an unchecked exception whose message is user-facing text. A 401
 * code also logs the user out while the exception is being built, by clearing stored preferences
 * and restarting at the login screen.
 */
package com.qs.xiaoyi.retrofit;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.qs.xiaoyi.app.MyApplication;
import com.qs.xiaoyi.view.login.LoginActivity;

class ApiException extends RuntimeException {

    private ApiException(String message) {
        super(message);
    }

    ApiException(int resultCode, String message) {
        this(getApiExceptionMessage(resultCode, message));
    }

    /**
     * Only code 401 is special-cased; every other code keeps the server message unchanged, even
     * when it is null.
     */
    private static String getApiExceptionMessage(int resultCode, String message) {
        switch (resultCode) {
            case 401:
                message = "授权过期，请重新登录";
                returnLogin(MyApplication.getInstance().getApplicationContext());
                break;
        }
        return message;
    }

    /**
     * 返回登录
     */
    private static void returnLogin(Context context) {
        SPUtils.getInstance().clear();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is required to start an activity from an application context, and CLEAR_TASK
        // drops the existing back stack so Back cannot return to logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
