package com.qs.xiaoyi.ui.activity;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.SimpleActivity;
import com.qs.xiaoyi.ui.fragment.course.AttendanceFragment;
import com.qs.xiaoyi.ui.fragment.course.CommentFragment;
import com.qs.xiaoyi.ui.fragment.course.CourseWareFragment;
import com.qs.xiaoyi.ui.fragment.course.WorkFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends SimpleActivity {

    TabLayout mTabLayout;
    ViewPager mViewPager;
    private List<Fragment> list;
    /**
     * Tab labels by position; their order must match the order in which fragments are added to
     * list.
     */
    private String[] titles = {"课件", "考勤", "作业", "点评"};
    private MyAdapter mAdapter;
    private int classId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected void initData() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(getIntent().getStringExtra("className"));
        ((ImageView)findViewById(R.id.iv_back)).setOnClickListener(v -> finish());
        // Falls back to 0 when the intent carries no classId.
        classId = getIntent().getIntExtra("classId",0);
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.vp);

        list = new ArrayList<>();
        list.add(new CourseWareFragment());
        list.add(new AttendanceFragment());
        list.add(new WorkFragment());
        list.add(new CommentFragment());
        mAdapter = new MyAdapter(getSupportFragmentManager(),this);
        mViewPager.setAdapter(mAdapter);
        // A limit of 3 with four pages keeps every fragment alive while any one of them is shown.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
        // The adapter supplies no page titles, so the tabs that setupWithViewPager creates are
        // labelled here afterwards, one title per index.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setText(titles[i]);
        }

    }
    public int getClassId(){
        return classId;
    }

    class MyAdapter extends FragmentPagerAdapter {
        private Context context;

        public MyAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same pre-built instance each time rather than creating a new fragment.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
