/*
 * Concrete binding for document_list_item. The constructor finds the layout's views once, hands
 * them to the abstract parent, and requests a first rebind. The layout declares no variables or
 * observed fields, so the dirty-flag bookkeeping only records that a rebind is pending, and
 * executeBindings just clears it.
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

public class DocumentListItemBindingImpl extends DocumentListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so these
    // start at 1 and the size passed to mapBindings is the highest slot plus one (4 + 1 = 5).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.doc_lst_item_rel_main_container, 1);
    sViewsWithIds.put(R.id.type_img, 2);
    sViewsWithIds.put(R.id.type_txt, 3);
    sViewsWithIds.put(R.id.hrz_list_view, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DocumentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DocumentListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts slots into the parent's parameter order rather than slot order; for example
    // hrzListView is slot 4 but the second argument.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the layout set on its root, then stores this binding on the root so a later
    // lookup from the view returns this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Setting it keeps hasPendingBindings true until executeBindings
        // runs and resets the flags to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
