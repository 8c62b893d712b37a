/*
 * Shows a paged, pull-to-refresh list of attendance entries for the class whose id comes from the
 * hosting CourseActivity, and lets each row send one of two presenter requests. initData wires the
 * list, the "all" button, pull-to-refresh and scroll-to-bottom paging, then asks the presenter for
 * page 1. The presenter answers through showAttendanceList, showErrorMsg, attendanceSuccess and
 * signSuccess. pageIndex, mIsLoadingMore and the SwipeRefreshLayout's refreshing flag are shared
 * between the request side and these callbacks, and together decide whether a result replaces or
 * extends the list.
 */
package com.qs.xiaoyi.ui.fragment.course;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragment;
import com.qs.xiaoyi.model.bean.AttendanceListBean;
import com.qs.xiaoyi.model.contract.AttendanceContact;
import com.qs.xiaoyi.presenter.AttendancePresenter;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.adapter.AttendanceAdapter;
import com.qs.xiaoyi.utils.SharePreferencesUtils;
import com.qs.xiaoyi.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AttendanceFragment extends BaseFragment<AttendancePresenter> implements AttendanceContact.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    List<AttendanceListBean.ListEntity> mList;
    AttendanceAdapter mAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * Page number of the latest list request; when it is 1, the next result replaces mList instead
     * of being appended.
     */
    int pageIndex = 1;
    /**
     * True while a next-page request is in flight, so a failure can roll pageIndex back.
     */
    boolean mIsLoadingMore;
    /**
     * Blocks paging on the first bottom check. Any scroll event that is not at the bottom, or that
     * arrives while refreshing, clears it, so a short list does not load page 2 at once.
     */
    boolean mIsFirstTouchBottom = true;
    int classHourId;//课时id
    int classId;//课id
    /**
     * Row index of the last row action, read by attendanceSuccess and signSuccess; it stays -1
     * until a row is tapped.
     */
    int positionClick = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before initData, so classId is set before the first request goes out; the
        // cast throws ClassCastException if the host is not a CourseActivity.
        classId = ((CourseActivity) context).getClassId();
    }

    @Override
    protected void initData() {
        mTvAll.setOnClickListener(view -> {
            // Sends the bulk request only when rows are loaded; resetting pageIndex to 1 makes the
            // next list result replace the rows rather than append to them.
            if (mList != null && mList.size() != 0) {
                pageIndex = 1;
                // classHourId stays 0 unless setClassHourId was called first.
                mPresenter.allAttendance(token, classId, classHourId);
            } else {
                ToastUtil.shortShow("无可考勤的学生");
            }
        });
        mList = new ArrayList<>();
        mAdapter = new AttendanceAdapter(mContext, mList);
        mAdapter.setOnAttendanceClickListener(new AttendanceAdapter.OnAttendanceClickListener() {


            @Override
            public void onLoseClick(int position) {
                positionClick = position;
                // The position is stored first so the success callback knows which row to update.
                mPresenter.attendance(token, mList.get(position).getClassAttendanceId(), classId);
            }

            @Override
            public void onAttendanceClick(int position) {
                positionClick = position;
                mPresenter.sign(token, mList.get(position).getClassAttendanceId(), classId);
            }
        });
        mLayoutManager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AttendanceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        mSwipeRefresh.setOnRefreshListener(() -> {
            // Re-reads the token from preferences before refreshing; the other requests use the
            // inherited token field as it is.
            token = SharePreferencesUtils.getString(mContext, "token", "");
            pageIndex = 1;
            mPresenter.getAttendanceList(token, classId, 1);
        });
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Bottom test with 10 items: last fully visible index 9 gives 9 + 1 >= 10, which
                // is true. An empty list gives -1 + 1 >= 0, also true.
                boolean isBottom = mLayoutManager.findLastCompletelyVisibleItemPosition() + 1 >= mAdapter.getItemCount();
                // The refreshing check keeps a second page request from starting while one is
                // already showing the spinner.
                if (!mSwipeRefresh.isRefreshing() && isBottom) {
                    if (!mIsFirstTouchBottom) {
                        mSwipeRefresh.setRefreshing(true);
                        // The page is incremented before the request, and a failed request
                        // rolls it back in showErrorMsg.
                        mIsLoadingMore = true;
                        mPresenter.getAttendanceList(token, classId, ++pageIndex);
                    }
                } else {
                    mIsFirstTouchBottom = false;
                }
            }
        });
        // The spinner shown for the initial load also blocks scroll paging until
        // showAttendanceList or showErrorMsg turns it off.
        if (!mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(true);
        }
        mPresenter.getAttendanceList(token, classId, 1);
    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);

    }

    @Override
    public void showAttendanceList(List<AttendanceListBean.ListEntity> list) {
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        mIsLoadingMore = false;
        // Page 1 replaces and later pages append. For example, after pages 1 and 2 have loaded, a
        // pull-to-refresh sets pageIndex to 1, so the new page clears the old rows.
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        if (mIsLoadingMore) {
            mIsLoadingMore = false;
            // Undoes the increment made in onScrolled: a failed page 3 leaves pageIndex at 2, so
            // the next bottom scroll asks for page 3 again. The > 1 check keeps it at 1 or above.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void setClassHourId(int id) {
        classHourId = id;
    }

    @Override
    public void attendanceSuccess() {
        if (positionClick != -1) {
            // Sets state 3 on the row whose onLoseClick request succeeded and redraws without
            // reloading the list.
            mList.get(positionClick).setClassAttendanceState(3);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void signSuccess() {
        if (positionClick != -1) {
            // Sets state 2 on the row whose onAttendanceClick request succeeded and redraws
            // locally.
            mList.get(positionClick).setClassAttendanceState(2);
            mAdapter.notifyDataSetChanged();
        }
    }


}
