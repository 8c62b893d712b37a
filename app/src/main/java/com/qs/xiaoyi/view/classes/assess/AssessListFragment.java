/*
 * Lists the evaluations for one lesson of a class. initView reads the ClassesResponse from the
 * arguments to get the class id, the class name and the current lesson, which also caps the lesson
 * picker. queryData asks the API for that class and lesson, then either fills the adapter or shows
 * an empty view whose message depends on whether the class date has passed and whether a list came
 * back. Tapping the title or subtitle picks another lesson and queries again, and pageNum decides
 * whether results replace or append. Tapping a row adds AssessDetailFragment; the menu item
 * replaces this fragment with AssessAddFragment.
 */
package com.qs.xiaoyi.view.classes.assess;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.inter.IPickerView;
import com.qs.xiaoyi.manager.EmptyManager;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.PickerViewTool;
import com.qs.xiaoyi.tool.StringTool;
import com.qs.xiaoyi.tool.SwipeViewTool;
import com.qs.xiaoyi.view.classes.ClassesInfoActivity;
import com.qs.xiaoyi.view.classes.ClassesResponse;
import com.qs.xiaoyi.view.classes.assess.model.AssessResponse;
import com.qs.xiaoyi.widget.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AssessListFragment extends BaseFragmentV4 implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.tv_toolbar_menu)
    TextView mToolbarMenu;
    @BindView(R.id.iv_toolbar_mark)
    ImageView mToolbarMark;
    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mRefresh;
    /**
     * Argument keys shared with the detail and add screens; AssessDetailFragment reads back
     * CURRENT_LESSON and ASSESS_BEAN.
     */
    public static String CURRENT_LESSON = "CURRENT_LESSON";
    public static String ASSESS_BEAN = "ASSESS_BEAN";
    public static String CLASS_ID = "CLASS_ID";
    public static String CLASS_NAME = "CLASS_NAME";
    private ClassesResponse data;
    /**
     * Zero-based picker position. initView and each pick keep it at currentLesson - 1.
     */
    private int selectIndex;
    /**
     * Highest lesson offered by the picker; it stays 0 when no class data arrived.
     */
    private int selectMaxLesson;
    private int currentLesson;
    private View notDataView;
    private AssessAdapter mAdapter;
    private AssessResponse response;
    private AssessResponse.EvaluationListBean bean = new AssessResponse.EvaluationListBean();
    /**
     * Replaced by each non-empty response; row clicks read beans from it by position.
     */
    private List<AssessResponse.EvaluationListBean> listBeanList = new ArrayList<>();
    private boolean isStartClass;
    /**
     * True until the first refresh attaches the empty view; later refreshes skip that step.
     */
    private boolean mNoData = true;
    private int classId;
    private String className;
    /**
     * At 1, the next response replaces the rows. Above 1, a response appends rows or ends
     * load-more.
     */
    private int pageNum = 1;

    @OnClick({R.id.tv_toolbar_title,R.id.tv_toolbar_subtitle})
    void selectLesson() {
        // The picker opens only once a lesson count is known; otherwise a short toast is shown.
        if (selectMaxLesson != 0) {
            List<String> data = new ArrayList<>();
            // Labels cover lessons 1..selectMaxLesson, so picker index i means lesson i + 1. With
            // selectMaxLesson 3, picking index 2 sets currentLesson to 3.
            for (int x = 1;x <= selectMaxLesson;x++) data.add("第" + x + "节课");
            PickerViewTool tool = new PickerViewTool();
            tool.selectorSingleData(getContext(), "选择课程节数", selectIndex, new IPickerView.IPickerViewOptions() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    mToolbarTitle.setText(data.get(options1));
                    selectIndex = options1;
                    currentLesson = options1 + 1;
                    queryData();
                }

                @Override
                public void onOptionsSelectChanged(int options1, int option2, int options3) {

                }
            }, (ArrayList<String>) data);
        } else {
            ToastUtils.showShort("课程不存在");
        }
    }

    @Override
    public void initView(View view) {
        mToolbarMenu.setText(getResources().getString(R.string.add_assess));
        // The add menu starts hidden; queryData shows it only once the class date has passed.
        mToolbarMenu.setVisibility(View.GONE);
        if (getArguments() != null) {
            data = (ClassesResponse) getArguments().getSerializable(ClassesInfoActivity.CLASSES);
            if (data != null) {
                classId = data.getClassId();
                className = data.getClassName();
                // A scheduled class supplies its lesson; otherwise the count of finished lessons
                // is used, and the same value becomes the picker maximum.
                currentLesson = data.getCurrentClassSchedule() == null ? data.getFinishLessons() : data.getCurrentClassSchedule().getLesson();
                selectMaxLesson = currentLesson;
                // Zero-based, so the picker opens on the current lesson.
                selectIndex = currentLesson - 1;
            }
        }
        // The menu listener passes the lesson, class id and class name to AssessAddFragment. It
        // replaces this fragment in fl_manager_content and adds the step to the back stack, so
        // Back returns here.
        ToolbarManager.setToolBarCustomizeForFragment(getFragmentManager(),getActivity(), toolbar,"第" + currentLesson + "节课", null, true, mToolbarMenu, v -> {
            if (getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putInt(CURRENT_LESSON, currentLesson);
                bundle.putInt(CLASS_ID, classId);
                bundle.putString(CLASS_NAME, className);
                AssessAddFragment mAssessAddFragment = new AssessAddFragment();
                mAssessAddFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fl_manager_content, mAssessAddFragment, "assessAddFragment");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        setRecyclerView();
    }

    private void setRecyclerView() {
        //设置SwipeRefreshLayout
        SwipeViewTool.setColorsArray(mRefresh);
        //刷新监听
        mRefresh.setOnRefreshListener(this);
        // Inflated with the list's parent for layout params but not attached; the adapter shows it
        // only after setEmptyView.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mContentList.getParent(), false);
        // Initial message, which queryData overwrites according to the response.
        EmptyManager.setEmptyResource(notDataView,R.drawable.empty_pld,"尚未开课，不能课堂评价");
        //设置layoutManager
        mContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置分割线
        LinearDividerItemDecoration mLinearDividerItemDecoration = new LinearDividerItemDecoration(getContext(),LinearLayoutManager.VERTICAL);
        mLinearDividerItemDecoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.decoration_view_divider));
        mContentList.addItemDecoration(mLinearDividerItemDecoration);
        //设置适配器
        mAdapter = new AssessAdapter(listBeanList,getContext());
        mContentList.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        //item点击事件,跳转详情
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putInt(AssessListFragment.CURRENT_LESSON, currentLesson);
                bundle.putSerializable(AssessListFragment.ASSESS_BEAN, listBeanList.get(position));
                AssessDetailFragment mAssessDetailFragment = new AssessDetailFragment();
                mAssessDetailFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fl_manager_content, mAssessDetailFragment, "assessDetailFragment");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.global_compose_toolbar_refresh;
    }

    @Override
    public void doBusiness() {
        queryData();
    }

    private void queryData() {
        // Requests evaluations by classId and currentLesson; the callback gets an AssessResponse
        // with the class date and the evaluation list.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().evaluation(classId,currentLesson)
                .map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
            // The class date string is parsed to millis and reformatted as yyyy-MM-dd for the
            // subtitle.
            mToolbarSubtitle.setText(StringTool.formatDateTime(TimeUtils.string2Millis(response.getClassDate()),"yyyy-MM-dd"));
            // The class counts as started once the current time is later than the class date, and
            // only then is the add menu visible.
            isStartClass = TimeUtils.getNowMills() > TimeUtils.string2Millis(response.getClassDate());
            if (!isStartClass) {
                mToolbarMenu.setVisibility(View.GONE);
            } else {
                mToolbarMenu.setVisibility(View.VISIBLE);
            }
            if (response.getEvaluationList() != null && response.getEvaluationList().size() > 0) {
                listBeanList = response.getEvaluationList();
                // Page 1 replaces the rows and disables load-more if they don't fill the list.
                // Later pages append and finish the load-more cycle.
                if (pageNum == 1) {
                    mAdapter.setNewData(listBeanList);
                    mAdapter.disableLoadMoreIfNotFullPage(mContentList);
                } else {
                    mAdapter.addData(listBeanList);
                    mAdapter.loadMoreComplete();
                }
            } else {
                // For an empty first page, the rows are cleared and a message is chosen, first by
                // start state and then by null versus empty list. A started class whose list is
                // empty but not null gets the last message.
                if (pageNum == 1) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(notDataView);
                    if (!isStartClass) {
                        EmptyManager.setEmptyResource(notDataView,R.drawable.empty_pld,"尚未开课，不可评价");
                    } else if (response.getEvaluationList() == null) {
                        EmptyManager.setEmptyResource(notDataView,R.drawable.empty_pld,"暂无数据");
                    } else {
                        EmptyManager.setEmptyResource(notDataView,R.drawable.empty_pld,"暂未评价");
                    }
                } else {
                    // An empty later page tells the adapter there is nothing more to load.
                    mAdapter.loadMoreEnd();
                }
            }
        },getContext(),true));
    }

    @Override
    public void onRefresh() {
        // After one second, the page resets to 1 and the query reruns. The spinner stops right
        // after the request is issued, not when it answers.
        mContentList.postDelayed(() -> {
            pageNum = 1;
            queryData();
            // mRefresh is checked because the delayed task can run after unbind has nulled it.
            if (mRefresh != null) mRefresh.setRefreshing(false);
            if (mNoData) {
                mAdapter.setEmptyView(notDataView);
                mNoData = false;
            }
        }, 1000);
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 500 ms, then advances pageNum so that queryData's callback appends rows or ends
        // load-more.
        new Handler().postDelayed(() -> {
            ++pageNum;
            queryData();
        }, 500);
    }


    @Override
    public void pause() {

    }
}
