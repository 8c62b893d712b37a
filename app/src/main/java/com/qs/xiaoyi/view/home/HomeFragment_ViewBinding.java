/*
 * Binds HomeFragment's GridView field to the gv_model view of the inflated layout and clears it
 * again on unbind. Only one unbind is allowed per binding, because the target is dropped on the
 * first call.
 */
package com.qs.xiaoyi.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout has no gv_model view or if that view is not a GridView.
    target.mModel = Utils.findRequiredViewAsType(source, R.id.gv_model, "field 'mModel'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModel = null;
  }
}
