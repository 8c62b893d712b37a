/*
 * ButterKnife binding that assigns LoginActivity's tab bar, view pager and register text from the
 * layout. No listeners are set here.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Binds LoginActivity's views; unbind clears them.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the field's type.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.mTvRegister = finder.findRequiredViewAsType(source, R.id.tv_register, "field 'mTvRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTvRegister = null;

    this.target = null;
  }
}
