/*
 * Collects a new user's avatar, nickname, gender and birthday, uploads the avatar if one was
 * chosen, then saves the profile and opens the main screen. Text watchers on the nickname field
 * and the gender and birthday labels set three flags, and the next button is enabled once all
 * three are true. The gender and birthday pickers write both to their labels and to a shared
 * BasicInfoRequest, which is the object sent to the server. The avatar comes from the picture
 * selector or the camera, and each path can set mFile. toNext checks mFile to decide whether an
 * upload must run before saveData.
 */
package com.qs.xiaoyi.view.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.inter.IPickerView;
import com.qs.xiaoyi.manager.ConstantManager;
import com.qs.xiaoyi.manager.DialogFromBottom;
import com.qs.xiaoyi.manager.DialogManager;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.Glide4Engine;
import com.qs.xiaoyi.tool.PickerViewTool;
import com.qs.xiaoyi.tool.PictureSelectorTool;
import com.qs.xiaoyi.tool.TextChangeListenerTool;
import com.qs.xiaoyi.view.MainActivity;
import com.qs.xiaoyi.view.login.model.BasicInfoRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InfoSupplementActivity extends BaseActivity {

    /**
     * Each flag is true while the matching view's text is non-empty, and nextListener reads all
     * three together.
     */
    private boolean nickName;
    private boolean gender;
    private boolean birthday;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_supplement_avatar)
    ImageView mAvatar;
    @BindView(R.id.ed_supplement_nickname)
    EditText mSupplementName;
    @BindView(R.id.ll_supplement_gender)
    LinearLayout mSupplementGender;
    @BindView(R.id.tv_supplement_gender)
    TextView mGender;
    @BindView(R.id.ll_supplement_birthday)
    LinearLayout mSupplementBirthday;
    @BindView(R.id.tv_supplement_birthday)
    TextView mBirthday;
    @BindView(R.id.btn_next)
    Button mNext;
    @BindString(R.string.gender)
    String modifyGender;

    private int defaultIndex;
    /**
     * Gathers gender, birthday, the uploaded avatar path and the nickname across pickers and
     * callbacks, and saveData then sends it.
     */
    private BasicInfoRequest request = new BasicInfoRequest();
    private Button mPreview, mDelete, mCancel;
    private DialogFromBottom dialogFromBottom;
    /**
     * Image file to upload as the avatar. It stays null until an album pick or a saved camera
     * photo sets it, and toNext branches on it.
     */
    private File mFile;

    /**
     * Watches the nickname field, so any non-empty text sets the nickname flag.
     */
    private TextChangeListenerTool nicknameChange = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable editable) {
            nickName = mSupplementName.getText().toString().length() > 0;
            nextListener();
        }
    };

    /**
     * Watches the gender label rather than the picker, so any code that sets the label's text also
     * updates the flag.
     */
    private TextChangeListenerTool genderChange = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable editable) {
            gender = editable.toString().length() > 0;
            nextListener();
        }
    };

    private TextChangeListenerTool birthdayChange = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable editable) {
            birthday = editable.toString().length() > 0;
            nextListener();
        }
    };


    /**
     * The button becomes enabled and clickable only once nickname, gender and birthday all hold
     * text.
     */
    private void nextListener() {
        if (nickName && gender && birthday) {
            mNext.setEnabled(true);
            mNext.setClickable(true);
        }
    }

    /**
     * 选择头像
     */
    @OnClick(R.id.iv_supplement_avatar)
    void selectAvatar() {
        // dialogFromBottom is created in initBottom, which initView calls, so the sheet exists
        // before this can run.
        dialogFromBottom.show();
    }

    /**
     * 设置性别
     */
    @OnClick(R.id.ll_supplement_gender)
    void supplementGender() {
        // Index 0 is 男 and index 1 is 女. The picked index goes straight into request.setGender, so
        // this list's order fixes the gender value sent to the server.
        List<String> data = new ArrayList<>();
        data.add("男");
        data.add("女");
        // Reset on every open, so the picker starts on the first entry even after an earlier
        // choice.
        defaultIndex = 0;
        new PickerViewTool().selectorSingleData(getContext(), modifyGender,
                defaultIndex, new IPickerView.IPickerViewOptions() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mGender.setText(data.get(options1));
                        defaultIndex = options1;
                        // For example, choosing the second entry shows 女 on the label and stores
                        // gender 1 in the request.
                        request.setGender(options1);
                    }

                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {

                    }
                }, (ArrayList<String>) data);
    }

    /**
     * 设置生日
     */
    @OnClick(R.id.ll_supplement_birthday)
    void supplementBirthday() {
        new PickerViewTool().selectorYearAndMonthAndDayDate(getContext(), null,
                getResources().getString(R.string.please_select_birthday), (date, v) -> {
                    // The picked date becomes a four-digit year, two-digit month and two-digit day
                    // joined by dashes, and that same string is shown on the label and stored in
                    // the request.
                    String info = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
                    mBirthday.setText(info);
                    mBirthday.setText(info);
                    request.setBirthday(info);
                });
    }

    /**
     * 下一步
     */
    @OnClick(R.id.btn_next)
    void toNext() {
        // With an image, the upload runs first and its callback calls saveData after storing the
        // returned path. Without one, the profile is saved with no avatar set by this screen.
        if (mFile != null)
            updateSingleImage();
        else
            saveData();
    }

    private void updateSingleImage() {
        // The whole file is sent as one multipart part named img under its own file name, with
        // userImage passed as the second argument to uploadImg.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", mFile.getName(), requestFile);
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().uploadImg(body,"userImage")
                        .map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
                    LogUtils.i("上传成功");
                    // The server's image path is put into the request before saveData runs, so the
                    // saved profile points at the uploaded file.
                    request.setAvatar(response.getImgPath());
                    saveData();
                }, getContext(), true));
    }

    private void saveData(){
        // The nickname is read at submit time rather than kept by its watcher, so the text as it
        // stands at the click is what gets sent.
        request.setTeacherName(mSupplementName.getText().toString());
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                        .basicInfo(request)
                        .map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
                    // Every open activity is finished before MainActivity starts, so back
                    // navigation from the main screen does not return to this flow.
                    ActivityUtils.finishAllActivities();
                    startActivity(new Intent(InfoSupplementActivity.this, MainActivity.class));
                }, getContext()));
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolbarManager.setToolBarCustomize(this, toolbar, getResources().getString(R.string.fill_in_info));
        mSupplementName.addTextChangedListener(nicknameChange);
        // Caps the nickname at 16 characters, whether typed or pasted.
        mSupplementName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        mGender.addTextChangedListener(genderChange);
        mBirthday.addTextChangedListener(birthdayChange);
        // Builds the avatar sheet here so it exists before the avatar can be tapped.
        initBottom();
    }

    @SuppressLint("WrongConstant")
    private void initBottom() {
        dialogFromBottom = new DialogFromBottom((Context) getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bottom_sheet, null, false);
        dialogFromBottom.setContentView(view);
        mPreview = view.findViewById(R.id.btn_preview);
        mDelete = view.findViewById(R.id.btn_delete);
        mCancel = view.findViewById(R.id.btn_cancel);
        // The sheet's preview and delete buttons are relabelled, so preview opens the album and
        // delete opens the camera.
        mPreview.setText("从相册获取");
        mDelete.setText("相机");
        mPreview.setOnClickListener(v -> {
            PictureSelectorTool.singlePicture(getContext());
            dialogFromBottom.dismiss();
        });
        mDelete.setOnClickListener(v -> {
            // The camera starts only after the CAMERA permission is granted. The sheet is
            // dismissed right after the request is made, without waiting for the answer.
            PermissionUtils.permission(Manifest.permission.CAMERA)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            // Request code 100 matches the camera branch in onActivityResult. No
                            // output location is given, so the result carries only a small bitmap
                            // in the data extra.
                            startActivityForResult(intent, 100);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            // On denial, a dialog sends the user to this app's settings page
                            // through launchAppDetailsSettings.
                            DialogManager.forceDialog(getContext(), "权限申请",
                                    "为确保正常使用相机功能，请在设置-应用-开启当前应用所需相机权限",
                                    "设置", PermissionUtils::launchAppDetailsSettings);
                        }
                    }).request();
            dialogFromBottom.dismiss();
        });
        mCancel.setOnClickListener(v -> dialogFromBottom.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and null intents are ignored, so mFile and the shown avatar keep their
        // earlier values.
        if (resultCode == RESULT_OK && data != null) {
            // 188: 相册选择结果，100: 相机拍照结果
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used. An empty or null list leaves the avatar
                // unchanged.
                if (selectList != null && selectList.size() > 0) {
                    Glide4Engine.loadCircleImage(getContext(), selectList.get(0).getPath(),mAvatar);
                    mFile = FileUtils.getFileByPath(selectList.get(0).getPath());

                }
            } else if (requestCode == 100) {
                try {
                    // A missing extras bundle yields a null bitmap. A data extra of another type
                    // throws ClassCastException, which the catch below absorbs.
                    Bitmap bitmap = data.getExtras() != null ? (Bitmap) data.getExtras().getParcelable("data") : null;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if (bitmap != null) {
                        // The thumbnail is turned into PNG bytes so Glide can draw it round. With
                        // no bitmap the array stays empty.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    }
                    byte[] bytes = baos.toByteArray();
                    Glide.with(getContext())
                            .load(bytes)
                            .apply(new RequestOptions().circleCrop().dontAnimate()
                                    .placeholder(ContextCompat.getDrawable(getContext(), R.drawable.avatar_pld))
                                    .error(ContextCompat.getDrawable(getContext(), R.drawable.avatar_pld)))
                            .into(mAvatar);
                    // The thumbnail is written to disk only when present, and that write sets
                    // mFile for the upload in toNext. The returned path is not used here.
                    if (bitmap != null) {
                        saveBitmap(getContext(), bitmap);
                    }


                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes the bitmap as a full-quality JPEG to a new file and returns its absolute path, or
     * null on an I/O error. It also assigns mFile, which is how a camera photo reaches toNext.
     */
    public String saveBitmap(Context context, Bitmap bitmap) {

        // 首先保存图片
        String appDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 外部储存设备可用：直接使用相机目录
            appDir = ConstantManager.CAMERA_PATH;
        } else {
            // 外部储存设备不可用：文件读写只能访问自身目录
            appDir = context.getApplicationContext().getFilesDir().getAbsolutePath() + ConstantManager.CAMERA_PATH;
        }
        try {
            // The name joins appDir, the phone type value and the current time string with a .jpg
            // suffix. Because appDir is joined directly, ConstantManager.CAMERA_PATH needs a
            // trailing separator for the file to land inside that directory.
            mFile = new File(appDir + PhoneUtils.getPhoneType() + TimeUtils.getNowString() + ".jpg");
            if (!mFile.exists()) {
                // 1.创建多层目录
                mFile.getParentFile().mkdirs();
                // 2.创建文件
                mFile.createNewFile();
            }
            // An existing file with the same name is overwritten.
            FileOutputStream fos = new FileOutputStream(mFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return mFile.getAbsolutePath();

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    /**
     * This screen does not register for EventBus events.
     */
    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_info_supplement;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
