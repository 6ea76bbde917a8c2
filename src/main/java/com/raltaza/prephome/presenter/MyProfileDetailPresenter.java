/*
 * Fetches and updates the user's profile for a DetailContract.View. The token string given to the
 * constructor is kept in mToken and sent with both requests inside the header map that
 * getHeaders() builds, so callers pass no token per call. Each request checks connectivity first,
 * starts only when a NetworkManager exists, and adds its Subscription to one CompositeSubscription
 * that destroy() unsubscribes. Results go to onSuccess or onProfileUpdateSuccess, and failures
 * become a showError message.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.DetailContract;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.model.myprofile.MyProfileUpdateRequest;
import com.raltaza.prephome.model.myprofile.MyProfileUpdateResponse;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import java.util.HashMap;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * This is the presenter class which will handles all the operation required for fetching and updating my profile detail
 *
 **/
public class MyProfileDetailPresenter implements DetailContract.Presenter {
    private NetworkManager mNetworkWrapper;
    private CompositeSubscription subscriptions;
    private DetailContract.View mView;
    /**
     * Fixed for the life of the presenter, so using a different token needs a new presenter
     * instance.
     */
    private String mToken;
    private static final String TAG = "MYPROFILEDETAILPRESENTER";

    public MyProfileDetailPresenter(NetworkManager networkManager, DetailContract.View view, String token) {
        mNetworkWrapper = networkManager;
        mView = view;
        subscriptions = new CompositeSubscription();
        mToken = token;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        // After this the composite stays unsubscribed, so a later myProfileDetail or
        // myProfileUpdateCall has its subscription cancelled as soon as it is added.
        subscriptions.unsubscribe();
    }

    @Override
    public void myProfileDetail() {
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
        } else {
            // With no NetworkManager the call ends here with no callback to the view, so the
            // screen gets neither a result nor an error.
            if (mNetworkWrapper != null) {
                Subscription subscription = mNetworkWrapper.getMyProfileDetailCall(new ResponseListener<MyProfileModel>() {
                    @Override
                    public void onSuccess(MyProfileModel response) {
                        LogUtility.d(TAG, "---------- RESPONSE SUCCESS ----------");
                        // The profile result is dropped when no view is attached.
                        if(mView != null) {
                            mView.onSuccess(response);
                        }
                    }

                    // Only onSuccess and onFailure are overridden here, so errors reach the view
                    // through onFailure.
                    @Override
                    public void onFailure(Throwable t) {
                        LogUtility.d(TAG, "---------- RESPONSE FAILURE ----------");
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(t));
                    }
                }, getHeaders());

                subscriptions.add(subscription);
            }
        }
    }

    @Override
    public void myProfileUpdateCall(MyProfileUpdateRequest request) {
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
        } else {
            if (mNetworkWrapper != null) {
                // The header map and the request body are passed separately. As with the detail
                // call, the listener overrides only onSuccess and onFailure.
                Subscription subscription = mNetworkWrapper.getMyProfileUpdateCall(new ResponseListener<MyProfileUpdateResponse>() {
                    @Override
                    public void onSuccess(MyProfileUpdateResponse response) {
                        LogUtility.d(TAG, "---------- RESPONSE SUCCESS  Profile Update----------");
                        if(mView != null) {
                            mView.onProfileUpdateSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtility.d(TAG, "---------- RESPONSE FAILURE Profile Update----------");
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                    }
                }, getHeaders(), request);

                subscriptions.add(subscription);
            }
        }
    }

    /**
     * Builds a fresh map on every call, so the two requests never share one mutable header set.
     * HashMap accepts a null mToken, which is stored as a null value under HeaderData.
     */
    private HashMap<String, Object> getHeaders() {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("HeaderData", mToken);
        headers.put("Content-Type", "application/json");
        return headers;
    }
}
