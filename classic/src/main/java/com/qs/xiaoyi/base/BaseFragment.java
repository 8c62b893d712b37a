/*
 * Base for fragments with a presenter. It runs the token load, the subclass's injection and
 * attachView in onViewCreated before passing on to SimpleFragment, which binds views and calls
 * initData. The presenter is detached in onDestroyView, so its lifetime follows the fragment's
 * view rather than the fragment.
 */
package com.qs.xiaoyi.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.xiaoyi.di.component.DaggerFragmentComponent;
import com.qs.xiaoyi.di.component.FragmentComponent;
import com.qs.xiaoyi.di.module.FragmentModule;
import com.qs.xiaoyi.utils.SharePreferencesUtils;
import com.qs.xiaoyi.utils.ToastUtil;

import javax.inject.Inject;

/**
 * Fragment with an injected presenter: token, injection and attachView run before initData;
 * the presenter is detached with the view.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected String token;

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // mContext is set in SimpleFragment.onAttach, which runs before the view is created.
        token = SharePreferencesUtils.getString(mContext, "token", "");
        injectFragment();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // super comes last: SimpleFragment binds views and calls initData there, so token and
        // presenter must already be set.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds a new component on each call, on top of the single app component.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.shortShow(msg);
    }

    @Override
    public void onDestroyView() {
        // Detaching here lets the presenter stop with the view even if the fragment instance is
        // kept for reuse.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * Must fill mPresenter, for example through getFragmentComponent(); it runs before attachView.
     */
    protected abstract void injectFragment();
}
