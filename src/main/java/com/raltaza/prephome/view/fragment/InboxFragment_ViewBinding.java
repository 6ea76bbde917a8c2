/*
 * Wires InboxFragment's compose button to callComposeMessage through a debounced click listener,
 * and undoes that in unbind.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;

public class InboxFragment_ViewBinding implements Unbinder {
  private InboxFragment target;

  private View view7f090265;

  public InboxFragment_ViewBinding(final InboxFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the source view has no compose button, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.compose_btn, "method 'callComposeMessage'");
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callComposeMessage();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; the first clears the target and the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
