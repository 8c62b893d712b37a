/*
 * Shows the homework list for one lesson of a class, fetched by class id and lesson number.
 * initView takes the class from the arguments and derives the current lesson from it; tapping the
 * toolbar title or subtitle opens a picker of lessons 1 to selectMaxLesson, and choosing one
 * reloads. Each response sets the subtitle date, decides whether the add-homework menu is shown,
 * and fills or empties the adapter, with pageNum deciding whether rows replace or append. Tapping
 * a row opens a detail fragment with that item; the menu opens an add fragment with the lesson,
 * class id and class name.
 */
package com.qs.xiaoyi.view.classes.work;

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
import com.qs.xiaoyi.view.classes.work.adapter.WorkAdapter;
import com.qs.xiaoyi.view.classes.work.model.WorkResponse;
import com.qs.xiaoyi.widget.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName WorkListFragment
 * @Description 班级详情->作业列表框架
 */
public class WorkListFragment extends BaseFragmentV4 implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.tv_toolbar_menu)
    TextView mToolbarMenu;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;

    private ClassesResponse data;
    private WorkAdapter mAdapter;
    /**
     * Starts as the adapter's backing list; each non-empty response then replaces this reference
     * with the response's own list.
     */
    private List<WorkResponse.HomeWorkListBean> workList = new ArrayList<>();
    private View notDataView;
    /**
     * 1 means the next response replaces the adapter's data; larger values make it append, and an
     * empty later page ends load-more.
     */
    private int pageNum = 1;
    /**
     * currentLesson is 1-based, selectIndex is its 0-based picker position, and selectMaxLesson is
     * how many lessons the picker offers.
     */
    private int classId, currentLesson, selectMaxLesson, selectIndex;
    private String className;
    private boolean isStartClass, maxClassIsStart;
    /**
     * True until the first pull-to-refresh, which attaches the empty view and clears it.
     */
    private boolean mNoData = true;

    //课程章节切换
    @OnClick({R.id.tv_toolbar_title, R.id.tv_toolbar_subtitle})
    void modifyDate() {
        // selectMaxLesson is still 0 when no class data arrived or the derived lesson is 0, so the
        // picker is skipped and a toast is shown instead.
        if (selectMaxLesson != 0) {
            List<String> data = new ArrayList<>();
            // Builds one label per lesson, e.g. selectMaxLesson 3 gives three labels for lessons
            // 1, 2 and 3.
            for (int i = 1; i <= selectMaxLesson; i++) {
                data.add("第" + i + "节课");
            }
            new PickerViewTool().selectorSingleData(getContext(), "选择课程节数", selectIndex, new IPickerView.IPickerViewOptions() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mToolbarTitle.setText(data.get(options1));
                    selectIndex = options1;
                    // Picker positions are 0-based, so option 0 maps to lesson 1.
                    currentLesson = selectIndex + 1;
                    // pageNum is reset so the new lesson's rows replace the list.
                    pageNum = 1;
                    queryData(false);
                }

                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {

                }
            }, (ArrayList<String>) data);
        } else {
            ToastUtils.showShort("课程不存在");
        }
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.global_compose_toolbar_refresh;
    }

    @Override
    public void initView(View view) {
        //设置菜单文字
        mToolbarMenu.setText(getResources().getString(R.string.add_work));
        //新增作业按钮隐藏
        mToolbarMenu.setVisibility(View.GONE);
        // The lesson comes from the current schedule if there is one, otherwise from the
        // finished-lesson count; e.g. no schedule and 5 finished gives lesson 5, selectIndex 4,
        // and a picker of lessons 1 to 5.
        if (getArguments() != null) {
            data = (ClassesResponse) getArguments().getSerializable(ClassesInfoActivity.CLASSES);
            if (data != null) {
                //封装班级数据
                classId = data.getClassId();
                className = data.getClassName();
                //封装课程章节数据
                currentLesson = data.getCurrentClassSchedule() == null ? data.getFinishLessons()
                        : data.getCurrentClassSchedule().getLesson();
                //以开教节数，设置课程章节
                selectMaxLesson = currentLesson;
                // Makes the picker open on the latest lesson rather than the first.
                selectIndex = selectMaxLesson - 1;
            }
        }
        //设置ToolBar控件
        ToolbarManager.setToolBarCustomizeForFragment(getFragmentManager(), getActivity(), toolbar,
                "第" + currentLesson + "节课", null, true, mToolbarMenu, view1 -> {
                    // The add screen replaces the list in the container and is put on the back
                    // stack, so going back rebuilds this list.
                    if (getActivity() != null) {
                        //跳转到作业添加
                        Bundle bundle = new Bundle();
                        bundle.putInt(CURRENT_LESSON, currentLesson);
                        bundle.putInt(CLASS_ID, classId);
                        bundle.putString(CLASS_NAME, className);
                        WorkAddFragment fragment = new WorkAddFragment();
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.fl_manager_content, fragment, "workAddFragment");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                });
        //初始化RefreshLayout及RecyclerView
        setRecyclerView();
    }

    /**
     * 初始化刷新布局及RecyclerView
     */
    private void setRecyclerView() {
        //初始化RefreshLayout
        SwipeViewTool.setColorsArray(mRefresh);
        mRefresh.setOnRefreshListener(this);
        //初始化RecyclerView
        mContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated against the list's parent for layout params but not attached, so the adapter
        // can host it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty,
                (ViewGroup) mContentList.getParent(), false);
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(getContext(), 1);
        decoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.decoration_view_divider));
        mContentList.addItemDecoration(decoration);
        mAdapter = new WorkAdapter(workList);
        mContentList.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(3);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (getActivity() != null) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's whole data, including appended pages.
                bundle.putSerializable(WORK_BEAN, mAdapter.getData().get(position));
                WorkDetailFragment fragment = new WorkDetailFragment();
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The detail screen is added on top instead of replacing, so this list fragment
                // and its loaded pages stay in place underneath.
                transaction.add(R.id.fl_manager_content, fragment, "workDetailFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }

    @Override
    public void doBusiness() {
        queryData(true);
    }

    /**
     * 获取作业信息
     */
    private void queryData(boolean isProgress) {
        // Loads the homework of the currently selected lesson of this class.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().classHomeWork(classId, currentLesson)
                .map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
            mToolbarSubtitle.setText(StringTool.formatDateTime(TimeUtils.string2Millis(response.getClassDate()),
                    "yyyy-MM-dd"));
            // The lesson counts as started once the current time is past its class date.
            isStartClass = TimeUtils.getNowMills() > TimeUtils.string2Millis(response.getClassDate());
            // A missing next-class date counts as not reached, so the latest lesson never hides
            // the menu for this reason.
            boolean maxLessonDate = response.getNextClassDate() == null ? false : 
                    TimeUtils.getNowMills() >= TimeUtils.string2Millis(response.getNextClassDate());
            //判断是否显示添加作业按钮
            if (TimeUtils.getNowMills() > TimeUtils.string2Millis(response.getClassDate()) && !maxLessonDate) {
                mToolbarMenu.setVisibility(View.VISIBLE);
            } else {
                mToolbarMenu.setVisibility(View.GONE);
            }
            if (response.getHomeWorkList() != null && response.getHomeWorkList().size() > 0) {
                workList = response.getHomeWorkList();
                if (pageNum == 1) {
                    mAdapter.setNewData(workList);
                    // After a full replace, load-more is turned off when the first page does not
                    // fill the screen, so a short list does not keep requesting more.
                    mAdapter.disableLoadMoreIfNotFullPage(mContentList);
                } else {
                    mAdapter.addData(workList);
                    mAdapter.loadMoreComplete();
                }
            } else {
                // On the first page an empty result clears the rows and picks the empty message:
                // not-started if the class date is still ahead, otherwise a no-data message for a
                // null list or a no-homework message for an empty one.
                if (pageNum == 1) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(notDataView);
                    if (!isStartClass) {
                        //课程未开课，显示没有作业信息图片
                        EmptyManager.setEmptyResource(notDataView, R.drawable.empty_pld, "尚未开课，不能布置作业");
                    } else {
                        if (response.getHomeWorkList() == null) {
                            EmptyManager.setEmptyResource(notDataView, R.drawable.empty_pld, "暂无数据");
                        } else {
                            EmptyManager.setEmptyResource(notDataView, R.drawable.empty_pld, "暂未布置作业");
                        }
                    }
                } else {
                    // An empty later page tells the adapter there is nothing more to load.
                    mAdapter.loadMoreEnd();
                }
            }
        }, getContext(), true));
    }

    @Override
    public void onRefresh() {
        // After a 1 s delay the list is reset to page 1 and re-queried; the refresh spinner is
        // stopped as soon as the request is started, not when its reply arrives.
        mContentList.postDelayed(() -> {
            pageNum = 1;
            queryData(false);
            if (mRefresh != null) {
                mRefresh.setRefreshing(false);
            }
            // The empty view is attached here only on the first refresh, guarded by mNoData.
            if (mNoData) {
                mAdapter.setEmptyView(notDataView);
                mNoData = false;
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // The Handler is bound to the calling thread's looper; after 500 ms the page counter
        // advances and the next load appends to the list.
        new Handler().postDelayed(() -> {
            pageNum++;
            queryData(false);
        }, 500);
    }

    //界面跳转传递参数
    public static String CLASS_ID = "CLASS_ID";
    public static String CLASS_NAME = "CLASS_NAME";
    //课程列表参数
    public static String WORK_BEAN = "WORK_BEAN";
    public static String CURRENT_LESSON = "CURRENT_LESSON";
    public static String LESSON = "LESSON";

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
