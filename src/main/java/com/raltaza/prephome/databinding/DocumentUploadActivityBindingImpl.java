/*
 * Concrete binding for document_upload_activity. A static table gives each view ID a slot, and
 * mapBindings walks the view tree to fill an array of that size. The constructor casts the slots
 * into the parent's fields and requests a first rebind. With no variables in the layout, the dirty
 * flags only mark that a rebind is pending.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

public class DocumentUploadActivityBindingImpl extends DocumentUploadActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The thirteen IDs fill slots 1 to 13. Slot 0 is the root, which is why mapBindings is asked
    // for 14 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_btn, 2);
    sViewsWithIds.put(R.id.tool_bar_title, 3);
    sViewsWithIds.put(R.id.upload_rel_container, 4);
    sViewsWithIds.put(R.id.upload_hint_first, 5);
    sViewsWithIds.put(R.id.upload_hint_second, 6);
    sViewsWithIds.put(R.id.document_type_linear_lyt, 7);
    sViewsWithIds.put(R.id.selected_doc_type_txt, 8);
    sViewsWithIds.put(R.id.add_img_rel_lyt, 9);
    sViewsWithIds.put(R.id.add_img_inner, 10);
    sViewsWithIds.put(R.id.add_img_outer, 11);
    sViewsWithIds.put(R.id.upload_button, 12);
    sViewsWithIds.put(R.id.progress_rel_lyt, 13);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DocumentUploadActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DocumentUploadActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example addImgInner comes
    // first though it sits in slot 10, and toolbar comes ninth from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[13]
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[8]
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[12]
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[5]
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on the root for later
    // lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier value, including the all-ones initial one, with the single flag
        // this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, so this stays true from construction until
      // executeBindings has cleared the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the same lock as invalidateAll, so a flag set during a
    // rebind is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
