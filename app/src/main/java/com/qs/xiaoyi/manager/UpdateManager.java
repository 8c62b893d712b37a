/*
 * Checks for a newer build through the PgyUpdateManager SDK and drives the update prompt, the
 * download and the install. checkUpdate registers a builder whose listener reacts to the result of
 * the check. When there is no update it may show a toast, when one is available it opens a dialog
 * built by DialogManager, and when the check fails it only logs. Downloads started with
 * PgyUpdateManager.downLoadApk report to the DownloadFileListener, which installs the APK once the
 * download succeeds. isForced sets the SDK's forced flag and also picks which dialog is shown.
 */
package com.qs.xiaoyi.manager;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pgyersdk.update.DownloadFileListener;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;
import com.qs.xiaoyi.inter.DefaultDialogInter;

/**
 * Des 蒲公英版本更新管理类
 */

public class UpdateManager {


    /**
     * 自动检测更新
     * <p>
     * PgyUpdateManager.downLoadApk(appBean.getDownloadURL());此方法直接下载安装
     *
     * @param isForced              true 强行更新 /false alert形式
     * @param manualCheckVersion    true 提示是否为最新版本
     * @param context               上下文
     */
    public static void checkUpdate(Context context, boolean isForced, boolean manualCheckVersion) {
        // Each call builds and registers a new checker. The parameters are captured by the
        // callbacks below and read later, when the SDK reports back.
        new PgyUpdateManager.Builder()
                .setForced(isForced)                //设置是否强制更新,非自定义回调更新接口此方法有用
                .setUserCanRetry(false)         //失败后是否提示重新下载，非自定义下载 apk 回调此方法有用
                .setDeleteHistroyApk(true)     // 检查更新前是否删除本地历史 Apk
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        //没有更新是回调此方法
                        if (manualCheckVersion) {
                            ToastUtils.showShort("当前已是最新版本");
                        }
                    }

                    @Override
                    public void onUpdateAvailable(final AppBean appBean) {
                        //有更新回调此方法
                        LogUtils.dTag("Pgyer", "there is new version can update"
                                + "new versionCode is " + appBean.getVersionCode());
                        // Forced mode shows a dialog with a single action that starts the
                        // download. The other mode shows a dialog with two buttons.
                        if (isForced) {
                            DialogManager.forceDialog(context, "有新版本", appBean.getReleaseNote(), "去升级", () -> {
                                PgyUpdateManager.downLoadApk(appBean.getDownloadURL());
                            });
                        } else {
                            // In this dialog the download starts from cancel(), and confirm() does
                            // nothing. Which button each callback belongs to is decided by
                            // DialogManager.
                            DialogManager.defaultDialog(context, "有新版本", appBean.getReleaseNote(), "稍后升级", "立即升级", new DefaultDialogInter() {
                                @Override
                                public void cancel() {
                                    PgyUpdateManager.downLoadApk(appBean.getDownloadURL());
                                }

                                @Override
                                public void confirm() {
                                }
                            });
                        }
                    }

                    @Override
                    public void checkUpdateFailed(Exception e) {
                        //更新检测失败回调
                        LogUtils.eTag("Pgyer", "check update failed ", e);
                    }
                })
                //使用蒲公英提供的下载方法时回调以下 DownloadFileListener
                .setDownloadFileListener(new DownloadFileListener() {
                    @Override
                    public void downloadFailed() {
                        //下载失败
                        LogUtils.eTag("Pgyer", "download apk failed");
                    }

                    @Override
                    public void downloadSuccessful(Uri uri) {
                        LogUtils.dTag("Pgyer", "download apk success");
                        // Installation happens only here, with the Uri of the finished file. A
                        // failed download is only logged.
                        PgyUpdateManager.installApk(uri);
                    }

                    @Override
                    public void onProgressUpdate(Integer... integers) {

                    }
                })
                .register();
    }


}
