/*
 * Drives a message thread screen: it loads a conversation and sends a message through
 * NetworkManager, then passes each outcome to the MessageThreadContract.View. Both request methods
 * check connectivity first. When offline they report the network error to the view without calling
 * the network layer. Each request's Subscription goes into one CompositeSubscription shared by the
 * two methods, and destroy() unsubscribes that set. start, pause, resume and stop do nothing, so a
 * pending request is cancelled only by destroy().
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.MessageThreadContract;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.inbox.InboxMessage;
import com.raltaza.prephome.model.inbox.MessageConversationReqBody;
import com.raltaza.prephome.model.inbox.MessageSendReqBody;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 *
 *          This is the presenter to handle the messaging related operations
 * */
public class MessageThreadPresenter implements MessageThreadContract.Presenter {

    /**
     * Performs the network calls. Each call takes a ResponseListener plus the request arguments
     * and returns a Subscription that the presenter keeps.
     */
    private NetworkManager mNetworkWrapper;
    /**
     * Holds every request this presenter starts. Once destroy() has unsubscribed it, RxJava's
     * CompositeSubscription also unsubscribes any subscription added later, so a call made after
     * destroy() is dropped at once.
     */
    private CompositeSubscription subscriptions;
    private MessageThreadContract.View mView;
    private static final String TAG = "INBOXMAINPRESENTER";

    public MessageThreadPresenter(NetworkManager mNetworkWrapper, MessageThreadContract.View view) {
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

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        subscriptions.unsubscribe();
    }

    @Override
    public void callConversationAPI(String token, MessageConversationReqBody messageConversationReqBody) {
        // Progress is shown before the connectivity check, so the offline branch must hide it
        // again. On the online path each listener callback hides it instead.
        mView.showProgress();
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {
            // The token and request body go to the network layer unchanged. The listener maps
            // success to onConversationListSuccess and both failure kinds to the same showError
            // text.
            Subscription subscription = mNetworkWrapper.messageConversationThread(new ResponseListener<InboxMessage>() {
                @Override
                public void onSuccess(InboxMessage inboxMessage) {
                    mView.hideProgress();
                    mView.onConversationListSuccess(inboxMessage);
                    LogUtility.d(TAG,"response success");
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d(TAG,"response error");
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, token, messageConversationReqBody);

            // destroy() unsubscribes the set, so the request stops when the view goes away.
            subscriptions.add(subscription);
        }
    }

    @Override
    public void callMessageSend(String token, MessageSendReqBody messageSendReqBody) {
        // Unlike callConversationAPI, sending shows no progress indicator, so none of these
        // callbacks touch it.
        if(!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
        } else {
            Subscription subscription = mNetworkWrapper.messageSend(new ResponseListener<OperationResult>() {
                @Override
                public void onSuccess(OperationResult operationResult) {
                    mView.onMessageSendSuccess(operationResult);
                    LogUtility.d(TAG,"response success");
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtility.d(TAG,"response error");
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }

                @Override
                public void onError(Throwable e) {
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, token, messageSendReqBody);

            subscriptions.add(subscription);
        }
    }
}
