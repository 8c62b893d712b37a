/*
 * Dagger factory for MessagePresenter. get() builds the presenter with the provider's API
 * instance, and then the members injector fills in any injected fields. The static create() gives
 * the same result as calling the constructor directly.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;
  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // This assertion is active only under -ea. Without it, a null argument is kept and surfaces
    // later as a failure in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public MessagePresenter get() {
    // Every get() call constructs a new presenter, so no instance is shared between callers.
    MessagePresenter instance = new MessagePresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new MessagePresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
