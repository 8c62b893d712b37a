/*
 * Shows the teacher's main and assisting subjects loaded through SubjectPresenter, and opens
 * separate selection screens to change each one. initData wires the clicks and asks the presenter
 * for the current subjects with the token. The presenter answers through showSubject, which fills
 * both rows and keeps the assisting subjects for the next launch of the assist selector.
 * updateMainSubject and updateAssistSubject forward new choices to the presenter with the same
 * token.
 */
package com.qs.xiaoyi.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.bean.MySubjectBean;
import com.qs.xiaoyi.model.contract.SubjectContract;
import com.qs.xiaoyi.presenter.SubjectPresenter;

public class ChooseSubjectActivity extends BaseActivity<SubjectPresenter> implements SubjectContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_main_subject)
    TextView mTvMainSubject;
    @BindView(R.id.ll_main_subject)
    LinearLayout mLlMainSubject;
    @BindView(R.id.tv_support_subject)
    TextView mTvSupportSubject;
    @BindView(R.id.ll_support_subject)
    LinearLayout mLlSupportSubject;

    /**
     * Starts empty, so the assist selector receives an empty string if it is opened before
     * showSubject has run.
     */
    String assistSubject = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_project_edit;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mIvBack.setOnClickListener(v -> finish());
        mTvTitle.setText("教授科目");
        mLlMainSubject.setOnClickListener(v -> startActivity(SelectMainSubjectActivity.class));
        mLlSupportSubject.setOnClickListener(v -> {
            Intent intent = new Intent(ChooseSubjectActivity.this, SelectAssistSubjectActivity.class);
            intent.putExtra("assistSubject", assistSubject);
            startActivity(intent);
        });
        mPresenter.findSubject(token);
    }

    @Override
    public void showSubject(MySubjectBean bean) {
        mTvMainSubject.setText(bean.getMainSubject());
        mTvSupportSubject.setText(bean.getAssistantSubject());
        // Keeping this copy lets the click handler pass the current assisting subjects as the
        // "assistSubject" extra without asking the presenter again.
        assistSubject = bean.getAssistantSubject();
    }

    @Override
    public void updateMainSubject(int typeId) {
        mPresenter.updateMainSubject(token, typeId);
    }

    @Override
    public void updateAssistSubject(String[] typeIds) {
        mPresenter.updateAssistSubject(token, typeIds);
    }
}
