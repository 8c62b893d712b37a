package com.qs.xiaoyi.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.adapter.BaseFragmentPagerAdapter;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.StatusBarManager;
import com.qs.xiaoyi.manager.UpdateManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.PollingTool;
import com.qs.xiaoyi.view.home.HomeFragment;
import com.qs.xiaoyi.view.message.MessageEventBus;
import com.qs.xiaoyi.view.message.MessageFragment;
import com.qs.xiaoyi.view.mine.MineFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Hosts three pages (home, messages, mine); the order of mFragments must match the ViewPager
 * indices and the navigation ids used below.
 */
public class MainActivity extends BaseActivity {

    @BindString(R.string.select_mechanism)
    String mMechanism;

    @BindView(R.id.abl_content)
    AppBarLayout mBarContent;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvAppTitle;

    @BindView(R.id.tv_toolbar_menu)
    TextView mMenu;

    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    @BindView(R.id.vp_content)
    ViewPager mVpContent;

    private QBadgeView badgeView;
    private BottomNavigationMenuView menuView;
    private ArrayList<Fragment> mFragments;
    private String mechanismName;
    /**
     * Tapping a navigation item moves the pager and sets up the toolbar and status bar colour for
     * that page.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()){
                case R.id.navigation_home:
                    toolbar.setTitle("");
                    // mechanismName stays null until queryUserInfo returns, so the home title may
                    // be blank at first.
                    mTvAppTitle.setText(mechanismName);
                    mBarContent.setVisibility(View.VISIBLE);
                    mVpContent.setCurrentItem(0);
                    StatusBarManager.ModifyColor(MainActivity.this, ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
                    return true;
                case R.id.navigation_message:
                    toolbar.setTitle("");
                    mTvAppTitle.setText("消息");
                    mBarContent.setVisibility(View.VISIBLE);
                    mVpContent.setCurrentItem(1);
                    mMenu.setVisibility(View.GONE);
                    StatusBarManager.ModifyColor(MainActivity.this, ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
                    return true;
                case R.id.navigation_mine:
                    mBarContent.setVisibility(View.GONE);
                    mVpContent.setCurrentItem(2);
                    mMenu.setVisibility(View.GONE);
                    StatusBarManager.ModifyColor(MainActivity.this, ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                    return true;
            }
            return false;
        }
    };

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // The pager and the navigation bar update each other; a loop is avoided because
            // selecting the current page or item again does not fire a new callback.
            mVpContent.setCurrentItem(position, true);
            // Page 0 leaves the status bar colour unchanged, unlike tapping its navigation item.
            if (position == 0) {
                mBarContent.setVisibility(View.VISIBLE);
                toolbar.setTitle("");
                mTvAppTitle.setText(mechanismName);
                navigation.setSelectedItemId(R.id.navigation_home);
            } else if (position == 1) {
                mBarContent.setVisibility(View.VISIBLE);
                toolbar.setTitle("");
                mTvAppTitle.setText("消息");
                mMenu.setVisibility(View.GONE);
                StatusBarManager.ModifyColor(MainActivity.this, ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
                navigation.setSelectedItemId(R.id.navigation_message);
            } else {
                mBarContent.setVisibility(View.GONE);
                mMenu.setVisibility(View.GONE);
                StatusBarManager.ModifyColor(MainActivity.this, ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                navigation.setSelectedItemId(R.id.navigation_mine);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
    };

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        toolbar.setTitle("");

        initFragments();

        // The first child of BottomNavigationView is its internal menu view; child 1 in that menu
        // is the message tab that carries the badge.
        menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        // The badge is always given empty text, so it appears as a plain dot rather than a number.
        badgeView = (QBadgeView) new QBadgeView(getContext()).bindTarget(menuView.getChildAt(1)).setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.red)).setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(50, 8, true).setBadgePadding(4, true).setBadgeTextSize(10, true).stroke(ContextCompat.getColor(getContext(), R.color.base_white), 1, true).setShowShadow(false);

        // Starts polling every 5 units; it is stopped in destroy() using the same class and action
        // string.
        PollingTool.startPollingService(this, 5, PollingService.class, "com.qs.xiaoyi.view.PollingService");
    }

    private void initFragments(){
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new MessageFragment());
        mFragments.add(new MineFragment());

        mVpContent.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        // Keeping every page off-screen stops the three fragments from being destroyed when the
        // user switches between them.
        mVpContent.setOffscreenPageLimit(mFragments.size());
        mVpContent.addOnPageChangeListener(mOnPageChangeListener);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // A null tint list keeps the icons' own colours instead of the default tint.
        navigation.setItemIconTintList(null);
    }

    @Override
    public void doBusiness() {
        queryUserInfo();
        queryMessage();
        UpdateManager.checkUpdate(getContext(), false, false);
    }

    /**
     * 获取用户信息
     */
    private void queryUserInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().basicInfo().map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
            if (response != null) {
                // Posted sticky so that subscribers registering later still receive the user info.
                EventBus.getDefault().postSticky(response);
                mechanismName = response.getInstitutionName();
                // The title is only replaced while the home tab is showing, because the other tabs
                // have their own titles.
                if (navigation.getSelectedItemId() == R.id.navigation_home) {
                    mTvAppTitle.setText(response.getInstitutionName());
                }
            }
        }, getContext(), false));
    }

    /**
     * 获取未读消息数量
     */
    private void queryMessage() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().unread().map(new HttpResultFunc<>()), new ProgressSubscriber<>(integer -> {
            // Any unread count above zero shows the dot; zero hides it.
            if (integer > 0) {
                badgeView.setBadgeText("");
            } else {
                badgeView.hide(true);
            }
        }, getContext(), false));
    }

    @Override
    public void destroy() {
        PollingTool.stopPollingService(this, PollingService.class, "com.qs.xiaoyi.view.PollingService");
    }

    @Override
    public void resume() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEventBus event) {
        if (event != null && badgeView != null) {
            if (event.getMessageCount() > 0) {
                badgeView.setBadgeText("");
            } else {
                badgeView.hide(true);
            }
            // The sticky event is removed once handled, so it is not replayed when the activity
            // registers again.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the app to the home screen instead of finishing this activity.
        ActivityUtils.startHomeActivity();
    }
}
