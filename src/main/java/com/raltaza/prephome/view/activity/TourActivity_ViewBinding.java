/*
 * ButterKnife binding that looks up TourActivity's pager, don't-ask row, login text view and check
 * box. It attaches debounced click listeners that call onDoNotAskCheckClick and onLoginClick.
 * unbind clears the fields and the listeners and may run only once.
 */
package com.raltaza.prephome.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public class TourActivity_ViewBinding implements Unbinder {
  private TourActivity target;

  private View dontAskLayoutView;

  private View loginView;

  public TourActivity_ViewBinding(TourActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public TourActivity_ViewBinding(final TourActivity target, View source) {
    this.target = target;

    // Required lookups throw when a view id is missing or has the wrong type, and the quoted text
    // names the field in the error message.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dont_ask_layout, "field 'mDontAskLayout' and method 'onDoNotAskCheckClick'");
    target.mDontAskLayout = Utils.castView(view, R.id.dont_ask_layout, "field 'mDontAskLayout'", LinearLayout.class);
    // The view is kept so unbind can detach its click listener.
    dontAskLayoutView = view;
    // Debouncing drops repeated clicks that arrive in quick succession, so one tap cannot trigger
    // two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoNotAskCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'mLoginBtn' and method 'onLoginClick'");
    target.mLoginBtn = Utils.castView(view, R.id.login, "field 'mLoginBtn'", RoboTextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.mDoNotAskCheck = Utils.findRequiredViewAsType(source, R.id.checkb, "field 'mDoNotAskCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TourActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mDontAskLayout = null;
    target.mLoginBtn = null;
    target.mDoNotAskCheck = null;

    dontAskLayoutView.setOnClickListener(null);
    dontAskLayoutView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
