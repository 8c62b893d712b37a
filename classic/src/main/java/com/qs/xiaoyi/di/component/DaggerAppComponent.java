/*
 * Dagger component for the app scope. initialize wraps each module factory in a ScopedProvider, so
 * each provider yields one instance per component. These are the App from AppModule, the
 * OkHttpClient and the XiaoYiApi built on that client provider. The Builder requires an AppModule
 * and falls back to a new HttpModule, and App.getAppComponent builds one such component and keeps
 * it.
 */
package com.qs.xiaoyi.di.component;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.di.module.AppModule;
import com.qs.xiaoyi.di.module.AppModule_ProvideApplicationContextFactory;
import com.qs.xiaoyi.di.module.HttpModule;
import com.qs.xiaoyi.di.module.HttpModule_ProvideClientFactory;
import com.qs.xiaoyi.di.module.HttpModule_ProvideXiaoYiApiFactory;
import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The app-wide graph: one App and one XiaoYiApi (on one OkHttpClient) per component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<XiaoYiApi> provideXiaoYiApiProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideClientProvider =
        ScopedProvider.create(HttpModule_ProvideClientFactory.create(builder.httpModule));
    // The API factory takes the scoped client provider, so the API is built on this component's
    // single client.
    this.provideXiaoYiApiProvider =
        ScopedProvider.create(
            HttpModule_ProvideXiaoYiApiFactory.create(builder.httpModule, provideClientProvider));
  }

  @Override
  public XiaoYiApi getXiaoYiApi() {
    // The first call creates the client and the API; later calls return the cached API.
    return provideXiaoYiApiProvider.get();
  }

  @Override
  public App getAppContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule is required because the App instance cannot be made by the component itself.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        // HttpModule is optional; a default one is created when none was set.
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Nulls are rejected when set, so build only has to check for modules that were never set.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
