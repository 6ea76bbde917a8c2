/*
 * Adds and edits pharmacy entries and loads the user's profile for a PharmacyListContract.View.
 * The token given to the constructor serves every request. The add and edit calls pass it directly
 * with their request bodies, while the profile call sends it inside the header map that
 * getHeaders() builds. Each method checks connectivity, reports offline to the view, starts its
 * request only when a NetworkManager is present, and adds the Subscription to one
 * CompositeSubscription. destroy() unsubscribes that set, and the other lifecycle methods are
 * empty, so requests keep running until then.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.PharmacyListContract;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.model.pharmacy.PharmacyAddReqBody;
import com.raltaza.prephome.model.pharmacy.PharmacyEditReqBody;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import java.util.HashMap;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 *
 *          This is the presenter class which will have all the operation which is required for pharmacy
 * */
public class PharmacyPresenter implements PharmacyListContract.Presenter {

    private NetworkManager mNetworkWrapper;
    private CompositeSubscription subscriptions;
    private PharmacyListContract.View mView;
    /**
     * Shared by all three requests and set once in the constructor.
     */
    private String mToken;
    private static final String TAG = "PHARMACYPRESENTER";

    public PharmacyPresenter(NetworkManager mNetworkWrapper, PharmacyListContract.View view, String token) {
        this.mNetworkWrapper = mNetworkWrapper;
        this.mView = view;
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
        // Cancels pending add, edit and profile requests together. The composite cannot be reused
        // afterwards: any request started later is unsubscribed as soon as it is added.
        subscriptions.unsubscribe();
    }

    @Override
    public void callPharmacyAdd(PharmacyAddReqBody pharmacyAddReqBody) {
        // No progress indicator is shown for adding, so the offline branch and the callbacks only
        // report a result or an error.
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
        } else {
            if(mNetworkWrapper != null) {
                // A successful add goes to onAddSuccess. onFailure and onError differ only in
                // their log text, and both show the message NetworkErrorHandler derives from the
                // throwable.
                Subscription subscription = mNetworkWrapper.pharmacyAdd(new ResponseListener<OperationResult>() {
                    @Override
                    public void onSuccess(OperationResult operationResult) {
                        LogUtility.d(TAG,"------------- PHARMACY ADD RESPONSE SUCCESS -------------");
                        mView.onAddSuccess(operationResult);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtility.d(TAG,"------------- PHARMACY ADD PRESENTER ON FAILURE  -------------");
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtility.d(TAG,"------------- PHARMACY ADD PRESENTER ERROR  -------------");
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                    }
                }, mToken, pharmacyAddReqBody);

                // Without this add, destroy() could not cancel an add request that is still
                // pending.
                subscriptions.add(subscription);
            }
        }
    }

    @Override
    public void callPharmacyEdit(PharmacyEditReqBody pharmacyEditReqBody) {
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
        } else {
            if(mNetworkWrapper != null) {
                // Mirrors callPharmacyAdd with the edit body, but success is reported through
                // onUpdateSuccess rather than onAddSuccess.
                Subscription subscription = mNetworkWrapper.pharmacyEdit(new ResponseListener<OperationResult>() {
                    @Override
                    public void onSuccess(OperationResult operationResult) {
                        LogUtility.d(TAG,"------------- PHARMACY EDIT RESPONSE SUCCESS -------------");
                        mView.onUpdateSuccess(operationResult);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtility.d(TAG,"------------- PHARMACY EDIT PRESENTER ON FAILURE  -------------");
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtility.d(TAG,"------------- PHARMACY EDIT PRESENTER ERROR  -------------");
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                    }
                }, mToken, pharmacyEditReqBody);

                subscriptions.add(subscription);
            }
        }
    }

    @Override
    public void myProfileDetailCall() {
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
        } else {
            if (mNetworkWrapper != null) {
                // Same profile request that MyProfileDetailPresenter uses, sent with headers
                // instead of a bare token. The result goes to myProfileDetailSuccess, and only
                // onSuccess and onFailure are overridden.
                Subscription subscription = mNetworkWrapper.getMyProfileDetailCall(new ResponseListener<MyProfileModel>() {
                    @Override
                    public void onSuccess(MyProfileModel response) {
                        LogUtility.d(TAG, "---------- RESPONSE SUCCESS ----------");
                        // With no view attached the profile result is dropped.
                        if(mView != null) {
                            mView.myProfileDetailSuccess(response);
                        }
                    }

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
    /**
     * Returns a new map each time, with mToken under HeaderData and a JSON Content-Type. A null
     * mToken is stored as a null value, since HashMap permits it.
     */
    private HashMap<String, Object> getHeaders() {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("HeaderData", mToken);
        headers.put("Content-Type", "application/json");
        return headers;
    }

}
