/*
 * Opens the Matisse media picker for images or videos from whichever host the tool was built with,
 * preferring the activity over the fragment. The selection comes back to that host's
 * onActivityResult with request code 100 for images or 200 for videos; the listeners set here only
 * log. Both public entry points first request CAMERA through PermissionUtils. Image picking goes
 * ahead only once that is granted; otherwise a forced dialog leads to the app settings. The static
 * helpers turn a content, file or scheme-less Uri into a filesystem path, reading MediaStore's
 * DATA column first and then matching path segments against the external storage directory name.
 */
package com.qs.xiaoyi.tool;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.app.MyApplication;
import com.qs.xiaoyi.manager.DialogManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * description ：android沙盒模式下的选择文件
 */
public class MatisseTool {
    /**
     * Set only by the Activity constructor and left null otherwise; whenever it is non-null, every
     * picker method uses it instead of fragment.
     */
    private Activity activity;
    /**
     * Set only by the Fragment constructor; it is consulted only when activity is null.
     */
    private Fragment fragment;

    private int maxSelectable;
    private int countable;
    private Set<MimeType> mimeTypes;

    public MatisseTool(Activity activity) {
        this.activity = activity;
    }

    public MatisseTool(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 选择图片
     *
     * @param maxSelectable 最大勾选数量
     * @param countable     是否启用右上角勾选数量
     */
    @SuppressLint("WrongConstant")
    public void choiceImage(int maxSelectable, boolean countable) {
        // CAMERA is requested here because the image picker turns on capture(true), which lets the
        // user take a photo from inside the grid.
        PermissionUtils.permission(Manifest.permission.CAMERA)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The picker opens only after the grant; on denial the user gets the
                        // settings dialog instead of the picker.
                        pickImage(maxSelectable, countable);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // This dialog is built with activity, or with the fragment's activity when
                        // the tool was constructed from a Fragment.
                        DialogManager.forceDialog(activity != null ? activity : fragment.getActivity(), "权限申请", "为确保正常使用相机功能，请在设置-应用-开启当前应用所需相机权限", "设置",
                                PermissionUtils::launchAppDetailsSettings);
                    }
                })
                .request();
    }

    @SuppressLint("WrongConstant")
    /**
     * 选择视频
     *
     * @param maxSelectable 最大勾选数量
     * @param countable     是否启用右上角勾选数量
     */
    public void choiceVideo(int maxSelectable, boolean countable) {
        // The video picker has no capture enabled, so it opens whether or not CAMERA is granted.
        PermissionUtils.permission(Manifest.permission.CAMERA)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        pickVideo(maxSelectable, countable);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        pickVideo(maxSelectable, countable);
                    }
                })
                .request();
    }

    //---------------------------------分割线(下方对选择器预览与点击事件进行处理)--------------------------------------------

    /**
     * 获取选择器
     */
    private void pickImage(int maxSelectable, boolean countable) {
        // The activity is checked first, so a tool built from a Fragment always takes the second
        // branch; if both are null, nothing opens.
        if (activity != null) {
            // The chain configures a single Matisse request and launches it with forResult. Every
            // setter must come before forResult, because the settings are read when the picker
            // starts.
            Matisse.from(activity)
                    .choose(MimeType.ofImage())//选择图片，包括png，jpeg，gif，bmp，webp
                    .theme(R.style.Matisse_Dracula)//设置主题样式
                    .countable(countable)//是否启用右上角勾选数量
                    .capture(true)//是否启用相机
                    .captureStrategy(new CaptureStrategy(true, AppUtils.getAppPackageName() + ".FileProvider"))//配置capture参数
                    .maxSelectable(maxSelectable)//选择照片的最大数量
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.dimen_110))//图片显示大小
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置图片方向
                    .thumbnailScale(0.85f)//缩略图大小
                    .imageEngine(new Glide4Engine())//图片加载框架
                    .setOnSelectedListener((uriList, pathList) -> Log.e("onSelected", "onSelected: pathList=" + pathList))//回调方法采取监听器回调
                    .originalEnable(true)//开启原图选项
                    .maxOriginalSize(5)//定义选择图片大小
                    .setOnCheckedListener(new OnCheckedListener() {
                        @Override
                        public void onCheck(boolean isChecked) {
                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                        }
                    })
                    .forResult(100);//请求码
        } else if (fragment != null) {
            // This mirrors the activity branch, except that maxOriginalSize is 10 here against 5
            // there. fragment.getResources() needs the fragment to be attached at the time of the
            // call.
            Matisse.from(fragment)
                    .choose(MimeType.ofImage())//选择图片，包括png，jpeg，gif，bmp，webp
                    .theme(R.style.Matisse_Dracula)//设置主题样式
                    .countable(countable)//是否启用右上角勾选数量
                    .capture(true)//是否启用相机
                    .captureStrategy(new CaptureStrategy(true, AppUtils.getAppPackageName() + ".FileProvider"))//配置capture参数
                    .maxSelectable(maxSelectable)//选择照片的最大数量
                    .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.dimen_110))//图片显示大小
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置图片方向
                    .thumbnailScale(0.85f)//缩略图大小
                    .imageEngine(new Glide4Engine())//图片加载框架
                    .setOnSelectedListener(new OnSelectedListener() {
                        @Override
                        public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                        }
                    })//回调方法采取监听器回调
                    .originalEnable(true)//开启原图选项
                    .maxOriginalSize(10)//定义选择图片大小
                    .setOnCheckedListener(new OnCheckedListener() {
                        @Override
                        public void onCheck(boolean isChecked) {
                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                        }
                    })
                    .forResult(100);//请求码
        }
    }

    /**
     * 获取选择器
     *
     * @param countable 是否启用右上角勾选数量
     */
    private void pickVideo(int maxSelectable, boolean countable) {
        // Unlike pickImage, this has no capture and no original-image toggle. It returns with
        // request code 200 so the host can tell videos apart from images (100).
        if (activity != null) {
            Matisse.from(activity)
                    .choose(MimeType.ofVideo())//选择器来过滤和显示MIME类型
                    .theme(R.style.Matisse_Dracula)
                    .countable(countable)//是否启用右上角勾选数量
                    .maxSelectable(maxSelectable)//选择照片的最大数量
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.dimen_110))//图片显示大小
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置图片方向
                    .thumbnailScale(0.85f)//缩略图大小
                    .imageEngine(new Glide4Engine())
                    .setOnSelectedListener((uriList, pathList) -> Log.e("onSelected", "onSelected: pathList=" + pathList))
                    .maxOriginalSize(10)//定义选择图片大小
                    .setOnCheckedListener(new OnCheckedListener() {
                        @Override
                        public void onCheck(boolean isChecked) {
                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                        }
                    })
                    .forResult(200);
        } else if (fragment != null) {
            // This is the same video configuration launched from the fragment, so the result
            // reaches the fragment's onActivityResult.
            Matisse.from(fragment)
                    .choose(MimeType.ofVideo())//选择器来过滤和显示MIME类型
                    .theme(R.style.Matisse_Dracula)
                    .countable(countable)//是否启用右上角勾选数量
                    .maxSelectable(maxSelectable)//选择照片的最大数量
                    .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.dimen_110))//图片显示大小
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置图片方向
                    .thumbnailScale(0.85f)//缩略图大小
                    .imageEngine(new Glide4Engine())
                    .setOnSelectedListener((uriList, pathList) -> Log.e("onSelected", "onSelected: pathList=" + pathList))
                    .maxOriginalSize(10)//定义选择图片大小
                    .setOnCheckedListener(new OnCheckedListener() {
                        @Override
                        public void onCheck(boolean isChecked) {
                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                        }
                    })
                    .forResult(200);
        }
    }

    /**
     * Uri转换真实地址
     */
    private static String uri2path(Uri uri) {
        // Starts from the external storage root, for example /storage/emulated/0, and later
        // appends the Uri segments that follow that root's last name.
        StringBuilder path = new StringBuilder(Environment.getExternalStorageDirectory().getPath());
        // This takes the text after the final separator of the root: "/storage/emulated/0" gives
        // "0". It is used as the marker to look for in the Uri.
        String phone = path.substring(path.lastIndexOf(File.separator) + 1);

        List<String> list = uri.getPathSegments();
        //判断list中是否包含phone
        boolean flag = false;
        int i;
        // The loop stops at the first segment equal to the marker, leaving i on it. Segments
        // [root, 0, DCIM, a.jpg] stop with i = 1.
        for (i = 0; i < list.size(); i++) {
            if (list.get(i).equals(phone)) {
                flag = true;
                break;
            }
        }
        // Continuing that example, it appends DCIM and a.jpg to give
        // /storage/emulated/0/DCIM/a.jpg. Without a match, the bare storage root is returned.
        if (flag) {
            for (i = i + 1; i < list.size(); i++) {
                path.append(File.separator).append(list.get(i));
            }
        }
        return path.toString();
    }

    /**
     * 不用配置任何参数就能拿到图片真实地址
     */
    public static String getRealFilePath(final Uri fileUri) {
        // A null Uri returns null straight away, before any fallback can run.
        if (fileUri == null) {
            return null;
        }
        String data = null;
        final String scheme = fileUri.getScheme();
        // A Uri without a scheme is taken as a plain path, and its path part is used directly.
        if (scheme == null) {
            data = fileUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = fileUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Content Uris are resolved through the application-wide ContentResolver, asking only
            // for MediaStore's DATA column. That column holds the file path when the provider
            // supplies it.
            Cursor cursor = MyApplication.getMyApplication().getContentResolver().query(fileUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider does not expose DATA, and data
                    // then stays null.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed on every path once the query returned one, whether a row
                // was found or not.
                cursor.close();
            }
        }
        // Any case still without a path goes through segment matching: an unknown scheme, an empty
        // query result, or a null path. The method therefore returns null only for a null Uri.
        if (data == null) data = uri2path(fileUri);
        return data;
    }
}
