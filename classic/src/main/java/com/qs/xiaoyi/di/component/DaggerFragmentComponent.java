/*
 * Wires the fragment-level object graph. A Builder takes a FragmentModule and an AppComponent, and
 * build() rejects a missing one of either. The constructor then runs initialize, which creates one
 * presenter provider and one BaseFragment injector per presenter type, all fed by a single
 * XiaoYiApi provider that reads from the AppComponent. Each per-fragment injector delegates to the
 * BaseFragment injector for its presenter type. The inject methods pass a fragment to its
 * injector, and getActivity reads a scoped provider, so one component instance keeps returning the
 * Activity it first produced.
 */
package com.qs.xiaoyi.di.component;

import android.app.Activity;

import com.qs.xiaoyi.base.BaseFragment;
import com.qs.xiaoyi.base.BaseFragment_MembersInjector;
import com.qs.xiaoyi.di.module.FragmentModule;
import com.qs.xiaoyi.di.module.FragmentModule_ProvideActivityFactory;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.presenter.AttendancePresenter;
import com.qs.xiaoyi.presenter.AttendancePresenter_Factory;
import com.qs.xiaoyi.presenter.CommentPresenter;
import com.qs.xiaoyi.presenter.CommentPresenter_Factory;
import com.qs.xiaoyi.presenter.CoursePresenter;
import com.qs.xiaoyi.presenter.CoursePresenter_Factory;
import com.qs.xiaoyi.presenter.CoursewarePrensenter;
import com.qs.xiaoyi.presenter.CoursewarePrensenter_Factory;
import com.qs.xiaoyi.presenter.LoginPresenter;
import com.qs.xiaoyi.presenter.LoginPresenter_Factory;
import com.qs.xiaoyi.presenter.MessagePresenter;
import com.qs.xiaoyi.presenter.MessagePresenter_Factory;
import com.qs.xiaoyi.presenter.MinePresenter;
import com.qs.xiaoyi.presenter.MinePresenter_Factory;
import com.qs.xiaoyi.presenter.WorkPresenter;
import com.qs.xiaoyi.presenter.WorkPresenter_Factory;
import com.qs.xiaoyi.ui.fragment.CourseFragment;
import com.qs.xiaoyi.ui.fragment.LoginWithPasswordFragment;
import com.qs.xiaoyi.ui.fragment.LoginWithoutPasswordFragment;
import com.qs.xiaoyi.ui.fragment.MessageFragment;
import com.qs.xiaoyi.ui.fragment.MineFragment;
import com.qs.xiaoyi.ui.fragment.course.AttendanceFragment;
import com.qs.xiaoyi.ui.fragment.course.CommentFragment;
import com.qs.xiaoyi.ui.fragment.course.CourseWareFragment;
import com.qs.xiaoyi.ui.fragment.course.WorkFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in ScopedProvider, so the module's Activity is produced once per component instance
   * and reused by every later getActivity call.
   */
  private Provider<Activity> provideActivityProvider;
  /**
   * This is the only link to the AppComponent; all eight presenter providers share it.
   */
  private Provider<XiaoYiApi> getXiaoYiApiProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  /**
   * The unsuffixed injector serves both login fragments; suffixes 1 to 7 keep apart the
   * BaseFragment injectors for the other seven presenter types.
   */
  private MembersInjector<BaseFragment<LoginPresenter>> baseFragmentMembersInjector;
  private MembersInjector<LoginWithoutPasswordFragment>
      loginWithoutPasswordFragmentMembersInjector;
  private MembersInjector<LoginWithPasswordFragment> loginWithPasswordFragmentMembersInjector;
  private Provider<CoursePresenter> coursePresenterProvider;
  private MembersInjector<BaseFragment<CoursePresenter>> baseFragmentMembersInjector1;
  private MembersInjector<CourseFragment> courseFragmentMembersInjector;
  private Provider<MinePresenter> minePresenterProvider;
  private MembersInjector<BaseFragment<MinePresenter>> baseFragmentMembersInjector2;
  private MembersInjector<MineFragment> mineFragmentMembersInjector;
  private Provider<MessagePresenter> messagePresenterProvider;
  private MembersInjector<BaseFragment<MessagePresenter>> baseFragmentMembersInjector3;
  private MembersInjector<MessageFragment> messageFragmentMembersInjector;
  private Provider<CoursewarePrensenter> coursewarePrensenterProvider;
  private MembersInjector<BaseFragment<CoursewarePrensenter>> baseFragmentMembersInjector4;
  private MembersInjector<CourseWareFragment> courseWareFragmentMembersInjector;
  private Provider<AttendancePresenter> attendancePresenterProvider;
  private MembersInjector<BaseFragment<AttendancePresenter>> baseFragmentMembersInjector5;
  private MembersInjector<AttendanceFragment> attendanceFragmentMembersInjector;
  private Provider<WorkPresenter> workPresenterProvider;
  private MembersInjector<BaseFragment<WorkPresenter>> baseFragmentMembersInjector6;
  private MembersInjector<WorkFragment> workFragmentMembersInjector;
  private Provider<CommentPresenter> commentPresenterProvider;
  private MembersInjector<BaseFragment<CommentPresenter>> baseFragmentMembersInjector7;
  private MembersInjector<CommentFragment> commentFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after checking both dependencies, so the assert adds a null
   * check on the builder only when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned in this order: each is built from earlier ones. The XiaoYiApi provider
   * comes before every presenter factory, and each presenter provider comes before its
   * BaseFragment injector. Moving a line up would pass a still-null field into a factory.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    this.getXiaoYiApiProvider =
        new Factory<XiaoYiApi>() {
          // The AppComponent is read from the builder once, when the provider is created, so a
          // later appComponent(...) call on the same builder does not change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public XiaoYiApi get() {
            // This runs on every get and caches nothing here, so whether callers share one
            // XiaoYiApi depends on the AppComponent.
            XiaoYiApi provided = appComponent.getXiaoYiApi();
            // A null API fails here with a clear message instead of reaching a presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Presenter providers are not wrapped in ScopedProvider, unlike the Activity, so each get from
    // them builds a fresh presenter. The noOp injector means the presenter gets no member
    // injection beyond its constructor.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), getXiaoYiApiProvider);
    // Injects BaseFragment's members, drawing the LoginPresenter from loginPresenterProvider; the
    // noOp argument means no supertype above BaseFragment has anything injected.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider);
    // Both login fragment types reuse the same BaseFragment injector, since neither adds
    // injectable members of its own here.
    this.loginWithoutPasswordFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);
    this.loginWithPasswordFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);
    // The same three steps repeat for each remaining presenter: a factory over the shared API
    // provider, a BaseFragment injector over that factory, and a delegating injector for the
    // concrete fragment. A new fragment type needs all three, in that order.
    this.coursePresenterProvider =
        CoursePresenter_Factory.create(
            MembersInjectors.<CoursePresenter>noOp(), getXiaoYiApiProvider);
    this.baseFragmentMembersInjector1 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), coursePresenterProvider);
    this.courseFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector1);
    this.minePresenterProvider =
        MinePresenter_Factory.create(MembersInjectors.<MinePresenter>noOp(), getXiaoYiApiProvider);
    this.baseFragmentMembersInjector2 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), minePresenterProvider);
    this.mineFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector2);
    this.messagePresenterProvider =
        MessagePresenter_Factory.create(
            MembersInjectors.<MessagePresenter>noOp(), getXiaoYiApiProvider);
    this.baseFragmentMembersInjector3 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), messagePresenterProvider);
    this.messageFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector3);
    this.coursewarePrensenterProvider =
        CoursewarePrensenter_Factory.create(
            MembersInjectors.<CoursewarePrensenter>noOp(), getXiaoYiApiProvider);
    this.baseFragmentMembersInjector4 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), coursewarePrensenterProvider);
    this.courseWareFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector4);
    this.attendancePresenterProvider =
        AttendancePresenter_Factory.create(
            MembersInjectors.<AttendancePresenter>noOp(), getXiaoYiApiProvider);
    this.baseFragmentMembersInjector5 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), attendancePresenterProvider);
    this.attendanceFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector5);
    this.workPresenterProvider =
        WorkPresenter_Factory.create(
            MembersInjectors.<WorkPresenter>noOp(), getXiaoYiApiProvider);
    this.baseFragmentMembersInjector6 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), workPresenterProvider);
    this.workFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector6);
    this.commentPresenterProvider =
        CommentPresenter_Factory.create(
            MembersInjectors.<CommentPresenter>noOp(), getXiaoYiApiProvider);
    this.baseFragmentMembersInjector7 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), commentPresenterProvider);
    this.commentFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector7);
  }

  /**
   * Returns the same Activity on every call for this component instance, because the provider is
   * scoped.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Java picks the overload by the argument's static type, so a fragment held only as a
   * BaseFragment reference cannot be passed to these methods.
   */
  @Override
  public void inject(LoginWithoutPasswordFragment loginWithoutPasswordFragment) {
    loginWithoutPasswordFragmentMembersInjector.injectMembers(loginWithoutPasswordFragment);
  }

  @Override
  public void inject(LoginWithPasswordFragment loginWithPasswordFragment) {
    loginWithPasswordFragmentMembersInjector.injectMembers(loginWithPasswordFragment);
  }

  @Override
  public void inject(CourseFragment courseFragment) {
    courseFragmentMembersInjector.injectMembers(courseFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  @Override
  public void inject(CourseWareFragment courseWareFragment) {
    courseWareFragmentMembersInjector.injectMembers(courseWareFragment);
  }

  @Override
  public void inject(AttendanceFragment attendanceFragment) {
    attendanceFragmentMembersInjector.injectMembers(attendanceFragment);
  }

  @Override
  public void inject(WorkFragment workFragment) {
    workFragmentMembersInjector.injectMembers(workFragment);
  }

  @Override
  public void inject(CommentFragment commentFragment) {
    commentFragmentMembersInjector.injectMembers(commentFragment);
  }

  /**
   * Collects the two required dependencies. The setters can be called in any order, and calling
   * one twice keeps the last value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are checked before construction, so a half-configured component is never
     * created; each failure names the missing part.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Null is rejected at the setter, so the stack trace points at the caller that passed it, not
     * at build.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
