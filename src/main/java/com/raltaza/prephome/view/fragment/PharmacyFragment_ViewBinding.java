/*
 * Connects the update_button view to the fragment's onUpdateButtonClciked through a click
 * listener, and removes that listener again on unbind.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;

public class PharmacyFragment_ViewBinding implements Unbinder {
  private PharmacyFragment target;

  private View view7f0909f8;

  public PharmacyFragment_ViewBinding(final PharmacyFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no update_button; the text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.update_button, "method 'onUpdateButtonClciked'");
    view7f0909f8 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateButtonClciked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its captured reference to the fragment.
    view7f0909f8.setOnClickListener(null);
    view7f0909f8 = null;
  }
}
