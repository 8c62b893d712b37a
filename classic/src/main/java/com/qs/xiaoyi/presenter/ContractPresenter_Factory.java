/*
 * Creates a ContractPresenter per get() call. The api comes from the provider at that moment, and
 * member injection runs after construction. The static create method only wraps the two arguments
 * in a new factory.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractPresenter_Factory implements Factory<ContractPresenter> {
  private final MembersInjector<ContractPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public ContractPresenter_Factory(
      MembersInjector<ContractPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // The assert checks do nothing unless assertions are enabled at run time; a null then surfaces
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public ContractPresenter get() {
    ContractPresenter instance = new ContractPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ContractPresenter> create(
      MembersInjector<ContractPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new ContractPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
