/*
 * Dagger factory for ClassworkDetailPresenter: on every get() it constructs a presenter with the
 * provider's XiaoYiApi and then applies member injection to that instance.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassworkDetailPresenter_Factory
    implements Factory<ClassworkDetailPresenter> {
  private final MembersInjector<ClassworkDetailPresenter> membersInjector;
  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public ClassworkDetailPresenter_Factory(
      MembersInjector<ClassworkDetailPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // With JVM assertions disabled these checks do nothing. A null injector or provider would then
    // only surface as an exception in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public ClassworkDetailPresenter get() {
    ClassworkDetailPresenter instance = new ClassworkDetailPresenter(xiaoYiApiProvider.get());
    // Injection runs after the constructor, so members it sets are not yet available inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassworkDetailPresenter> create(
      MembersInjector<ClassworkDetailPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new ClassworkDetailPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
