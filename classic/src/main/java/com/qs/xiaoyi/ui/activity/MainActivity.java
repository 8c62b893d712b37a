package com.qs.xiaoyi.ui.activity;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.bean.VersionData;
import com.qs.xiaoyi.model.contract.MainContract;
import com.qs.xiaoyi.presenter.MainPresenter;
import com.qs.xiaoyi.ui.fragment.CourseFragment;
import com.qs.xiaoyi.ui.fragment.MessageFragment;
import com.qs.xiaoyi.ui.fragment.MineFragment;

/**
 * Main screen: the tabs 授课中 / 消息 / 我, and the version check.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    private static final String[] TITLES = {"授课中", "消息", "我"};

    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.tab)
    TabLayout mTabLayout;

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        Fragment[] fragments = {new CourseFragment(), new MessageFragment(), new MineFragment()};
        mViewPager.setOffscreenPageLimit(fragments.length - 1);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        // The check sends the installed version's number and name.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            mPresenter.getVersion(info.versionCode, info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prompts when the server reports a newer version; isNow = 1 makes the prompt one that cannot
     * be dismissed by touching outside it.
     */
    @Override
    public void update(VersionData data) {
        if (data.getIsUpdate() == 1) {
            new AlertDialog.Builder(this)
                    .setTitle("发现新版本 " + data.getVersion())
                    .setMessage(data.getContent())
                    .setCancelable(data.getIsNow() != 1)
                    .setPositiveButton("知道了", null)
                    .show();
        }
    }
}
