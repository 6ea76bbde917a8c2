/*
 * Connects ScheduleFragment to its layout. The constructor finds each view by id in the source
 * view, stores it in the fragment's field and attaches the four click handlers, and unbind undoes
 * all of it. ScheduleFragment gets this object from ButterKnife.bind and calls unbind in
 * onDestroyView, so the views are released when the fragment's view goes away.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0901a4;

  private View view7f090760;

  private View view7f090285;

  private View view7f090827;

  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'backPressed'");
    target.mBackBtn = Utils.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageView.class);
    view7f0901a4 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs a posted reset, so
    // a fast double tap reaches backPressed only once; the same holds for the other three
    // handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTitleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'mTitleToolbar'", RoboTextView.class);
    target.mSelectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'mSelectDate'", RoboTextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateText'", RoboTextView.class);
    target.mSelectTime = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'mSelectTime'", RoboTextView.class);
    target.mTimetext = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimetext'", RoboTextView.class);
    target.mProgressLyt = Utils.findRequiredViewAsType(source, R.id.progress_lyt, "field 'mProgressLyt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.schedule, "field 'mSchedule' and method 'onSchedule'");
    target.mSchedule = Utils.castView(view, R.id.schedule, "field 'mSchedule'", RoboTextView.class);
    view7f090760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchedule();
      }
    });
    target.mScheduleHeader = Utils.findRequiredViewAsType(source, R.id.schedule_header, "field 'mScheduleHeader'", RoboTextView.class);
    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mToolBarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.date_layout, "method 'onDateClick'");
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_layout, "method 'onTimeClick'");
    view7f090827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleFragment target = this.target;
    // A second unbind throws, so the fragment must unbind exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be collected while the fragment itself lives on.
    target.mBackBtn = null;
    target.mToolBar = null;
    target.mTitleToolbar = null;
    target.mSelectDate = null;
    target.mDateText = null;
    target.mSelectTime = null;
    target.mTimetext = null;
    target.mProgressLyt = null;
    target.mSchedule = null;
    target.mScheduleHeader = null;
    target.mToolBarLayout = null;

    // Removing the listeners drops the views' references back to the fragment, which each listener
    // holds through target.
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f090760.setOnClickListener(null);
    view7f090760 = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090827.setOnClickListener(null);
    view7f090827 = null;
  }
}
