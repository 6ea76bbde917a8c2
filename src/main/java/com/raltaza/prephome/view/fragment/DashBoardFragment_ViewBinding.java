/*
 * Looks up the four views that DashBoardFragment needs in its inflated layout and stores them in
 * its fields, checking each view's type; a missing or wrongly typed view makes the lookup fail
 * with an exception. unbind nulls those fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;

public class DashBoardFragment_ViewBinding implements Unbinder {

  private DashBoardFragment target;

  public DashBoardFragment_ViewBinding(DashBoardFragment target, View source) {
    this.target = target;

    target.mDashBoardList = Utils.findRequiredViewAsType(source, R.id.dash_board_list, "field 'mDashBoardList'", RecyclerView.class);
    target.mWaitingAdminLayout = Utils.findRequiredViewAsType(source, R.id.waiting_for_admin_lyt, "field 'mWaitingAdminLayout'", RelativeLayout.class);
    target.mProgressLyt = Utils.findRequiredViewAsType(source, R.id.progress_lyt, "field 'mProgressLyt'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fragment's view fields
    // can still be nulled below.
    DashBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDashBoardList = null;
    target.mWaitingAdminLayout = null;
    target.mProgressLyt = null;
    target.mSwipeRefreshLayout = null;
  }
}
