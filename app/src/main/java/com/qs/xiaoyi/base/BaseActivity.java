package com.qs.xiaoyi.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;

import com.qs.xiaoyi.app.MyApplication;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout, binds the views, registers EventBus when asked, then
 * runs initView and doBusiness.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseActivity {

    private Unbinder unbinder;
    private WeakReference<android.app.Activity> task;

    public AppCompatActivity getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        task = new WeakReference<>(this);
        MyApplication.getInstance().pushTask(task);
        setContentView(bindLayout());
        unbinder = ButterKnife.bind(this);
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView(findViewById(android.R.id.content), getIntent().getExtras());
        doBusiness();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (setMenuResId() != 0) {
            getMenuInflater().inflate(setMenuResId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    protected void onDestroy() {
        destroy();
        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        MyApplication.getInstance().removeTask(task);
        super.onDestroy();
    }
}
