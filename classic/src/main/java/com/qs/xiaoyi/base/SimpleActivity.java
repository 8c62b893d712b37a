/*
 * Activity base that sets the layout, binds views with ButterKnife and registers with App's
 * activity list. It then calls onViewCreated and initData in that order. onDestroy unregisters the
 * activity and unbinds its views.
 */
package com.qs.xiaoyi.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity without a presenter: sets the layout, binds the views, then calls initData.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding, because ButterKnife needs the inflated views.
        setContentView(getLayoutId());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // Registered here and removed in onDestroy, so App's finish methods can reach this
        // activity.
        App.getInstance().addActivity(this);
        // The hook runs after binding and before initData; BaseActivity injects its presenter in
        // it.
        onViewCreated();
        initData();
    }

    /**
     * Runs after the views are bound and before initData.
     */
    protected void onViewCreated() {
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void startActivityFinish(Class<?> cls) {
        // The new activity is started before this one finishes.
        startActivity(cls);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
        // Unbinds after super.onDestroy; the bound views must not be used after this.
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();
}
