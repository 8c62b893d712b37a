/*
 * Lets the user edit a real name. The field is prefilled from the "realName" intent extra, back
 * closes the screen, and the right-hand title action saves. Saving with an empty field only shows
 * a toast; otherwise the screen closes and the text is posted on RxBus as a MsgEvent with code 4.
 */
package com.qs.xiaoyi.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.SimpleActivity;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.utils.AppUtil;

public class RealNameActivity extends SimpleActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et_real_name)
    EditText mEtRealName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_name_edit;
    }

    @Override
    protected void initData() {

        if (getIntent().getStringExtra("realName") != null) {
            mEtRealName.setText(getIntent().getStringExtra("realName"));
        }

        mIvBack.setOnClickListener(view -> finish());
        mTvTitle.setText("真实姓名");
        mTvRight.setText("保存");
        mTvRight.setOnClickListener(view -> {
            // Both null and the empty string count as nothing entered; the text is read again for
            // each check and for the event.
            if (AppUtil.getEtS(mEtRealName) == null || AppUtil.getEtS(mEtRealName).equals("")) {
                Toast.makeText(this, "请填写信息后保存", Toast.LENGTH_SHORT).show();
            } else {
                finish();
                RxBus.getDefault().post(new MsgEvent(AppUtil.getEtS(mEtRealName),4));
            }
        });
    }

}
