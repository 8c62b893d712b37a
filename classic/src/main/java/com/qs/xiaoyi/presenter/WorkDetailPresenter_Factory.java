/*
 * Supplies WorkDetailPresenter objects to Dagger. Each get() call builds a new presenter with an
 * XiaoYiApi taken from the provider and then applies members injection to it. The static create()
 * builds the factory from the two dependencies.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailPresenter_Factory implements Factory<WorkDetailPresenter> {
  private final MembersInjector<WorkDetailPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public WorkDetailPresenter_Factory(
      MembersInjector<WorkDetailPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null is stored and
    // fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public WorkDetailPresenter get() {
    WorkDetailPresenter instance = new WorkDetailPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkDetailPresenter> create(
      MembersInjector<WorkDetailPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new WorkDetailPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
