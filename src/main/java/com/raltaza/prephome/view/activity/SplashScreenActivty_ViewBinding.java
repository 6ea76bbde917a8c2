/*
 * Binds progress_lyt from a source view to mProgressLyt; the one-argument constructor uses the
 * window's decor view as that source. unbind nulls the field and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.raltaza.prephome.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;

public class SplashScreenActivty_ViewBinding implements Unbinder {
  private SplashScreenActivty target;

  public SplashScreenActivty_ViewBinding(SplashScreenActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashScreenActivty_ViewBinding(SplashScreenActivty target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a RelativeLayout; the quoted name identifies the
    // field in that error.
    target.mProgressLyt = Utils.findRequiredViewAsType(source, R.id.progress_lyt, "field 'mProgressLyt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLyt = null;
  }
}
