/*
 * Hosts the student list screen. It reads the class passed in its Intent and places a
 * StudentListFragment, which carries that class in its arguments, into the single fragment
 * container. The other lifecycle hooks do nothing, no event bus is needed and no menu resource is
 * used.
 */
package com.qs.xiaoyi.view.classes.student;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.view.classes.ClassesInfoActivity;
import com.qs.xiaoyi.view.classes.ClassesResponse;

public class StudentActivity extends BaseActivity {
    private ClassesResponse event;

    @Override
    public int bindLayout() {
        return R.layout.global_fragment_container;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A missing extra gives null here, and that null is still put in the Bundle, so the list
        // fragment must handle a null class.
        event = (ClassesResponse) getIntent().getSerializableExtra(ClassesInfoActivity.CLASSES);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle data = new Bundle();

        // Uses the same key, so the fragment reads the class the same way the Activity did.
        data.putSerializable(ClassesInfoActivity.CLASSES, this.event);
        StudentListFragment studentListFragment = new StudentListFragment();
        studentListFragment.setArguments(data);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in fl_manager_content. The tag lets the fragment be
        // found later with findFragmentByTag.
        transaction.replace(R.id.fl_manager_content, studentListFragment,
                "studentListFragment");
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
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
