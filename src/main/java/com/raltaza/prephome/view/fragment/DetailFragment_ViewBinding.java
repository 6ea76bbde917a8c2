/*
 * Connects the update_button view in the fragment's layout to
 * DetailFragment.onProfileUpdateClicked, and unbind removes that listener and drops both
 * references.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  private View view2131298808;

  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.update_button, "method 'onProfileUpdateClicked'");
    view2131298808 = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileUpdateClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of clearing the listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298808.setOnClickListener(null);
    view2131298808 = null;
  }
}
