/*
 * Typed handle for one horizontal_lst_item view: an image inside a RelativeLayout that is itself
 * the root. The static inflate and bind methods create the binding through the data binding
 * library. Its Impl fills the two final fields in the constructor and never binds a value, so
 * callers set the content of thumbImg themselves.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

/**
 * Holds one document thumbnail; the root RelativeLayout is thumbImgContainer.
 */
public abstract class HorizontalLstItemBinding extends ViewDataBinding {
  /**
   * Found by its thumb_img id.
   */
  @NonNull
  public final ImageView thumbImg;

  /**
   * This is the root view, so getRoot() returns this same object.
   */
  @NonNull
  public final RelativeLayout thumbImgContainer;

  /**
   * The Impl passes 0 observed fields and the views in this order: the image first, then the root.
   */
  protected HorizontalLstItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImg, RelativeLayout thumbImgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImg = thumbImg;
    this.thumbImgContainer = thumbImgContainer;
  }

  @NonNull
  public static HorizontalLstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalLstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the horizontal_lst_item layout.
    return ViewDataBinding.<HorizontalLstItemBinding>inflateInternal(inflater, R.layout.horizontal_lst_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalLstItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from a container are not applied. The three-argument
    // form with attachToRoot false keeps those params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalLstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalLstItemBinding>inflateInternal(inflater, R.layout.horizontal_lst_item, null, false, component);
  }

  public static HorizontalLstItemBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalLstItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a horizontal_lst_item layout.
    return (HorizontalLstItemBinding)bind(component, view, R.layout.horizontal_lst_item);
  }
}
