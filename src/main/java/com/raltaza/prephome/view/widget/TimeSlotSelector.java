/*
 * Full-screen dialog that pages through sorted appointment groups, one page per group, and closes
 * once a time slot is picked. The arguments supply the list and the starting page. onCreateView
 * reads them, and onViewCreated then builds the pages, so the reading must come first. While
 * resumed, it listens on the default EventBus: a slot-click event dismisses it and an arrow event
 * turns the page.
 */
package com.raltaza.prephome.view.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.raltaza.prephome.R;
import com.raltaza.prephome.event.ArrowClickEvent;
import com.raltaza.prephome.event.TimeSlotClickEvent;
import com.raltaza.prephome.model.appointment.AppointmentSortedObject;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.view.adapter.TimeSlotAdapter;
import com.raltaza.prephome.view.fragment.TimeSlotFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeSlotSelector extends DialogFragment
{

	/**
	 * Set in init(), so it stays null until the view exists; setFragmentPos checks for that.
	 */
	private ViewPager mViewPager;

    /**
     * Read from the "sortedList" argument. It is null when no arguments were given, and then no
     * pages are built.
     */
    private ArrayList<AppointmentSortedObject> mSortedObjects;
	/**
	 * Page to show first; it is 0 unless set by the "mPos" argument or by setFragmentPos.
	 */
	private int mPos;

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{

		View    v       = inflater.inflate( R.layout.time_selector, container );

		// Must run before init() in onViewCreated, which builds the pages from the fields filled
		// here.
		getIntentData();



		return v;
	}


	@Override
	public void onViewCreated( View view, Bundle savedInstanceState )
	{
		super.onViewCreated( view, savedInstanceState );
		init();
	}

	@Override
	public Dialog onCreateDialog( Bundle savedInstanceState )
	{
		// Uses the app's dialog style with a transparent window stretched to full screen, so the
		// inflated layout supplies everything visible.
		Dialog dialog = new Dialog( getActivity(), R.style.You_Dialog );
		dialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
		dialog.getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );

		return dialog;
	}

	private void getIntentData()
	{
	    if ( getArguments() != null )
        {

            // Unchecked cast: the argument must hold a serializable ArrayList of these objects.
            mSortedObjects = ( ArrayList < AppointmentSortedObject > ) getArguments().getSerializable( "sortedList" );

            mPos = getArguments().getInt( "mPos" );
        }
	}

	private void init()
	{
		// Called from onViewCreated, so getView() is non-null here.
		mViewPager = getView().findViewById( R.id.vp_content );

		List                < Fragment > fragments = getFragments();
        TimeSlotAdapter adapter = new TimeSlotAdapter( getChildFragmentManager(), fragments );

		mViewPager.setAdapter( adapter );

		// The start page is applied after the adapter is set, since the pager has no pages before
		// that.
		mViewPager.setCurrentItem( mPos );
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Runs on every resume, but the guard registers the same instance only once; EventBus
		// throws if a subscriber registers twice.
		registerForClick();
	}


	/**
	 * May be called before the view exists; the position is stored, also in the arguments that
	 * onCreateView reads, and applied when init() runs.
	 */
	public void setFragmentPos( int pos )
	{

		mPos = pos;
		if ( getArguments() != null ) getArguments().putInt( "mPos", pos );

		if ( mViewPager != null ) mViewPager.setCurrentItem( mPos );
	}


	/**
	 * Builds one page per sorted object and passes its index and the total, so each page knows its
	 * place. For example, three objects give pages (0, 3), (1, 3) and (2, 3); a null or empty list
	 * gives no pages.
	 */
	private List getFragments()
	{
        List<Fragment> list = new ArrayList<>();

        if ( mSortedObjects != null  && mSortedObjects.size() > 0 )
        {
            int size = mSortedObjects.size();

            for ( int i = 0; i < size; i++ )
            {

                list.add( TimeSlotFragment.newInstance( mSortedObjects.get( i ), i, size ) );
            }
        }

        return list;
	}


	private void registerForClick()
	{
		if ( !EventBus.getDefault().isRegistered( this ) ) EventBus.getDefault().register( this );
	}


	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Unregistering in onDestroy, not onPause, keeps events arriving while the dialog is
		// paused.
		EventBus.getDefault().unregister( this );
	}

	@Subscribe ( threadMode = ThreadMode.MAIN )
	public void onTimeSlotClick( final TimeSlotClickEvent event )
	{
		// Any slot click closes the dialog, whichever slot was chosen; EventBus delivers it on the
		// main thread.
		dismiss();
	}


	@Subscribe ( threadMode = ThreadMode.MAIN )
	public void onArrowClick( final ArrowClickEvent event )
	{
	    if ( mSortedObjects != null )
        {
            int size = mSortedObjects.size();

            // Positions outside 0 to size - 1 are dropped, so with three pages only 0, 1 and 2
            // pass. From position 1, LEFT moves to page 0 and RIGHT to page 2.
            if ( event.getPos() < 0 || event.getPos() > size - 1 ) return;

            // LEFT goes back a page, RIGHT forward; other directions are ignored, and going past
            // the first or last page is left to the ViewPager.
            if ( event.getDirection() == Constants.LEFT ) setFragmentPos( event.getPos() - 1 );
            else if ( event.getDirection() == Constants.RIGHT ) setFragmentPos( event.getPos() + 1 );
        }
	}

}
