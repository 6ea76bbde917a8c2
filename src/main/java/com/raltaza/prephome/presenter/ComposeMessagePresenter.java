/*
 * Loads message categories and sends composed messages for a view, reporting outcomes through the
 * view's callbacks. The category fetch uses the token given to the constructor, while
 * callComposeMessageAPI takes its own token on each call. Both methods follow the same path: show
 * progress, check connectivity, then start a request whose subscription joins a shared composite
 * that destroy() unsubscribes. The success callbacks filter the response before notifying the
 * view. onFailure only hides progress and logs, while onError also shows an error message.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.ComposeMessageContarct;
import com.raltaza.prephome.model.Compose.ComposeCategoryResponse;
import com.raltaza.prephome.model.Compose.ComposeMessageRequest;
import com.raltaza.prephome.model.Compose.ComposeMessageSendResponse;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ComposeMessagePresenter implements ComposeMessageContarct.Presenter {
    private CompositeSubscription subscriptions;
    private NetworkManager mNetworkWrapper;
    private ComposeMessageContarct.View mView;
    /**
     * Set once in the constructor and passed to every category list request.
     */
    private String mToken;
    private static final String TAG="CATEGORYLISTPRESENTER";


    public ComposeMessagePresenter(NetworkManager networkWrapper,
                                 ComposeMessageContarct.View view,String token) {
        mNetworkWrapper = networkWrapper;
        mView = view;
        mToken = token;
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
    public void callCategoryListFetchAPI() {
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication
                .getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {

            Subscription subscription = mNetworkWrapper.getCategoryList(new ResponseListener<ComposeCategoryResponse>() {
                @Override
                public void onSuccess(ComposeCategoryResponse response) {
                    // A null response leaves the progress indicator as it is. A null or empty
                    // category list hides progress but does not call onSuccessCatListFetch; for
                    // example, zero categories leads only to hideProgress.
                    if (response!=null){
                        mView.hideProgress();
                        if (response.getCategories()!=null && response.getCategories().size()>0){
                            LogUtility.d(TAG,"--------GOT CATEGORY LIST--------"+response.getCategories().size());
                            mView.onSuccessCatListFetch(response);
                        }

                    }

                }

                @Override
                public void onFailure(Throwable e) {
                    // Unlike onError, this path shows no error message to the view.
                    mView.hideProgress();
                    LogUtility.d(TAG,"------- CATEGORY LIST RESPONSE ERROR ONFAILUER---------");

                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    LogUtility.d(TAG,"------- CATEGORY LIST RESPONSE ERROR ON ERROR---------");
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, mToken);
            subscriptions.add(subscription);
        }
    }

    @Override
    public void callComposeMessageAPI(String token,ComposeMessageRequest sendRequest) {
        // The token argument, not the stored mToken, is passed to composeSendMessage after the
        // listener, together with the request.
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication
                .getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {

            Subscription subscription = mNetworkWrapper.composeSendMessage(new ResponseListener<ComposeMessageSendResponse>() {
                @Override
                public void onSuccess(ComposeMessageSendResponse response) {
                    // The view hears of the send only when the response message is non-empty,
                    // while the success log at the end runs for any response, including null.
                    if (response!=null){
                        mView.hideProgress();
                        if (response.getResponseMessage()!=null && response.getResponseMessage().length()>0){
                            LogUtility.d(TAG,"--------Message response--------"+response.getResponseMessage().length());
                            mView.onMessageSend(response);
                        }

                    }
                    LogUtility.d(TAG, "response success");
                }

                @Override
                public void onFailure(Throwable e) {
                    // Logs only; no error text reaches the view from this path.
                    mView.hideProgress();
                    LogUtility.d(TAG, "response error");
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, token,sendRequest);
            // Added so that destroy() can cancel the send if it is still pending.
            subscriptions.add(subscription);
        }
    }
}
