/*
 * Holds app-wide constants: the base API address, integer codes that tell message events apart,
 * and cache directory paths built from the application's cache dir.
 */
package com.qs.xiaoyi.utils;

import com.qs.xiaoyi.base.App;

import java.io.File;

public class Constants {

    //网络地址
    public static final String url = "http://edu-service.example:8083/api/";


    /**
     * Codes run from 1 to 11 with no repeats, so each event can be matched on its own.
     */
    public static final int MSG_EVENT_SCHOOL = 1;
    public static final int MSG_EVENT_MAIN_SUBJECT = 2;
    public static final int MSG_EVENT_ASSIST_SUBJECT = 3;
    public static final int MSG_EVENT_REAL_NAME = 4;
    public static final int MSG_EVENT_DESCRIPTION = 5;
    public static final int MSG_EVENT_CLASS_ID = 6;
    public static final int MSG_EVENT_CONTRACT_ID = 7;
    public static final int MSG_EVENT_CONTRACT_NAME = 8;
    public static final int MSG_EVENT_REFRESH = 9;
    public static final int MSG_EVENT_ADD_COMMENT_SUCCESS = 10;
    public static final int MSG_EVENT_REFRESH_COMMENT = 11;


    /**
     * 数据与网络缓存路径
     */
    public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    /**
     * Resolves to the cache dir plus "/data/NetCache". PATH_DATA calls App.getInstance() while the
     * class initializes, so the App instance must exist before either path is first read.
     */
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";


}
