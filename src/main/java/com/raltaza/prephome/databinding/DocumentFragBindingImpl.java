/*
 * Finds the four views of document_frag by id and passes them to DocumentFragBinding. mapBindings
 * fills five slots: slot 0 is the root RelativeLayout and slots 1 to 4 follow the id table. With
 * no variables or observables, the flag methods only mark one pending pass, which executeBindings
 * clears without touching a view.
 */
package com.raltaza.prephome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltaza.prephome.R;

public class DocumentFragBindingImpl extends DocumentFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, and the constructor reorders them into the base constructor's
        // order. So upload_doc_rel_lyt (slot 1) ends up last as uploadDocRelLyt, and
        // doc_list_recycler_view (slot 3) comes first.
        sViewsWithIds.put(R.id.upload_doc_rel_lyt, 1);
        sViewsWithIds.put(R.id.upload_button_frag, 2);
        sViewsWithIds.put(R.id.doc_list_recycler_view, 3);
        sViewsWithIds.put(R.id.progress_rel_lyt, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DocumentFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root at slot 0 plus the highest table index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DocumentFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing in this binding is watched for changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single bit 0x1, which the first
        // executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is handled here: the value is not stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered, so there is nothing to route and no change is reported.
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
