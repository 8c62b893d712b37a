/*
 * Fills a SettingsActivity's view fields from the layout and sends clicks on the exit text and on
 * the password, score and clear-cache rows to the activity's single onClick. The constructor also
 * keeps each clickable view in a private field, so unbind can still detach the listeners after it
 * has nulled the activity's fields. unbind may be called only once.
 */
package com.qs.xiaoyi.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Binds SettingsActivity's views and click listeners; unbind clears them.
 */
public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  /**
   * The binding's own reference to the row, kept apart from target.mLlModifyPassword so the
   * listener can be removed after that field is cleared.
   */
  private View viewLlModifyPassword;

  private View viewLlScore;

  private View viewLlClearCache;

  private View viewTvExit;

  public SettingsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the string only names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onClick'");
    target.mTvExit = finder.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    viewTvExit = view;
    // ButterKnife's debouncing listener ignores a click that comes too quickly after an accepted
    // one, then passes the clicked view on, so the one onClick receives whichever of the four
    // views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_modify_password, "field 'mLlModifyPassword' and method 'onClick'");
    target.mLlModifyPassword = finder.castView(view, R.id.ll_modify_password, "field 'mLlModifyPassword'", LinearLayout.class);
    viewLlModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_score, "field 'mLlScore' and method 'onClick'");
    target.mLlScore = finder.castView(view, R.id.ll_score, "field 'mLlScore'", LinearLayout.class);
    viewLlScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clear_cache, "field 'mLlClearCache' and method 'onClick'");
    target.mLlClearCache = finder.castView(view, R.id.ll_clear_cache, "field 'mLlClearCache'", LinearLayout.class);
    viewLlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_cache is only read into a field and gets no listener, so unbind has nothing to detach for
    // it.
    target.mTvCache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvExit = null;
    target.mLlModifyPassword = null;
    target.mLlScore = null;
    target.mLlClearCache = null;
    target.mTvCache = null;

    // These calls use the binding's own copies because the target's fields were nulled just above.
    viewLlModifyPassword.setOnClickListener(null);
    viewLlModifyPassword = null;
    viewLlScore.setOnClickListener(null);
    viewLlScore = null;
    viewLlClearCache.setOnClickListener(null);
    viewLlClearCache = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;

    this.target = null;
  }
}
