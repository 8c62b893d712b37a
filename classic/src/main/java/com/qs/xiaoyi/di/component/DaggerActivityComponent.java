/*
 * Builds and holds the dependency graph for activities: a Builder collects an ActivityModule and
 * an AppComponent, and build() checks both and constructs the component. The constructor runs
 * initialize and then initialize1, which chain the providers together. Each presenter factory gets
 * XiaoYiApi from the AppComponent through getXiaoYiApiProvider. Each BaseActivity members injector
 * uses one presenter factory, and each per-activity injector delegates to one of those shared
 * injectors. The inject methods hand an activity to its injector, and getActivity returns the
 * module's Activity, cached for the lifetime of this component.
 */
package com.qs.xiaoyi.di.component;

import android.app.Activity;

import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.base.BaseActivity_MembersInjector;
import com.qs.xiaoyi.di.module.ActivityModule;
import com.qs.xiaoyi.di.module.ActivityModule_ProvideActivityFactory;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.presenter.AddCommentPresenter;
import com.qs.xiaoyi.presenter.AddCommentPresenter_Factory;
import com.qs.xiaoyi.presenter.AddWorkPresenter;
import com.qs.xiaoyi.presenter.AddWorkPresenter_Factory;
import com.qs.xiaoyi.presenter.ClassworkDetailPresenter;
import com.qs.xiaoyi.presenter.ClassworkDetailPresenter_Factory;
import com.qs.xiaoyi.presenter.CommentDetailPresenter;
import com.qs.xiaoyi.presenter.CommentDetailPresenter_Factory;
import com.qs.xiaoyi.presenter.ContractPresenter;
import com.qs.xiaoyi.presenter.ContractPresenter_Factory;
import com.qs.xiaoyi.presenter.CourseCalendarPresenter;
import com.qs.xiaoyi.presenter.CourseCalendarPresenter_Factory;
import com.qs.xiaoyi.presenter.LoginPresenter;
import com.qs.xiaoyi.presenter.LoginPresenter_Factory;
import com.qs.xiaoyi.presenter.MainPresenter;
import com.qs.xiaoyi.presenter.MainPresenter_Factory;
import com.qs.xiaoyi.presenter.MessageDetailPresenter;
import com.qs.xiaoyi.presenter.MessageDetailPresenter_Factory;
import com.qs.xiaoyi.presenter.MinePresenter;
import com.qs.xiaoyi.presenter.MinePresenter_Factory;
import com.qs.xiaoyi.presenter.PasswordPresenter;
import com.qs.xiaoyi.presenter.PasswordPresenter_Factory;
import com.qs.xiaoyi.presenter.SelectMainSubjectPresenter;
import com.qs.xiaoyi.presenter.SelectMainSubjectPresenter_Factory;
import com.qs.xiaoyi.presenter.SubjectPresenter;
import com.qs.xiaoyi.presenter.SubjectPresenter_Factory;
import com.qs.xiaoyi.presenter.TeacherInfoPresenter;
import com.qs.xiaoyi.presenter.TeacherInfoPresenter_Factory;
import com.qs.xiaoyi.presenter.VideoPresenter;
import com.qs.xiaoyi.presenter.VideoPresenter_Factory;
import com.qs.xiaoyi.presenter.WorkDetailPresenter;
import com.qs.xiaoyi.presenter.WorkDetailPresenter_Factory;
import com.qs.xiaoyi.presenter.WorkReplyDetailPresenter;
import com.qs.xiaoyi.presenter.WorkReplyDetailPresenter_Factory;
import com.qs.xiaoyi.presenter.WorkReplyPresenter;
import com.qs.xiaoyi.presenter.WorkReplyPresenter_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * The only way to get an instance is through Builder.build, because the constructor is private;
 * every field below is assigned once during construction and never reassigned.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The per-activity injectors below hold no injection logic of their own; each one forwards to a
   * shared BaseActivity injector, so two activities can end up with the same presenter type.
   */
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<AuthInfoActivity> authInfoActivityMembersInjector;

  private MembersInjector<ChooseSubjectActivity> chooseSubjectActivityMembersInjector;

  private MembersInjector<SelectMainSubjectActivity> selectMainSubjectActivityMembersInjector;

  /**
   * SelectAssistSubjectActivity is wired to the SelectMainSubject base injector, so it receives a
   * SelectMainSubjectPresenter rather than a presenter of its own.
   */
  private MembersInjector<SelectAssistSubjectActivity>
      selectAssistSubjectActivityMembersInjector;

  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;

  private MembersInjector<TeacherInfoActivity> teacherInfoActivityMembersInjector;

  private MembersInjector<WorkDetailActivity> workDetailActivityMembersInjector;

  private MembersInjector<WorkReplyActivity> workReplyActivityMembersInjector;

  private MembersInjector<ContractActivity> contractActivityMembersInjector;

  private MembersInjector<AddWorkActivity> addWorkActivityMembersInjector;

  private MembersInjector<AddCommentActivity> addCommentActivityMembersInjector;

  private MembersInjector<CommentDetailActivity> commentDetailActivityMembersInjector;

  private MembersInjector<ClassWorkDetailActivity> classWorkDetailActivityMembersInjector;

  private MembersInjector<VideoActivity> videoActivityMembersInjector;

  private MembersInjector<MessageDetailActivity> messageDetailActivityMembersInjector;

  /**
   * EditTeacherInfoActivity shares the TeacherInfo base injector, so it is given a
   * TeacherInfoPresenter.
   */
  private MembersInjector<EditTeacherInfoActivity> editTeacherInfoActivityMembersInjector;

  /**
   * ForgetPasswordActivity shares the login base injector, so it is given a LoginPresenter, the
   * same as RegisterActivity.
   */
  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<WorkReplyDetailActivity> workReplyDetailActivityMembersInjector;

  private MembersInjector<CourseCalendarActivity> courseCalendarActivityMembersInjector;

  /**
   * Wrapped in ScopedProvider, so the module is asked for the Activity once and that same object
   * is returned on every later get for this component instance.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Not scoped: every get call goes back to the AppComponent, so whether callers share one
   * XiaoYiApi depends entirely on how the AppComponent provides it.
   */
  private Provider<XiaoYiApi> getXiaoYiApiProvider;

  /**
   * The presenter providers are plain factories that are not wrapped in ScopedProvider, so each
   * injection builds a new presenter; two injections of the same activity type never share one.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Injects the members declared on BaseActivity for activities whose presenter type is
   * LoginPresenter, taking the presenter from loginPresenterProvider.
   */
  private MembersInjector<BaseActivity<LoginPresenter>> loginBaseActivityMembersInjector;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<BaseActivity<MinePresenter>> mineBaseActivityMembersInjector;

  private Provider<SubjectPresenter> subjectPresenterProvider;

  private MembersInjector<BaseActivity<SubjectPresenter>> subjectBaseActivityMembersInjector;

  private Provider<SelectMainSubjectPresenter> selectMainSubjectPresenterProvider;

  private MembersInjector<BaseActivity<SelectMainSubjectPresenter>>
      selectMainSubjectBaseActivityMembersInjector;

  private Provider<PasswordPresenter> passwordPresenterProvider;

  private MembersInjector<BaseActivity<PasswordPresenter>> passwordBaseActivityMembersInjector;

  private Provider<TeacherInfoPresenter> teacherInfoPresenterProvider;

  private MembersInjector<BaseActivity<TeacherInfoPresenter>>
      teacherInfoBaseActivityMembersInjector;

  private Provider<WorkDetailPresenter> workDetailPresenterProvider;

  private MembersInjector<BaseActivity<WorkDetailPresenter>>
      workDetailBaseActivityMembersInjector;

  private Provider<WorkReplyPresenter> workReplyPresenterProvider;

  private MembersInjector<BaseActivity<WorkReplyPresenter>> workReplyBaseActivityMembersInjector;

  private Provider<ContractPresenter> contractPresenterProvider;

  private MembersInjector<BaseActivity<ContractPresenter>> contractBaseActivityMembersInjector;

  private Provider<AddWorkPresenter> addWorkPresenterProvider;

  private MembersInjector<BaseActivity<AddWorkPresenter>> addWorkBaseActivityMembersInjector;

  private Provider<AddCommentPresenter> addCommentPresenterProvider;

  private MembersInjector<BaseActivity<AddCommentPresenter>>
      addCommentBaseActivityMembersInjector;

  private Provider<CommentDetailPresenter> commentDetailPresenterProvider;

  private MembersInjector<BaseActivity<CommentDetailPresenter>>
      commentDetailBaseActivityMembersInjector;

  private Provider<ClassworkDetailPresenter> classworkDetailPresenterProvider;

  private MembersInjector<BaseActivity<ClassworkDetailPresenter>>
      classworkDetailBaseActivityMembersInjector;

  private Provider<VideoPresenter> videoPresenterProvider;

  private MembersInjector<BaseActivity<VideoPresenter>> videoBaseActivityMembersInjector;

  private Provider<MessageDetailPresenter> messageDetailPresenterProvider;

  private MembersInjector<BaseActivity<MessageDetailPresenter>>
      messageDetailBaseActivityMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<BaseActivity<MainPresenter>> mainBaseActivityMembersInjector;

  private Provider<WorkReplyDetailPresenter> workReplyDetailPresenterProvider;

  private MembersInjector<BaseActivity<WorkReplyDetailPresenter>>
      workReplyDetailBaseActivityMembersInjector;

  private Provider<CourseCalendarPresenter> courseCalendarPresenterProvider;

  private MembersInjector<BaseActivity<CourseCalendarPresenter>>
      courseCalendarBaseActivityMembersInjector;

  /**
   * The assert runs only when assertions are enabled. The work is split into two initialize
   * methods, and initialize1 reads getXiaoYiApiProvider, which only initialize assigns, so the
   * call order must stay as it is.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * The returned Builder starts empty; both activityModule and appComponent must be set before
   * build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order inside this method matters: each factory and injector captures the current value of the
   * provider field passed to it, so a provider must be assigned before anything that uses it, or
   * that consumer would hold null.
   */
  private void initialize(final Builder builder) {

    // The module factory is created around builder.activityModule, which build has already checked
    // is non-null.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // The anonymous factory copies builder.appComponent into its own field when it is created, so
    // it keeps working without a reference back to this component's fields.
    this.getXiaoYiApiProvider =
        new Factory<XiaoYiApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public XiaoYiApi get() {
            // The call is made on every get, so each presenter construction triggers a fresh
            // lookup on the AppComponent.
            XiaoYiApi provided = appComponent.getXiaoYiApi();
            // A null from the AppComponent is turned into a NullPointerException at the moment a
            // presenter is built, rather than handing null to the presenter constructor.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Passing the noOp members injector means the presenter has no field injection to do beyond
    // its constructor, which receives the XiaoYiApi from getXiaoYiApiProvider.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    // The noOp argument stands for BaseActivity's supertype injector, so nothing above
    // BaseActivity is injected; only BaseActivity's own members are filled, from
    // loginPresenterProvider.
    this.loginBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider);

    // delegatingTo adapts the BaseActivity<LoginPresenter> injector to the RegisterActivity type,
    // so RegisterActivity gets exactly BaseActivity's injections and nothing of its own.
    this.registerActivityMembersInjector =
        MembersInjectors.delegatingTo(loginBaseActivityMembersInjector);

    this.minePresenterProvider =
        MinePresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.mineBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), minePresenterProvider);

    // AuthInfoActivity is served by the Mine base injector, so it receives a MinePresenter.
    this.authInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(mineBaseActivityMembersInjector);

    this.subjectPresenterProvider =
        SubjectPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.subjectBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), subjectPresenterProvider);

    // ChooseSubjectActivity is served by the Subject base injector built just above.
    this.chooseSubjectActivityMembersInjector =
        MembersInjectors.delegatingTo(subjectBaseActivityMembersInjector);

    this.selectMainSubjectPresenterProvider =
        SelectMainSubjectPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.selectMainSubjectBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), selectMainSubjectPresenterProvider);

    this.selectMainSubjectActivityMembersInjector =
        MembersInjectors.delegatingTo(selectMainSubjectBaseActivityMembersInjector);

    // Reuses the SelectMainSubject base injector assigned two statements earlier; moving this
    // above that assignment would make it delegate to null.
    this.selectAssistSubjectActivityMembersInjector =
        MembersInjectors.delegatingTo(selectMainSubjectBaseActivityMembersInjector);

    this.passwordPresenterProvider =
        PasswordPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.passwordBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), passwordPresenterProvider);

    // ModifyPasswordActivity receives a PasswordPresenter through the Password base injector.
    this.modifyPasswordActivityMembersInjector =
        MembersInjectors.delegatingTo(passwordBaseActivityMembersInjector);

    this.teacherInfoPresenterProvider =
        TeacherInfoPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.teacherInfoBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), teacherInfoPresenterProvider);

    this.teacherInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(teacherInfoBaseActivityMembersInjector);

    this.workDetailPresenterProvider =
        WorkDetailPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.workDetailBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), workDetailPresenterProvider);

    this.workDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(workDetailBaseActivityMembersInjector);

    this.workReplyPresenterProvider =
        WorkReplyPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.workReplyBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), workReplyPresenterProvider);

    this.workReplyActivityMembersInjector =
        MembersInjectors.delegatingTo(workReplyBaseActivityMembersInjector);

    this.contractPresenterProvider =
        ContractPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.contractBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), contractPresenterProvider);

    this.contractActivityMembersInjector =
        MembersInjectors.delegatingTo(contractBaseActivityMembersInjector);

    this.addWorkPresenterProvider =
        AddWorkPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.addWorkBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), addWorkPresenterProvider);

    this.addWorkActivityMembersInjector =
        MembersInjectors.delegatingTo(addWorkBaseActivityMembersInjector);

    this.addCommentPresenterProvider =
        AddCommentPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.addCommentBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), addCommentPresenterProvider);

    this.addCommentActivityMembersInjector =
        MembersInjectors.delegatingTo(addCommentBaseActivityMembersInjector);

    this.commentDetailPresenterProvider =
        CommentDetailPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.commentDetailBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), commentDetailPresenterProvider);

    this.commentDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(commentDetailBaseActivityMembersInjector);

    this.classworkDetailPresenterProvider =
        ClassworkDetailPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.classworkDetailBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), classworkDetailPresenterProvider);

    this.classWorkDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(classworkDetailBaseActivityMembersInjector);

    this.videoPresenterProvider =
        VideoPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.videoBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), videoPresenterProvider);

    this.videoActivityMembersInjector =
        MembersInjectors.delegatingTo(videoBaseActivityMembersInjector);

    this.messageDetailPresenterProvider =
        MessageDetailPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.messageDetailBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), messageDetailPresenterProvider);

    this.messageDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(messageDetailBaseActivityMembersInjector);

    // Relies on teacherInfoBaseActivityMembersInjector having been assigned earlier in this
    // method, so EditTeacherInfoActivity and TeacherInfoActivity get the same kind of presenter.
    this.editTeacherInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(teacherInfoBaseActivityMembersInjector);

    // Relies on loginBaseActivityMembersInjector from the start of this method, so
    // ForgetPasswordActivity is injected the same way as RegisterActivity.
    this.forgetPasswordActivityMembersInjector =
        MembersInjectors.delegatingTo(loginBaseActivityMembersInjector);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.mainBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), mainPresenterProvider);

    // MainActivity receives a MainPresenter built from the same getXiaoYiApiProvider as every
    // other presenter.
    this.mainActivityMembersInjector =
        MembersInjectors.delegatingTo(mainBaseActivityMembersInjector);
  }

  /**
   * Carries on the wiring from initialize and depends on getXiaoYiApiProvider already being set,
   * which is why the constructor calls it second; the builder parameter is not read here.
   */
  private void initialize1(final Builder builder) {

    this.workReplyDetailPresenterProvider =
        WorkReplyDetailPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.workReplyDetailBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), workReplyDetailPresenterProvider);

    this.workReplyDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(workReplyDetailBaseActivityMembersInjector);

    // Same pattern as the other presenters: a new CourseCalendarPresenter per injection, built
    // with the XiaoYiApi from the AppComponent.
    this.courseCalendarPresenterProvider =
        CourseCalendarPresenter_Factory.create(
            MembersInjectors.noOp(), getXiaoYiApiProvider);

    this.courseCalendarBaseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), courseCalendarPresenterProvider);

    this.courseCalendarActivityMembersInjector =
        MembersInjectors.delegatingTo(
            courseCalendarBaseActivityMembersInjector);
  }

  /**
   * The first call makes the module supply the Activity; later calls return that cached object
   * through ScopedProvider.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * LoginActivity is handled with a noOp injector, so nothing is injected into it, unlike
   * RegisterActivity and ForgetPasswordActivity, which both receive a LoginPresenter.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    MembersInjectors.<LoginActivity>noOp().injectMembers(loginActivity);
  }

  /**
   * Each call builds a new LoginPresenter and asks the AppComponent for XiaoYiApi once while doing
   * so, and it throws if that lookup returns null.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(AuthInfoActivity authInfoActivity) {
    authInfoActivityMembersInjector.injectMembers(authInfoActivity);
  }

  @Override
  public void inject(ChooseSubjectActivity chooseSubjectActivity) {
    chooseSubjectActivityMembersInjector.injectMembers(chooseSubjectActivity);
  }

  @Override
  public void inject(SelectMainSubjectActivity selectMainSubjectActivity) {
    selectMainSubjectActivityMembersInjector.injectMembers(selectMainSubjectActivity);
  }

  @Override
  public void inject(SelectAssistSubjectActivity selectAssistSubjectActivity) {
    // Goes through the SelectMainSubject base injector, so after this call the activity holds a
    // SelectMainSubjectPresenter.
    selectAssistSubjectActivityMembersInjector.injectMembers(selectAssistSubjectActivity);
  }

  @Override
  public void inject(ModifyPasswordActivity modifyPasswordActivity) {
    modifyPasswordActivityMembersInjector.injectMembers(modifyPasswordActivity);
  }

  @Override
  public void inject(TeacherInfoActivity teacherInfoActivity) {
    teacherInfoActivityMembersInjector.injectMembers(teacherInfoActivity);
  }

  @Override
  public void inject(WorkDetailActivity workDetailActivity) {
    workDetailActivityMembersInjector.injectMembers(workDetailActivity);
  }

  @Override
  public void inject(WorkReplyActivity workReplyActivity) {
    workReplyActivityMembersInjector.injectMembers(workReplyActivity);
  }

  @Override
  public void inject(ContractActivity contractActivity) {
    contractActivityMembersInjector.injectMembers(contractActivity);
  }

  @Override
  public void inject(AddWorkActivity addWorkActivity) {
    addWorkActivityMembersInjector.injectMembers(addWorkActivity);
  }

  @Override
  public void inject(AddCommentActivity addCommentActivity) {
    addCommentActivityMembersInjector.injectMembers(addCommentActivity);
  }

  @Override
  public void inject(CommentDetailActivity commentDetailActivity) {
    commentDetailActivityMembersInjector.injectMembers(commentDetailActivity);
  }

  @Override
  public void inject(ClassWorkDetailActivity classWorkDetailActivity) {
    classWorkDetailActivityMembersInjector.injectMembers(classWorkDetailActivity);
  }

  @Override
  public void inject(VideoActivity videoActivity) {
    // Injects a newly built VideoPresenter into the activity's BaseActivity members.
    videoActivityMembersInjector.injectMembers(videoActivity);
  }

  @Override
  public void inject(MessageDetailActivity messageDetailActivity) {
    messageDetailActivityMembersInjector.injectMembers(messageDetailActivity);
  }

  @Override
  public void inject(EditTeacherInfoActivity editTeacherInfoActivity) {
    // Shares its injector chain with TeacherInfoActivity, so both inject methods behave the same
    // apart from the argument type.
    editTeacherInfoActivityMembersInjector.injectMembers(editTeacherInfoActivity);
  }

  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    // Uses the login chain, so the activity receives a new LoginPresenter.
    forgetPasswordActivityMembersInjector.injectMembers(forgetPasswordActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(WorkReplyDetailActivity workReplyDetailActivity) {
    workReplyDetailActivityMembersInjector.injectMembers(workReplyDetailActivity);
  }

  @Override
  public void inject(CourseCalendarActivity courseCalendarActivity) {
    // Builds a new CourseCalendarPresenter for each call and injects it into the activity's
    // BaseActivity members.
    courseCalendarActivityMembersInjector.injectMembers(courseCalendarActivity);
  }

  /**
   * Collects the two inputs of the graph; the setters reject null at once, and build rejects any
   * input that was never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks activityModule first, so if neither input was set the exception names activityModule;
     * for example, builder().activityModule(m).build() throws IllegalStateException with
     * "appComponent must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Returns this so calls can be chained; calling it again replaces the module used by the next
     * build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Rejects null straight away, so build only ever sees a missing AppComponent, never a null
     * one, and reports it as IllegalStateException.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
