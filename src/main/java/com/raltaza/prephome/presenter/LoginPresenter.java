/*
 * Presenter for the login screen. login() shows progress and checks connectivity. It then either
 * reports no network or calls checkLogin, whose listener hides progress and passes the
 * LoginResponse or an error message to the view. The call's subscription is kept in a
 * CompositeSubscription; stop() clears it and destroy() unsubscribes it.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.LoginContract;
import com.raltaza.prephome.model.login.LoginRequest;
import com.raltaza.prephome.model.login.LoginResponse;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Login presenter implementing MVP contract
 */
public class LoginPresenter implements LoginContract.Presenter {

    /**
     *  Declaring all references
     */
    private NetworkManager mNetworkWrapper;
    private LoginContract.View mView;
    private CompositeSubscription subscriptions ;

    public LoginPresenter(NetworkManager networkWrapper, LoginContract.View view){

        mNetworkWrapper = networkWrapper;
        mView = view;
        subscriptions = new CompositeSubscription();

    }

    @Override
    public void start() {

    }

    /**
     * unsubscribe subscription on stop
     */
    @Override
    public void stop() {
        // clear() cancels pending login calls but leaves the composite usable, so login() works
        // again after stop(); destroy() uses unsubscribe(), after which the composite cannot be
        // reused.
        subscriptions.clear();
    }

    /**
     *  When user try to login into app
     */
    @Override
    public void login(LoginRequest loginRequest) {
        mView.showProgress();

        // Offline, no request starts and no callback will run, so progress is hidden here.
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {

            // The LoginRequest is handed to the network layer as given; this presenter does no
            // validation.
            Subscription subscription = mNetworkWrapper.checkLogin(new ResponseListener<LoginResponse>() {
                @Override
                public void onSuccess(LoginResponse response) {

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
            },loginRequest);
            // Registering the subscription lets stop() or destroy() cancel a login still in
            // progress.
            subscriptions.add(subscription);
        }
    }

    @Override
    public void destroy() {
        subscriptions.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
