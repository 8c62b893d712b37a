/*
 * Hosts three tab fragments in one container and reuses any fragment the fragment manager has
 * restored, so switching tabs only changes which fragment is visible. initData builds the tabs,
 * wires the radio group to showTab, then reads the installed package's version code and name and
 * passes them to the presenter. The presenter's answer comes back through update, which prompts
 * only when the server flags a newer version.
 */
package com.qs.xiaoyi.ui.activity;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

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
 * Main screen: the tabs 课程 (CourseFragment), 消息 and 我的, and the version check.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.rg_main)
    RadioGroup mRgMain;

    /**
     * Indexed 0 course, 1 message, 2 mine; the index is also the tag suffix "main_tab_" + i and
     * the index that showTab takes, so all three must stay in step.
     */
    private Fragment[] mFragments;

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
        mFragments = new Fragment[]{new CourseFragment(), new MessageFragment(), new MineFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // After recreation the manager already holds the tagged fragment, so the one from the
            // saved state replaces the fresh instance. Adding the fresh one would put two copies
            // of that tab in the container; the restored fragment keeps the visibility it was
            // saved with.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
            if (restored != null) {
                mFragments[i] = restored;
                continue;
            }
            transaction.add(R.id.fl_main_content, mFragments[i], "main_tab_" + i);
            // On first creation only tab 0 (course) stays visible.
            if (i > 0) {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();
        // Maps the checked button to a tab index: rb_message gives 1, rb_mine gives 2, and any
        // other id, including the course button, gives 0.
        mRgMain.setOnCheckedChangeListener((group, checkedId) ->
                showTab(checkedId == R.id.rb_message ? 1 : checkedId == R.id.rb_mine ? 2 : 0));
        // The check sends the installed version's number and name.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            mPresenter.getVersion(info.versionCode, info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, the version check is skipped and the tabs still work.
            e.printStackTrace();
        }
    }

    /**
     * Shows the one fragment at index and hides the others in a single transaction, so no frame
     * shows two tabs; an index outside 0..2 would hide them all.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();
    }

    /**
     * Prompts when the server reports a newer version; isNow = 1 only says that the installed
     * version is the current one, so the prompt has no use for it.
     */
    @Override
    public void update(VersionData data) {
        // Only isUpdate == 1 opens the dialog, whose single button just dismisses it.
        if (data.getIsUpdate() == 1) {
            new AlertDialog.Builder(this)
                    .setTitle("发现新版本 " + data.getVersion())
                    .setMessage(data.getContent())
                    .setPositiveButton("知道了", null)
                    .show();
        }
    }
}
