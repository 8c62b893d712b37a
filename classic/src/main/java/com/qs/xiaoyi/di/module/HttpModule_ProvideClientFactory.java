/*
 * Dagger factory that runs HttpModule.provideClient on every get and throws NullPointerException
 * if it returns null.
 */
package com.qs.xiaoyi.di.module;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

/**
 * Provides the OkHttpClient built by HttpModule.
 */
public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideClientFactory(HttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so each call builds a fresh client with its own Cache object and
    // interceptor.
    OkHttpClient provided = module.provideClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(HttpModule module) {
    return new HttpModule_ProvideClientFactory(module);
  }
}
