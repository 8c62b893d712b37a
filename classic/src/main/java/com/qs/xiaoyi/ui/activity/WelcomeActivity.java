/*
 * Shows the welcome layout for two seconds, then replaces itself with the login screen if no token
 * is saved, or the main screen if one is.
 */
package com.qs.xiaoyi.ui.activity;

import android.os.Handler;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.SimpleActivity;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

public class WelcomeActivity extends SimpleActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData() {

        new Handler().postDelayed(() -> {
            // An absent token reads as the empty default, so missing and blank tokens both lead to
            // login.
            if (SharePreferencesUtils.getString(WelcomeActivity.this, "token", "").equals("")) {
                    startActivityFinish(LoginActivity.class);
            } else
                startActivityFinish(MainActivity.class);

        }, 2000);

    }
}
