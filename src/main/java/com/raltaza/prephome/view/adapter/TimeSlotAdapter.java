/*
 * Pager adapter that serves prebuilt fragments from the given list by index, with the page count
 * equal to the list size. FragmentStatePagerAdapter can destroy off-screen pages and save their
 * state, while the list keeps holding the instances.
 */
package com.raltaza.prephome.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the time-slot picker, one TimeSlotFragment per day.
 */
public class TimeSlotAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments;

    public TimeSlotAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
