/*
 * Runs the dashboard screen's network calls: dashboard detail, notification count, profile, an
 * action request, a schedule cancel and app info, each reported to one view. Every public request
 * method checks connectivity first and, when online, starts a call on the network manager whose
 * subscription joins one shared composite. getDashBoardDetail and
 * getDashBoardDetailForNotificationCount use the same manager call and differ only in which view
 * callback gets the result. The action and cancel calls pass the header string through with a
 * request body, myProfileDetail wraps its header in a map from getHeaders, and appInfo sends
 * neither. The profile, action, cancel and app-info methods also check that the manager is not
 * null before showing progress.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.DashBoardContract;
import com.raltaza.prephome.model.AppInfo;
import com.raltaza.prephome.model.appointment.ScheduleCancelRequest;
import com.raltaza.prephome.model.dashboard.ActionTypeRequest;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import java.util.HashMap;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the dashboard, profile, action, cancel and app-info calls. stop() cancels the
 * pending requests of the shared composite, which still takes requests made afterwards.
 */
public class DashBoardPresenter implements DashBoardContract.Presenter {
    /**
     * Shared by all six request methods, so stop() or destroy() cancels whichever of them are
     * still pending.
     */
    private CompositeSubscription subscriptions;
    private NetworkManager mNetworkWrapper;
    private DashBoardContract.View mView;

    public DashBoardPresenter(NetworkManager networkWrapper,
                              DashBoardContract.View view) {
        mNetworkWrapper = networkWrapper;
        mView = view;
        // Created once per presenter; once destroy() has run, a new presenter is needed for
        // requests to run.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void start() {

    }

    /**
     * clear() keeps the composite usable, so requests made after stop() still run.
     */
    @Override
    public void stop() {
        subscriptions.clear();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // After this, a subscription added by a later request is unsubscribed at once, unlike
        // after stop().
        subscriptions.unsubscribe();
    }

    @Override
    public void getDashBoardDetail(String header) {
        // Progress is shown before the connectivity check here, whereas the profile, action,
        // cancel and app-info methods show it only once they are online.
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication
                .getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {

            // Success hands the whole response to the view without a null check, and both failure
            // paths show the mapped error message.
            Subscription subscription = mNetworkWrapper.getDashBoardDetail(new ResponseListener<DashBoardResponse>() {
                @Override
                public void onSuccess(DashBoardResponse response) {
                    mView.hideProgress();
                    // The same view method name receives a DashBoardResponse here and a
                    // MyProfileModel in myProfileDetail.
                    mView.onSuccess(response);
                    LogUtility.d("KR", "response success");
                }

                @Override
                public void onFailure(Throwable e) {

                    LogUtility.d("KR", "response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, header);
            // Kept in the composite so that stop() or destroy() can cancel the call while it is
            // pending.
            subscriptions.add(subscription);
        }
    }

    @Override
    public void myProfileDetail(String headerValue) {
        // When offline, hideProgress runs even though this method has not shown progress itself.
        if (!Util.isOnline(EPrepApplication
                .getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else if (mNetworkWrapper != null){
            mView.showProgress();
            // Unlike the other calls, the profile request takes a header map rather than the raw
            // header string.
            Subscription subscription = mNetworkWrapper.getMyProfileDetailCall(new ResponseListener<MyProfileModel>() {
                @Override
                public void onSuccess(MyProfileModel response) {
                    LogUtility.d("PROFILE","---------- RESPONSE SUCCESS ----------");
                    // mView is checked for null only on success; the failure callbacks call it
                    // directly.
                    if (mView!=null){
                        mView.hideProgress();
                        mView.onSuccess(response);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d("PROFILE","---------- RESPONSE FAILURE ----------");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, getHeaders(headerValue));
            subscriptions.add(subscription);
        }
    }

    @Override
    public void onActionClick(String headerValue, ActionTypeRequest actionTypeRequest) {
        if (!Util.isOnline(EPrepApplication
                .getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else if (mNetworkWrapper != null){
            mView.showProgress();
            Subscription subscription = mNetworkWrapper.onActionClick(new ResponseListener<OperationResult>() {
                @Override
                public void onSuccess(OperationResult response) {
                    LogUtility.d("PROFILE","---------- RESPONSE SUCCESS ----------");
                    if (mView!=null){
                        // The view is notified of the result before progress is hidden, the
                        // reverse of the order used by the dashboard and profile calls.
                        mView.onActionClickSuccess(response);
                        mView.hideProgress();
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d("PROFILE","---------- RESPONSE FAILURE ----------");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, headerValue, actionTypeRequest);
            subscriptions.add(subscription);
        }
    }

    @Override
    public void onScheduleCancelClick(String headerValue, ScheduleCancelRequest cancelRequest) {
        if (!Util.isOnline(EPrepApplication
                .getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else if (mNetworkWrapper != null){
            mView.showProgress();
            // For a cancel, onFailure only hides progress and logs, and only onError shows an
            // error message.
            Subscription subscription = mNetworkWrapper.onCancelClick(new ResponseListener<OperationResult>() {
                @Override
                public void onSuccess(OperationResult response) {
                    LogUtility.d("PROFILE","---------- RESPONSE SUCCESS ----------");
                    if (mView!=null){
                        mView.onScheduleCancelClickSuccess(response);
                        mView.hideProgress();
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d("PROFILE","---------- RESPONSE FAILURE ----------");
                    mView.hideProgress();
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, headerValue, cancelRequest);
            subscriptions.add(subscription);
        }
    }

    @Override
    public void appInfo() {
        if (!Util.isOnline(EPrepApplication
                .getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else if (mNetworkWrapper != null){
            mView.showProgress();
            // getAppInfo takes no header or request body. Like onActionClick it overrides only
            // onSuccess and onFailure, so errors reach the view through onFailure.
            Subscription subscription = mNetworkWrapper.getAppInfo(new ResponseListener<AppInfo>() {
                @Override
                public void onSuccess(AppInfo response) {
                    LogUtility.d("PROFILE","---------- RESPONSE SUCCESS ----------");
                    if (mView!=null){
                        // App info reaches the view before progress is hidden, as with the action
                        // and cancel results.
                        mView.onAppInfo(response);
                        mView.hideProgress();
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d("PROFILE","---------- RESPONSE FAILURE ----------");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            });
            // Added like the others, so stop() cancels a pending app-info call.
            subscriptions.add(subscription);
        }
    }

    /**
     * Builds the header map for the profile call. For example, headerValue = "abc" gives
     * {HeaderData=abc, Content-Type=application/json}.
     */
    private HashMap<String, Object> getHeaders(String headerValue){
        HashMap<String, Object> map = new HashMap<>();
        map.put("HeaderData", headerValue);
        map.put("Content-Type", "application/json");
        return map;
    }

    @Override
    public void getDashBoardDetailForNotificationCount(String header) {
        // Uses the same manager call and argument as getDashBoardDetail and also shows progress
        // first; only the success path differs, sending the result to onNotificationCountSuccess
        // instead of onSuccess.
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication
                .getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {

            Subscription subscription = mNetworkWrapper.getDashBoardDetail(new ResponseListener<DashBoardResponse>() {
                @Override
                public void onSuccess(DashBoardResponse response) {
                    mView.hideProgress();
                    mView.onNotificationCountSuccess(response);
                    LogUtility.d("KR", "response success");
                }

                @Override
                public void onFailure(Throwable e) {

                    LogUtility.d("KR", "response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, header);
            // Shares the composite, so stop() cancels a pending count refresh together with any
            // other pending dashboard call.
            subscriptions.add(subscription);
        }
    }
}
