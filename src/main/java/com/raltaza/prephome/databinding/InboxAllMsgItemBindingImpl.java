/*
 * Binds one inbox message row. At construction a single pass over the inflated tree collects the
 * sixteen ID'd views plus the root, and the constructor hands them to the parent binding as typed
 * views. It then tags the root with this binding. No variable is stored and no observable field is
 * tracked, so a rebind only clears a one-bit dirty flag, and row content has to be set on the
 * exposed views directly.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

public class InboxAllMsgItemBindingImpl extends InboxAllMsgItemBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root, so these indices run from 1 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with ID date lands in slot 10, and the constructor casts
        // bindings[10] to RoboTextView and passes it as the first view argument.
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.view_urgency, 2);
        sViewsWithIds.put(R.id.dot_container, 3);
        sViewsWithIds.put(R.id.red_dot, 4);
        sViewsWithIds.put(R.id.message_blue_all, 5);
        sViewsWithIds.put(R.id.msg_detail_container, 6);
        sViewsWithIds.put(R.id.msg_right_arrow, 7);
        sViewsWithIds.put(R.id.message_detail_container, 8);
        sViewsWithIds.put(R.id.message_title, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.detail_txt, 11);
        sViewsWithIds.put(R.id.message_category, 12);
        sViewsWithIds.put(R.id.sender, 13);
        sViewsWithIds.put(R.id.sender_value, 14);
        sViewsWithIds.put(R.id.sep_container, 15);
        sViewsWithIds.put(R.id.red_dot_img, 16);
    }

    public InboxAllMsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the 16 mapped IDs plus the root in slot 0. A mapped ID missing
        // from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InboxAllMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds, because a view of another class in that slot
        // throws ClassCastException here. The 0 means the binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[10]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[4]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[13]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[2]
            );
        // Clears rltMsg's plain view tag, which mapping relies on, so it does not stay on the view
        // afterwards.
        this.rltMsg.setTag(null);
        // Stores this binding on the root under a keyed tag, which is how
        // DataBindingUtil.getBinding finds it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags, including the all-ones initial value, with the
                // single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still owed; only executeBindings resets the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no observable field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock keeps a concurrent invalidateAll from
            // losing its bit. With no expressions to apply, clearing the flag is the only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
