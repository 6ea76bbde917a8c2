/*
 * Handles the passcode screen: it verifies an entered code and can request a new one, both through
 * NetworkManager and both returning ForgetPasswordResponse. Each call shows progress, hides it
 * again on the offline path and in every callback, and routes errors through NetworkErrorHandler
 * to showError. Requests are gathered in one CompositeSubscription that stop() clears and
 * destroy() unsubscribes for good.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.VerifyPasscodeContract;
import com.raltaza.prephome.model.login.ForgetPasswordRequest;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.model.login.VerifyCodeRequest;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class VerifyPasscodePresenter implements VerifyPasscodeContract.Presenter {

    private NetworkManager mNetworkWrapper;
    private VerifyPasscodeContract.View mView;
    /**
     * After destroy() has unsubscribed this composite, add() cancels any new subscription
     * immediately, so requests made then never reach the view.
     */
    private CompositeSubscription subscriptions;

    public VerifyPasscodePresenter(NetworkManager networkManager, VerifyPasscodeContract.View view)
    {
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
     * There is no null check on the NetworkManager here, unlike UploadDocumentPresenter, so the
     * constructor must receive a non-null one.
     */
    @Override
    public void verifyPassword(VerifyCodeRequest verifyCodeDetails) {

        mView.showProgress();
        if (!Util.isOnline(EPrepApplication.getContext()))
        {
            mView.showNoNetworkError();
            mView.hideProgress();
        }
 else {

            // Success goes to onVerifySuccess; onFailure and onError both hide progress and show
            // the handler's message, differing only in the log line.
            Subscription subscription = mNetworkWrapper.verifyCode(new ResponseListener<ForgetPasswordResponse>() {
                @Override
                public void onSuccess(ForgetPasswordResponse data) {
                    mView.hideProgress();
                    mView.onVerifySuccess(data);
                    // The log tag is the literal "KR", not a class constant like TAG in the upload
                    // presenter.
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

            }, verifyCodeDetails);
            subscriptions.add(subscription);

        }
    }

    /**
     * Requests a new code through forgetPassword; success is reported as onResendCodeSuccess
     * rather than onVerifySuccess, so the view can tell the two flows apart although both return
     * ForgetPasswordResponse.
     */
    @Override
    public void forgotPassword(ForgetPasswordRequest forgotPasswordDetails) {
        mView.showProgress();

        if (!Util.isOnline(EPrepApplication.getContext()))
        {
            mView.showNoNetworkError();
            mView.hideProgress();
        }
        else
        {
            Subscription subscription = mNetworkWrapper.forgetPassword(new ResponseListener<ForgetPasswordResponse>() {
                @Override
                public void onSuccess(ForgetPasswordResponse data) {
                    mView.hideProgress();
                    mView.onResendCodeSuccess(data);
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

            }, forgotPasswordDetails);
            subscriptions.add(subscription);
        }
    }
}
