/*
 * Loads the order history and calls a close-back URL for an OrderHistoryContract.View.
 * callOrderHistory uses the token stored at construction and shows progress around its request.
 * hitCloseBackUrl takes its token per call and shows no progress. Both check connectivity first,
 * report offline to the view, and add their Subscription to the shared CompositeSubscription that
 * destroy() unsubscribes. The other lifecycle methods do nothing.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.OrderHistoryContract;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.orderhistory.OrderHistory;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 *
 *          This is the presenter to handle all the operation required for OrderHistory
 * */
public class OrderHistoryPresenter implements OrderHistoryContract.Presenter {

    private NetworkManager mNetworkWrapper;
    private CompositeSubscription subscriptions;
    private OrderHistoryContract.View mView;
    /**
     * Used only by callOrderHistory. hitCloseBackUrl uses its own token argument instead.
     */
    private String mToken;
    private static final String TAG = "ORDERHISTORYPRESENTER";

    public OrderHistoryPresenter(NetworkManager mNetworkWrapper, OrderHistoryContract.View view, String token) {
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
        // Cancels a pending order list or close-back request. Anything added to the composite
        // afterwards is unsubscribed immediately, so this presenter cannot start new calls after
        // destroy().
        subscriptions.unsubscribe();
    }

    @Override
    public void callOrderHistory() {
        // Shown before the connectivity check, so the offline branch hides it right away and each
        // listener callback hides it before reporting.
        mView.showProgress();
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // When mNetworkWrapper is null no request starts and no view callback follows.
            if(mNetworkWrapper != null) {
                // The order list call takes only the token. Its result goes to
                // onOrderHistorySuccess after the progress indicator is hidden.
                Subscription subscription = mNetworkWrapper.orderList(new ResponseListener<OrderHistory>() {
                    @Override
                    public void onSuccess(OrderHistory orderHistory) {
                        LogUtility.d(TAG,"------------- ORDERHISTORYPRESENTER PRESENTER RESPONSE SUCCESS -------------");
                        mView.hideProgress();
                        mView.onOrderHistorySuccess(orderHistory);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtility.d(TAG,"------------- ORDERHISTORYPRESENTER PRESENTER ON FAILURE  -------------");
                        mView.hideProgress();
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtility.d(TAG,"------------- ORDERHISTORYPRESENTER PRESENTER ERROR  -------------");
                        mView.hideProgress();
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                    }
                }, mToken);

                subscriptions.add(subscription);
            }
        }
    }

    @Override
    public void hitCloseBackUrl(String token, String url) {
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
        } else {
            // The token and URL pass straight through to hitCloseBackurl. Success reports the
            // OperationResult through onSuccess, and both failure paths give showError the same
            // message from NetworkErrorHandler.
            Subscription subscription = mNetworkWrapper.hitCloseBackurl(new ResponseListener<OperationResult>() {
                @Override
                public void onSuccess(OperationResult operationResult) {
                    mView.onSuccess(operationResult);
                    LogUtility.d("KR","response success");
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d("KR","response error");
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
                @Override
                public void onError(Throwable e) {
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            },token,url);

            // Tracked like the order list request, so destroy() cancels a pending close-back call
            // too.
            subscriptions.add(subscription);
        }
    }
}
