/*
 * Presenter that drives the main inbox screen. It turns the view's requests into NetworkManager
 * calls and feeds the results back to the view. Each request method shows progress and checks
 * connectivity. When offline it reports no network at once; otherwise it starts a call whose
 * listener hides progress and forwards the response or a readable error message. Every started
 * call's Subscription goes into one CompositeSubscription, which destroy() unsubscribes. Fetching
 * all messages and updating read status use the token passed with each call, while the category
 * list uses the token captured by the constructor.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.InboxMainContract;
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

public class InboxMainPresenter implements InboxMainContract.Presenter {
    private static final String TAG = "INBOXMAINPRESENTER";
    /**
     *  Declaring all references
     */
    private NetworkManager mNetworkWrapper;
    private InboxMainContract.View mView;
    /**
     * Collects every Subscription the request methods create so they can be cancelled together;
     * after unsubscribe() RxJava's CompositeSubscription cancels anything added later as soon as
     * it is added.
     */
    private CompositeSubscription subscriptions;


    /**
     * Session token kept from construction and read only by callCategoryListFetchAPI, unlike the
     * other request methods, which take their token as an argument.
     */
    private String mToken;

    public InboxMainPresenter(NetworkManager networkWrapper, InboxMainContract.View view,String token) {
        mNetworkWrapper = networkWrapper;
        mView = view;
        subscriptions = new CompositeSubscription();
        this.mToken=token;
    }


    /**
     * mainpage inbox all messages api call
     * @param token token
     * @param startIndex start index
     * @param endIndex end index
     */
    @Override
    public void onInboxAllMessages(String token, int startIndex, int endIndex) {
        mView.showProgress();
        // On the offline path no request is made and no listener callback will ever run, so
        // progress has to be hidden right here after the no-network message.
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // The start and end indexes go straight through to the network layer, which decides
            // how they bound the page of messages returned; nothing here checks their order or
            // range.
            Subscription subscription = mNetworkWrapper.onInboxAllMessages(new ResponseListener<InboxMessage>() {
                @Override
                public void onSuccess(InboxMessage response) {
                        mView.hideProgress();
                        mView.onSuccess(response);
                    LogUtility.d(TAG, "response success");
                }

                // onFailure and onError both turn the Throwable into a display message through
                // NetworkErrorHandler; they differ only in the log line.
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
            // Tracking the subscription lets destroy() cancel a call still in flight, so its
            // callbacks do not reach a view that has gone away.
            subscriptions.add(subscription);
        }
    }

    /**
     * api call to update the message read status
     * @param token token string
     * @param messageReadStatusReq meassge read status req model
     */
    @Override
    public void onMessageReadStatusUpdate(String token, MessageReadStatusReq messageReadStatusReq) {
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // The read-status request model is sent as given, and the OperationResult that comes
            // back is handed unchanged to the view's onSuccessUpdate.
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

    /**
     * call catergory list fetch api
     */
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
                        // The view is told about categories only when the list is present and
                        // non-empty. For example, a response with zero categories hides progress
                        // and then does nothing more.
                        if (null != response.getCategories() && 0 < response.getCategories().size()) {
                            LogUtility.d(TAG, "--------GOT CATEGORY LIST--------" + response.getCategories().size());
                            mView.onSuccessCatListFetch(response);
                        }
                    }
                }
                // In this listener onFailure only hides progress and logs; only onError also shows
                // an error message to the view.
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
     * Of the lifecycle hooks only destroy() acts: it unsubscribes the added subscriptions.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // The composite cannot be reused once it is unsubscribed, so requests made after destroy()
        // are cancelled as soon as they are added.
        subscriptions.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }


}
