/*
 * Produces CourseCalendarPresenter objects. get() builds each one with a XiaoYiApi drawn from the
 * provider, then injects its members before returning it. No instance is reused between calls, and
 * create simply returns a new factory around the given injector and provider.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCalendarPresenter_Factory implements Factory<CourseCalendarPresenter> {
  private final MembersInjector<CourseCalendarPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public CourseCalendarPresenter_Factory(
      MembersInjector<CourseCalendarPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // The assert statements only run when assertions are enabled; otherwise a null is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public CourseCalendarPresenter get() {
    CourseCalendarPresenter instance = new CourseCalendarPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseCalendarPresenter> create(
      MembersInjector<CourseCalendarPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new CourseCalendarPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
