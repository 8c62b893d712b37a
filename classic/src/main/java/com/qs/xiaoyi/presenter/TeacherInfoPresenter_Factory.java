/*
 * Supplies TeacherInfoPresenter instances: get() constructs one around the provider's XiaoYiApi
 * and then applies members injection to it. That constructor already subscribes to bus events, so
 * subscriptions start before injection.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherInfoPresenter_Factory implements Factory<TeacherInfoPresenter> {
  private final MembersInjector<TeacherInfoPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public TeacherInfoPresenter_Factory(
      MembersInjector<TeacherInfoPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {  
    // These null checks take effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public TeacherInfoPresenter get() {  
    // A new presenter, with its own pair of bus subscriptions, is made on every get() call.
    TeacherInfoPresenter instance = new TeacherInfoPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeacherInfoPresenter> create(
      MembersInjector<TeacherInfoPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new TeacherInfoPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
