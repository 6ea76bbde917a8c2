/*
 * Wires the change-password row in the fragment's layout to the fragment's changePasswordClick
 * method, and removes that wiring again on unbind. The constructor finds the row, keeps it, and
 * sets a debouncing click listener on it. unbind clears the listener and both references.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {

  private ChangePasswordFragment target;

  private View changePwdRelLyt;

  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_pwd_rel_lyt, "method 'changePasswordClick'");
    changePwdRelLyt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changePasswordClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    changePwdRelLyt.setOnClickListener(null);
    changePwdRelLyt = null;
  }
}
