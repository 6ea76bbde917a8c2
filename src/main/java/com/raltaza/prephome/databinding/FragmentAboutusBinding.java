/*
 * Holds the two text views of the fragment_aboutus layout, buildNo and versionName, as final
 * fields. Static factories inflate that layout or wrap an existing view through ViewDataBinding's
 * helpers. The factories without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class FragmentAboutusBinding extends ViewDataBinding {
  /**
   * A RoboTextView left for callers to fill; the binding itself sets no text on it.
   */
  @NonNull
  public final RoboTextView buildNo;

  @NonNull
  public final RoboTextView versionName;

  /**
   * Parameters are sorted by field name, so buildNo comes before versionName even though
   * versionName is first in the layout.
   */
  protected FragmentAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoboTextView buildNo, RoboTextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildNo = buildNo;
    this.versionName = versionName;
  }

  /**
   * attachToRoot as in LayoutInflater: true adds the layout to root, false only uses root for
   * layout parameters, as a fragment's onCreateView needs.
   */
  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutusBinding>inflateInternal(inflater, R.layout.fragment_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutusBinding>inflateInternal(inflater, R.layout.fragment_aboutus, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_aboutus.
   */
  public static FragmentAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutusBinding)bind(component, view, R.layout.fragment_aboutus);
  }
}
