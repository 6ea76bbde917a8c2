/*
 * Builds the profile screen as a tab strip over a view pager whose pages are the detail, pharmacy
 * and document fragments, plus a change-password fragment for accounts not signed in through
 * social login. onCreateView inflates the binding, injects preferenceUtils, keeps the pager and
 * tab views, and then setUpViewPager chooses the title list, which alone fixes the page count, and
 * creates the adapter once. setUpViews attaches the adapter and tabs and, on each page selection,
 * posts an EditImageShowEvent on the EventBus whose first flag is true only for the first page.
 */
package com.raltaza.prephome.view.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.databinding.MyProfileFragBinding;
import com.raltaza.prephome.event.EditImageShowEvent;
import com.raltaza.prephome.util.PreferenceUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Class is a parent fragment of profile screen which consist
 * of set of pages or fragments.
 */

public class MyProfileFragmenet extends BaseFragment {
    @Inject
    PreferenceUtils preferenceUtils;
    private MyProfileFragBinding profileBind;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private TabPagerAdapter mTabPageAdapter;
    /**
     * Stays false when preferenceUtils is null, which selects the four-tab layout.
     */
    private boolean mIsSocialLogin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        profileBind = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.my_profile_frag, container, false);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        View view = profileBind.getRoot();
        mViewPager = profileBind.profileViewpager;
        mTabLayout = profileBind.profileTabLyt;

        setUpViewPager();
        return view;
    }

    private void setUpViewPager() {
        if (preferenceUtils != null) {
            mIsSocialLogin = preferenceUtils.isSocialLogin();
        }
        // Title i labels the fragment that getItem builds for position i, so the two lists must
        // keep this order.
        ArrayList<String> mTitles = new ArrayList<>();
        if (mIsSocialLogin) {
            mTitles.add(getResources().getString(R.string.details));
            mTitles.add(getResources().getString(R.string.pharmacy));
            mTitles.add(getResources().getString(R.string.document));
        } else {
            mTitles.add(getResources().getString(R.string.details));
            mTitles.add(getResources().getString(R.string.pharmacy));
            mTitles.add(getResources().getString(R.string.document));
            mTitles.add(getResources().getString(R.string.change_pwd));
        }
        // An adapter already built in an earlier view creation is reused as is, keeping the titles
        // it was built with, and the new list goes unused.
        if (mTabPageAdapter != null) {
            setUpViews();
            return;
        } else {
            // Using the child fragment manager ties the pages to this fragment rather than to the
            // activity.
            mTabPageAdapter = new TabPagerAdapter(getChildFragmentManager(), mTitles);
            setUpViews();
        }
    }

    public void setUpViews() {
        mViewPager.setAdapter(mTabPageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page 0, the details page, posts true in the first flag and every other page
                // posts false; the second flag is false in both cases.
                if (position == 0) {
                    EventBus.getDefault().post(new EditImageShowEvent(true, false));

                } else {
                    EventBus.getDefault().post(new EditImageShowEvent(false, false));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * FragmentStatePagerAdapter can drop off-screen pages and ask getItem again later, so getItem
     * creates a new fragment on every call and records the latest one for that position.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds the last fragment built for each position; entries are only overwritten here,
         * never removed.
         */
        private final SparseArray<Fragment> mPageReferences;
        private ArrayList<String> mTitles;

        public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
            super(fragmentManager);
            mPageReferences = new SparseArray<>();
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                DetailFragment mDetailFragment = new DetailFragment();
                mPageReferences.put(position, mDetailFragment);
                return mDetailFragment;
            } else if (position == 1) {
                PharmacyFragment pharmacyFragment = new PharmacyFragment();
                mPageReferences.put(position, pharmacyFragment);
                return pharmacyFragment;
            } else if (position == 2) {
                DocumentFragment mDocumentFragment = new DocumentFragment();
                mPageReferences.put(position, mDocumentFragment);
                return mDocumentFragment;
            } else if (position == 3) {
                ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                mPageReferences.put(position, changePasswordFragment);
                return changePasswordFragment;
            } else {
                // Positions past 3 return null, but getCount never exceeds four because at most
                // four titles are added.
                return null;
            }
        }

        /**
         * Returns null for a position whose page has not been built yet.
         */
        public Fragment getFragment(int key) {
            return mPageReferences.get(key);
        }

        @Override
        public int getCount() {

            // The count is 3 for social login, so position 3, the change-password page, is never
            // requested, and 4 otherwise.
            return mTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mTitles.get(position);
        }
    }


}
