/*
 * Builds SelectMainSubjectPresenter objects for injection: each get() pulls an XiaoYiApi from the
 * provider and passes it to the constructor. It then runs the members injector, so injected fields
 * are set after the constructor has run.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMainSubjectPresenter_Factory implements Factory<SelectMainSubjectPresenter> {
  private final MembersInjector<SelectMainSubjectPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public SelectMainSubjectPresenter_Factory(
      MembersInjector<SelectMainSubjectPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null is stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public SelectMainSubjectPresenter get() {  
    // No instance is cached, so every get() call returns a new presenter.
    SelectMainSubjectPresenter instance = new SelectMainSubjectPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectMainSubjectPresenter> create(
      MembersInjector<SelectMainSubjectPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new SelectMainSubjectPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
