/*
 * Hosts the class-evaluation list. It inflates a generic fragment-container layout, reads the
 * ClassesResponse passed under ClassesInfoActivity.CLASSES, and hands it to an AssessListFragment
 * through the fragment's arguments bundle. The other BaseActivity hooks are left empty, and
 * EventBus is not requested.
 */
package com.qs.xiaoyi.view.classes.assess;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.view.classes.ClassesInfoActivity;
import com.qs.xiaoyi.view.classes.ClassesResponse;

public class AssessActivity extends BaseActivity {
    @Override
    public int bindLayout() {
        // The layout must contain fl_manager_content, because initView adds the fragment into that
        // container id.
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

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        // This is null when the starting intent has no such extra, and the null is passed on to
        // the fragment unchanged. A different Serializable type stored under the key makes the
        // cast throw.
        ClassesResponse classes = (ClassesResponse) getIntent().getSerializableExtra(ClassesInfoActivity.CLASSES);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ClassesInfoActivity.CLASSES, classes);

        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag("assessListFragment") != null) {
            return;
        }

        AssessListFragment fragment = new AssessListFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = manager.beginTransaction();
        // Added only when no "assessListFragment" tag exists yet, so a re-created activity keeps
        // its restored copy.
        transaction.add(R.id.fl_manager_content, fragment, "assessListFragment");
        // commit schedules the transaction rather than running it at once, so the fragment
        // attaches after initView returns.
        transaction.commit();
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
