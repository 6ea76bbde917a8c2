/*
 * Presenter for the inbox notifications screen. It sends the view's requests through
 * NetworkManager and reports the outcomes back to the view. Every request method first shows
 * progress and checks connectivity. Offline, it shows a no-network error and hides progress;
 * online, it starts a call whose listener hides progress and hands the view either the response or
 * a message built by NetworkErrorHandler. Each call's Subscription joins a shared
 * CompositeSubscription that destroy() unsubscribes. Notification fetches and read-status updates
 * take a token argument; the category fetch uses the constructor's token.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.InboxNotificationContract;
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

public class InboxNotificationPresenter implements InboxNotificationContract.Presenter {
    private static final String TAG = "INBOXNOTIFICATIONPRESENTER";
    /**
     *  Declaring all references
     */
    private NetworkManager mNetworkWrapper;
    private InboxNotificationContract.View mView;
    /**
     * Shared container for the subscriptions of all calls started here; once unsubscribed, RxJava
     * cancels any later addition immediately.
     */
    private CompositeSubscription subscriptions ;

    /**
     * Stored session token, read only when fetching the category list.
     */
    private String mToken;

    public InboxNotificationPresenter(NetworkManager networkWrapper, InboxNotificationContract.View view,String token){
        mNetworkWrapper = networkWrapper;
        mView = view;
        subscriptions = new CompositeSubscription();
        this.mToken=token;
    }


    /**
     *
     * @param token token id
     * @param startIndex start index
     * @param endIndex end index
     */
    @Override
    public void onInBoxNotification(String token, int startIndex, int endIndex) {
        mView.showProgress();
        // No call is made when offline, so the no-network path must hide progress itself, because
        // no callback will run.
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // The start and end indexes pass through unchanged to onInboxNotification; the network
            // layer interprets them.
            Subscription subscription = mNetworkWrapper.onInboxNotification(new ResponseListener<InboxMessage>() {
                @Override
                public void onSuccess(InboxMessage response) {
                    mView.hideProgress();
                    mView.onSuccess(response);
                    LogUtility.d(TAG, "response success");
                }

                // onFailure and onError give the view the same NetworkErrorHandler message;
                // onFailure also logs.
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
            // Keeping the subscription lets destroy() stop a notification fetch that is still
            // running.
            subscriptions.add(subscription);
        }
    }

    @Override
    public void onNotificationReadStatusUpdate(String token, MessageReadStatusReq messageReadStatusReq) {
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // Notification read status is updated through the same messageReadStatus call and
            // MessageReadStatusReq model used for messages.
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
                        // The view hears about categories only when the list is non-null and has
                        // at least one entry; an empty list just hides progress.
                        if (null != response.getCategories() && 0 < response.getCategories().size()) {
                            LogUtility.d(TAG, "--------GOT CATEGORY LIST--------" + response.getCategories().size());
                            mView.onSuccessCatListFetch(response);
                        }
                    }
                }

                // For the category list, onFailure hides progress and logs only; onError
                // additionally shows the error message.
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
     * Of the lifecycle hooks only destroy() cancels pending requests.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // A CompositeSubscription cannot be revived after unsubscribe(), so any request issued
        // after this is cancelled as it is added.
        subscriptions.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }


}
