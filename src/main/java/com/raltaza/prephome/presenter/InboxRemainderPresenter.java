/*
 * Presenter for the inbox reminders screen. It turns each view request into a NetworkManager call
 * and passes the outcome back to the view. The request methods share one pattern: show progress,
 * test connectivity, then either report no network or start a call whose listener hides progress
 * and delivers the response or a NetworkErrorHandler message. All resulting subscriptions are held
 * in one CompositeSubscription, and destroy() unsubscribes it. Reminder fetches and read-status
 * updates use the token passed in; the category fetch uses the token kept from the constructor.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.InboxRemainderContract;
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

public class InboxRemainderPresenter implements InboxRemainderContract.Presenter {
    private static final String TAG = "INBOXREMAINDERPRESENTER";
    /**
     *  Declaring all references
     */
    private NetworkManager mNetworkWrapper;
    private InboxRemainderContract.View mView;
    /**
     * Gathers the subscription from every call started here; after unsubscribe(), RxJava cancels
     * anything added to it straight away.
     */
    private CompositeSubscription subscriptions;

    /**
     * Token captured by the constructor and used only by callCategoryListFetchAPI.
     */
    private String mToken;

    public InboxRemainderPresenter(NetworkManager networkWrapper, InboxRemainderContract.View view,String token){
        mNetworkWrapper = networkWrapper;
        mView = view;
        subscriptions = new CompositeSubscription();
        this.mToken=token;
    }


    /**
     *
     * @param token auth token
     * @param startIndex start index
     * @param endIndex end index
     */
    @Override
    public void onInBoxRemainder(String token, int startIndex, int endIndex) {
        mView.showProgress();
        // Offline, no listener is created, so progress is hidden here once the no-network error is
        // shown.
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // The indexes go unchanged to onInboxRemainder, which decides what range of reminders
            // they select.
            Subscription subscription = mNetworkWrapper.onInboxRemainder(new ResponseListener<InboxMessage>() {
                @Override
                public void onSuccess(InboxMessage response) {
                        mView.hideProgress();
                        mView.onSuccess(response);
                    LogUtility.d(TAG, "response success");
                }

                // Both error callbacks show the same converted message; they differ only in that
                // onFailure writes a log line.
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
            // The tracked subscription is what destroy() cancels if a fetch is still pending.
            subscriptions.add(subscription);
        }
    }

    @Override
    public void onRemainderReadStatusUpdate(String token, MessageReadStatusReq messageReadStatusReq) {
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // Reminder read status goes through the shared messageReadStatus call; the
            // OperationResult is passed to onSuccessUpdate untouched.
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
                        // onSuccessCatListFetch runs only when categories exist; a response with
                        // an empty list hides progress and stops.
                        if (null != response.getCategories() && 0 < response.getCategories().size()) {
                            LogUtility.d(TAG, "--------GOT CATEGORY LIST--------" + response.getCategories().size());
                            mView.onSuccessCatListFetch(response);
                        }
                    }
                }

                // In this listener onFailure just hides progress and logs, while onError also
                // reports the error message to the view.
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
     * The lifecycle methods leave the subscriptions active until destroy() unsubscribes them.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // After this the composite stays unsubscribed for good, so requests started later are
        // cancelled on addition.
        subscriptions.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }


}
