package com.qs.xiaoyi.view.classes.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class RecipientActivity_ViewBinding implements Unbinder {
  private RecipientActivity target;

  private View checkAllView;

  private View checkAllTextView;

  @UiThread
  public RecipientActivity_ViewBinding(RecipientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipientActivity_ViewBinding(final RecipientActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
    target.mClassesName = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mClassesName'", TextView.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'mMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'mCheckAll' and method 'selectOrRejectAll'");
    target.mCheckAll = Utils.castView(view, R.id.cb_all, "field 'mCheckAll'", CheckBox.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOrRejectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cll, "field 'mCheckAllText' and method 'selectOrRejectAllText'");
    target.mCheckAllText = Utils.castView(view, R.id.tv_cll, "field 'mCheckAllText'", TextView.class);
    checkAllTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOrRejectAllText();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mContentList = null;
    target.mClassesName = null;
    target.mMenu = null;
    target.mCheckAll = null;
    target.mCheckAllText = null;

    checkAllView.setOnClickListener(null);
    checkAllView = null;
    checkAllTextView.setOnClickListener(null);
    checkAllTextView = null;
  }
}
