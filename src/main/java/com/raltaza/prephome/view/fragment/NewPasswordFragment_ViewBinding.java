/*
 * Binds NewPasswordFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the matching fragment field. It wires debounced clicks on the back and create views
 * to backPressed and onSubmit. unbind reverses this by nulling the fields and detaching both
 * listeners, and it may run only once.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboEditText;

public class NewPasswordFragment_ViewBinding implements Unbinder {
  private NewPasswordFragment target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View view7f0901a4;

  /**
   * Kept so unbind can remove the create view's click listener.
   */
  private View view7f090277;

  @UiThread
  public NewPasswordFragment_ViewBinding(final NewPasswordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'backPressed'");
    target.mBackBtn = Utils.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageView.class);
    view7f0901a4 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", RoboEditText.class);
    target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPassword'", RoboEditText.class);
    target.mProgressLyt = Utils.findRequiredViewAsType(source, R.id.progress_lyt, "field 'mProgressLyt'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.create, "method 'onSubmit'");
    view7f090277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPasswordFragment target = this.target;
    // target is cleared first, so a second unbind finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mNewPassword = null;
    target.mConfirmPassword = null;
    target.mProgressLyt = null;
    target.mToolbar = null;

    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
  }
}
