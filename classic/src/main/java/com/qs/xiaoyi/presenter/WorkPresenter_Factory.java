/*
 * Creates WorkPresenter instances for Dagger, building each with an XiaoYiApi from the provider
 * and then running the members injector on it. WorkPresenter subscribes to the event bus in its
 * constructor, so every get() call also adds a new bus listener.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPresenter_Factory implements Factory<WorkPresenter> {
  private final MembersInjector<WorkPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public WorkPresenter_Factory(
      MembersInjector<WorkPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // Checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public WorkPresenter get() {
    WorkPresenter instance = new WorkPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkPresenter> create(
      MembersInjector<WorkPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new WorkPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
