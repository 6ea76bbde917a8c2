/*
 * Connects the back button and the send container in MessagingThreadActivity's layout to
 * onBackBtnClicked and onSendBtnClicked, and disconnects them in unbind. Each view is kept in its
 * own field so unbind can remove its listener.
 */
package com.raltaza.prephome.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;

public class MessagingThreadActivity_ViewBinding implements Unbinder {
  private MessagingThreadActivity target;

  private View view2131296382;

  private View view2131298184;

  public MessagingThreadActivity_ViewBinding(MessagingThreadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessagingThreadActivity_ViewBinding(final MessagingThreadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source, and the string names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackBtnClicked'");
    view2131296382 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap calls the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button_rel_lyt, "method 'onSendBtnClicked'");
    view2131298184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessagingThreadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the listeners, so any later unbind fails at the check above.
    this.target = null;

    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131298184.setOnClickListener(null);
    view2131298184 = null;
  }
}
