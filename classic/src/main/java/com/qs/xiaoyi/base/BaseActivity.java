/*
 * Base for activities with a presenter, hooking SimpleActivity's onViewCreated step so the
 * presenter is ready before initData. It loads the stored token, lets the subclass inject through
 * an ActivityComponent built on the app component, then attaches itself as the presenter's view.
 * onDestroy reverses this. It also owns one progress dialog, built lazily, which showErrorMsg
 * dismisses before showing the toast.
 */
package com.qs.xiaoyi.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.qs.xiaoyi.di.component.ActivityComponent;
import com.qs.xiaoyi.di.component.DaggerActivityComponent;
import com.qs.xiaoyi.di.module.ActivityModule;
import com.qs.xiaoyi.ui.widget.CommonDialog;
import com.qs.xiaoyi.utils.SharePreferencesUtils;
import com.qs.xiaoyi.utils.ToastUtil;

import javax.inject.Inject;

/**
 * Activity with an injected presenter: the stored token is loaded, the presenter injected and
 * attached before initData, and detached in onDestroy.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Read from shared preferences once per creation; an empty string when none is stored.
     */
    protected String token;

    private CommonDialog mDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        // The token is loaded before injection, so it is already set when injectActivity and
        // initData run.
        token = SharePreferencesUtils.getString(this, "token", "");
        injectActivity();
        // A subclass that injects nothing leaves mPresenter null, which is tolerated here and in
        // onDestroy.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    /**
     * Builds a new component on each call, on top of the single app component.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    public void showErrorMsg(String msg) {
        // An error ends any running progress dialog first.
        dismissDialog();
        ToastUtil.shortShow(msg);
    }

    protected void showDialog() {
        // Built on the first show and reused afterwards.
        if (mDialog == null) {
            mDialog = new CommonDialog.Builder(this).cancelable(false).build();
        }
        mDialog.show();
    }

    protected void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    protected void hideSoftInput() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 0);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity is torn down.
        dismissDialog();
        // For an RxPresenter, detaching also disposes its subscriptions.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Must fill mPresenter, for example through getActivityComponent(); it runs before attachView.
     */
    protected abstract void injectActivity();
}
