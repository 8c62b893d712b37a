/*
 * Shows a paged course list with pull-to-refresh and load-more on scroll, and opens a course or
 * the course calendar on tap. Both the refresh listener and the scroll listener request pages
 * through the presenter using pageIndex. Results return through showCourseList or showErrorMsg.
 * The SwipeRefreshLayout's refreshing state doubles as the "request in flight" flag: the scroll
 * listener skips loading while it is on, and both callbacks turn it off.
 */
package com.qs.xiaoyi.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragment;
import com.qs.xiaoyi.model.bean.ListBean;
import com.qs.xiaoyi.model.contract.CourseContract;
import com.qs.xiaoyi.presenter.CoursePresenter;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.activity.CourseCalendarActivity;
import com.qs.xiaoyi.ui.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    CourseAdapter mCourseAdapter;
    List<ListBean.ListEntity> mList;
    LinearLayoutManager mLayoutManager;

    /**
     * Page currently requested. It is 1-based: 1 means a fresh load that replaces the list.
     */
    int pageIndex = 1;
    /**
     * Stays true until a scroll event arrives that is not a bottom hit with no refresh running.
     * While true, reaching the bottom does not load more, so a bottom hit before any such event is
     * ignored.
     */
    boolean mIsFirstTouchBottom = true;

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initData() {
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("授课中");
        mTvRight.setText("课程表");
        mTvRight.setOnClickListener(v->{
            startActivity(new Intent(mContext, CourseCalendarActivity.class));
        });

        mList = new ArrayList<>();
        mCourseAdapter = new CourseAdapter(mContext, mList);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mCourseAdapter);
        mCourseAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(mContext, CourseActivity.class);
            // Extras are read from mList at the clicked position, the same list the adapter
            // displays.
            intent.putExtra("className", mList.get(position).getClassName());
            intent.putExtra("classId", mList.get(position).getClassId());
            mContext.startActivity(intent);
        });

        mSwipeRefresh.setOnRefreshListener(() -> {
            // Resetting to page 1 makes showCourseList clear the old rows before adding the new
            // ones.
            pageIndex = 1;
            mPresenter.getCourseList(token, pageIndex);
        });

        // Load the next page once the list has been scrolled to the bottom
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Bottom is reached when the last fully visible position is the final item. For
                // example, with 10 items, position 9 gives 9 + 1 >= 10.
                boolean isSlidingToLast = mLayoutManager.findLastCompletelyVisibleItemPosition() + 1 >= mCourseAdapter.getItemCount();
                if ((!mSwipeRefresh.isRefreshing()) && isSlidingToLast) {
                    if (!mIsFirstTouchBottom) {
                        // Turning the indicator on before the request blocks further load-more
                        // calls from later scroll events until a result or error arrives.
                        mSwipeRefresh.setRefreshing(true);
                        // Pre-increment sends the next page number and keeps pageIndex on it, so
                        // showCourseList appends instead of clearing.
                        mPresenter.getCourseList(token, ++pageIndex);
                    }
                } else {
                    mIsFirstTouchBottom = false;
                }
            }
        });

        mPresenter.getCourseList(token, pageIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showCourseList(List<ListBean.ListEntity> list) {
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        // Page 1 replaces the whole list; later pages are appended in arrival order.
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed next-page request steps the page back so the same page is requested again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }
}
