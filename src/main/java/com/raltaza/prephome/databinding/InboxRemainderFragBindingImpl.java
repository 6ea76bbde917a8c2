/*
 * Builds the reminder tab binding. A single pass over the inflated tree fills a four-slot array;
 * slots 1 to 3 feed the parent's list, empty-state and progress fields, and slot 0 is the root
 * layout, kept privately. No variables or observable fields are bound, so a rebind only clears a
 * one-bit dirty flag.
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

public class InboxRemainderFragBindingImpl extends InboxRemainderFragBinding  {

    /**
     * No included layouts are expanded.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots here must match the bindings indices that the constructor casts.
        sViewsWithIds.put(R.id.inbox_remainder_recycler_view, 1);
        sViewsWithIds.put(R.id.no_data_lyt, 2);
        sViewsWithIds.put(R.id.progress_rel_lyt, 3);
    }
    /**
     * Keeps the root layout, which the parent class does not expose.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public InboxRemainderFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is three mapped IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InboxRemainderFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The cast requires a RelativeLayout at the layout's root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag; setRootTag then attaches this binding under its own keyed tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable is ignored and reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, a change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step keeps a concurrent invalidateAll intact.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
