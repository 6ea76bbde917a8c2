/*
 * Hosts the inbox tabs, loading the first page of messages itself and building the four-tab pager
 * only after that response arrives. On view creation it injects dependencies, reads the access
 * token and asks the presenter for page 1 with 4 items. onSuccess stores the response and sets up
 * the pager, whose first tab gets that response in its arguments so it need not fetch it again.
 * The compose button, bound through ButterKnife, opens the compose screen; errors only hide the
 * progress layout.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.InboxMainContract;
import com.raltaza.prephome.databinding.InboxMainFragmentBinding;
import com.raltaza.prephome.event.UpdateCountEvent;
import com.raltaza.prephome.model.Compose.ComposeCategoryResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.inbox.InboxMessage;
import com.raltaza.prephome.presenter.InboxMainPresenter;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.view.activity.ComposeMessageFragmentActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InboxFragment extends BaseFragment implements InboxMainContract.View {

    private static final String TAG = "INBOXFRAGMENT";
    @Inject
    PreferenceUtils preferenceUtils;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private InboxMainPresenter mInboxMainPresenter;
    private InboxTabPagerAdapter mInboxTabPagerAdapter;
    private RelativeLayout mProgressbarRelLyt;
    private String mToken;
    private InboxMessage mInboxMessage;
    private CardView mTabCardLyt;
    /**
     * Page size and number of the first request; InboxAllFragment continues paging from the values
     * in the response it is handed.
     */
    private int mPageItemCount = 4;
    private int mPageCount = 1;
    /**
     * Handle to the ButterKnife binding that wires the compose button.
     */
    private Unbinder mUnbinder;
    private InboxMainFragmentBinding mInboxBinding;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {

        mInboxBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.inbox_main_fragment, container, false);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        // preferenceUtils is set only by the inject call above, so the token must be read after
        // it.
        mToken = preferenceUtils.getAccessToken();
        initViews();
        mInboxMainPresenter = new InboxMainPresenter(mNetworkManager, this, mToken);
        // The tabs are built only in onSuccess, so nothing is set up if this request fails.
        mInboxMainPresenter.onInboxAllMessages(mToken, mPageItemCount, mPageCount);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        return mInboxBinding.getRoot();
    }

    private void initViews() {
        mViewPager = mInboxBinding.inboxViewpager;
        mTabLayout = mInboxBinding.inboxTabLyt;
        mProgressbarRelLyt = mInboxBinding.progressRelLyt;
        mTabCardLyt = mInboxBinding.inboxCard;
        // Binds the compose button's @OnClick handler to this root view.
        mUnbinder = ButterKnife.bind(this, mInboxBinding.getRoot());
    }

    private void setUpViewPager() {
        // The tab card is shown only once data has arrived.
        mTabCardLyt.setVisibility(View.VISIBLE);
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.all));
        titles.add(getResources().getString(R.string.messages));
        titles.add(getResources().getString(R.string.notifications));
        titles.add(getResources().getString(R.string.reminder));

        // The adapter is kept across repeated successes; tab 0 sees a new response only when
        // getItem builds a fresh InboxAllFragment.
        if(mInboxTabPagerAdapter!=null) {
            setUpViews();
        } else {
            mInboxTabPagerAdapter = new InboxTabPagerAdapter(getChildFragmentManager(), titles);
            setUpViews();
        }
    }

    /**
     * The adapter must be set before setupWithViewPager, so the tab layout takes its tabs and
     * titles from getPageTitle.
     */
    public void setUpViews() {
        // setting up viewpager
        mViewPager.setAdapter(mInboxTabPagerAdapter);
        // setup tab layout
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void showProgress() {
        mProgressbarRelLyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressbarRelLyt.setVisibility(View.GONE);

    }

    @Override
    public void showError(int errorCode) {
        // No dialog is shown here, unlike InboxAllFragment; hiding the progress layout is the only
        // feedback.
        mProgressbarRelLyt.setVisibility(View.GONE);

    }

    @Override
    public void showNoNetworkError() {
        mProgressbarRelLyt.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(InboxMessage inboxMessage) {
        if (inboxMessage != null) {
            LogUtility.d(TAG, "-------- ON SUCCESS INBOX ---------");
            mInboxMessage = inboxMessage;
            setUpViewPager();
        }
    }


    @Override
    public void onSuccessUpdate(OperationResult operationResult) {
        // Posts UpdateCountEvent on the default bus; this fragment never sends a read update
        // itself.
        if (operationResult != null && operationResult.getIsSuccess()) {
                EventBus.getDefault().post(new UpdateCountEvent());
                LogUtility.d(TAG, "------------ Message updated ---------");
        }
    }

    /**
     * This screen never asks for categories, so nothing arrives here to handle.
     */
    @Override
    public void onSuccessCatListFetch(ComposeCategoryResponse responseResult) {

    }


    /**
     * Called through the click listener set up by InboxFragment_ViewBinding.
     */
    @OnClick(R.id.compose_btn)
    public void callComposeMessage() {
        startActivity(new Intent(getActivity(), ComposeMessageFragmentActivity.class));
    }

    /**
     * This is a nested custom class which is to handle tab layout and pager for inner tabs.
     */
    public class InboxTabPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Latest fragment built for each position, read by getFragment; entries are only added or
         * replaced.
         */
        private final SparseArray<Fragment> mPageReferences = new SparseArray<Fragment>();
        private ArrayList<String> mTitles;

        public InboxTabPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
            super(fm);
            this.mTitles = titles;
        }

        /**
         * Each call creates a new fragment. Position 0 copies the current mInboxMessage into its
         * arguments with IS_FIRST_TIME true, so InboxAllFragment shows that page without a request
         * and clears the flag itself. Any position outside 0 to 3 returns null.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 0) {
                fragment = new InboxAllFragment();
                mPageReferences.put(position, fragment);
                // adding inbox response data to bundle
                Bundle bundle = new Bundle();
                bundle.putSerializable("inbox_response", mInboxMessage);
                bundle.putBoolean(Constants.IS_FIRST_TIME, true);
                fragment.setArguments(bundle);
            } else if (position == 1) {
                fragment = new InboxMessagesFragment();
                mPageReferences.put(position, fragment);
            } else if (position == 2) {
                fragment = new InboxNotificationFragment();
                mPageReferences.put(position, fragment);
            } else if (position == 3) {
                fragment = new InboxRemainderFragment();
                mPageReferences.put(position, fragment);
            }
            return fragment;
        }

        /**
         * Returns null for a position that has not been built yet.
         */
        public Fragment getFragment(int position) {
            return mPageReferences.get(position);
        }

        @Override
        public int getCount() {
            // Four, from the title list built in setUpViewPager.
            return mTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
