/*
 * Abstract data-binding entry point for the upload_dialog layout, exposing the camera and gallery
 * text views. The inflate and bind overloads all resolve to R.layout.upload_dialog, those without
 * a component using DataBindingUtil.getDefaultComponent(). UploadDialogBindingImpl fills both view
 * fields from the binding slots found by id.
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

/**
 * Holds the two choices of R.layout.upload_dialog: take a photo or pick from the gallery.
 */
public abstract class UploadDialogBinding extends ViewDataBinding {
  /**
   * Final field set once in the constructor; UploadDialogBindingImpl supplies binding slot 1, the
   * view with R.id.upload_camera.
   */
  @NonNull
  public final RoboTextView uploadCamera;

  /**
   * Filled from binding slot 2, the view with R.id.upload_gallery.
   */
  @NonNull
  public final RoboTextView uploadGallery;

  /**
   * UploadDialogBindingImpl passes the views in slot order, camera then gallery, so swapping these
   * parameters would swap the two fields.
   */
  protected UploadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoboTextView uploadCamera, RoboTextView uploadGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadCamera = uploadCamera;
    this.uploadGallery = uploadGallery;
  }

  @NonNull
  public static UploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the root to root only when attachToRoot is true; otherwise root supplies layout
    // params alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the upload_dialog layout.
    return ViewDataBinding.<UploadDialogBinding>inflateInternal(inflater, R.layout.upload_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadDialogBinding>inflateInternal(inflater, R.layout.upload_dialog, null, false, component);
  }

  /**
   * For a view already inflated from upload_dialog.
   */
  public static UploadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a upload_dialog layout.
    return (UploadDialogBinding)bind(component, view, R.layout.upload_dialog);
  }
}
