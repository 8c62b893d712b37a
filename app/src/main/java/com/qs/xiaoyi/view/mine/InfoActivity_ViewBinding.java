/*
 * Connects InfoActivity to its layout: looks up the toolbar, menu, avatar, row and introduction
 * views, assigns them to the activity's fields, and attaches click listeners that call changeImg,
 * nickName, modifyGender and modifyBirthday. String resources for the row labels are resolved once
 * at bind time. The views that got listeners are kept so unbind can detach them and null every
 * field, and unbind can run only once.
 */
package com.qs.xiaoyi.view.mine;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; non-null means the bindings are live.
   */
  private InfoActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View infoImgView;

  private View infoNickView;

  private View infoGenderView;

  private View infoBirthdayView;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // With no root given, the activity's decor view is searched, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_info_img, "field 'mInfoImg' and method 'changeImg'");
    target.mInfoImg = Utils.castView(view, R.id.iv_info_img, "field 'mInfoImg'", ImageView.class);
    infoImgView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap on the
    // avatar opens the sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_nick, "field 'mInfoNick' and method 'nickName'");
    target.mInfoNick = Utils.castView(view, R.id.ll_info_nick, "field 'mInfoNick'", LinearLayout.class);
    infoNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_gender, "field 'mInfoGender' and method 'modifyGender'");
    target.mInfoGender = Utils.castView(view, R.id.ll_info_gender, "field 'mInfoGender'", LinearLayout.class);
    infoGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_birthday, "field 'mInfoBirthday' and method 'modifyBirthday'");
    target.mInfoBirthday = Utils.castView(view, R.id.ll_info_birthday, "field 'mInfoBirthday'", LinearLayout.class);
    infoBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyBirthday();
      }
    });
    target.mEtPersonalIntroduction = Utils.findRequiredViewAsType(source, R.id.et_personal_introduction, "field 'mEtPersonalIntroduction'", EditText.class);

    // Labels are read from the source view's context at bind time and are not refreshed later.
    Resources res = source.getContext().getResources();
    target.nickname = res.getString(R.string.nickname_colon);
    target.gender = res.getString(R.string.gender_colon);
    target.modifyGender = res.getString(R.string.gender);
    target.birthday = res.getString(R.string.birthday_colon);
    target.introduction = res.getString(R.string.personal_introduction_colon);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.menu = null;
    target.mInfoImg = null;
    target.mInfoNick = null;
    target.mInfoGender = null;
    target.mInfoBirthday = null;
    target.mEtPersonalIntroduction = null;

    // Removing listeners stops the views keeping the activity reachable through the click
    // callbacks.
    infoImgView.setOnClickListener(null);
    infoImgView = null;

    infoNickView.setOnClickListener(null);
    infoNickView = null;

    infoGenderView.setOnClickListener(null);
    infoGenderView = null;

    infoBirthdayView.setOnClickListener(null);
    infoBirthdayView = null;
  }
}
