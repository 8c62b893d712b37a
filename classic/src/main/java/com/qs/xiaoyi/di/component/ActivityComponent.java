/*
 * Dagger component with one graph per activity scope, built on AppComponent for app-wide bindings
 * and ActivityModule for activity-level ones. Each inject overload fills the @Inject fields of one
 * activity class. Dagger matches the declared parameter type, so an activity that needs injection
 * must have its own overload here.
 */
package com.qs.xiaoyi.di.component;

import android.app.Activity;

import com.qs.xiaoyi.di.module.ActivityModule;
import com.qs.xiaoyi.di.scope.ActivityScope;
import com.qs.xiaoyi.ui.activity.AddCommentActivity;
import com.qs.xiaoyi.ui.activity.AddWorkActivity;
import com.qs.xiaoyi.ui.activity.AuthInfoActivity;
import com.qs.xiaoyi.ui.activity.ChooseSubjectActivity;
import com.qs.xiaoyi.ui.activity.ClassWorkDetailActivity;
import com.qs.xiaoyi.ui.activity.CommentDetailActivity;
import com.qs.xiaoyi.ui.activity.ContractActivity;
import com.qs.xiaoyi.ui.activity.CourseCalendarActivity;
import com.qs.xiaoyi.ui.activity.EditTeacherInfoActivity;
import com.qs.xiaoyi.ui.activity.ForgetPasswordActivity;
import com.qs.xiaoyi.ui.activity.LoginActivity;
import com.qs.xiaoyi.ui.activity.MainActivity;
import com.qs.xiaoyi.ui.activity.MessageDetailActivity;
import com.qs.xiaoyi.ui.activity.ModifyPasswordActivity;
import com.qs.xiaoyi.ui.activity.RegisterActivity;
import com.qs.xiaoyi.ui.activity.SelectAssistSubjectActivity;
import com.qs.xiaoyi.ui.activity.SelectMainSubjectActivity;
import com.qs.xiaoyi.ui.activity.TeacherInfoActivity;
import com.qs.xiaoyi.ui.activity.VideoActivity;
import com.qs.xiaoyi.ui.activity.WorkDetailActivity;
import com.qs.xiaoyi.ui.activity.WorkReplyActivity;
import com.qs.xiaoyi.ui.activity.WorkReplyDetailActivity;

import dagger.Component;

/**
 * Desc:activity级别的component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Returns the Activity bound in this graph. AppComponent exposes only XiaoYiApi and App, so
     * this binding must come from ActivityModule.
     */
    Activity getActivity();

    /**
     * Dagger generates each members-injection method for exactly its parameter type, so a subclass
     * passed here gets only the fields known to that type.
     */
    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(MainActivity activity);

    void inject(SelectMainSubjectActivity activity);

    void inject(SelectAssistSubjectActivity activity);

    void inject(AuthInfoActivity activity);

    void inject(ContractActivity activity);

    void inject(ChooseSubjectActivity activity);

    void inject(WorkDetailActivity activity);

    void inject(ClassWorkDetailActivity activity);

    void inject(AddCommentActivity activity);

    void inject(CommentDetailActivity activity);

    void inject(MessageDetailActivity activity);

    void inject(ModifyPasswordActivity activity);

    void inject(EditTeacherInfoActivity activity);

    void inject(TeacherInfoActivity activity);

    void inject(CourseCalendarActivity activity);

    void inject(AddWorkActivity activity);

    void inject(WorkReplyActivity activity);

    void inject(WorkReplyDetailActivity activity);

    void inject(VideoActivity activity);
}
