/*
 * Binds the fragment's view fields to the views with matching ids in the given root, and routes
 * clicks on the recipient row to selectRecipient. unbind reverses this by nulling each field and
 * detaching the click listener, so the fragment holds no views afterwards.
 */
package com.qs.xiaoyi.view.classes.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.widget.RatingBar;

public class AssessAddFragment_ViewBinding implements Unbinder {
  private AssessAddFragment target;

  /**
   * The recipient row is kept so that unbind can remove its click listener.
   */
  private View mAssessRecipientView;

  @UiThread
  public AssessAddFragment_ViewBinding(final AssessAddFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'mMenu'", TextView.class);
    target.mAssessLesson = Utils.findRequiredViewAsType(source, R.id.ll_assess_lesson, "field 'mAssessLesson'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_assess_recipient, "field 'mAssessRecipient' and method 'selectRecipient'");
    target.mAssessRecipient = Utils.castView(view, R.id.ll_assess_recipient, "field 'mAssessRecipient'", LinearLayout.class);
    mAssessRecipientView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // one tap opens the recipient picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectRecipient();
      }
    });
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", RatingBar.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.et_work_content, "field 'mContent'", TextInputEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessAddFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mMenu = null;
    target.mAssessLesson = null;
    target.mAssessRecipient = null;
    target.mStar = null;
    target.mContent = null;
    target.mRecyclerView = null;
    target.mContentList = null;

    // Dropping the listener also drops its reference back to the fragment held in the click
    // callback.
    mAssessRecipientView.setOnClickListener(null);
    mAssessRecipientView = null;
  }
}
