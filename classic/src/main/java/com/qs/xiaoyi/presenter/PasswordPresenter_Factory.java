/*
 * Dagger factory for PasswordPresenter. get() takes an API instance from the provider, passes it
 * to the constructor, and then lets the members injector finish the new object. create() builds
 * the factory from those same two dependencies.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final MembersInjector<PasswordPresenter> membersInjector;
  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public PasswordPresenter_Factory(
      MembersInjector<PasswordPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // These null checks only exist when assertions are enabled. Otherwise the first sign of a null
    // is an exception thrown inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public PasswordPresenter get() {
    // A new presenter is made on each call, with construction finished before member injection.
    PasswordPresenter instance = new PasswordPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PasswordPresenter> create(
      MembersInjector<PasswordPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new PasswordPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
