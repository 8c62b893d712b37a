/*
 * Lets a teacher view and edit their profile: avatar, real name, sex, birthday, work nature,
 * description and main subject. initData loads the subject list, and onResume reloads the teacher
 * detail every time the screen comes back; the presenter answers through showTeacherDetail and
 * showSubjectList. Name, sex, birthday and description edits change the cached teacher in place,
 * and updateTeacher then resends those fields together. The avatar, work nature and subject each
 * go through their own presenter call. Most row taps need the cached teacher to be loaded before
 * they do anything.
 */
package com.qs.xiaoyi.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.widget.WheelView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.component.ImageFactory;
import com.qs.xiaoyi.model.bean.SubjectListBean;
import com.qs.xiaoyi.model.bean.TeacherBean;
import com.qs.xiaoyi.model.bean.WorkNatureListBean;
import com.qs.xiaoyi.model.contract.TeacherInfoContract;
import com.qs.xiaoyi.presenter.TeacherInfoPresenter;
import com.qs.xiaoyi.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditTeacherInfoActivity extends BaseActivity<TeacherInfoPresenter> implements TeacherInfoContract.View {

    /**
     * Request code passed to startActivityForResult for the gallery pick, and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1023;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.ll_nick_name)
    LinearLayout mLlNickName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.tv_work)
    TextView mTvWork;
    @BindView(R.id.ll_work)
    LinearLayout mLlWork;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.ll_birth)
    LinearLayout mLlBirth;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.ll_description)
    LinearLayout mLlDescription;
    @BindView(R.id.ll_avatar)
    LinearLayout mLlAvatar;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.ll_subject)
    LinearLayout mLlSubject;
    /**
     * A new dialog is built on every open. The field holds the latest one so its own listeners can
     * dismiss it.
     */
    private Dialog sexDialog;
    private Dialog workNatureDialog;
    /**
     * Stays null until the first showTeacherDetail arrives. Until then taps on the name, sex,
     * birthday and work-nature rows are ignored.
     */
    private TeacherBean.NowTeacherEntity teacher;
    /**
     * Display names for the subject picker. They are kept index-for-index with mSubjectList, so an
     * index picked in the wheel maps back to the matching entry's typeId.
     */
    private List<String> mList;
    private List<SubjectListBean.ListEntity> mSubjectList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initData() {
        mTvTitle.setText("填写信息");
        mTvRight.setText("确定");
        // The right-hand "确定" does not submit anything. Edits are already uploaded as they are
        // made, so it only moves on to MainActivity and ends this screen.
        mTvRight.setOnClickListener(v -> { startActivity(MainActivity.class); finish(); });
        mList = new ArrayList<>();
        mSubjectList = new ArrayList<>();
        // The subject picker stays disabled until this answers through showSubjectList and fills
        // the two lists.
        mPresenter.getSubjectList(token);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed here rather than in initData so that coming back from RealNameActivity or
        // DescriptionActivity reloads every row.
        mPresenter.getTeacherDetail(token);
    }

    /**
     * ll_code, the 我的二维码 row, is bound alongside the other rows. The switch has no case for
     * it, so it falls through to default.
     */
    @OnClick({R.id.ll_avatar, R.id.ll_nick_name, R.id.ll_sex, R.id.ll_birth, R.id.ll_work, R.id.ll_description, R.id.iv_back,R.id.ll_subject, R.id.ll_code})
    public void onClick(View view) {
        // Only these four branches read teacher, so only they are blocked while it is null.
        // Avatar, description, back and subject still work before the detail arrives.
        if (teacher == null && (view.getId() == R.id.ll_nick_name || view.getId() == R.id.ll_sex
                || view.getId() == R.id.ll_birth || view.getId() == R.id.ll_work)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_avatar:
                // The intent variable declared here is reused by the ll_nick_name case.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*"); // 选择图片
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                break;
            case R.id.ll_nick_name:
                intent = new Intent(EditTeacherInfoActivity.this, RealNameActivity.class);
                intent.putExtra("realName", teacher.getTeacherRealname());
                startActivity(intent);
                break;
            case R.id.ll_sex:
                showSexDialog();
                break;
            case R.id.ll_birth:
                onYearMonthDayPicker();
                break;
            case R.id.ll_work:
                showWorkNatureDialog();
                break;
            case R.id.ll_description:
                startActivity(DescriptionActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_subject:
                // The list is empty until showSubjectList has run, so a tap before that does
                // nothing.
                if(mList.size()>0){
                    onSubjectPicker();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showTeacherDetail(TeacherBean bean) {
        // Each detail load replaces the cached teacher object. Later edits modify this object and
        // read from it when they upload.
        teacher = bean.getNowTeacher();
        Glide.with(mContext).load(bean.getNowTeacher().getTeacherImg())
                .asBitmap().placeholder(R.drawable.ic_about_xiaoyi_logo).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvAvatar);
        mTvNickName.setText(teacher.getTeacherRealname() == null ? "未设置" : teacher.getTeacherRealname());
        // Sex 0 is shown as 男 and any other value as 女. The sex dialog writes values in the same
        // encoding.
        mTvSex.setText(teacher.getTeacherSex() == 0 ? "男" : "女");
        mTvWork.setText(teacher.getWorkNatureName() == null ? "未设置" : teacher.getWorkNatureName());
        mTvBirth.setText(teacher.getBirthday() == null ? "未设置" : teacher.getBirthday());
        mTvDescription.setText(bean.getNowTeacher().getTeacherContext() == null ?
                "" : bean.getNowTeacher().getTeacherContext());
        mTvSubject.setText(bean.getNowTeacher().getTeacherSubjectMain() == null ?
                "未设置" : bean.getNowTeacher().getTeacherSubjectMain());
    }

    @Override
    public void showSubjectList(List<SubjectListBean.ListEntity> list) {
        // Both lists are cleared before refilling, so repeated calls never duplicate entries and
        // the indexes of the two lists stay aligned.
        mList.clear();
        mSubjectList.clear();
        mSubjectList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            mList.add(list.get(i).getTypeName());
        }
    }

    @Override
    public void showRealName(String name) {
        mTvNickName.setText(name);
        // The cached teacher is updated before updateTeacher because updateTeacher reads every
        // field from it, not from the labels.
        teacher.setTeacherRealname(name);
        updateTeacher();
    }

    @Override
    public void showDescription(String description) {
        mTvDescription.setText(description);
        teacher.setTeacherContext(description);
        updateTeacher();
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    /**
     * Seeds the wheel from the birthday label. A value in year-month-day form split on "-" is
     * preselected, while "未设置" or an empty label falls back to the fixed default below.
     */
    public void onYearMonthDayPicker() {
        String date = mTvBirth.getText().toString();
        String[] yAndmAndd = date.split("-");
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setTitleText("生日");
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(40);
        picker.setTopLineColor(0xFF29CC96);
        picker.setTopLineHeight(1);
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(16);
        picker.setCancelTextColor(0xFF29CC96);
        picker.setCancelTextSize(16);
        picker.setSubmitTextColor(0xFF29CC96);
        picker.setSubmitTextSize(16);
        picker.setTextColor(0xFF4B4B4B, 0xFF999999);
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(0xFF29CC96);
        config.setAlpha(140);
        config.setRatio(0.2f);
        picker.setDividerConfig(config);
        picker.setBackgroundColor(0xFFEEEEEE);//修改弹框背景色
        picker.setLabel("", "", "");
        picker.setSubmitText("确定");
        picker.setCancelText("取消");
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2017, 1, 11);
        picker.setRangeStart(1960, 8, 29);
        if (date.equals("") || date.equals("未设置")) {
            picker.setSelectedItem(1990, 1, 1);
        } else {
            // Each part goes through Integer.parseInt, so a zero-padded part such as "07" becomes
            // 7.
            picker.setSelectedItem(Integer.parseInt(yAndmAndd[0]), Integer.parseInt(yAndmAndd[1]), Integer.parseInt(yAndmAndd[2]));
        }
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked values are joined with "-", the same shape parsed above, so reopening
                // the picker preselects this date.
                String birth = year + "-" + month + "-" + day;
                mTvBirth.setText(birth);
                teacher.setBirthday(birth);
                updateTeacher();
            }
        });
        picker.show();
    }

    /**
     * Sends id, name, sex, birthday and description together from the cached teacher. Every
     * single-field edit therefore resends the other four as they are. Work nature and subject are
     * not part of this call.
     */
    private void updateTeacher() {
        mPresenter.updateTeacher(token, teacher.getTeacherId(), teacher.getTeacherRealname(),
                teacher.getTeacherSex(), teacher.getBirthday(), teacher.getTeacherContext());
    }

    public void showSexDialog() {
        //dialog显示
        sexDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        RadioGroup rpSex = (RadioGroup) view.findViewById(R.id.rp_sex);
        RadioButton rbMan = (RadioButton) view.findViewById(R.id.rb_man);
        RadioButton rbWoman = (RadioButton) view.findViewById(R.id.rb_women);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
                sexDialog.dismiss();
        });
        // The current value is only highlighted by text colour and no button is checked. Picking
        // the already-current option still fires the change listener and uploads again.
        if (teacher.getTeacherSex() == 0) {
            rbMan.setTextColor(0xFF29CC96);
        } else {
            rbWoman.setTextColor(0xFF29CC96);
        }
        rpSex.setOnCheckedChangeListener((group, checkedId) -> {
                sexDialog.dismiss();
                if (checkedId == R.id.rb_man) {
                    mTvSex.setText("男");
                    teacher.setTeacherSex(0);
                    updateTeacher();
                } else {
                    mTvSex.setText("女");
                    teacher.setTeacherSex(1);
                    updateTeacher();
                }
        });

        sexDialog.setContentView(view);
        Window dialogWindow = sexDialog.getWindow();
        // Anchors the sheet to the bottom of the screen, lifted 20 pixels by lp.y.
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Y轴偏移量
        dialogWindow.setAttributes(lp);
        sexDialog.show();
    }

    private void showWorkNatureDialog() {
        //dialog显示
        workNatureDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_work_nature, null);
        RadioGroup rpSex = (RadioGroup) view.findViewById(R.id.rp_work_nature);
        RadioButton rb1 = (RadioButton) view.findViewById(R.id.rb_1);
        RadioButton rb2 = (RadioButton) view.findViewById(R.id.rb_2);
        RadioButton rb3 = (RadioButton) view.findViewById(R.id.rb_3);
        // Work-nature ids 1 to 3 highlight rb_1 to rb_3. Any other id, including an unset one,
        // highlights nothing.
        switch (teacher.getTeacherWorkNatureId()) {
            case 1:
                rb1.setTextColor(0xFF29CC96);
                break;
            case 2:
                rb2.setTextColor(0xFF29CC96);
                break;
            case 3:
                rb3.setTextColor(0xFF29CC96);
                break;
            default:
                break;
        }
        rpSex.setOnCheckedChangeListener((group, checkedId) -> {
                workNatureDialog.dismiss();
                switch (checkedId) {
                    case R.id.rb_1:
                        // In this class mTvWork is set only in showTeacherDetail, so the label
                        // shows the new choice after the next detail load.
                        mPresenter.updateWorkNature(token, 1L);
                        break;
                    case R.id.rb_2:
                        mPresenter.updateWorkNature(token, 2L);
                        break;
                    case R.id.rb_3:
                        mPresenter.updateWorkNature(token, 3L);
                        break;
                    default:
                        break;
                }
        });
        workNatureDialog.setContentView(view);
        Window dialogWindow = workNatureDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Y轴偏移量
        dialogWindow.setAttributes(lp);
        workNatureDialog.show();
    }


    /**
     * Left empty: this screen reads the work-nature name from the teacher detail instead.
     */
    @Override
    public void showWorkNature(WorkNatureListBean bean) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 结果码不等于取消时候
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                    Uri uri = data.getData();
                    ImageFactory imageFactory = new ImageFactory();
                    // Resolves the content Uri to a file path, rescales the bitmap with 200 by 200
                    // bounds, and saves it under a name from AppUtil.getPhotoFileName before
                    // uploading.
                    Bitmap b = imageFactory.ratio(AppUtil.getRealFilePath(uri,mContext), 200f , 200f);
                    Log.d("dir",Environment.getExternalStorageDirectory().toString());
                    File file = imageFactory.saveImage(b, AppUtil.getPhotoFileName());
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // 给上传的文件添加文件名
                    MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), requestBody);
                    // Both the bare request body and the wrapped part are passed to the presenter.
                    mPresenter.updateImg(token, requestBody, part);
                    break;
            }
        }
    }

    public void onSubjectPicker() {
        // Shows the names in mList. The picked index is applied to mSubjectList below, which
        // relies on the two lists staying aligned.
        OptionPicker picker = new OptionPicker(this, mList);
        picker.setCycleDisable(true);
        picker.setTopBackgroundColor(0xFFFFFFFF);
        picker.setTopHeight(40);
        picker.setTopLineColor(0xFFEEEEEE);
        picker.setTopLineHeight(1);
        picker.setTitleText("教授学科");
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(16);
        picker.setCancelTextColor(0xFF29CC96);
        picker.setCancelTextSize(16);
        picker.setSubmitTextColor(0xFF29CC96);
        picker.setSubmitTextSize(16);
        picker.setTextColor(0xFF4B4B4B, 0xFF999999);
        picker.setSubmitText("确定");
        picker.setCancelText("取消");
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(0xFFEEEEEE);
        config.setAlpha(140);
        config.setRatio((float) (1.0 / 9.0));
        picker.setDividerConfig(config);
        picker.setBackgroundColor(0xFFFFFFFF);//修改弹框背景色
        picker.setSelectedIndex(7);
        picker.setCanceledOnTouchOutside(true);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Only the subject's typeId is sent. mTvSubject is refreshed from the next teacher
                // detail load, not here.
                mPresenter.updateMainSubject(token, mSubjectList.get(index).getTypeId());
            }
        });
        picker.show();
    }

}
