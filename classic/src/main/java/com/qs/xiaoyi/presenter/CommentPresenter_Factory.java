/*
 * Supplies CommentPresenter instances by constructing one with the provider's XiaoYiApi and then
 * running the members injector on it. A new presenter, and so a new bus subscription from its
 * constructor, is made on every get().
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public CommentPresenter_Factory(
      MembersInjector<CommentPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // These assert checks are skipped unless Java assertions are enabled, so a null may be stored
    // without error.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public CommentPresenter get() {
    CommentPresenter instance = new CommentPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommentPresenter> create(
      MembersInjector<CommentPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new CommentPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
