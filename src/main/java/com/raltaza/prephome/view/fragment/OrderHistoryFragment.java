/*
 * Shows a user's order history in a two-tab pager of orders and locator. On view creation it
 * injects dependencies, reads the access token and asks the presenter for the history while the
 * main card is hidden. A successful result with an order list stores the list and display message,
 * builds the pager and tabs, and reveals the card. The pager adapter reads those two fields when
 * it creates the orders page. Returning from the locator tab to the orders tab asks the presenter
 * to call the close URL with the token.
 */
package com.raltaza.prephome.view.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.OrderHistoryContract;
import com.raltaza.prephome.databinding.OrderHistoryFragLytBinding;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.orderhistory.OrderHistory;
import com.raltaza.prephome.model.orderhistory.PrepkitOrder;
import com.raltaza.prephome.network.NetworkUtils;
import com.raltaza.prephome.presenter.OrderHistoryPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderHistoryFragment extends BaseFragment implements OrderHistoryContract.View {


    private ViewPager mViewPager;

    private TabLayout mTabLayout;

    private RelativeLayout mCardMainContainer;

    private RelativeLayout mProgressRelLyt;

    @Inject
    PreferenceUtils preferenceUtils;

    private OrderHistoryTabPagerAdapter mTabPageAdapter;

    private OrderHistoryFragLytBinding mOrderHistoryBind;

    private String mDisplayMsg = "";

    private ArrayList<PrepkitOrder> mPrepkitOrder;

    private OrderHistoryPresenter mHistoryPresenter;

    private String mWebViewCallBackURL = null;

    private String mToken;

    /**
     * Set once the locator page has been selected and never cleared, so it gates the close call on
     * every later return to the orders page.
     */
    private boolean isLocatorVisited;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mOrderHistoryBind = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.order_history_frag_lyt, container, false);

        ((EPrepApplication) getActivity().getApplicationContext())
                .getAppComponent().inject(this);

        mViewPager = mOrderHistoryBind.orderHistoryViewpager;
        mTabLayout = mOrderHistoryBind.orderHistoryTabLyt;
        mProgressRelLyt = mOrderHistoryBind.progressRelLyt;
        mCardMainContainer = mOrderHistoryBind.cardMainContainer;
        // Reads preferenceUtils, which the inject call above fills, so that call must come first.
        mToken = preferenceUtils.getAccessToken();
        // The close URL is the base from NetworkUtils for the locator key with the close string
        // appended.
        mWebViewCallBackURL = NetworkUtils.getURL(NetworkUtils.REQ_URL_LOCATOR) + getString(R.string.close);

        // The same token kept in mToken is reused for the close URL call in the page listener.
        mHistoryPresenter = new OrderHistoryPresenter(mNetworkManager, this, mToken);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting pages 0, 1, 0, 1, 0 sends two close calls, one per return to
                // page 0 after the locator has been seen; the first visit to page 0 sends none.
                if (position == 1) {
                    isLocatorVisited = true;
                }
                if (position == 0 && isLocatorVisited) {
                    if (mHistoryPresenter != null) {
                       mHistoryPresenter.hitCloseBackUrl(mToken, mWebViewCallBackURL);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        callOrderHistoryAPI();
        return mOrderHistoryBind.getRoot();
    }

    private void callOrderHistoryAPI() {
        if (mHistoryPresenter != null) {
            // The card stays hidden until onOrderHistorySuccess accepts a result, so a failed or
            // rejected response leaves it hidden.
            mCardMainContainer.setVisibility(View.GONE);
            mHistoryPresenter.callOrderHistory();
        }
    }

    private void setUpViewPager() {
        ArrayList<String> mTitle = new ArrayList<>();
        mTitle.add(getResources().getString(R.string.orders));
        mTitle.add(getResources().getString(R.string.locater));

        // An existing adapter is set on the pager again rather than replaced; only the first call
        // creates one with the two titles.
        if (mTabPageAdapter != null) {
            setUpViews();
        } else {
            mTabPageAdapter = new OrderHistoryTabPagerAdapter(getChildFragmentManager(),
                    mTitle);
            setUpViews();
        }
    }

    @Override
    public void showProgress() {
        mProgressRelLyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressRelLyt.setVisibility(View.GONE);
    }

    /**
     * Codes of 500 to 599 show a server message, 401 to 499 end the session, and other values
     * are used as string resource ids.
     */
    @Override
    public void showError(int error) {
        if (error >= 500 && error < 600) {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (error >= 401 && error < 500) {
            Util.handleSessionOut(getContext());
        } else {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getResources().getString(error));
        }
    }

    @Override
    public void showNoNetworkError() {
    }


    @Override
    public void onOrderHistorySuccess(OrderHistory orderHistory) {
        // A result object, a true success flag and a non-null order list must all be present
        // before anything changes; otherwise the screen is left as it is.
        if (orderHistory != null) {
            if (orderHistory.getOperationResult() != null && orderHistory.getOperationResult().getIsSuccess()) {
                if (orderHistory.getPrepkitOrder() != null) {
                    mPrepkitOrder = orderHistory.getPrepkitOrder();
                    mDisplayMsg = orderHistory.getmDisplayMsg();
                    // The pager is set up before setTabs, because setTabs walks the tab views that
                    // setupWithViewPager creates.
                    setUpViewPager();
                    setTabs();
                    mCardMainContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onSuccess(OperationResult result) {
        // Reached after the close URL call; it only logs.
        LogUtility.d("WEBVIEWCLOSED", "------------- WEB VIEW CLOSED --------------");
    }

    public class OrderHistoryTabPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds the last fragment created for each position; getItem fills it and getFragment
         * reads it.
         */
        private final SparseArray<Fragment> mPageReferences = new SparseArray<>();

        private ArrayList<String> mTitles;

        public OrderHistoryTabPagerAdapter(FragmentManager manager, ArrayList<String> mTitle) {
            super(manager);
            this.mTitles = mTitle;
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 are reached, since getCount returns the size of the two-entry
            // title list; the null branch covers any other index.
            if (position == 0) {
                OrdersFragment ordersFragment = new OrdersFragment();
                mPageReferences.put(position, ordersFragment);
                Bundle bundle = new Bundle();
                // The order list and message are read from the outer fragment when the page is
                // created, and the keys match those OrdersFragment reads.
                bundle.putSerializable("order_list", mPrepkitOrder);
                bundle.putString("no_order_found", mDisplayMsg);
                ordersFragment.setArguments(bundle);
                return ordersFragment;
            } else if (position == 1) {
                LocatorFragment locatorFragment = new LocatorFragment();
                mPageReferences.put(position, locatorFragment);
                return locatorFragment;
            } else {
                return null;
            }
        }

        /**
         * Returns null for a position whose fragment has not yet been created through getItem.
         */
        public Fragment getFragment(int key) {
            return mPageReferences.get(key);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

    }

    public void setUpViews() {
        // setupWithViewPager builds one tab per adapter page, titled by getPageTitle.
        mViewPager.setAdapter(mTabPageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public void setTabs() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            //noinspection ConstantConditions
            View tab = ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // Gives each tab a right margin of 30 pixels, with the other sides set to zero.
            p.setMargins(0, 0, 30, 0);
            tab.requestLayout();
        }
    }
}
