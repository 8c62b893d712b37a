/*
 * Lets the user rate this app in an installed app store. It builds a list of store package names
 * that are installed and either answer the app-market category or appear in a fixed candidate
 * list, then loads each store's label and icon. It shows the labels in a dialog and opens the
 * chosen store on this app's details page. The label array and the info list stay in the same
 * order, so the picked index maps straight back to a package.
 */
package com.qs.xiaoyi.tool;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateTool {

    /**
     * Package names of known stores; they serve only as candidates and are kept only when that
     * package is installed.
     */
    private static final String MARKET_BAIDU = "com.baidu.appsearch";//百度应用市场
    private static final String MARKET_360 = "com.qihoo.appstore";//360应用市场
    private static final String MARKET_91 = "com.dragon.android.pandaspace";//91应用市场
    private static final String MARKET_WANDOUJIA = "com.wandoujia.phoenix2";//豌豆荚
    private static final String MARKET_HUAWEI = "com.huawei.appmarket";//华为应用市场
    private static final String MARKET_ANZHI = "com.hiapk.marketpho";//安智
    private static final String MARKET_YINGYONGHUI = "com.yingyonghui.market";//应用汇
    private static final String MARKET_GF = "com.mappn.gfan";//机锋
    private static final String MARKET_XIAO_MI = "com.xiaomi.market";//小米商店
    private static final String MARKET_PP = "com.pp.assistant";//pp助手
    private static final String MARKET_OPPO = "com.oppo.market";//oppo商店
    private static final String MARKET_GO = "cn.goapk.market";//go商店
    private static final String MARKET_ZTE = "zte.com.market";//中兴商店
    private static final String MARKET_YULONG = "com.yulong.android.coolmart";//酷派商店
    private static final String MARKET_LENOVO = "com.lenovo.leos.appstore";//联想商店
    private static final String MARKET_COOL = "com.coolapk.market";//酷安市场
    private static final String MARKET_TENCENT = "tencent.android.qqdownloader";//应用宝
    private static final String MARKET_VIVO = "com.bbk.appstore";//vivo商店
    private static final String MARKET_TAPTAP = "com.taptap";
    private static final String MARKET_GOOGLE_PLAY = "com.android.vending";

    /**
     * Returns installed store packages: first those found through the app-market category, in
     * query order, then the remaining candidates in the order added below. Example: if the query
     * yields only store A, and candidate store B is installed without declaring the category, the
     * result is [A, B], while an uninstalled candidate C is dropped. A package with several
     * matching activities is listed once per activity.
     */
    private static ArrayList<String> getInstallAppMarkets(Context context) {
        ArrayList<String> markets = new ArrayList<>();
        markets.add(MARKET_XIAO_MI);
        markets.add(MARKET_360);
        markets.add(MARKET_BAIDU);
        markets.add(MARKET_WANDOUJIA);
        markets.add(MARKET_HUAWEI);
        markets.add(MARKET_91);
        markets.add(MARKET_ANZHI);
        markets.add(MARKET_YINGYONGHUI);
        markets.add(MARKET_GF);
        markets.add(MARKET_PP);
        markets.add(MARKET_OPPO);
        markets.add(MARKET_GO);
        markets.add(MARKET_ZTE);
        markets.add(MARKET_YULONG);
        markets.add(MARKET_LENOVO);
        markets.add(MARKET_COOL);
        markets.add(MARKET_TENCENT);
        markets.add(MARKET_VIVO);
        markets.add(MARKET_TAPTAP);
        markets.add(MARKET_GOOGLE_PLAY);
        ArrayList<String> installedMarkets = new ArrayList<>();
        // A null context yields an empty list; the candidates are not checked.
        if (context == null) {
            return installedMarkets;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_MARKET);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        // With no activity answering the category, the method returns empty even if a candidate
        // store is installed.
        if (resolveInfos == null || resolveInfos.size() == 0)
            return installedMarkets;
        for (int i = 0, size = resolveInfos.size(); i < size; i++) {
            String packageName = "";
            try {
                packageName = resolveInfos.get(i).activityInfo.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Entries whose package name could not be read are skipped.
            if (TextUtils.isEmpty(packageName))
                continue;
            installedMarkets.add(packageName);
        }
        // Removing query hits from the candidates before appending the rest keeps a store from
        // being listed twice.
        markets.removeAll(installedMarkets);
        installedMarkets.addAll(markets);
        ArrayList<String> installedApps = new ArrayList<>();
        List<PackageInfo> list = pm.getInstalledPackages(0); //获取所有安装的app
        for (int i = 0; i < list.size(); i++) {
            String packageName = list.get(i).packageName;
            installedApps.add(packageName);
        }
        // Drops every name not among the installed packages; this is the step that removes
        // candidates absent from the device.
        installedMarkets.retainAll(installedApps);
        return installedMarkets;
    }

    /**
     * Turns package names into label and icon holders in the same order. A package that vanishes
     * between the calls throws NameNotFoundException and is skipped, so the result can be shorter.
     * Unlike the list builder, this method needs a non-null context.
     */
    private static ArrayList<AppInfoBean> getInstallMarketInfo(Context context, ArrayList<String> markets) {
        ArrayList<AppInfoBean> data = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < markets.size(); i++) {
            try {
                String packageName = markets.get(i);
                PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                String appName = applicationInfo.loadLabel(pm).toString();
                Drawable icon = applicationInfo.loadIcon(pm);
                AppInfoBean appInfoBean = new AppInfoBean();
                appInfoBean.setPackageName(packageName);
                appInfoBean.setName(appName);
                appInfoBean.setIcon(icon);
                data.add(appInfoBean);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Shows a dialog of store labels; when no store is found, the dialog has a title and no items.
     * The click handler reads marketInfos by the clicked position, which works because names was
     * filled index by index from that list.
     */
    public static void evaluate(Activity activity) {
        ArrayList<AppInfoBean> marketInfos = getInstallMarketInfo(activity, getInstallAppMarkets(activity));
        String[] names = new String[marketInfos.size()];
        for (int i = 0; i < marketInfos.size(); i++) {
            names[i] = marketInfos.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle("选择一个应用商店去评分")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        launchAppDetail(activity, marketInfos.get(which).getPackageName());
                    }
                }).show();
    }

    private static void launchAppDetail(Activity activity, String marketPackage) {
        try {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!android.text.TextUtils.isEmpty(marketPackage))
            intent.setPackage(marketPackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one store's package name, label and icon; evaluate shows the label and launches by
     * package name.
     */
    private static class AppInfoBean {

        private String packageName;
        private String name;
        private Drawable icon;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Drawable getIcon() {
            return icon;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        @Override
        public String toString() {
            return "AppInfoBean{" +
                    "packageName='" + packageName + '\'' +
                    ", name='" + name + '\'' +
                    ", icon=" + icon +
                    '}';
        }
    }
}
