/*
 * Settings screen that shows the size of the data directory at Constants.PATH_DATA and handles
 * password change, cache clearing and logout from one click handler. initData sets mCacheFile, and
 * the clear-cache branch deletes and re-measures that same directory. Logout blanks the saved
 * token, finishes activities and opens the login screen.
 */
package com.qs.xiaoyi.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.base.SimpleActivity;
import com.qs.xiaoyi.component.ACache;
import com.qs.xiaoyi.utils.Constants;
import com.qs.xiaoyi.utils.SharePreferencesUtils;
import com.qs.xiaoyi.utils.ToastUtil;

import java.io.File;

/**
 * 设置
 */
public class SettingsActivity extends SimpleActivity {
    @BindView(R.id.iv_back)
    ImageView  mIvBack;
    @BindView(R.id.tv_title)
    TextView   mTvTitle;
    @BindView(R.id.tv_exit)
    TextView   mTvExit;
    @BindView(R.id.ll_modify_password)
    LinearLayout mLlModifyPassword;
    @BindView(R.id.ll_score)
    LinearLayout mLlScore;
    @BindView(R.id.ll_clear_cache)
    LinearLayout mLlClearCache;
    @BindView(R.id.tv_cache)
    TextView     mTvCache;

    /**
     * Set in initData, so onClick must only run after it; measuring and deleting both use this
     * path.
     */
    private File mCacheFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initData() {
        mIvBack.setOnClickListener(v -> finish());
        mTvTitle.setText("设置");
        mCacheFile = new File(Constants.PATH_DATA);
        mTvCache.setText(ACache.getCacheSize(mCacheFile));
    }

    /**
     * One handler for the four bound views, chosen by view id.
     */
    @OnClick({R.id.ll_modify_password, R.id.ll_score, R.id.ll_clear_cache, R.id.tv_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_modify_password:
                startActivity(ModifyPasswordActivity.class);
                break;
            case R.id.ll_score:
                break;
            case R.id.ll_clear_cache:
                // After deletion the label is refreshed from a fresh size measurement of the same
                // directory.
                ACache.deleteDir(mCacheFile);
                ACache.getCacheSize(mCacheFile);
                ToastUtil.shortShow("清除成功");
                mTvCache.setText(ACache.getCacheSize(mCacheFile));
                break;
            case R.id.tv_exit:
                // The token is stored as an empty string before any screen closes, so the login
                // screen starts with no saved token.
                SharePreferencesUtils.put(this,"token","");
                finish();
                // Activities are closed before LoginActivity is started, leaving the login screen
                // on top.
                App.getInstance().finishAllActivity();
                startActivity(LoginActivity.class);
                break;
        }
    }
}
