/*
 * ButterKnife Unbinder that looks up SurveyWebViewFragment's views and wires up its back button.
 * The constructor assigns five view fields from the inflated layout. The required-view helpers
 * throw if an id is missing or has the wrong type. Clicks on the back button reach backPressed
 * through a DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears every field
 * and the listener, and the fragment calls it from onDestroyView.
 */
package com.raltaza.prephome.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public class SurveyWebViewFragment_ViewBinding implements Unbinder {
  private SurveyWebViewFragment target;

  private View viewBackBtn;

  public SurveyWebViewFragment_ViewBinding(final SurveyWebViewFragment target, View source) {
    this.target = target;

    target.mTitleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'mTitleToolbar'", RoboTextView.class);
    target.mLogout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'mLogout'", RoboTextView.class);
    View view;
    // Looked up once as a plain View so the same instance serves as both the field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'backPressed'");
    target.mBackBtn = Utils.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageView.class);
    // Kept so unbind can detach the listener after the fragment's field is nulled.
    viewBackBtn = view;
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
    SurveyWebViewFragment target = this.target;
    // A second unbind on the same binding throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleToolbar = null;
    target.mLogout = null;
    target.mBackBtn = null;
    target.mWebView = null;
    target.mProgressLyt = null;

    // Removing the listener drops the view's reference to the fragment.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
