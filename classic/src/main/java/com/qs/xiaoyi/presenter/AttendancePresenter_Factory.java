/*
 * Dagger factory for AttendancePresenter: get() builds a fresh presenter from the provided
 * XiaoYiApi and then runs member injection on it before returning.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendancePresenter_Factory implements Factory<AttendancePresenter> {
  private final MembersInjector<AttendancePresenter> membersInjector;
  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public AttendancePresenter_Factory(
      MembersInjector<AttendancePresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // These asserts guard against null arguments only when assertions are enabled. Otherwise the
    // fields accept null and get() fails on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public AttendancePresenter get() {
    AttendancePresenter instance = new AttendancePresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AttendancePresenter> create(
      MembersInjector<AttendancePresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new AttendancePresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
