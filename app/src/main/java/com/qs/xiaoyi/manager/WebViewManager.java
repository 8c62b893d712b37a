/*
 * Helpers for links opened on the web. hasBrowser asks the package manager whether any activity
 * can handle a browsable http link. addParamsFromUrl collects query parameters in a TreeMap,
 * including any that RetrofitManager.appendUrlParams puts in, and passes them to getParamsMapUrl.
 * getParamsMapUrl URL-encodes each non-empty value and joins the pairs onto the URL.
 */
package com.qs.xiaoyi.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.qs.xiaoyi.retrofit.RetrofitManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Des:WebView管理类
 */

public class WebViewManager {
    /**
     * 检测手机是否有浏览器
     * @param context
     * @return
     */
    public static boolean hasBrowser(Context context) {
        PackageManager packageManager = context.getPackageManager();

        // A bare http URI with the BROWSABLE category matches any activity registered for web
        // links; the flags value 32 is passed as given.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.BROWSABLE");
        Uri uri = Uri.parse("http://");
        intent.setData(uri);

        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 32);
        // A null or empty result means no handler was found, and the method returns false.
        return list != null && list.size() > 0;
    }

    /**
     * Unlike the other helpers this one is an instance method. With the values shown, the token
     * entry is empty, so getParamsMapUrl drops it and only platform, plus anything appendUrlParams
     * adds, reaches the URL.
     */
    public String addParamsFromUrl(Context context, String url){
        String token = "";
        if (TextUtils.isEmpty(token)) {
            //token is null
        }
        //拼接字符串
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("token", "");
        paramsMap.put("platform", "ANDROID");
        // The map is passed in and read again afterwards, so any entries this call adds are
        // encoded and appended too.
        RetrofitManager.appendUrlParams(paramsMap);
        url = getParamsMapUrl(paramsMap, url);
        LogUtils.i("load_url=" + url);
        return url;
    }

    // 参数会被遍历编码并拼接到url后返回
    private static String getParamsMapUrl(TreeMap<String, String> paramsMap, String url) {
        StringBuilder sb = new StringBuilder();
        StringBuilder urlBuilder = new StringBuilder();
        try {
            for (Map.Entry<String,String> entrys:paramsMap.entrySet()) {
                // Null or empty values are skipped, key included. TreeMap iterates in key order,
                // so the output is alphabetical; for example {platform=ANDROID, token=""} yields
                // "platform=ANDROID&" before the trim.
                if(!TextUtils.isEmpty(entrys.getValue())){
                    sb.append(entrys.getKey()).append(entrys.getValue());
                    urlBuilder.append(entrys.getKey()).append("=")
                            .append(URLEncoder.encode(entrys.getValue(), "utf-8")).append("&");
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // With no usable pairs the URL is returned unchanged.
        if (urlBuilder.length() == 0) {
            return url;
        }
        // Drops the trailing & first. Then & is used as the joiner if the URL already has a query,
        // and ? if it does not, so "/page?x=1" becomes "/page?x=1&platform=ANDROID".
        urlBuilder.setLength(urlBuilder.length() - 1);
        return url + (url.contains("?") ? "&" : "?") + urlBuilder;
    }
}
