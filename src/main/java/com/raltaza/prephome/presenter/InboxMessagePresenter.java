/*
 * Presenter for the inbox messages screen. It connects view requests to NetworkManager calls and
 * routes their outcomes back to the view. Each of the three request methods follows the same
 * steps: show progress, check connectivity, then either report no network or start a call whose
 * listener hides progress and passes on the result or an error message. All started subscriptions
 * share one CompositeSubscription that destroy() unsubscribes. The message fetch and read-status
 * update take a token argument, while the category fetch reads the token stored by the
 * constructor.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.InboxMessageContract;
import com.raltaza.prephome.model.Compose.ComposeCategoryResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.inbox.InboxMessage;
import com.raltaza.prephome.model.inbox.MessageReadStatusReq;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class InboxMessagePresenter implements InboxMessageContract.Presenter {
    private static final String TAG = "INBOXMESSAGEPRESENTER";
    /**
     *  Declaring all references
     */
    private NetworkManager mNetworkWrapper;
    private InboxMessageContract.View mView;
    /**
     * Holds the subscription of each call started by this presenter. After destroy() unsubscribes
     * it, RxJava cancels any subscription added to it at once.
     */
    private CompositeSubscription subscriptions;

    /**
     * Token supplied at construction. Only callCategoryListFetchAPI uses it; the other request
     * methods take their token per call.
     */
    private String mToken;

    public InboxMessagePresenter(NetworkManager networkWrapper, InboxMessageContract.View view, String token){
        mNetworkWrapper = networkWrapper;
        mView = view;
        subscriptions = new CompositeSubscription();
        this.mToken=token;

    }

    /**
     *
     * @param token token id
     * @param startIndex startIndex
     * @param endIndex endIndex
     */
    @Override
    public void onInBoxMessage(String token, int startIndex, int endIndex) {
        mView.showProgress();
        // When offline no network call is started, so no listener will hide progress; it is hidden
        // here right after the no-network message.
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // The index pair is forwarded unchanged to onInboxMessages, and this presenter places
            // no limit on it.
            Subscription subscription = mNetworkWrapper.onInboxMessages(new ResponseListener<InboxMessage>() {
                @Override
                public void onSuccess(InboxMessage response) {
                    mView.hideProgress();
                    mView.onSuccess(response);
                    LogUtility.d(TAG, "response success");
                }

                // Both failure callbacks convert the Throwable with NetworkErrorHandler and show
                // the same message; only onFailure logs.
                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d(TAG, "response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            },token,startIndex,endIndex);
            // Registering the subscription is what lets destroy() cancel a pending request before
            // its callbacks touch the view.
            subscriptions.add(subscription);
        }
    }

    @Override
    public void onMessageReadStatusUpdate(String token, MessageReadStatusReq messageReadStatusReq) {
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // The MessageReadStatusReq is sent as provided; the resulting OperationResult goes to
            // onSuccessUpdate without inspection.
            Subscription subscription = mNetworkWrapper.messageReadStatus(new ResponseListener<OperationResult>() {
                @Override
                public void onSuccess(OperationResult response) {
                    mView.hideProgress();
                    mView.onSuccessUpdate(response);
                    LogUtility.d(TAG, "response success");
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d(TAG, "response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            },token,messageReadStatusReq);
            subscriptions.add(subscription);
        }
    }

    @Override
    public void callCategoryListFetchAPI() {
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            Subscription subscription = mNetworkWrapper.getCategoryList(new ResponseListener<ComposeCategoryResponse>() {
                @Override
                public void onSuccess(ComposeCategoryResponse response) {
                    if (null != response) {
                        mView.hideProgress();
                        // The view's category callback fires only for a non-empty list; a response
                        // with an empty category list just hides progress.
                        if (null != response.getCategories() && 0 < response.getCategories().size()) {
                            LogUtility.d(TAG, "--------GOT CATEGORY LIST--------" + response.getCategories().size());
                            mView.onSuccessCatListFetch(response);
                        }
                    }
                }

                // Here onFailure hides progress and logs without telling the view, whereas onError
                // also shows the error message.
                @Override
                public void onFailure(Throwable e) {
                    mView.hideProgress();
                    LogUtility.d(TAG, "------- CATEGORY LIST RESPONSE ERROR ONFAILUER---------");
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    LogUtility.d(TAG, "------- CATEGORY LIST RESPONSE ERROR ON ERROR---------");
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            },mToken);
            subscriptions.add(subscription);
        }
    }

    /**
     * Of the lifecycle methods, only destroy() acts: it unsubscribes the composite subscription.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Unsubscribing is final for a CompositeSubscription, so this presenter should not start
        // new requests afterwards.
        subscriptions.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }


}
