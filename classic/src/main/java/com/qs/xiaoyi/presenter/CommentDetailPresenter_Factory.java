/*
 * Builds a CommentDetailPresenter on each get() call. The constructor receives a XiaoYiApi taken
 * from the provider, then the members injector fills the new instance's injected fields before it
 * is returned. Nothing is cached, so each call asks the provider again and yields a fresh
 * presenter.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDetailPresenter_Factory implements Factory<CommentDetailPresenter> {
  private final MembersInjector<CommentDetailPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public CommentDetailPresenter_Factory(
      MembersInjector<CommentDetailPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public CommentDetailPresenter get() {
    CommentDetailPresenter instance = new CommentDetailPresenter(xiaoYiApiProvider.get());
    // Field injection happens after construction, so injected fields are still unset while the
    // constructor body runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommentDetailPresenter> create(
      MembersInjector<CommentDetailPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new CommentDetailPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
