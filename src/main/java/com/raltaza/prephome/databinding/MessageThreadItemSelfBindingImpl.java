/*
 * Connects an inflated self-message row to its binding. mapBindings fills a 5-slot array from the
 * id table, and the private constructor casts slots 1 to 4 into the parent's fields while keeping
 * slot 0 as the root RelativeLayout. invalidateAll then schedules the first rebind. No data is
 * bound, so later passes only clear the dirty flag.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public class MessageThreadItemSelfBindingImpl extends MessageThreadItemSelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // middle_container takes slot 1, one past the root's slot 0. The array size of 5 below
        // covers slots 0 to 4.
        sViewsWithIds.put(R.id.middle_container, 1);
        sViewsWithIds.put(R.id.card_view_self, 2);
        sViewsWithIds.put(R.id.message_conversation_self, 3);
        sViewsWithIds.put(R.id.message_conversation_self_time, 4);
    }

    /**
     * Root of the row, taken from slot 0. Unlike the id-mapped views, it is not exposed to
     * callers.
     */
    private final RelativeLayout rootLayout;
    // view dirty flag
    private long mDirtyFlags = -1L;

    public MessageThreadItemSelfBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    private MessageThreadItemSelfBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (RoboTextView) bindings[3]
                , (RoboTextView) bindings[4]
                , (RelativeLayout) bindings[1]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // A fresh binding reports pending even before invalidateAll runs, because the field
            // starts at -1.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }
}
