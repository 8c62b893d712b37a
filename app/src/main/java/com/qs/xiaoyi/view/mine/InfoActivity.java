/*
 * Lets the user edit a teacher profile that arrives as a BasicInfoResponse in the
 * MineFragment.INFO intent extra. initView fills the nickname, gender, birthday and introduction
 * rows from that object and attaches text watchers that compare each field with the original and
 * toggle the toolbar save menu. Picker callbacks and watchers write changed values into one shared
 * BasicInfoRequest. A new avatar, from the gallery or the camera, is kept as a file in mFile.
 * Saving uploads that file first, puts the returned path into the request, then posts the request
 * and closes the screen.
 */
package com.qs.xiaoyi.view.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.qs.xiaoyi.tool.ItemTool;
import com.qs.xiaoyi.tool.PickerViewTool;
import com.qs.xiaoyi.tool.PictureSelectorTool;
import com.qs.xiaoyi.tool.TextChangeListenerTool;
import com.qs.xiaoyi.view.login.model.BasicInfoRequest;
import com.qs.xiaoyi.view.mine.model.BasicInfoResponse;
import com.qs.xiaoyi.view.mine.model.UploadImgResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <p>Description: 个人资料
 */
public class InfoActivity extends BaseActivity {
    /**
     * Avatar file to upload on save; set by the gallery result or by saveBitmap, and null means
     * updateInfo skips the upload.
     */
    private File mFile;


    /**
     * Original profile from the intent; every watcher compares against it, so it must be assigned
     * in initView before any watched text changes.
     */
    private BasicInfoResponse data;
    /**
     * Collects the edited values sent by saveData; nickname and introduction are put back to null
     * when the user restores the original text.
     */
    private BasicInfoRequest request = new BasicInfoRequest();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_menu)
    TextView menu;


    /**
     * The nickname cursor starts hidden in initView; tapping the row reveals it.
     */
    @OnClick(R.id.ll_info_nick)
    void nickName() {
        mNickname.setCursorVisible(true);
    }

    /**
     * The bottom sheet is created in initBottom, which initView calls, so this click relies on
     * initView having run.
     */
    @OnClick(R.id.iv_info_img)
    void changeImg() {
        dialogFromBottom.show();
    }


    /**
     * Row labels resolved by the ViewBinding class and passed to ItemTool when rows are drawn.
     */
    @BindString(R.string.nickname_colon)
    String nickname;
    @BindString(R.string.gender_colon)
    String gender;
    @BindString(R.string.gender)
    String modifyGender;
    @BindString(R.string.birthday_colon)
    String birthday;
    @BindString(R.string.personal_introduction_colon)
    String introduction;

    /**
     * Assigned in initView from the row layouts; mDescription is the same EditText as
     * mEtPersonalIntroduction.
     */
    private TextView mNickname, mGender, mBirthday, mDescription;

    @BindView(R.id.iv_info_img)
    ImageView mInfoImg;//头像
    @BindView(R.id.ll_info_nick)
    LinearLayout mInfoNick;//昵称
    @BindView(R.id.ll_info_gender)
    LinearLayout mInfoGender;//性别
    @BindView(R.id.ll_info_birthday)
    LinearLayout mInfoBirthday;//生日
    @BindView(R.id.et_personal_introduction)
    EditText mEtPersonalIntroduction;//个性签名

    //监听器
    private TextChangeListenerTool mNicknameString = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            // Empty text or text equal to the stored name counts as no change: the request field
            // is cleared and save disabled. Each watcher sets the menu state from its own field
            // only, so the most recently changed field decides whether save is enabled.
            if (TextUtils.isEmpty(mNickname.getText()) || mNickname.getText().toString().equals(data.getTeacherName())) {
                request.setTeacherName(null);
                menu.setEnabled(false);
            } else {
                request.setTeacherName(mNickname.getText().toString());
                menu.setEnabled(true);
            }
        }
    };

    private TextChangeListenerTool mGenderString = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            // Maps the label to the stored code the same way initView displays it: the first
            // option label gives 0, anything else 1. This watcher only toggles save; modifyGender
            // writes the value into the request.
            int gender = 1;
            if ("男".contentEquals(mGender.getText())) {
                gender = 0;
            }
            if (TextUtils.isEmpty(mGender.getText()) || gender == data.getTeacherSex()) {
                menu.setEnabled(false);
            } else {
                menu.setEnabled(true);
            }
        }
    };

    private TextChangeListenerTool mBirthdayString = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            // Both sides are yyyy-MM-dd strings (modifyBirthday formats picks that way), so a
            // plain string comparison detects a change.
            if (TextUtils.isEmpty(mBirthday.getText()) || mBirthday.getText().toString().equals(data.getBirthday())) {
                menu.setEnabled(false);
            } else {
                menu.setEnabled(true);
            }
        }
    };

    private TextChangeListenerTool mDescriptionString = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            // An empty introduction still differs from a non-empty original, so clearing it is
            // saved: original "hi" cleared to "" puts "" in the request and enables save.
            if (!mDescription.getText().toString().equals(data.getTeacherContext())) {
                request.setTeacherContext(mDescription.getText().toString());
                menu.setEnabled(true);
            } else {
                request.setTeacherContext(null);
                menu.setEnabled(false);
            }
        }
    };


    private List<Uri> mSelected;
    private ArrayList<File> mPhotoList;


    @Override
    public int bindLayout() {
        return R.layout.activity_info;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * 当前选中的项目
     */
    private int defaultIndex;

    /**
     * Shows a two-option picker starting at defaultIndex; the chosen index is stored directly as
     * the gender code (first option 0, second 1) and remembered so the picker reopens on it.
     */
    @OnClick(R.id.ll_info_gender)
    void modifyGender() {
        List<String> temp = new ArrayList<>();
        temp.add("男");
        temp.add("女");

        new PickerViewTool().selectorSingleData(getContext(), modifyGender, defaultIndex, new IPickerView.IPickerViewOptions() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                defaultIndex = options1;
                ItemTool.initLinearBaseMagicForLeftGray(mInfoGender, 0, gender, temp.get(options1), Gravity.START, true);
                request.setGender(options1);
            }

            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }, (ArrayList<String>) temp);
    }

    @OnClick(R.id.ll_info_birthday)
    void modifyBirthday() {
        // defaultCalendar is null unless initView parsed a birthday. A pick of 3 May 1990 becomes
        // "1990-05-03", which is shown in the row and set on the request.
        new PickerViewTool().selectorYearAndMonthAndDayDate(getContext(), defaultCalendar, getResources().getString(R.string.please_select_birthday), (date, v) -> {
            String text = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
            ItemTool.initLinearBaseMagicForLeftGray(mInfoBirthday, 0, birthday, text, Gravity.START, true);
            request.setBirthday(text);
        });
    }

    /**
     * Starting date for the birthday picker; only set when the incoming birthday parses as
     * yyyy-MM-dd.
     */
    private Calendar defaultCalendar;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Save starts disabled; it is enabled only by a watcher, a picker or an image result.
        menu.setEnabled(false);
        menu.setText(getResources().getString(R.string.save));
        // The extra is required: data is dereferenced a few lines below, so a missing extra fails
        // here.
        data = (BasicInfoResponse) getIntent().getSerializableExtra(MineFragment.INFO);
        //设置头布局
        ToolbarManager.setToolBarCustomize(this, toolbar, getResources().getString(R.string.personal_data), menu, v -> updateInfo());

        //item绑定 ，来自ItemTool工具
        mNickname = ItemTool.getEditInputText(mInfoNick);
        // Nickname limited to 16 characters, introduction to 100.
        mNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        mEtPersonalIntroduction.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        mGender = ItemTool.getTextViewText(mInfoGender);
        mBirthday = ItemTool.getTextViewText(mInfoBirthday);
        mDescription = mEtPersonalIntroduction;

        //编辑框监听
        mNickname.addTextChangedListener(mNicknameString);
        // Watchers are attached before the initial values are written below, so those writes run
        // the watchers; because the values equal data, save normally stays disabled.
        mGender.addTextChangedListener(mGenderString);
        mBirthday.addTextChangedListener(mBirthdayString);
        mDescription.addTextChangedListener(mDescriptionString);

        //把上个界面传递过来的性别的索引
        defaultIndex = data.getTeacherSex();

        mNickname.setCursorVisible(false);

        // 先获取图片，后其他信息
        Glide4Engine.loadDefaultCircleImage(getContext(), data.getTeacherImg(), mInfoImg);
        //初始化信息
        ItemTool.initEditInputForLeftGray(mInfoNick, nickname, getResources().getString(R.string.please_input), data.getTeacherName(), 1);
        // Code 0 is shown as the first picker option, any other code as the second.
        ItemTool.initLinearBaseMagicForLeftGray(mInfoGender, 0, gender, data.getTeacherSex() == 0 ? "男" : "女", Gravity.START, true);
        ItemTool.initLinearBaseMagicForLeftGray(mInfoBirthday, 0, birthday, data.getBirthday(), Gravity.START, true);
        mEtPersonalIntroduction.setText(data.getTeacherContext());
        // The birthday is parsed only to preselect it in the date picker; a parse failure is
        // printed and leaves defaultCalendar null.
        if (data.getBirthday() != null && data.getBirthday().length() > 0) {
            //特意加在这里，主要是为了获得默认的时间显示在日期选择框上
            Date parse = null;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                parse = simpleDateFormat.parse(data.getBirthday());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (parse != null) {
                defaultCalendar = Calendar.getInstance();
                defaultCalendar.setTime(parse);
            }
        }

        mNickname.setOnClickListener(view1 -> mNickname.setCursorVisible(true));

        initBottom();
    }

    @SuppressLint("WrongConstant")
    private void initBottom() {
        // The bottom sheet reuses a shared layout: the preview button becomes the gallery choice
        // and the delete button the camera choice.
        dialogFromBottom = new DialogFromBottom(getContext());
        View viewLayout = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bottom_sheet, null, false);
        dialogFromBottom.setContentView(viewLayout);
        mPreview = viewLayout.findViewById(R.id.btn_preview);
        mDelete = viewLayout.findViewById(R.id.btn_delete);
        mCancel = viewLayout.findViewById(R.id.btn_cancel);
        mPreview.setText("从相册获取");
        mDelete.setText("相机");
        mPreview.setOnClickListener(view -> {
            PictureSelectorTool.singlePicture(getContext());
            dialogFromBottom.dismiss();
        });
        mDelete.setOnClickListener(view -> {
            // Camera permission is requested at runtime; on grant the capture intent starts with
            // request code 100, handled in onActivityResult. Denial shows a forced dialog that
            // opens the app settings page.
            PermissionUtils.permission("android.permission.CAMERA")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            //开启相机
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            intent.addCategory("android.intent.category.DEFAULT");
                            startActivityForResult(intent, 100);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            // Lets the user grant the camera permission from the app settings page
                            // after a denial.
                            DialogManager.forceDialog(getContext(), "权限申请", "为确保正常使用相机功能，请在设置-应用-开启当前应用所需相机权限", "设置", PermissionUtils::launchAppDetailsSettings);

                        }
                    }).request();
            // The sheet closes at once, without waiting for the permission answer.
            dialogFromBottom.dismiss();
        });
        mCancel.setOnClickListener(view -> {
            dialogFromBottom.dismiss();
        });
    }


    private Button mPreview;
    private Button mDelete;
    private Button mCancel;
    private DialogFromBottom dialogFromBottom;


    /**
     * The avatar is uploaded before the profile because the request needs the server image path;
     * the part is named "img" and sent with "userImage". saveData runs only after upload success,
     * or directly when no new image is set.
     */
    private void updateInfo() {
        //执行上传头像
        if (mFile != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
            MultipartBody.Part body = MultipartBody.Part.createFormData("img", mFile.getName(), requestFile);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().uploadImg(body, "userImage").map(new HttpResultFunc<>()), new ProgressSubscriber<UploadImgResponse>(response -> {
                LogUtils.i("上传成功");
                request.setAvatar(response.getImgPath());
                //执行更新信息
                saveData();
            }, getContext(), true));
        } else {
            //执行更新信息
            saveData();
        }
    }

    private void saveData() {
        // Posts the accumulated request; on success save is disabled and the activity finishes,
        // returning to the previous screen.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().basicInfo(request).map(new HttpResultFunc<>()), new ProgressSubscriber<Object>(response -> {
            menu.setEnabled(false);
            finish();
        }, getContext(), true));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results carrying an intent are handled; cancelled pickers or camera
        // leave the current avatar and mFile unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Gallery result: the first selected item is previewed as a circle and its path
            // becomes mFile; an empty selection disables save.
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    menu.setEnabled(true);
                    Glide4Engine.loadCircleImage(getContext(), selectList.get(0).getPath(), mInfoImg);
                    mFile = FileUtils.getFileByPath(selectList.get(0).getPath());
                } else {
                    menu.setEnabled(false);
                }
            } else if (requestCode == 100) {
                try {
                    Bundle extras = data.getExtras();

                    // The capture intent is started without an output location, so the camera
                    // returns a small Bitmap in the "data" extra; without it nothing changes.
                    Bitmap bitmap = extras != null ? (Bitmap) extras.getParcelable("data") : null;
                    if (bitmap == null) {
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    if (bitmap != null) {
                        // PNG bytes only feed the on-screen preview; the file for upload is
                        // written separately as JPEG by saveBitmap.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    }
                    byte[] byteArray = stream.toByteArray();
                    Glide.with(getContext()).load(byteArray).apply(new RequestOptions().circleCrop().dontAnimate()
                            .placeholder(ContextCompat.getDrawable(getContext(), R.drawable.avatar_pld))
                            .error(ContextCompat.getDrawable(getContext(), R.drawable.avatar_pld))).into(mInfoImg);

                    // saveBitmap also sets mFile; save is enabled only when it returns a non-empty
                    // path, since an empty or null path means the write failed.
                    String savedPath = saveBitmap(getContext(), bitmap);
                    if (savedPath != null && savedPath.length() > 0) {
                        menu.setEnabled(true);
                    } else {
                        menu.setEnabled(false);
                    }
                    LogUtils.i(saveBitmap(getContext(), bitmap));
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 and returns its absolute path, or null on
     * IOException. The directory is CAMERA_PATH as given when external storage is mounted,
     * otherwise CAMERA_PATH appended to the app files directory. The name joins the phone type,
     * the current time string and ".jpg". As a side effect mFile points at the new file.
     */
    public String saveBitmap(Context context, Bitmap bitmap) {
        String filePath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            filePath = ConstantManager.CAMERA_PATH;
        } else {
            filePath = context.getApplicationContext().getFilesDir().getAbsolutePath() + ConstantManager.CAMERA_PATH;
        }
        try {
            mFile = new File(filePath + PhoneUtils.getPhoneType() + TimeUtils.getNowString() + ".jpg");
            if (!mFile.exists()) {
                // Parent folders may not exist on first use, so they are created before the empty
                // file.
                mFile.getParentFile().mkdirs();
                mFile.createNewFile();
            }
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
    public void resume() {

    }

    @Override
    public void destroy() {


    }

    /**
     * No options menu resource, and the activity does not register for EventBus.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }
}
