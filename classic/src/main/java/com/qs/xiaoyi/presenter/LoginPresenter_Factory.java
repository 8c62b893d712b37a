/*
 * Creates a LoginPresenter on each get(), passing the provider's XiaoYiApi to its constructor and
 * then running the members injector on the result. create just builds a new factory from the same
 * two arguments.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    // Asserts only run when Java assertions are enabled; without them a null may be stored and
    // fail later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new LoginPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
