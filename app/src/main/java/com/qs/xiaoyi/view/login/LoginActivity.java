/*
 * Shows the login screen as two swipeable pages, password login and code login, with a tab strip
 * above them and a toolbar menu that opens registration. setTopTab builds the fragment list and
 * pager adapter, then a CommonNavigator whose titles come from mTitles. It then binds the
 * indicator to the pager so swipes and tab taps stay in step. initView makes the status bar
 * transparent, installs the toolbar and calls setTopTab, and doBusiness turns light status bar
 * mode off.
 */
package com.qs.xiaoyi.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.adapter.BaseFragmentPagerAdapter;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.StatusBarManager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_login_content)
    ViewPager mLoginContent;
    @BindView(R.id.tv_toolbar_menu)
    TextView mAppMenu;

    /**
     * Titles are indexed by tab position and must line up with the order of the fragments added in
     * setTopTab. getCount uses this array's length.
     */
    private String[] mTitles = {"密码登录", "免密登录"};
    private ArrayList<Fragment> fragments;

    @OnClick(R.id.tv_toolbar_menu)
    void registerAccount() {
        startActivity(new Intent(getContext(), ForgetAndRegisterActivity.class)
                .putExtra("register", true));
    }

    private void setTopTab() {
        fragments = new ArrayList<>();
        fragments.add(new PasswordForLoginFragment());
        fragments.add(new CodeForLoginFragment());
        mLoginContent.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        // The limit equals the page count of two, so both fragments stay alive offscreen and input
        // typed on one page survives a switch to the other.
        mLoginContent.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title fades between grey and green as its page is scrolled away from or
                // into selection.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setBackgroundResource(R.drawable.ripple);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.color_green));
                colorTransitionPagerTitleView.setText(mTitles[position]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the binding made at the end of
                        // setTopTab carries that change back to the indicator.
                        mLoginContent.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The underline is 1.5dp high, drawn 6dp up from the bottom edge, and as wide as
                // the title text in wrap-content mode.
                linePagerIndicator.setLineHeight(ConvertUtils.dp2px(1.5f));
                linePagerIndicator.setYOffset(ConvertUtils.dp2px(6f));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(ContextCompat.getColor(getContext(), R.color.color_green));
                return linePagerIndicator;
            }
        });
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator. Without this, the
        // underline would not follow swipes.
        ViewPagerHelper.bind(magicIndicator, mLoginContent);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The status bar is made transparent before the toolbar is installed and the tabs are
        // built.
        StatusBarManager.TransparentStatusBar(LoginActivity.this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTopTab();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        BarUtils.setStatusBarLightMode(LoginActivity.this, false);
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
