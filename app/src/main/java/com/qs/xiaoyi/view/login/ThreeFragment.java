/*
 * Final onboarding page whose start button requests the storage-write and phone-state permissions.
 * When both are granted, it creates the app's cache folders, opens LoginActivity, stores is_splash
 * as false and finishes the host activity. If either is denied, it shows a forced dialog whose
 * button opens this app's system settings page. Storage folders are created only inside the
 * granted callback.
 */
package com.qs.xiaoyi.view.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.manager.ConstantManager;
import com.qs.xiaoyi.manager.DialogManager;

import java.util.List;

public class ThreeFragment extends Fragment {

    public ThreeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_three, container, false);
        Button Start = view.findViewById(R.id.btn_start);
        Start.setOnClickListener(view1 -> {
            initPermissions();
        });
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("WrongConstant")
    private void initPermissions() {
        // request() triggers the system prompt, and the callback then runs exactly one of its two
        // branches with the granted or denied lists.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // 初始化缓存目录
                        initCacheDirectory();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        // Writes is_splash as false through SPUtils before the host activity is
                        // finished.
                        SPUtils.getInstance().put("is_splash", false);
                        getActivity().finish();

                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        String msg = "为确保正常使用应用，请在设置-应用-开启当前应用所需权限";
                        // The same dialog is used for temporary and permanent denials. Its action
                        // opens the app details screen, where permissions can be changed.
                        DialogManager.forceDialog(getContext(),
                                "权限申请",
                                msg, getResources().getString(R.string.setting),
                                PermissionUtils::launchAppDetailsSettings);

                    }
                }).request();

    }

    private void initCacheDirectory() {
        // Nothing is created when external storage is unavailable. The subfolders are attempted
        // only when the root PATH exists or was just created, and their own results are ignored.
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            boolean b = FileUtils.createOrExistsDir(ConstantManager.PATH);
            if (b) {
                FileUtils.createOrExistsDir(ConstantManager.CACHE_PATH);
                FileUtils.createOrExistsDir(ConstantManager.CAMERA_COMPRESS);
                FileUtils.createOrExistsDir(ConstantManager.DOWNLOAD_PATH);
                FileUtils.createOrExistsDir(ConstantManager.LOG_PATH);
            }
        }
    }
}
