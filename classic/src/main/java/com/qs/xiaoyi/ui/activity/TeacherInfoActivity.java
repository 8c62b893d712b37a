/*
 * Shows and edits the signed-in teacher's profile: avatar, real name, sex, birthday, work nature
 * and description. Each onResume asks the presenter for the teacher detail, and showTeacherDetail
 * caches the returned entity in teacher and fills the labels. Sex, birthday, name and description
 * edits change teacher in place and then send the whole profile through updateTeacher. Work nature
 * and the avatar go through their own presenter calls instead. Name and description are edited in
 * other activities, launched with the current value as an extra; coming back resumes this one,
 * which loads the detail again.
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TeacherInfoActivity extends BaseActivity<TeacherInfoPresenter> implements TeacherInfoContract.View {


    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.ll_avatar)
    LinearLayout mLlAvatar;
    @BindView(R.id.ll_nick_name)
    LinearLayout mLlNickName;
    @BindView(R.id.ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.ll_birth)
    LinearLayout mLlBirth;
    @BindView(R.id.ll_description)
    LinearLayout mLlDescription;
    @BindView(R.id.tv_work)
    TextView mTvWork;
    @BindView(R.id.ll_work)
    LinearLayout mLlWork;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;
    /**
     * Entity from the last detail load. The editors mutate it and updateTeacher reads its fields,
     * so it is null until showTeacherDetail has run, and every editor except the avatar picker
     * reads it.
     */
    private TeacherBean.NowTeacherEntity teacher;
    /**
     * Kept in fields so the cancel and selection lambdas can dismiss the dialog; each open builds
     * a new dialog and replaces the reference.
     */
    private Dialog sexDialog;
    private Dialog workNatureDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center;
    }

    @Override
    protected void initData() {
        mTvTitle.setText("个人信息");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the name and description screens, so the
        // labels are refilled from a fresh detail.
        mPresenter.getTeacherDetail(token);
    }

    @OnClick({R.id.ll_avatar, R.id.ll_nick_name, R.id.ll_sex, R.id.ll_birth, R.id.ll_work, R.id.ll_description, R.id.ll_code, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
                // Asks an app that handles ACTION_PICK for an image; the choice comes back to
                // onActivityResult under REQUEST_CODE_PICK_IMAGE.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                break;
            case R.id.ll_nick_name:
                // The current name is passed so the edit screen can prefill it; this reads
                // teacher, so the detail must already be loaded.
                intent = new Intent(this, RealNameActivity.class);
                intent.putExtra("realName",teacher.getTeacherRealname());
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
                intent = new Intent(this, DescriptionActivity.class);
                intent.putExtra("description", teacher.getTeacherContext());
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTeacherDetail(TeacherBean bean) {
        teacher = bean.getNowTeacher();
        // Loads the avatar as a centre-cropped bitmap, with Glide caching it on disk under
        // DiskCacheStrategy.ALL.
        Glide.with(mContext).load(bean.getNowTeacher().getTeacherImg()).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvAvatar);
        // Null fields show the placeholder 未设置; onYearMonthDayPicker checks the birth label for
        // this same placeholder.
        mTvNickName.setText(teacher.getTeacherRealname() == null ? "未设置" : teacher.getTeacherRealname());
        // Sex code 0 shows as 男 and any other value as 女, matching the 0 and 1 codes that
        // showSexDialog writes back.
        mTvSex.setText(teacher.getTeacherSex() == 0 ? "男" : "女");
        // mTvWork is set only here, so a work nature change appears only after a later detail
        // load.
        mTvWork.setText(teacher.getWorkNatureName() == null ? "未设置" : teacher.getWorkNatureName());
        mTvBirth.setText(teacher.getBirthday() == null ? "未设置" : teacher.getBirthday());
        mTvDescription.setText(bean.getNowTeacher().getTeacherContext() == null ? "未设置" : bean.getNowTeacher().getTeacherContext());
    }

    @Override
    public void showSubjectList(List<SubjectListBean.ListEntity> list) {

    }

    @Override
    public void showRealName(String name) {
        mTvNickName.setText(name);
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

    public void onYearMonthDayPicker() {
        // The birth label is the source of the preselected date, so it must be empty, the
        // placeholder, or three numbers joined by hyphens, as onDatePicked writes it.
        String date = mTvBirth.getText().toString();
        final String[] yAndmAndd = date.split("-");
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setTitleText("生日");
        picker.setTopBackgroundColor(0xffeeeeee);
        picker.setTopHeight(40);
        picker.setTopLineColor(0xff29cc96);
        picker.setTopLineHeight(1);
        picker.setTitleTextColor(0xff999999);
        picker.setTitleTextSize(16);
        picker.setCancelTextColor(0xff29cc96);
        picker.setCancelTextSize(16);
        picker.setSubmitTextColor(0xff29cc96);
        picker.setSubmitTextSize(16);
        picker.setTextColor(0xff4b4b4b, 0xff999999);
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(0xff29cc96);
        config.setAlpha(140);
        config.setRatio(0.2f);
        picker.setDividerConfig(config);
        picker.setBackgroundColor(0xffeeeeee);
        picker.setLabel("", "", "");
        picker.setSubmitText("确定");
        picker.setCancelText("取消");
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2017, 12, 31);
        picker.setRangeStart(1960, 8, 29);
        // With no date yet, the wheels start at 1990-1-1. Otherwise a label such as 1985-6-3
        // splits into 1985, 6 and 3, and that day is preselected.
        if (date.equals("") || date.equals("未设置")) {
            picker.setSelectedItem(1990, 1, 1);
        } else {
            picker.setSelectedItem(Integer.parseInt(yAndmAndd[0]), Integer.parseInt(yAndmAndd[1]), Integer.parseInt(yAndmAndd[2]));
        }

        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joined with hyphens so that the next opening of the picker can split it back
                // into year, month and day.
                String birth = year+"-"+month+"-"+day;
                mTvBirth.setText(birth);
                teacher.setBirthday(birth);
                updateTeacher();
            }
        });
        picker.show();
    }

    /**
     * Sends id, name, sex, birthday and description from the cached entity in one call. Work
     * nature and avatar are not part of it.
     */
    private void updateTeacher() {
        mPresenter.updateTeacher(token, teacher.getTeacherId(),
                teacher.getTeacherRealname(), teacher.getTeacherSex(),
                teacher.getBirthday(), teacher.getTeacherContext());
    }


    public void showSexDialog() {
        sexDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        RadioGroup rpSex = (RadioGroup) view.findViewById(R.id.rp_sex);
        final RadioButton rbMan = (RadioButton) view.findViewById(R.id.rb_man);
        final RadioButton rbWoman = (RadioButton) view.findViewById(R.id.rb_women);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> sexDialog.dismiss());
        // The current choice is marked only by accent text colour, not by checking a button. So
        // with nothing checked, any tap, even on the current option, fires the change listener.
        if (teacher.getTeacherSex() == 0) {
            rbMan.setTextColor(0xff29cc96);
        } else {
            rbWoman.setTextColor(0xff29cc96);
        }
        rpSex.setOnCheckedChangeListener((group, checkedId) -> {
            // Closes the sheet first, then updates the label and the entity, and sends the profile
            // with the new sex code.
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
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, y lifts the sheet by this many pixels from the bottom edge.
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        sexDialog.show();

    }

    private void showWorkNatureDialog() {
        workNatureDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_work_nature, null);
        RadioGroup rpSex = (RadioGroup) view.findViewById(R.id.rp_work_nature);
        final RadioButton rb1 = (RadioButton) view.findViewById(R.id.rb_1);
        final RadioButton rb2 = (RadioButton) view.findViewById(R.id.rb_2);
        final RadioButton rb3 = (RadioButton) view.findViewById(R.id.rb_3);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> workNatureDialog.dismiss());
        // Highlights the option matching work nature id 1, 2 or 3; any other id highlights
        // nothing.
        switch (teacher.getTeacherWorkNatureId()) {
            case 1:
                rb1.setTextColor(0xff29cc96);
                break;
            case 2:
                rb2.setTextColor(0xff29cc96);
                break;
            case 3:
                rb3.setTextColor(0xff29cc96);
                break;
            default:
                break;
        }
        rpSex.setOnCheckedChangeListener((group, checkedId) -> {
            workNatureDialog.dismiss();
            // The buttons map to work nature ids 1, 2 and 3. Only the id is sent, and neither
            // teacher nor mTvWork is changed here.
            switch (checkedId) {
                case R.id.rb_1:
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
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        workNatureDialog.show();

    }

    @Override
    public void showWorkNature(WorkNatureListBean bean) {

    }


    /**
     * Ties the pick intent in onClick to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1023;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {//是否选择，没选择就不会继续
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                // The picked URI is resolved to a file path and reduced through ImageFactory.ratio
                // with 200 by 200. It is then saved under a name from AppUtil.getPhotoFileName
                // before upload.
                Uri uri = data.getData();
                ImageFactory imageFactory = new ImageFactory( );
                Bitmap b = imageFactory.ratio(AppUtil.getRealFilePath(uri, mContext), 200, 200);
                Log.d("dir", Environment.getExternalStorageDirectory().toString());
                File file = imageFactory.saveImage(b, AppUtil.getPhotoFileName());
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The saved file becomes a multipart part under the form field pic; both the raw
                // body and the part go to the presenter.
                MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), requestBody);
                mPresenter.updateImg(token, requestBody, part);
            }
        }
    }

}
