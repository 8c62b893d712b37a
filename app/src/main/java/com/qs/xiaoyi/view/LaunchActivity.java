package com.qs.xiaoyi.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.ConstantManager;
import com.qs.xiaoyi.manager.DialogManager;
import com.qs.xiaoyi.view.login.LoginActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LaunchActivity extends BaseActivity {

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        BarUtils.setStatusBarAlpha(this);
        initPager();
    }

    private void initPager(){
        // Keeps the launch screen up for two seconds; the result is delivered on the main thread
        // because authorize() starts activities.
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> authorize());
    }

    private void authorize(){
        // Both storage and phone-state permissions are needed; if either is missing, the request
        // flow runs again.
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
            initPermissions();
        } else {
            checkIsLogin();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the system settings page restarts the activity, so permissions are
        // checked again here.
        initPermissions();
    }

    @SuppressLint("WrongConstant")
    private void initPermissions(){
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                checkIsLogin();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // Denial shows a dialog that links to app settings instead of finishing, so the
                // app waits on this screen until the user returns.
                DialogManager.forceDialog(getContext(), "权限申请", "为确保正常使用应用，请在设置-应用-开启当前应用所需权限", getResources().getString(R.string.setting), PermissionUtils::launchAppDetailsSettings);
            }
        }).request();
    }

    /**
     * 初始化缓存目录,如果有缓存，则不创建
     */
    private void initCacheDirectory(){
        // Subfolders are created only when external storage is mounted and the root folder exists
        // or can be created.
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            if (FileUtils.createOrExistsDir(ConstantManager.PATH)) {
                FileUtils.createOrExistsDir(ConstantManager.CACHE_PATH);
                FileUtils.createOrExistsDir(ConstantManager.DOWNLOAD_PATH);
                FileUtils.createOrExistsDir(ConstantManager.LOG_PATH);
            }
        }
    }

    /**
     * 验证用户是否登录过
     */
    private void checkIsLogin(){
        // With no saved token the user goes to the intro on the first run, and to login after
        // that; a saved token goes straight to the main screen.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("user_login_token"))) {
            if (SPUtils.getInstance().getBoolean("is_splash", true)) {
                startActivity(new Intent(this, SplashActivity.class));
                // Each branch finishes this activity so that Back does not return to the launch
                // screen.
                finish();
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        BarUtils.setStatusBarLightMode(getContext(), false);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_launch;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
