/*
 * Connects the back button and the send area of a ComposeMessageFragmentActivity to its
 * onBackBtnClicked and onSendBtnClicked methods. It keeps the views it finds so that unbind can
 * detach their listeners. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches a given root. unbind works once; a second call throws.
 */
package com.raltaza.prephome.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;

public class ComposeMessageFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also makes it the marker that bindings are gone.
   */
  private ComposeMessageFragmentActivity target;

  private View view2131296382;

  private View view2131298184;

  public ComposeMessageFragmentActivity_ViewBinding(ComposeMessageFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComposeMessageFragmentActivity_ViewBinding(final ComposeMessageFragmentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source; the description string names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackBtnClicked'");
    view2131296382 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not call
    // the handler twice.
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
    ComposeMessageFragmentActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to the activity, and nulling the fields drops
    // the views.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131298184.setOnClickListener(null);
    view2131298184 = null;
  }
}
