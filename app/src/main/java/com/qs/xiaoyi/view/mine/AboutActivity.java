/*
 * Shows the about screen: it binds activity_about and sets the toolbar title from the about_us
 * string. The BaseActivity lifecycle hooks are left empty, no menu resource is used and no
 * EventBus registration is requested.
 */
package com.qs.xiaoyi.view.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.ToolbarManager;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bound by the generated binding but not written in initView, so it keeps whatever the layout
     * supplies.
     */
    @BindView(R.id.tv_version)
    TextView mVersion;

    @Override
    public int bindLayout() {
        return R.layout.activity_about;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolbarManager.setToolBarCustomize(this,toolbar,getResources().getString(R.string.about_us));
    }

    @Override
    public void resume() {

    }

   @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

}
