/*
 * Lets the user type a school name and, on save, posts it through RxBus as a MsgEvent and closes
 * the screen.
 */
package com.qs.xiaoyi.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.SimpleActivity;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.utils.AppUtil;
import com.qs.xiaoyi.utils.ToastUtil;

public class ChooseSchoolActivity extends SimpleActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et_school)
    EditText mEtSchool;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_school_edit;
    }

    @Override
    protected void initData() {
        mIvBack.setOnClickListener(v -> finish());
        mTvTitle.setText("毕业院校");
        mTvRight.setText("保存");
        // Save checks connectivity first; when offline it only shows a toast and keeps the screen
        // open, so the typed text stays in the field.
        mTvRight.setOnClickListener(v -> {
            if (!AppUtil.isNetworkConnected()) {
                ToastUtil.show("请检查网络连接");
            } else {
                // The event carries the field text read through AppUtil.getEtS together with the
                // fixed value 1.
                RxBus.getDefault().post(new MsgEvent(AppUtil.getEtS(mEtSchool), 1));
                finish();
            }
        });
    }
}
