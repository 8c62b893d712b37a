/*
 * Dagger factory for MinePresenter. get() constructs the presenter with an API instance from the
 * provider and then applies the members injector. create() is a static shortcut to the
 * constructor.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;
  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // This check depends on the JVM assertion flag. With assertions off, a null is accepted here
    // and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public MinePresenter get() {
    // The constructor does not touch the bus. That subscription waits until attachView, which runs
    // after the factory has returned.
    MinePresenter instance = new MinePresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new MinePresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
