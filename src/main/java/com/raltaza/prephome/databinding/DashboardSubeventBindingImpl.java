package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltaza.prephome.R;
import com.raltaza.prephome.model.dashboard.SubEventTypeEntity;

/**
 * Binds a SubEventTypeEntity to one dashboard row: date_time shows subEvent.date and event_name
 * shows subEvent.consultDate.
 */
public class DashboardSubeventBindingImpl extends DashboardSubeventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two bound text views are found by their binding_1 / binding_2 tags; only the icon,
        // which takes no value, is found by id.
        sViewsWithIds = new SparseIntArray();
        // 3 must match the bindings[3] cast that becomes icon in the private constructor.
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashboardSubeventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two bound text views and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] and bindings[2] are the tagged date_time and event_name views; swapping them
     * swaps the two texts.
     */
    private DashboardSubeventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the entity.
        super(bindingComponent, root, 1
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[1]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[2]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[3]
            );
        // Clears the binding tags after lookup, so any tag the app wants on these views has to be
        // set after construction.
        this.dateTime.setTag(null);
        this.eventName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass that, with no entity yet, sets both texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 alone already selects every binding, so a pending
                // 0x1 adds nothing.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of subEvent, as in dashboard_subevent_prep.
        if (2 == variableId) {
            setSubEvent((SubEventTypeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubEvent(@Nullable SubEventTypeEntity SubEvent) {
        // Slot 0 now observes the new entity in place of the old one; setting the same entity
        // again still marks it dirty below.
        updateRegistration(0, SubEvent);
        this.mSubEvent = SubEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding itself hear id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubEvent((SubEventTypeEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field 0) marks the entity dirty; date and consultDate are
     * computed getters, not bindable properties.
     */
    private boolean onChangeSubEvent(SubEventTypeEntity SubEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while the views
        // update sets new bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subEventDate = null;
        java.lang.String subEventConsultDate = null;
        SubEventTypeEntity SubEvent = mSubEvent;

        // 0x3 means the entity changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity both strings stay null and the views are cleared.
                if (SubEvent != null) {
                    // read subEvent.date
                    subEventDate = SubEvent.getDate();
                    // read subEvent.consultDate
                    subEventConsultDate = SubEvent.getConsultDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateTime, subEventDate);
            TextViewBindingAdapter.setText(this.eventName, subEventConsultDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
