/*
 * Each cell indexes straight into the AppointmentSortedObject's appointment list. The item count
 * is that list's size, and each cell shows the start time through DateUtil.getTime. ViewHolder is
 * an inner, non-static class so its click handler can reach the adapter's listener.
 * setClickListener must be called before the first tap, because onClick calls the listener without
 * a check.
 */
package com.raltaza.prephome.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.model.appointment.Appointment;
import com.raltaza.prephome.model.appointment.AppointmentSortedObject;
import com.raltaza.prephome.util.DateUtil;

/**
 * The free slots of one day as a grid of start times; a tap reports the slot's index in the
 * day's appointment list.
 */
public class SlotGridAdapter extends RecyclerView.Adapter<SlotGridAdapter.ViewHolder> {

    /**
     * The position is the same index as in getAppointments(), so the receiver can look up the
     * tapped appointment there.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context mContext;
    private final AppointmentSortedObject mSortedObject;
    /**
     * Not final. It stays null until setClickListener is called.
     */
    private ItemClickListener mClickListener;

    public SlotGridAdapter(Context context, AppointmentSortedObject sortedObject) {
        mContext = context;
        mSortedObject = sortedObject;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.slot_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The appointment list is read on every bind, so the sorted object's current contents are
        // shown once the caller notifies the adapter.
        Appointment appointment = mSortedObject.getAppointments().get(position);
        holder.mSlotTime.setText(DateUtil.getTime(appointment.getStartDateTime()));
    }

    @Override
    public int getItemCount() {
        return mSortedObject.getAppointments().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView mSlotTime;

        ViewHolder(View itemView) {
            super(itemView);
            mSlotTime = itemView.findViewById(R.id.slot_time);
            // Registered once when the holder is created. The holder is its own listener, so a
            // recycled holder needs no re-registration.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reads the position at tap time, not the one from the last bind.
            mClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
