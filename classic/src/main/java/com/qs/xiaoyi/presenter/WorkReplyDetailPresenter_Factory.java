/*
 * Produces WorkReplyDetailPresenter objects for Dagger. get() asks the provider for an XiaoYiApi,
 * builds the presenter with it, then applies members injection. create() is a thin static wrapper
 * around the constructor. Each get() yields a new presenter, and that constructor registers an
 * RxBus listener, so each presenter also starts its own event subscription.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkReplyDetailPresenter_Factory implements Factory<WorkReplyDetailPresenter> {
  private final MembersInjector<WorkReplyDetailPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public WorkReplyDetailPresenter_Factory(
      MembersInjector<WorkReplyDetailPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public WorkReplyDetailPresenter get() {
    WorkReplyDetailPresenter instance = new WorkReplyDetailPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkReplyDetailPresenter> create(
      MembersInjector<WorkReplyDetailPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new WorkReplyDetailPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
