/*
 * Gives Dagger new WorkReplyPresenter instances. get() takes an XiaoYiApi from the provider,
 * passes it to the constructor, and then injects members into the result. create() is the static
 * way to build the factory from both dependencies.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkReplyPresenter_Factory implements Factory<WorkReplyPresenter> {
  private final MembersInjector<WorkReplyPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public WorkReplyPresenter_Factory(
      MembersInjector<WorkReplyPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public WorkReplyPresenter get() {
    // The provider is asked on every call, so whether the API object is shared depends on how that
    // provider is scoped.
    WorkReplyPresenter instance = new WorkReplyPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkReplyPresenter> create(
      MembersInjector<WorkReplyPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new WorkReplyPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
