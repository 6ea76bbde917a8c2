/*
 * Builds the message-thread screen binding from a view tree that is already inflated. A single
 * mapBindings pass fills a 12-slot array using the id-to-slot table, and the private constructor
 * casts each slot to its view type and passes the views up in the parent's parameter order.
 * Nothing is bound from data, so invalidateAll, hasPendingBindings and executeBindings only set,
 * read and clear one dirty flag under the object's lock.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public class MessageThreadActivityBindingImpl extends MessageThreadActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are fixed indexes into the bindings array. Slot 0 is reserved for the
        // root, so the highest index, 11, needs the 12 slots requested below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.tool_bar_title, 3);
        sViewsWithIds.put(R.id.shadow_sep, 4);
        sViewsWithIds.put(R.id.recycler_container, 5);
        sViewsWithIds.put(R.id.message_thread_recycler_view, 6);
        sViewsWithIds.put(R.id.sep_bottom, 7);
        sViewsWithIds.put(R.id.edit_txt_bottom_container, 8);
        sViewsWithIds.put(R.id.msg_edit_txt, 9);
        sViewsWithIds.put(R.id.send_button_rel_lyt, 10);
        sViewsWithIds.put(R.id.progress_rel_lyt, 11);
    }

    private final RelativeLayout rootLayout;
    // view dirty flag
    private long mDirtyFlags = -1L;

    public MessageThreadActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12
                , sIncludes, sViewsWithIds));
    }

    private MessageThreadActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, slot 2
        // (back_btn) goes first as the ImageView and slot 1 (toolbar) goes last. Swapping a slot
        // here hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[8]
                , (RecyclerView) bindings[6]
                , (EditText) bindings[9]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[10]
                , (View) bindings[7]
                , (View) bindings[4]
                , (RoboTextView) bindings[3]
                , (Toolbar) bindings[1]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a rebind pass is scheduled even though
        // there are no expressions to evaluate.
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
        // Reads and zeroes the flag in one locked step, so a concurrent invalidateAll is either
        // seen here or left pending for the next pass.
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
