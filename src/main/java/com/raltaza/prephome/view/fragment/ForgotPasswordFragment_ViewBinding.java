/*
 * Connects ForgotPasswordFragment's annotated fields and click methods to the views of an inflated
 * layout, and undoes this on unbind. The constructor looks up each required view by id and fails
 * with a message naming the field if a view is missing or of the wrong type. It wires the back and
 * submit clicks through debouncing listeners. The two clickable views are kept in fields so unbind
 * can remove their listeners.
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

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * Holds the back button view so unbind can clear its click listener.
   */
  private View view2131296676;

  /**
   * Holds the submit view for the same reason.
   */
  private View view2131298287;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'backPressed'");
    target.mBackBtn = Utils.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageView.class);
    view2131296676 = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not call
    // backPressed or onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onSubmit'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", RoboTextView.class);
    view2131298287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.mProgressLyt = Utils.findRequiredViewAsType(source, R.id.progress_lyt, "field 'mProgressLyt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // Because the first unbind clears target, a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mToolbar = null;
    target.mSubmit = null;
    target.mProgressLyt = null;

    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131298287.setOnClickListener(null);
    view2131298287 = null;
  }
}
