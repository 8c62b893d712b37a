/*
 * Screen that wires the back arrow to finish, sets a fixed title and shows the app's versionName,
 * read from the package manager.
 */
package com.qs.xiaoyi.ui.activity;

import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.SimpleActivity;

/**
 * 关于: the logo and the installed version.
 */
public class AboutActivity extends SimpleActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        mIvBack.setOnClickListener(v -> finish());
        mTvTitle.setText("关于");
        try {
            // Looks up this app's own package with flags 0, which is enough to fill basic fields
            // such as versionName.
            mTvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception has to be handled. When it is thrown, the version line is left
            // blank rather than showing a label with no number.
            mTvVersion.setText("");
        }
    }
}
