/*
 * Binds LoginActivity's indicator, pager and toolbar menu text to views in its layout and routes
 * clicks on the menu text to registerAccount through a debouncing listener. unbind clears those
 * fields and removes the listener, and it throws if the bindings were already cleared.
 */
package com.qs.xiaoyi.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can detach the menu text's click listener.
   */
  private View view2131296842;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up from the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mLoginContent = Utils.findRequiredViewAsType(source, R.id.vp_login_content, "field 'mLoginContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "field 'mAppMenu' and method 'registerAccount'");
    target.mAppMenu = Utils.castView(view, R.id.tv_toolbar_menu, "field 'mAppMenu'", TextView.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mLoginContent = null;
    target.mAppMenu = null;

    view2131296842.setOnClickListener(null);
    view2131296842 = null;
  }
}
