/*
 * Binds one sub-event entity to a row layout: the row shows the entity's date and, from the nested
 * sub-event the entity holds, a description and two notes that are hidden when empty. Setting the
 * entity through setVariable or setSubEvent sets a bit in mDirtyFlags and asks for a rebind. A
 * change notice from the entity or from its nested sub-event does the same. executeBindings later
 * takes and clears those bits under the object's lock, re-reads only the values those bits cover
 * and pushes them into the views. Two observables are tracked: slot 1 is the entity and slot 0 is
 * its nested sub-event.
 */
package com.raltaza.prephome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltaza.prephome.R;

public class DashboardSubeventPrepBindingImpl extends DashboardSubeventPrepBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon view is located by id here. It gets slot 5, the last of the six slots
        // passed to mapBindings; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashboardSubeventPrepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DashboardSubeventPrepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding listens to, matching localFieldId 0
        // and 1 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[1]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[4]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[3]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[2]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[5]
            );
        // These tags marked the views for mapBindings; clearing them leaves the views untagged,
        // and setRootTag then tags the root for this binding.
        this.dateTime.setTag(null);
        this.estimatedDate.setTag(null);
        this.estimatedText.setTag(null);
        this.eventName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This first call replaces the all-ones starting flags with 0x4, so the first
        // executeBindings still fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 2 (0x4) falls inside both masks used in executeBindings, 0x7 and 0x6, so this
        // single bit forces every view to refresh. Assigning it instead of ORing loses nothing,
        // because it already covers everything.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means only that some flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id handled. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false so the caller can see it was not
        // taken.
        if (2 == variableId) {
            setSubEvent((com.raltaza.prephome.model.dashboard.SubEventTypeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubEvent(@Nullable com.raltaza.prephome.model.dashboard.SubEventTypeEntity SubEvent) {
        // Registering under slot 1 moves the change listener from any earlier entity to this one,
        // or drops it when the new value is null.
        updateRegistration(1, SubEvent);
        this.mSubEvent = SubEvent;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new entity refreshes the date as well as the
            // nested description and notes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 for the nested sub-event and 1
        // for the entity. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubEventSubEvent((com.raltaza.prephome.model.dashboard.SubEvent) object, fieldId);
            case 1 :
                return onChangeSubEvent((com.raltaza.prephome.model.dashboard.SubEventTypeEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubEventSubEvent(com.raltaza.prephome.model.dashboard.SubEvent SubEventSubEvent, int fieldId) {
        // Only field id 0 marks the binding dirty; any other property id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is inside mask 0x7 but not 0x6. A change in the nested sub-event,
                    // dirty 0x1, therefore refreshes the description and notes (0x1 & 0x7 = 1) and
                    // leaves the date untouched (0x1 & 0x6 = 0).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubEvent(com.raltaza.prephome.model.dashboard.SubEventTypeEntity SubEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits. The setters then request another pass, so the change
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subEventDate = null;
        java.lang.String subEventSubEventNotes1 = null;
        java.lang.String subEventSubEventNotes2 = null;
        java.lang.String subEventSubEventDescription = null;
        int subEventSubEventNotes2BoolEmptyViewGONEViewVISIBLE = 0;
        com.raltaza.prephome.model.dashboard.SubEventTypeEntity SubEvent = mSubEvent;
        int subEventSubEventNotes1BoolEmptyViewGONEViewVISIBLE = 0;
        com.raltaza.prephome.model.dashboard.SubEvent SubEventSubEvent = null;
        java.lang.String SubEventSubEventDescription = null;
        java.lang.String SubEventSubEventNotes2 = null;
        java.lang.String SubEventSubEventNotes1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null entity the nested sub-event stays null, so the description and both
                // notes below become null.
                if (SubEvent != null) {
                    // read subEvent.subEvent
                    SubEventSubEvent = SubEvent.getSubEvent();
                }
                // Re-registering slot 0 on every pass keeps the listener on whichever nested
                // sub-event the entity now returns. A null value drops the listener.
                updateRegistration(0, SubEventSubEvent);


                if (SubEventSubEvent != null) {
                    // read subEvent.subEvent.description
                    SubEventSubEventDescription = SubEventSubEvent.getDescription();
                    // read subEvent.subEvent.notes2
                    SubEventSubEventNotes2 = SubEventSubEvent.getNotes2();
                    // read subEvent.subEvent.notes1
                    SubEventSubEventNotes1 = SubEventSubEvent.getNotes1();
                }


                subEventSubEventNotes1 = SubEventSubEventNotes1;
                boolean subEventSubEventNotes1BoolEmpty = false;


                // TextUtils.isEmpty treats null and "" alike, so a missing nested sub-event hides
                // both notes views.
                subEventSubEventNotes1BoolEmpty = android.text.TextUtils.isEmpty(subEventSubEventNotes1);

                subEventSubEventNotes2 = SubEventSubEventNotes2;
                boolean subEventSubEventNotes2BoolEmpty = false;


                subEventSubEventNotes2BoolEmpty = android.text.TextUtils.isEmpty(subEventSubEventNotes2);

                // hide the notes views when their text is empty
                subEventSubEventNotes1BoolEmptyViewGONEViewVISIBLE = subEventSubEventNotes1BoolEmpty ? View.GONE : View.VISIBLE;
                subEventSubEventNotes2BoolEmptyViewGONEViewVISIBLE = subEventSubEventNotes2BoolEmpty ? View.GONE : View.VISIBLE;

                subEventSubEventDescription = SubEventSubEventDescription;
        }

        // Only bits 0x2 and 0x4 cover the date, because the date is read straight from the entity
        // and not from the nested sub-event.
        if ((dirtyFlags & 0x6L) != 0) {



                if (SubEvent != null) {
                    // read subEvent.date
                    subEventDate = SubEvent.getDate();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, subEventDate);
        }
        // Any of the three bits runs this block. For example, after setSubEvent the flags are 0x2,
        // and 0x2 & 0x7 is non-zero, so both notes and the name are set together with their
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedDate, subEventSubEventNotes2);
            // estimatedDate shows notes2 and estimatedText notes1, each hidden when its note is
            // empty.
            this.estimatedDate.setVisibility(subEventSubEventNotes2BoolEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedText, subEventSubEventNotes1);
            this.estimatedText.setVisibility(subEventSubEventNotes1BoolEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, subEventSubEventDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subEvent.subEvent
        flag 1 (0x2L): subEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
