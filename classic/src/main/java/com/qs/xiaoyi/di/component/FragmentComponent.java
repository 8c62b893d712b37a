/*
 * Declares the fragment-level graph that the DaggerFragmentComponent class implements. It takes
 * shared objects from AppComponent and the Activity from FragmentModule, and offers one inject
 * method per fragment type plus access to the scoped Activity.
 */
package com.qs.xiaoyi.di.component;

import android.app.Activity;

import com.qs.xiaoyi.di.module.FragmentModule;
import com.qs.xiaoyi.di.scope.FragmentScope;
import com.qs.xiaoyi.ui.fragment.CourseFragment;
import com.qs.xiaoyi.ui.fragment.LoginWithPasswordFragment;
import com.qs.xiaoyi.ui.fragment.LoginWithoutPasswordFragment;
import com.qs.xiaoyi.ui.fragment.MessageFragment;
import com.qs.xiaoyi.ui.fragment.MineFragment;
import com.qs.xiaoyi.ui.fragment.course.AttendanceFragment;
import com.qs.xiaoyi.ui.fragment.course.CommentFragment;
import com.qs.xiaoyi.ui.fragment.course.CourseWareFragment;
import com.qs.xiaoyi.ui.fragment.course.WorkFragment;

import dagger.Component;

/**
 * FragmentScope binds scoped objects, such as the Activity, to the lifetime of one component
 * instance, not to the application.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * The inject overloads are chosen by the argument's static type, so each fragment must be
     * passed as its own class.
     */
    void inject(LoginWithoutPasswordFragment fragment);
    void inject(LoginWithPasswordFragment fragment);
    void inject(CourseFragment fragment);
    void inject(MineFragment fragment);
    void inject(MessageFragment fragment);
    void inject(CourseWareFragment fragment);
    void inject(AttendanceFragment fragment);
    void inject(WorkFragment fragment);
    void inject(CommentFragment commentFragment);

    /**
     * Exposes the module's Activity to code outside this component, such as a graph that depends
     * on it.
     */
    Activity getActivity();
}
