/*
 * Makes a fresh CoursePresenter for every get(): it constructs the presenter with the XiaoYiApi
 * that the provider returns, then lets the members injector finish it. create is a static shortcut
 * to this factory's constructor.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final MembersInjector<CoursePresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public CoursePresenter_Factory(
      MembersInjector<CoursePresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // With assertions disabled, these checks are skipped and null inputs are stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public CoursePresenter get() {
    CoursePresenter instance = new CoursePresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CoursePresenter> create(
      MembersInjector<CoursePresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new CoursePresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
