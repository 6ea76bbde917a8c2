/*
 * Connects the toolbar edit control in MainActivity's layout to the activity's onEditClicked
 * handler, and disconnects it on unbind. The constructor finds the view by id and keeps it in a
 * field so that unbind can remove its listener later. Call unbind at most once.
 */
package com.raltaza.prephome.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131298356;

  /**
   * This form searches the activity's whole window decor view for the bound id.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tool_bar_edit_, "method 'onEditClicked'");
    view2131298356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131298356.setOnClickListener(null);
    view2131298356 = null;
  }
}
