/*
 * Binds views in the given root to the fragment's fields, attaches click handlers for five of
 * those views, and reads three label strings from resources. The constructor does all lookups
 * against the root view and runs on the UI thread. unbind then clears the fragment's fields and
 * detaches the listeners. Each clickable view is also kept in a field of this binder, so its
 * listener can still be removed after the fragment's own field has been set to null.
 */
package com.qs.xiaoyi.view.classes.work;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class WorkAddFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null once unbind has run, and that is how a second unbind
   * call is detected.
   */
  private WorkAddFragment target;

  /**
   * This field and the next four keep the clickable views. unbind uses them to clear the listeners
   * after the fragment's matching fields have been set to null.
   */
  private View workRecipientView;

  private View pictureView;

  private View voiceView;

  private View videoView;

  private View mediaResultView;

  @UiThread
  public WorkAddFragment_ViewBinding(final WorkAddFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler. The view is looked up
    // once, cast into the fragment's field, stored for unbind, and then given its listener.
    View view;
    // A required lookup throws at once if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'mMenu'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_recipient, "field 'mWorkRecipient' and method 'choiceRecipient'");
    target.mWorkRecipient = Utils.castView(view, R.id.ll_work_recipient, "field 'mWorkRecipient'", LinearLayout.class);
    workRecipientView = view;
    // The debouncing listener ignores further clicks until the previous one has been handled, so a
    // quick double tap calls choiceRecipient only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceRecipient();
      }
    });
    target.mRecipientRightText = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mRecipientRightText'", TextView.class);
    target.mWorkLesson = Utils.findRequiredViewAsType(source, R.id.ll_work_lesson, "field 'mWorkLesson'", LinearLayout.class);
    target.mWorkContent = Utils.findRequiredViewAsType(source, R.id.et_work_content, "field 'mWorkContent'", TextInputEditText.class);
    target.mWorkSubject = Utils.findRequiredViewAsType(source, R.id.ll_work_subject, "field 'mWorkSubject'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_picture, "field 'mPicture' and method 'goPicture'");
    target.mPicture = Utils.castView(view, R.id.ib_picture, "field 'mPicture'", ImageButton.class);
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_voice, "field 'mVoice' and method 'goVoice'");
    target.mVoice = Utils.castView(view, R.id.ib_voice, "field 'mVoice'", ImageButton.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_video, "field 'mVideo' and method 'goVideo'");
    target.mVideo = Utils.castView(view, R.id.ib_video, "field 'mVideo'", ImageButton.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goVideo();
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_work, "field 'mFrameLayout'", FrameLayout.class);
    target.mSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_annex_total, "field 'mSelectCount'", TextView.class);
    target.mShowResult = Utils.findRequiredViewAsType(source, R.id.rl_show_result, "field 'mShowResult'", RelativeLayout.class);
    // The listener goes on the result list view itself, so a click that the list view receives
    // calls showResult.
    view = Utils.findRequiredView(source, R.id.rv_content_list, "field 'mMediaResult' and method 'showResult'");
    target.mMediaResult = Utils.castView(view, R.id.rv_content_list, "field 'mMediaResult'", RecyclerView.class);
    mediaResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showResult();
      }
    });

    // The three labels are resolved through the root view's context, so they follow that context's
    // resources and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mSubject = res.getString(R.string.course_subject_colon);
    target.mRecipient = res.getString(R.string.course_recipient_colon);
    target.mCourse = res.getString(R.string.course_count_colon);
  }

  /**
   * Any subclass that overrides unbind has to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkAddFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views that belong to the bound layout.
    target.toolbar = null;
    target.mMenu = null;
    target.mRecyclerView = null;
    target.mWorkRecipient = null;
    target.mRecipientRightText = null;
    target.mWorkLesson = null;
    target.mWorkContent = null;
    target.mWorkSubject = null;
    target.mPicture = null;
    target.mVoice = null;
    target.mVideo = null;
    target.mFrameLayout = null;
    target.mSelectCount = null;
    target.mShowResult = null;
    target.mMediaResult = null;

    // The listeners reach the fragment through target, and removing them breaks that link. Once
    // the fragment's fields are null, the views kept here are the only way to reach those
    // listeners.
    workRecipientView.setOnClickListener(null);
    workRecipientView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    mediaResultView.setOnClickListener(null);
    mediaResultView = null;
  }
}
