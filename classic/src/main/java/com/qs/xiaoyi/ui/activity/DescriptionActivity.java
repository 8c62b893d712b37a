/*
 * Lets the user edit a personal description, prefilled from the "description" intent extra, with a
 * counter showing how many of 200 characters remain. Saving non-empty text closes the screen and
 * posts the text on RxBus as a MsgEvent with code 5. Saving empty text only shows a toast.
 */
package com.qs.xiaoyi.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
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

public class DescriptionActivity extends SimpleActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et_description)
    EditText mEtDescription;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_description_edit;
    }


    @Override
    protected void initData() {
        if (getIntent().getStringExtra("description") != null) {
            mEtDescription.setText(getIntent().getStringExtra("description"));
        }
        // Set once before the watcher is attached so that prefilled text is counted: 30 prefilled
        // characters show 170.
        mTvCount.setText("" + (200 - mEtDescription.length()));
        mIvBack.setOnClickListener(view -> finish());
        mTvTitle.setText("个人介绍");
        mTvRight.setText("保存");
        mTvRight.setOnClickListener(view -> {
            // Checks for both null and empty text, so blank input never closes the screen or posts
            // an event.
            if (AppUtil.getEtS(mEtDescription) != null && !AppUtil.getEtS(mEtDescription).equals("")) {
                finish();
                // Posted after finish(). finish only schedules the close, so the post still runs
                // within this click.
                RxBus.getDefault().post(new MsgEvent(AppUtil.getEtS(mEtDescription), 5));
            } else {
                Toast.makeText(this, "请填写信息后保存", Toast.LENGTH_SHORT).show();
            }
        });

        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recounted on every edit from the field's full length rather than from the size
                // of the change.
                mTvCount.setText(""  + (200 - mEtDescription.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
