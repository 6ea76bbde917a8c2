/*
 * Exposes the thirteen views with IDs in the document_upload_activity layout as final fields: the
 * toolbar with its back button and title, the upload hints, the document-type row, the add-image
 * views, the upload button and the progress container. Static factories either inflate that layout
 * or bind an existing view through ViewDataBinding's helpers, and those helpers build the concrete
 * binding. The non-deprecated overloads fill in the default component from DataBindingUtil and
 * delegate to the deprecated ones that take it explicitly.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class DocumentUploadActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImgInner;

  @NonNull
  public final ImageView addImgOuter;

  @NonNull
  public final RelativeLayout addImgRelLyt;

  /**
   * Typed as ImageView, so a back action is attached with a click listener on this view.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout documentTypeLinearLyt;

  @NonNull
  public final RelativeLayout progressRelLyt;

  @NonNull
  public final RoboTextView selectedDocTypeTxt;

  @NonNull
  public final RoboTextView toolBarTitle;

  /**
   * An androidx.appcompat Toolbar, so it can be passed straight to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as RoboTextView rather than a Button; upload clicks must be handled on this text view.
   */
  @NonNull
  public final RoboTextView uploadButton;

  @NonNull
  public final RoboTextView uploadHintFirst;

  @NonNull
  public final RoboTextView uploadHintSecond;

  @NonNull
  public final RelativeLayout uploadRelContainer;

  /**
   * Only subclasses call this. The thirteen views arrive cast and in parameter order sorted by
   * field name, which does not match their order in the layout.
   */
  protected DocumentUploadActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImgInner, ImageView addImgOuter,
      RelativeLayout addImgRelLyt, ImageView backBtn, LinearLayout documentTypeLinearLyt,
      RelativeLayout progressRelLyt, RoboTextView selectedDocTypeTxt, RoboTextView toolBarTitle,
      Toolbar toolbar, RoboTextView uploadButton, RoboTextView uploadHintFirst,
      RoboTextView uploadHintSecond, RelativeLayout uploadRelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImgInner = addImgInner;
    this.addImgOuter = addImgOuter;
    this.addImgRelLyt = addImgRelLyt;
    this.backBtn = backBtn;
    this.documentTypeLinearLyt = documentTypeLinearLyt;
    this.progressRelLyt = progressRelLyt;
    this.selectedDocTypeTxt = selectedDocTypeTxt;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
    this.uploadButton = uploadButton;
    this.uploadHintFirst = uploadHintFirst;
    this.uploadHintSecond = uploadHintSecond;
    this.uploadRelContainer = uploadRelContainer;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: true adds the screen to root at once, false only
   * borrows root's layout parameters.
   */
  @NonNull
  public static DocumentUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentUploadActivityBinding>inflateInternal(inflater, R.layout.document_upload_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root stays unattached until a caller adds it, for
   * example with setContentView(getRoot()).
   */
  @NonNull
  public static DocumentUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentUploadActivityBinding>inflateInternal(inflater, R.layout.document_upload_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from document_upload_activity instead of inflating again.
   */
  public static DocumentUploadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentUploadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocumentUploadActivityBinding)bind(component, view, R.layout.document_upload_activity);
  }
}
