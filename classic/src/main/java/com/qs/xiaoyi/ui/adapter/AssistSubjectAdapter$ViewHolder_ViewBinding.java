/*
 * Finds the subject-name text view and the select icon in the given source through the finder and
 * stores them on the row holder. Both lookups are required. unbind nulls both fields and drops the
 * holder, so a second unbind throws.
 */
package com.qs.xiaoyi.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class AssistSubjectAdapter$ViewHolder_ViewBinding<T extends AssistSubjectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AssistSubjectAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvSubjectName = finder.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'mTvSubjectName'", TextView.class);
    target.mIvSelect = finder.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSubjectName = null;
    target.mIvSelect = null;

    this.target = null;
  }
}
