/*
 * Backs the web view screen with three network calls: one to a callback URL, one to a close URL
 * with a token, and one that loads dashboard detail. Each one shows progress, checks that the
 * device is online, issues the request and adds its Subscription to a shared
 * CompositeSubscription. Every callback hides progress before it reports. Both URL calls pass
 * OperationResult to the same view onSuccess overload, so the view cannot tell which of them
 * finished.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.WebViewContract;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class WebviewPresenter implements WebViewContract.Presenter {

    private NetworkManager mNetworkWrapper;
    private WebViewContract.View mView;
    /**
     * Shared by all three requests, so stop() cancels whichever of them are still in flight, all
     * together.
     */
    private CompositeSubscription subscriptions;


    public WebviewPresenter(NetworkManager networkManager, WebViewContract.View view) {
        this.mNetworkWrapper = networkManager;
        this.mView = view;
        subscriptions = new CompositeSubscription();
    }


    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

        // clear() keeps the composite usable, so requests made after stop() still run.
        subscriptions.clear();
    }

    @Override
    public void destroy() {
        subscriptions.unsubscribe();
    }


    /**
     * Sends actionUrl as given; nothing checks that it is non-empty or well formed before it
     * reaches hitCallBackurl.
     */
    @Override
    public void hitCallBackUrl(String actionUrl) {
        mView.showProgress();
        // The offline branch must hide the progress shown just above, since no callback will run.
        if (!Util.isOnline(EPrepApplication.getContext()))
        {
            mView.showNoNetworkError();
            mView.hideProgress();
        }
        else

        {
            Subscription subscription = mNetworkWrapper.hitCallBackurl(new ResponseListener<OperationResult>() {
                @Override
                public void onSuccess(OperationResult data) {
                    mView.hideProgress();
                    mView.onSuccess(data);
                    LogUtility.d("KR", "response success");
                }

                @Override
                public void onFailure(Throwable error) {
                    LogUtility.d("KR", "response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(error));
                }

                @Override
                public void onError(Throwable error) {
                    // Handled like onFailure, but without a log line.
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(error));

                }

            }, actionUrl);
            subscriptions.add(subscription);

        }
    }

    /**
     * Calls the given close URL with the token, with the same progress and offline handling as
     * hitCallBackUrl.
     */
    @Override
    public void hitCloseBackUrl(String token, String url) {  mView.showProgress();
        // When offline no request is made, so the token and url are dropped and the view sees only
        // the no-network error.
        if (!Util.isOnline(EPrepApplication.getContext()))
        {
            mView.showNoNetworkError();
            mView.hideProgress();
        }
        else
        {
            // The wrapper receives the token and then the url, the same order as this method's
            // parameters.
            Subscription subscription = mNetworkWrapper.hitCloseBackurl(new ResponseListener<OperationResult>() {
                @Override
                public void onSuccess(OperationResult data) {
                    mView.hideProgress();
                    mView.onSuccess(data);
                    LogUtility.d("KR", "response success");
                }

                @Override
                public void onFailure(Throwable error) {
                    LogUtility.d("KR", "response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(error));
                }

                @Override
                public void onError(Throwable error) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(error));

                }

            }, token, url);
            subscriptions.add(subscription);

        }
    }

    /**
     * Loads the dashboard detail with the given token. The result goes to the DashBoardResponse
     * overload of the view's onSuccess.
     */
    @Override
    public void getDashBoardDetail(String token) {
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication.getContext()))
        {
            mView.showNoNetworkError();
            mView.hideProgress();
        }
        else
        {
            // Uses the token passed in rather than a stored one, so each caller must supply it; a
            // null token is passed on unchanged.
            Subscription subscription = mNetworkWrapper.getDashBoardDetail(new ResponseListener<DashBoardResponse>() {
                @Override
                public void onSuccess(DashBoardResponse data) {
                    mView.hideProgress();
                    mView.onSuccess(data);
                    LogUtility.d("KR", "response success");
                }

                @Override
                public void onFailure(Throwable error) {
                    LogUtility.d("KR", "response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(error));
                }

                @Override
                public void onError(Throwable error) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(error));

                }

            }, token);
            // Added only in the online branch, so the offline path leaves the composite untouched.
            subscriptions.add(subscription);

            }
    }

}
