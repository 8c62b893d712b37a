package com.qs.xiaoyi.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

/**
 * Binds the three buttons and routes their clicks through debounced listeners.
 */
public class BottomSheetFragment_ViewBinding implements Unbinder {
  private BottomSheetFragment target;

  private View previewButtonView;

  private View deleteButtonView;

  private View cancelButtonView;

  @UiThread
  public BottomSheetFragment_ViewBinding(final BottomSheetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the message names the field
    // and the method bound to it.
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'mPreview' and method 'previewFile'");
    target.mPreview = Utils.castView(view, R.id.btn_preview, "field 'mPreview'", Button.class);
    previewButtonView = view;
    // The debouncing listener drops clicks that follow too closely after one another, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previewFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mDelete' and method 'deleteFile'");
    target.mDelete = Utils.castView(view, R.id.btn_delete, "field 'mDelete'", Button.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancel' and method 'cancelAction'");
    target.mCancel = Utils.castView(view, R.id.btn_cancel, "field 'mCancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetFragment target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreview = null;
    target.mDelete = null;
    target.mCancel = null;

    // Clearing the listeners drops the anonymous classes' references to the fragment, so detached
    // views do not keep it alive.
    previewButtonView.setOnClickListener(null);
    previewButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
