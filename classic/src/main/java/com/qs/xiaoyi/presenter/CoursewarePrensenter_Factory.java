/*
 * Returns a new CoursewarePrensenter from each get(). The presenter is constructed with the
 * provider's current XiaoYiApi and then handed to the members injector, so injected fields are set
 * only after construction.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursewarePrensenter_Factory implements Factory<CoursewarePrensenter> {
  private final MembersInjector<CoursewarePrensenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public CoursewarePrensenter_Factory(
      MembersInjector<CoursewarePrensenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // These checks only run when Java assertions are enabled at run time; otherwise a null passes
    // through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public CoursewarePrensenter get() {
    CoursewarePrensenter instance = new CoursewarePrensenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CoursewarePrensenter> create(
      MembersInjector<CoursewarePrensenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new CoursewarePrensenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
