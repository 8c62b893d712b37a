/*
 * Dagger factory that builds an AddCommentPresenter: get() pulls a XiaoYiApi from its provider,
 * calls the constructor and then runs member injection on the new instance.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCommentPresenter_Factory implements Factory<AddCommentPresenter> {
  private final MembersInjector<AddCommentPresenter> membersInjector;
  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public AddCommentPresenter_Factory(
      MembersInjector<AddCommentPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // These asserts only fire when the JVM runs with assertions enabled. Otherwise a null argument
    // is stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public AddCommentPresenter get() {
    AddCommentPresenter instance = new AddCommentPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddCommentPresenter> create(
      MembersInjector<AddCommentPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new AddCommentPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
