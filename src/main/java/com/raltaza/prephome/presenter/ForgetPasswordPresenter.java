/*
 * Sends a forgot-password request built by the caller and passes the outcome to the view.
 * forgotPassword shows progress and checks connectivity. When online it hands the request and a
 * listener to the network manager and adds the returned subscription to a composite. Each listener
 * callback hides progress before it reports: success passes the raw response, and both failure
 * paths pass the message from NetworkErrorHandler.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.ForgotPasswordContract;
import com.raltaza.prephome.model.login.ForgetPasswordRequest;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the forgot-password request. stop() cancels all pending requests; later calls on
 * this instance still run.
 */
public class ForgetPasswordPresenter implements ForgotPasswordContract.Presenter {
    private CompositeSubscription subscriptions;
    private NetworkManager mNetworkWrapper;
    private ForgotPasswordContract.View mView;

    public ForgetPasswordPresenter(NetworkManager networkWrapper,
                                    ForgotPasswordContract.View view) {
        mNetworkWrapper = networkWrapper;
        mView = view;
        subscriptions = new CompositeSubscription();
    }
    @Override
    public void start() {

    }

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
        // Unlike clear() in stop(), this leaves the composite closed, so a request made afterwards
        // is unsubscribed as soon as it is added.
        subscriptions.unsubscribe();
    }


    @Override
    public void forgotPassword(ForgetPasswordRequest forgetPasswordRequest) {
        // Progress goes up before the connectivity check, which is why the offline branch has to
        // hide it.
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication
                .getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {

            Subscription subscription = mNetworkWrapper.forgetPassword(new ResponseListener<ForgetPasswordResponse>() {
                @Override
                public void onSuccess(ForgetPasswordResponse response) {
                    mView.hideProgress();
                    // The response goes to the view without a null check.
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
            }, forgetPasswordRequest);
            // Tracked so that stop() or destroy() cancels the request if it is still pending.
            subscriptions.add(subscription);
        }
    }
}
