/*
 * Collects a homework evaluation (a star rating and a text comment) for one student and posts it
 * to the server when the toolbar send action is tapped. initView copies class, student, homework
 * and teacher ids from the fragment arguments into one shared request object, and the rating
 * listener and send action fill in the rest of it. The send action stays disabled until the text
 * field holds text. After a successful reply the fragment goes back and posts a sticky string
 * event so the screen underneath can refresh.
 */
package com.qs.xiaoyi.view.classes.work;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.ItemTool;
import com.qs.xiaoyi.tool.TextChangeListenerTool;
import com.qs.xiaoyi.view.classes.work.model.WorkCompleteRequest;
import com.qs.xiaoyi.view.classes.work.model.WorkCompleteResponse;
import com.qs.xiaoyi.widget.RatingBar;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName WorkEvaluationFragment
 * @Description 作业评价Fragment
 */

public class WorkEvaluationFragment extends BaseFragmentV4 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_toolbar_menu)
    TextView mMenu;
    @BindView(R.id.ll_work_recipient)
    LinearLayout mWorkRecipient;
    @BindView(R.id.work_star)
    RatingBar mStar;
    @BindView(R.id.et_work_content)
    TextInputEditText mContent;

    private String studentName;
    /**
     * One request instance is filled in piecemeal by initView, the rating listener and
     * addEvaluation, then sent whole; whatever was last written to each field is what goes out.
     */
    private WorkCompleteRequest request = new WorkCompleteRequest();

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_work_evaluation;
    }

    @Override
    public void initView(View view) {
        //设置右侧菜单文字
        mMenu.setText(getResources().getString(R.string.action_send));
        // Disabled at start because the text field is empty; the text watcher below is the only
        // place that enables it.
        mMenu.setEnabled(false);
        //设置ToolBar控件
        ToolbarManager.setToolBarCustomizeForFragment(getFragmentManager(), getActivity(), toolbar,
                getResources().getString(R.string.work_evaluation), mMenu, view1 -> addEvaluation());
        // Without arguments no ids are set on the request and studentName stays null, so the
        // recipient row shows no name.
        if (getArguments() != null) {
            studentName = getArguments().getString(WorkCompleteFragment.WORK_STUDENT_NAME);
            WorkCompleteResponse.StudentHomeWorkDetailBean evaluation = (WorkCompleteResponse.StudentHomeWorkDetailBean) getArguments().getSerializable(WorkCompleteFragment.HOME_WORK_EVALUATION);
            //封装提交表单对象数据
            request.setClassId(getArguments().getInt(WorkCompleteFragment.WORK_CLASS_ID));
            request.setStudentId(getArguments().getInt(WorkCompleteFragment.WORK_STUDENT_ID));
            // homeworkId and teacherId are set only when the class homework part is present;
            // studentHomeWorkId additionally needs the student homework part, and otherwise stays
            // unset.
            if (evaluation != null && evaluation.getClassHomeWork() != null) {
                request.setHomeworkId(evaluation.getClassHomeWork().getHomeworkId());
                if (evaluation.getStudentHomeWork() != null) {
                    request.setStudentHomeWorkId(evaluation.getStudentHomeWork().getStudentHomeWorkId());
                }
                request.setTeacherId(evaluation.getClassHomeWork().getTeacherId());
            }
        }
        //初始化收件人View
        ItemTool.initLinearBaseMagicForLeftGray(mWorkRecipient, 0, getResources().getString(R.string.course_recipient_colon),
                studentName, Gravity.START, false);
        //初始化Star为0.0，默认未选中任何一个
        mStar.setStar(0.0f);
        // The float rating is truncated by the int cast, e.g. 3.5 becomes 3; if the rating is
        // never touched, this code never sets starLevel.
        mStar.setOnRatingChangeListener(star -> {
            //封装作业评星数据
            request.setStarLevel((int) star);
        });
        //文本输入框监听器
        mContent.addTextChangedListener(evaluationContent);
    }

    @Override
    public void doBusiness() {
        //初始化之后后续处理业务

    }

    //作业评价内容输入监听器
    private TextChangeListenerTool evaluationContent = new TextChangeListenerTool() {
        // Any non-empty text enables sending, including whitespace only, because TextUtils.isEmpty
        // checks length alone.
        @Override
        public void afterTextChanged(Editable editable) {
            //输入框发生了变化，回调相应的内容，设置评价是否是空内容
            mMenu.setEnabled(!TextUtils.isEmpty(mContent.getText()));
        }
    };

    //添加评价
    private void addEvaluation() {
        //封装作业评价内容
        request.setContent(mContent.getText().toString());
        // The comment text is read at tap time, not kept live by the watcher; on success the menu
        // is disabled first so the same evaluation cannot be sent again while the screen is
        // closing.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().homeWorkEvaluation(request)
                .map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
            //一旦提交评价，将评价的TextView设置无效
            mMenu.setEnabled(false);
            //处理成功的逻辑
            getActivity().onBackPressed();
            //由于粘性事件处理的是否会再次回传，所以设置粘性事件传递一个字符串标志，只能用在刷新数据
            EventBus.getDefault().postSticky("workEvaluation");
        }, getContext(), true));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
