/*
 * Dagger factory for AddWorkPresenter: each get() call creates a new presenter from the provider's
 * XiaoYiApi and then injects its members. Constructor work, such as the bus subscriptions,
 * therefore runs first.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWorkPresenter_Factory implements Factory<AddWorkPresenter> {
  private final MembersInjector<AddWorkPresenter> membersInjector;
  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public AddWorkPresenter_Factory(
      MembersInjector<AddWorkPresenter> membersInjector, Provider<XiaoYiApi> xiaoYiApiProvider) {
    // These null checks depend on JVM assertions being enabled; without them nothing stops a null
    // provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public AddWorkPresenter get() {
    AddWorkPresenter instance = new AddWorkPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddWorkPresenter> create(
      MembersInjector<AddWorkPresenter> membersInjector, Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new AddWorkPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
