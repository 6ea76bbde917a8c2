package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

/**
 * Has no variables; the three text views are found by id.
 */
public class OrdersListItemBindingImpl extends OrdersListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, found by its layout tag; the views below are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_name, 1);
    sViewsWithIds.put(R.id.order_status, 2);
    sViewsWithIds.put(R.id.order_date, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public OrdersListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root and 3 views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OrdersListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // orderDate is slot 3 but goes first, then name 1 and status 2. Since all three casts are
    // RoboTextView, a wrong index here still runs but swaps the texts.
    super(bindingComponent, root, 0
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[3]
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[1]
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[2]
        );
    // The root LinearLayout has no public field, so it is kept here as slot 0.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag so it is not read as binding metadata again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This is called last, after every field is set, so the first executeBindings sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists. Setting it makes hasPendingBindings report true.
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
    // The layout declares no variables.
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
    // The flags are read and cleared under the same lock as invalidateAll, so a concurrent
    // invalidate is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing is bound; the views are only cached.
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
