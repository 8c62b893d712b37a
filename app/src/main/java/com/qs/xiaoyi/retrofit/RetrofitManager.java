package com.qs.xiaoyi.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.qs.xiaoyi.manager.ConstantManager;

import java.util.TreeMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Builds the one ApiService; every request carries the saved token in the "token" header.
 */
public class RetrofitManager {

    private static final String HOST = "http://edu-service.example:8083/";
    private static final String BASE_URL = HOST + "api/";
    private static RetrofitManager instance;
    private final ApiService apiService;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", SPUtils.getInstance().getString(ConstantManager.SP_TOKEN))
                        .build()))
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                // Call callbacks run on the main thread, as the screens expect
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        // Files and images come back as paths on the file host; the prefix is kept with the rest
        // of the saved data, so it is written again after a logout clears it.
        if (SPUtils.getInstance().getString(ConstantManager.IMAGE_URL_PATH).isEmpty()) {
            SPUtils.getInstance().put(ConstantManager.IMAGE_URL_PATH, HOST);
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public <T> void toSubscribe(Observable<T> o, Subscriber<T> s) {
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Fills the saved token into the parameters of a page opened in the WebView.
     */
    public static void appendUrlParams(TreeMap<String, String> params) {
        params.put("token", SPUtils.getInstance().getString(ConstantManager.SP_TOKEN));
    }
}
