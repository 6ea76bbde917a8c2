/*
 * Fills the five view fields of a ResentLinkFragment by id and type from a root view, and clears
 * them all on unbind. ResentLinkFragment keeps the Unbinder returned by ButterKnife.bind and calls
 * unbind in onDestroyView, so the fields are null after the view is destroyed.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public class ResentLinkFragment_ViewBinding implements Unbinder {
  private ResentLinkFragment target;

  public ResentLinkFragment_ViewBinding(ResentLinkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // mismatch fails at bind time and not on first use.
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", RoboTextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", RoboTextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'mBtn'", RoboTextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so its fields can still be nulled below.
    ResentLinkFragment target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be freed while the fragment lives on.
    target.mMainLayout = null;
    target.mLogo = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mBtn = null;
  }
}
