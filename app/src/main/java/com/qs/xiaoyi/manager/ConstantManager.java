/*
 * Shared constants: result and request codes, preference keys, password length bounds, paging
 * flags and storage paths. Interface fields are implicitly public static final. The path values
 * call Environment and Build, so they are computed at class initialization, not at compile time.
 */
package com.qs.xiaoyi.manager;

import android.os.Build;
import android.os.Environment;

public interface ConstantManager {

    int HANDLE_SUCCESS              = 100;//默认处理成功

    String SP_TOKEN                 = "user_login_token";
    String SP_IS_SPLASH             = "is_splash";

    int MAX_PWD_LENGTH              = 9;//密码最大长度
    int MIN_PWD_LENGTH              = 5;//密码最小长度

    int INTENT_JUMP_CALLBACK        = 200;//跳转页面回掉码

    int REFRESH                     = 0;//刷新标识
    int LOAD_MORE                   = 1;//加载更多标识

    String IMAGE_URL_PATH           = "IMAGE_URL_PATH";

    int REQUEST_SUCCESS             = 200;
    int REQUEST_FAIL                = 101;//请求失败
    int TOKEN_EXPIRES               = 401;//token失效
    int NOT_FOUND                   = 404;

    String DEVICE                   = Build.MODEL;//设备类型
    
    /**
     * Resolves to the external storage root plus /XiaoYi/, and the folders below build on it; for
     * example, CACHE_PATH becomes that root plus /XiaoYi/cache/.
     */
    String PATH                     = Environment.getExternalStorageDirectory().getAbsolutePath() + "/XiaoYi/";
    String CACHE_PATH               = PATH + "cache/";
    String DOWNLOAD_PATH            = PATH + "download/";
    String LOG_PATH                 = PATH + "log/";

    String RECORDER_PATH            = PATH + "Recorder/";
    String CAMERA_PATH              = PATH + "camera/";
    /**
     * Unlike the other paths this one has no trailing slash, so a file name needs a separator
     * before it.
     */
    String CAMERA_COMPRESS          = CAMERA_PATH + "compress";

    int REQUEST_CODE_CHOOSE         = 100;//选择图片回掉
    int VIDEO_CAPTURE               = 200;//录制视频回掉
    int SEKECT_VIDEO_CAPTURE        = 300;//选择视频回掉

}
