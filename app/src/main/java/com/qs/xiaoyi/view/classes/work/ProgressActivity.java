/*
 * Hosts WorkCompleteFragment in a container layout and copies the launch intent's extras into the
 * fragment's arguments. Two intent shapes are accepted. When MESSAGE is true, the extras use this
 * activity's own keys and no class id is forwarded; otherwise they already use
 * WorkCompleteFragment's key names and a class id is copied too. The fragment is put into
 * fl_manager_content with replace and no back stack entry.
 */
package com.qs.xiaoyi.view.classes.work;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;

public class ProgressActivity extends BaseActivity {
    /**
     * Intent extra keys read when MESSAGE is true; MESSAGE itself is also written into the
     * fragment arguments.
     */
    public static String STUDENT_ID = "STUDENT_ID";
    public static String STUDENT_NAME = "STUDENT_NAME";
    public static String MESSAGE = "MESSAGE";
    public static String HOMEWORK_ID = "HOMEWORK_ID";
    public static String WORK_STATUS = "WORK_STATUS";

    @Override
    public int bindLayout() {
        return R.layout.global_fragment_container;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        // Missing int extras become 0 and a missing name becomes null, so each key a branch writes
        // is always present in the bundle.
        if (getIntent().getBooleanExtra(MESSAGE, false)) {
            bundle.putInt(WorkCompleteFragment.WORK_STUDENT_ID, getIntent().getIntExtra(STUDENT_ID, 0));
            bundle.putInt(WorkCompleteFragment.HOME_WORK_ID, getIntent().getIntExtra(HOMEWORK_ID, 0));
            bundle.putString(WorkCompleteFragment.WORK_STUDENT_NAME, getIntent().getStringExtra(STUDENT_NAME));
            bundle.putInt(WorkCompleteFragment.HOME_WORK_STATUS, getIntent().getIntExtra(WORK_STATUS, 0));
            bundle.putBoolean(MESSAGE, true);
        } else {
            // Here the intent already uses WorkCompleteFragment's key names, so the values pass
            // through unchanged.
            bundle.putInt(WorkCompleteFragment.WORK_STUDENT_ID, getIntent().getIntExtra(WorkCompleteFragment.WORK_STUDENT_ID, 0));
            bundle.putInt(WorkCompleteFragment.WORK_CLASS_ID, getIntent().getIntExtra(WorkCompleteFragment.WORK_CLASS_ID, 0));
            bundle.putString(WorkCompleteFragment.WORK_STUDENT_NAME, getIntent().getStringExtra(WorkCompleteFragment.WORK_STUDENT_NAME));
            bundle.putInt(WorkCompleteFragment.HOME_WORK_ID, getIntent().getIntExtra(WorkCompleteFragment.HOME_WORK_ID, 0));
            bundle.putInt(WorkCompleteFragment.HOME_WORK_STATUS, getIntent().getIntExtra(WorkCompleteFragment.HOME_WORK_STATUS, 0));
        }

        FragmentManager manager = getSupportFragmentManager();
        WorkCompleteFragment fragment = new WorkCompleteFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_manager_content, fragment, "workCompleteFragment");
        transaction.commit();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

}
