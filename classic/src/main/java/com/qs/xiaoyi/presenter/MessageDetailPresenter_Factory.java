/*
 * Dagger factory for MessageDetailPresenter. get() first gets an API instance from the provider
 * and passes it to the constructor, then hands the new presenter to the members injector. create()
 * wraps the same two arguments.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
  private final MembersInjector<MessageDetailPresenter> membersInjector;
  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public MessageDetailPresenter_Factory(
      MembersInjector<MessageDetailPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // These checks are skipped unless assertions are enabled. In that case a null injector or
    // provider is stored and only fails when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    // A new presenter is created on every call. Its constructor already subscribes to the bus
    // before member injection runs.
    MessageDetailPresenter instance = new MessageDetailPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageDetailPresenter> create(
      MembersInjector<MessageDetailPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new MessageDetailPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
