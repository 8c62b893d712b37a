package com.qs.xiaoyi.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.adapter.ImagePagerAdapter;
import com.qs.xiaoyi.base.BaseActivity;

import java.util.ArrayList;

/**
 * Full-screen pager over the images given in "imageUrls", opened at "imagePosition"; a tap closes it.
 */
public class PhotoZoomActivity extends BaseActivity {

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("imageUrls");
        ViewPager pager = findViewById(R.id.vp_photo);
        pager.setAdapter(new ImagePagerAdapter(getContext(), imageUrls, position -> finish()));
        pager.setCurrentItem(getIntent().getIntExtra("imagePosition", 0));
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_photo_zoom;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
