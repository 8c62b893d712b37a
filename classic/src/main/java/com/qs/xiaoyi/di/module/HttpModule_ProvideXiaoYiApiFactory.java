/*
 * Dagger factory that gets an OkHttpClient from the injected provider, passes it to
 * HttpModule.provideXiaoYiApi and throws NullPointerException if the module returns null.
 */
package com.qs.xiaoyi.di.module;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provides the XiaoYiApi that HttpModule builds on the client.
 */
public final class HttpModule_ProvideXiaoYiApiFactory implements Factory<XiaoYiApi> {
  private final HttpModule module;

  /**
   * Read lazily, once per get call, so a client is fetched only when an API instance is built.
   */
  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideXiaoYiApiFactory(
      HttpModule module, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public XiaoYiApi get() {
    // Which client arrives depends on the provider: a scoped provider returns the same instance
    // each time, a bare factory a new one.
    XiaoYiApi provided = module.provideXiaoYiApi(clientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<XiaoYiApi> create(
      HttpModule module, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideXiaoYiApiFactory(module, clientProvider);
  }
}
