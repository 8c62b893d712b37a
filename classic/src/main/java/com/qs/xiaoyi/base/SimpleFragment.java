/*
 * Fragment base that keeps its context from onAttach and inflates getLayoutId() in onCreateView.
 * onViewCreated binds views with ButterKnife and then calls initData, and onDestroyView unbinds
 * them. BaseFragment runs its injection before passing on to this onViewCreated.
 */
package com.qs.xiaoyi.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment without a presenter: inflates the layout, binds the views, then calls initData.
 */
public abstract class SimpleFragment extends Fragment {

    protected Context mContext;
    protected View mView;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so subclasses have a context before getActivity is read.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        // initData runs only after binding, so bound fields are usable in it.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbound with each view, so bound fields must not be used until the next onViewCreated.
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();
}
