package com.qs.xiaoyi.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.adapter.BaseFragmentPagerAdapter;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.view.login.OneFragment;
import com.qs.xiaoyi.view.login.ThreeFragment;
import com.qs.xiaoyi.view.login.TwoFragment;

import java.util.ArrayList;

/**
 * First-run intro: three pages; the last one's start button leads to login.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new OneFragment());
        fragments.add(new TwoFragment());
        fragments.add(new ThreeFragment());
        ViewPager pager = findViewById(R.id.vp_splash);
        pager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_splash;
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
