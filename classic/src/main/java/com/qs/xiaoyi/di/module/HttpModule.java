/*
 * Dagger module that builds one shared OkHttpClient and, on top of it, one Retrofit-backed
 * XiaoYiApi. Both are @Singleton, so every API call reuses the same cache, timeouts and token
 * interceptor.
 */
package com.qs.xiaoyi.di.module;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.Constants;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    /**
     * The client adds the stored token as the "token" header to calls that do not set it, and keeps
     * its HTTP cache in Constants.PATH_CACHE (inside PATH_DATA, which 设置 measures and clears).
     */
    @Singleton
    @Provides
    OkHttpClient provideClient() {
        // The cache may hold 10 * 1024 * 1024 = 10,485,760 bytes. Reads and writes get 20 seconds,
        // twice the 10-second connect timeout.
        return new OkHttpClient.Builder()
                .cache(new Cache(new File(Constants.PATH_CACHE), 10 * 1024 * 1024))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // This is an application interceptor, so the token header is already on the
                    // request when the cache and the network layers see it.
                    Request request = chain.request();
                    if (request.header("token") == null) {
                        // The token is read from preferences on each request, so a newly stored
                        // token applies to the next call without rebuilding the client.
                        String token = SharePreferencesUtils.getString(App.getInstance(), "token", "");
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    @Singleton
    @Provides
    XiaoYiApi provideXiaoYiApi(OkHttpClient client) {
        // Replies are decoded by Gson and calls are exposed as RxJava 2 types. Every relative
        // endpoint path resolves against Constants.url.
        return new Retrofit.Builder()
                .baseUrl(Constants.url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(XiaoYiApi.class);
    }
}
