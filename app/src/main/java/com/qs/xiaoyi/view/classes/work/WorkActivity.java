/*
 * Hosts the homework screens in one container. On first creation it copies the class object from
 * the starting intent into a new WorkListFragment and adds that fragment under a tag.
 */
package com.qs.xiaoyi.view.classes.work;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.view.classes.ClassesInfoActivity;

/**
 * Host of the homework screens; it passes the class object on to WorkListFragment.
 */
public class WorkActivity extends BaseActivity {

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        // After recreation the fragment manager restores the tagged fragment itself; adding
        // another would stack a second list over it.
        if (getSupportFragmentManager().findFragmentByTag("workListFragment") != null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The extra is passed on as it is; without one, the fragment receives null under the same
        // key.
        bundle.putSerializable(ClassesInfoActivity.CLASSES, getIntent().getSerializableExtra(ClassesInfoActivity.CLASSES));
        WorkListFragment fragment = new WorkListFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_manager_content, fragment, "workListFragment");
        // The commit runs later on the main thread, not inside this call.
        transaction.commit();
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
        return R.layout.global_fragment_container;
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
