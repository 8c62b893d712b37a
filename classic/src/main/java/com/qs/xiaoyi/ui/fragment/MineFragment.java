/*
 * Shows the teacher profile returned for the stored token: avatar, name, main subject and phone,
 * plus a red dot while authentication is pending. Each onResume asks the presenter for the
 * details, and showTeacherDetail fills the views when the result arrives. One onClick switch
 * handles taps on the name, the avatar and four rows, opening the matching activity or the phone
 * dialer.
 */
package com.qs.xiaoyi.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragment;
import com.qs.xiaoyi.model.bean.TeacherBean;
import com.qs.xiaoyi.model.contract.MineContract;
import com.qs.xiaoyi.presenter.MinePresenter;
import com.qs.xiaoyi.ui.activity.AboutActivity;
import com.qs.xiaoyi.ui.activity.AuthInfoActivity;
import com.qs.xiaoyi.ui.activity.SettingsActivity;
import com.qs.xiaoyi.ui.activity.TeacherInfoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我 Fragment
 */

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar; //头像
    @BindView(R.id.tv_name)
    TextView mTvName; //姓名
    @BindView(R.id.tv_class)
    TextView mTvClass;  //班级
    @BindView(R.id.tv_phone)
    TextView mTvPhone;  //电话
    @BindView(R.id.tv_point)
    TextView mTvPoint;  //小红点
    @BindView(R.id.ll_info)
    LinearLayout mLlInfo;  //完善信息
    @BindView(R.id.ll_service)
    LinearLayout mLlService;  //联系客服
    @BindView(R.id.ll_about)
    LinearLayout mLlAbout; //关于
    @BindView(R.id.ll_settings)
    LinearLayout mLlSettings; //设置



    /**
     * Used only to build the tel: URI for the dialer.
     */
    private static final String phone="555010000";  //客服电话

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Nothing is set up here because every view is filled in showTeacherDetail, after the request
     * made in onResume returns.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the profile and the red dot are refreshed each time the
        // fragment comes back into view.
        mPresenter.getTeacherDetail(token);
    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    /**
     * The name and the avatar both lead to TeacherInfoActivity; the class, phone and dot views are
     * not click targets.
     */
    @OnClick({R.id.tv_name, R.id.iv_avatar, R.id.ll_info, R.id.ll_service, R.id.ll_about, R.id.ll_settings})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                mContext.startActivity(new Intent(mContext, TeacherInfoActivity.class));
                break;
            case R.id.iv_avatar:
                mContext.startActivity(new Intent(mContext, TeacherInfoActivity.class));
                break;
            case R.id.ll_info:
                mContext.startActivity(new Intent(mContext, AuthInfoActivity.class));
                break;
            case R.id.ll_service:
                //跳转到拨号界面，同时传递电话号码
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // ACTION_DIAL only opens the dialer with the number filled in and leaves placing
                // the call to the user. Unlike the other cases, this one starts through the
                // fragment's own startActivity.
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
                break;
            case R.id.ll_about:
                mContext.startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.ll_settings:
                mContext.startActivity(new Intent(mContext, SettingsActivity.class));
                break;
        }
    }

    /**
     * Left empty; this view shows no school.
     */
    @Override
    public void updateSchool(String name) {

    }

    @Override
    public void showTeacherDetail(TeacherBean bean) {
        // The logo placeholder shows until the image loads, and DiskCacheStrategy.ALL keeps both
        // source and resized images on disk. Authentication state 0 shows the dot, and any other
        // value hides it.
        Glide.with(mContext)
                .load(bean.getNowTeacher().getTeacherImg())
                .asBitmap()
                .placeholder(R.drawable.ic_about_xiaoyi_logo)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvAvatar);
        mTvName.setText(bean.getNowTeacher().getTeacherRealname());
        mTvClass.setText(bean.getNowTeacher().getTeacherSubjectMain());
        mTvPhone.setText(bean.getNowTeacher().getTeacherTel());
        //判断是否显示小红点
        if (bean.getNowTeacher().getAuthenticationState() == 0) {  //未认证
            mTvPoint.setVisibility(View.VISIBLE);
        } else {
            mTvPoint.setVisibility(View.GONE);
        }
    }
}
