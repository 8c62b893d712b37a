/*
 * Wires InfoSupplementActivity's annotated view fields and click handlers to views in its layout,
 * and undoes that wiring in unbind. The constructor looks up each required view under the given
 * root and casts it to the field's type. For the avatar, the gender row, the birthday row and the
 * next button, it also installs a debouncing click listener that calls the matching activity
 * method. It loads the gender string resource into modifyGender. unbind clears the view fields and
 * listeners and can succeed only once.
 */
package com.qs.xiaoyi.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class InfoSupplementActivity_ViewBinding implements Unbinder {
  private InfoSupplementActivity target;

  /**
   * Each clickable view is kept in one of these fields so that unbind can remove the listener it
   * was given.
   */
  private View view2131296528;

  private View view2131296481;

  private View view2131296321;

  private View view2131296527;

  @UiThread
  public InfoSupplementActivity_ViewBinding(InfoSupplementActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoSupplementActivity_ViewBinding(final InfoSupplementActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent from the layout, and the message names the
    // field being bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_supplement_avatar, "field 'mAvatar' and method 'selectAvatar'");
    target.mAvatar = Utils.castView(view, R.id.iv_supplement_avatar, "field 'mAvatar'", ImageView.class);
    view2131296481 = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAvatar();
      }
    });
    target.mSupplementName = Utils.findRequiredViewAsType(source, R.id.ed_supplement_nickname, "field 'mSupplementName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_supplement_gender, "field 'mSupplementGender' and method 'supplementGender'");
    target.mSupplementGender = Utils.castView(view, R.id.ll_supplement_gender, "field 'mSupplementGender'", LinearLayout.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supplementGender();
      }
    });
    target.mGender = Utils.findRequiredViewAsType(source, R.id.tv_supplement_gender, "field 'mGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_supplement_birthday, "field 'mSupplementBirthday' and method 'supplementBirthday'");
    target.mSupplementBirthday = Utils.castView(view, R.id.ll_supplement_birthday, "field 'mSupplementBirthday'", LinearLayout.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supplementBirthday();
      }
    });
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.tv_supplement_birthday, "field 'mBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNext' and method 'toNext'");
    target.mNext = Utils.castView(view, R.id.btn_next, "field 'mNext'", Button.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNext();
      }
    });
    // Read once from the root view's resources at bind time, and unbind does not clear it.
    target.modifyGender = source.getContext().getResources().getString(R.string.gender);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoSupplementActivity target = this.target;
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mAvatar = null;
    target.mSupplementName = null;
    target.mSupplementGender = null;
    target.mGender = null;
    target.mSupplementBirthday = null;
    target.mBirthday = null;
    target.mNext = null;

    // Detaching the listeners stops the views from calling back into a target whose fields are now
    // null.
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
  }
}
