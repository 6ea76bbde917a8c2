/*
 * Sends a change-password request for a view and reports the result back to it. The constructor
 * takes the network manager and the view, and it creates the composite that collects request
 * subscriptions. changePassword shows progress and checks connectivity. It then either reports
 * that there is no network or starts the request with a listener whose callbacks hide progress and
 * pass on the response or an error message. Among the lifecycle methods only destroy() has a body;
 * it unsubscribes the composite, so a request started after it is unsubscribed as soon as it is
 * added.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.ChangePasswordContract;
import com.raltaza.prephome.model.ChangePasswordReqBody;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChangePwdPresenter implements ChangePasswordContract.Presenter {
    private CompositeSubscription subscriptions;
    private NetworkManager mNetworkWrapper;
    private ChangePasswordContract.View mView;

    public ChangePwdPresenter(NetworkManager networkWrapper,
                                    ChangePasswordContract.View view) {
        mNetworkWrapper = networkWrapper;
        mView = view;
        subscriptions = new CompositeSubscription();
    }
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        subscriptions.unsubscribe();
    }


    @Override
    public void changePassword(ChangePasswordReqBody changePasswordReqBody, String headerValue) {
        // Progress is shown before the connectivity check, so the offline branch has to hide it
        // again.
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication
                .getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {

            // The listener is passed first, then the request body and the header value; each of
            // the three callbacks hides progress before it reports.
            Subscription subscription = mNetworkWrapper.changePassword(new ResponseListener<ForgetPasswordResponse>() {
                @Override
                public void onSuccess(ForgetPasswordResponse response) {
                    mView.hideProgress();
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
            }, changePasswordReqBody, headerValue);
            // stop() is empty here, so only destroy() unsubscribes these subscriptions.
            subscriptions.add(subscription);
        }
    }
}
