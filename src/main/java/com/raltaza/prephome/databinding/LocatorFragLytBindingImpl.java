/*
 * Binds a layout whose root is a RelativeLayout holding one WebView. The constructor walks the
 * inflated tree once with mapBindings, places the root in slot 0 and the view with id webView in
 * slot 1, and hands the WebView to the parent binding. No variables or observable fields are
 * bound, so the dirty flag only records whether a rebind pass is still waiting for executeBindings
 * to clear it.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

public class LocatorFragLytBindingImpl extends LocatorFragLytBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the WebView in slot 1. Slot 0 is kept for the root, which is why mapBindings below
        // is asked for an array of 2.
        sViewsWithIds.put(R.id.webView, 1);
    }

    private final RelativeLayout rootLayout;
    // view dirty flag
    private long mDirtyFlags = -1L;

    public LocatorFragLytBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }

    private LocatorFragLytBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the root's plain view tag now that mapBindings has read the tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending: the starting -1 and the 1 set by invalidateAll
            // both return true until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
