/*
 * One page of a paged appointment slot picker, showing a date header, a four-column grid of slots
 * and arrows to move between pages. The page never calls its container directly. Instead it posts
 * to the default EventBus: an ArrowClickEvent carrying its position and a direction, or a
 * TimeSlotClickEvent carrying the chosen appointment. A subscriber elsewhere must turn those
 * events into paging or booking. Arguments must be set through newInstance, because onCreateView
 * dereferences mSortedObject without a null check.
 */
package com.raltaza.prephome.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.event.ArrowClickEvent;
import com.raltaza.prephome.event.TimeSlotClickEvent;
import com.raltaza.prephome.model.appointment.AppointmentSortedObject;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.util.DateUtil;
import com.raltaza.prephome.view.adapter.SlotGridAdapter;
import com.raltaza.prephome.view.widget.RoboTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's click listener so taps on a slot come back to onItemClick.
 */
public class TimeSlotFragment extends Fragment implements SlotGridAdapter.ItemClickListener {
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    private AppointmentSortedObject mSortedObject;
    
    //current position
    private int mPos;
    /**
     * Total page count, used only to decide whether this is the last page.
     */
    private int mSize;

    //arrows
    private ImageButton mLeftArrow;
    private ImageButton mRightArrow;


    public static final TimeSlotFragment newInstance(AppointmentSortedObject sortedObject, int position, int noOfPages) {
        TimeSlotFragment f = new TimeSlotFragment();
        Bundle bdl = new Bundle();
        bdl.putSerializable("sortedAppointmentObject", sortedObject);
        bdl.putInt("pos", position);
        bdl.putInt("size", noOfPages);
        f.setArguments(bdl);
        return f;
    }
    private void getIntentData() {
        if (getArguments() != null) {
            mSortedObject = (AppointmentSortedObject) getArguments().getSerializable("sortedAppointmentObject");
            // A missing "pos" or "size" reads as 0.
            mPos = getArguments().getInt("pos");
            mSize = getArguments().getInt("size");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.time_slot_item, container, false);
        RoboTextView headerView = rootView.findViewById(R.id.month_date);
        mLeftArrow = rootView.findViewById(R.id.left_arrow);
        mRightArrow = rootView.findViewById(R.id.right_arrow);
        RecyclerView recyclerSlots = rootView.findViewById(R.id.slots);
        // Must run before setArrowView and the adapter, since both read the fields it fills.
        getIntentData();
        setArrowView();

        recyclerSlots.setLayoutManager(new GridLayoutManager(getContext(), 4));
        SlotGridAdapter adapter = new SlotGridAdapter(getContext(),mSortedObject);
        adapter.setClickListener(this);
        recyclerSlots.setAdapter(adapter);
        headerView.setText(DateUtil.getDateHeader(mSortedObject.getmDate()));
        return rootView;
    }

    private void setArrowView() {
        // For example, with three pages, position 0 hides the left arrow and position 2 hides the
        // right one. A single page at position 0 hides both.
        if(mPos==0)
        {
            mLeftArrow.setVisibility(View.INVISIBLE);
        }

        // INVISIBLE rather than GONE keeps the arrow's space, so the header does not shift between
        // pages.
        if(mPos==(mSize-1))
        {
            mRightArrow.setVisibility(View.INVISIBLE);
        }

        mRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries this page's position.
                EventBus.getDefault().post(
                        new ArrowClickEvent(mPos,Constants.RIGHT));
            }
        });

        mLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(
                        new ArrowClickEvent(mPos,Constants.LEFT));
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter position is used directly as an index into the appointments list.
        EventBus.getDefault().post(
                new TimeSlotClickEvent(mSortedObject.getAppointments().get(position)));
    }
}
