/*
 * Builds MainPresenter objects for Dagger. get() calls the constructor with an API instance taken
 * from the provider, then runs the members injector on that new object before returning it.
 * create() is a static entry point that builds the factory from an injector and a provider.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;
  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector, Provider<XiaoYiApi> xiaoYiApiProvider) {
    // These null checks only run when Java assertions are enabled. Otherwise a null is stored
    // without complaint and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public MainPresenter get() {
    // Each get() builds a new presenter, so this factory never reuses one. Members are injected
    // only after the constructor has finished.
    MainPresenter instance = new MainPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector, Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new MainPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
