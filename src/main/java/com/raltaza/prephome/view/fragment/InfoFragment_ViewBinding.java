/*
 * Looks up each view InfoFragment binds, by id in the inflated root, checks its type, and wires
 * the back button to backPressed. unbind clears those fields and the click listener, and works
 * once only.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  private View btnBackView;

  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.mTitleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'mTitleToolbar'", RoboTextView.class);
    target.mLogout = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'mLogout'", ImageButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'backPressed'");
    target.mBackBtn = Utils.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageView.class);
    // Kept so unbind can remove the click listener from the same view.
    btnBackView = view;
    // Drops rapid repeated clicks before calling backPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mProgressLyt = Utils.findRequiredViewAsType(source, R.id.progress_lyt, "field 'mProgressLyt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleToolbar = null;
    target.mLogout = null;
    target.mBackBtn = null;
    target.mWebView = null;
    target.mProgressLyt = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
