package com.qs.xiaoyi.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

/**
 * Binds MainActivity's views by id and loads its string resource.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // When no root view is given, the activity's decor view is used as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mBarContent = Utils.findRequiredViewAsType(source, R.id.abl_content, "field 'mBarContent'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvAppTitle'", TextView.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'mMenu'", TextView.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);

    Context context = source.getContext();
    // String resources are loaded once at bind time; unbind leaves this field as it is.
    target.mMechanism = context.getResources().getString(R.string.select_mechanism);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarContent = null;
    target.toolbar = null;
    target.mTvAppTitle = null;
    target.mMenu = null;
    target.navigation = null;
    target.mVpContent = null;
  }
}
