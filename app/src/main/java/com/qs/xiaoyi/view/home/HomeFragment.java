/*
 * Shows a grid of three home tiles, each with a title, an icon, a count badge and an activity to
 * open. initView builds one ModelBean per tile from three parallel arrays, hands the list to
 * ModelAdapter, and opens the tile's activity on click. queryData runs from both resume and
 * doBusiness. It writes the attendance count into the second tile and asks the adapter to redraw,
 * so the badge follows the latest response.
 */
package com.qs.xiaoyi.view.home;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.view.classes.ClassesActivity;
import com.qs.xiaoyi.view.course.CourseActivity;
import com.qs.xiaoyi.view.today.EventBusData;
import com.qs.xiaoyi.view.today.TodayActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragmentV4 {
    @BindView(R.id.gv_model) GridView mModel;

    private List<ModelBean> models = new ArrayList<>();

    private ModelAdapter mAdapter;
    private ModelBean modelBean;
    private EventBusData data = new EventBusData();

    /**
     * These three arrays are read by the same index, so entry i in each must describe the same
     * tile. The loop runs to mCls.length, so a shorter titles or images array would throw.
     */
    private String[] mTitles = {"班级管理", "今日考勤", "课程表"};
    private int[] mImages = {R.drawable.home_class_icon, R.drawable.home_attendance_icon, R.drawable.home_course_icon};
    private Class[] mCls = {ClassesActivity.class, TodayActivity.class, CourseActivity.class};

    @Override
    public void initView(View view) {
        for (int i = 0; i < mCls.length; i++) {
            // A new bean is made on each pass, so the list holds three distinct objects even
            // though the field is reused.
            modelBean = new ModelBean();
            modelBean.setCount(0);
            modelBean.setTitle(mTitles[i]);
            modelBean.setIcon(mImages[i]);
            modelBean.setCls(mCls[i]);

            models.add(modelBean);
        }

        mAdapter = new ModelAdapter(getContext(), models);
        mModel.setAdapter(mAdapter);

        // The click position indexes mCls directly, which works only while the adapter keeps the
        // beans in array order.
        mModel.setOnItemClickListener((adapterView, view1, i, l) -> startActivity(new Intent(getContext(), mCls[i])));
    }

    @Override
    public void resume() {
        queryData();
    }

    @Override
    public void pause() {}

    @Override
    public void doBusiness() {
        queryData();
    }

    @Override
    public void destroy() {}

    private void queryData() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().attendance().map(new HttpResultFunc<>()),
                new ProgressSubscriber<>(data -> {
                    // Index 1 is the second tile, built from the second entry of each array. Each
                    // response replaces the previous count, and a count of 0 hides the badge in
                    // the adapter.
                    models.get(1).setCount(Integer.valueOf(data.getCount()));
                    mAdapter.notifyDataSetChanged();
                }, getContext(), true));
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
        return R.layout.fragment_home;
    }
}
