/*
 * Sends a password setup request for a ResetPasswordContract.View and reports the
 * ForgetPasswordResponse or an error message. setUpPassword shows progress and checks
 * connectivity. It then either reports offline or starts the request and adds its Subscription to
 * a shared CompositeSubscription. stop() clears that set and destroy() unsubscribes it for good.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.ResetPasswordContract;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.model.login.ResetPasswordRequest;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 *
 *          This is the presenter to handle the reset password operations
 * */
public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {

    private NetworkManager mNetworkWrapper;
    private CompositeSubscription subscriptions;
    private ResetPasswordContract.View mView;

    public ResetPasswordPresenter(NetworkManager mNetworkWrapper, ResetPasswordContract.View view) {
        this.mNetworkWrapper = mNetworkWrapper;
        this.mView = view;
        subscriptions = new CompositeSubscription();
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

    /**
     * clear() keeps the composite set usable, so setUpPassword still works after stop() on this
     * instance.
     */
    @Override
    public void stop() {
        subscriptions.clear();
    }

    @Override
    public void destroy() {
        // Unlike stop(), this leaves the composite unusable, so a later setUpPassword has its
        // subscription cancelled as soon as it is added.
        subscriptions.unsubscribe();
    }

    @Override
    public void setUpPassword(ResetPasswordRequest resetPasswordRequest) {
        // Progress is shown before the connectivity check, so every exit below hides it: the
        // offline branch directly, and each listener callback before it reports.
        mView.showProgress();
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // No token is passed here; the request object alone goes to the network layer.
            Subscription subscription = mNetworkWrapper.setUpPassword(new ResponseListener<ForgetPasswordResponse>() {
                @Override
                public void onSuccess(ForgetPasswordResponse response) {
                    mView.hideProgress();
                    mView.onSuccess(response);
                    LogUtility.d("KR","response success");
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d("KR","response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }

                // Same handling as onFailure without the log line, so the user sees one error text
                // from either path.
                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, resetPasswordRequest);

            subscriptions.add(subscription);
        }

    }
}
