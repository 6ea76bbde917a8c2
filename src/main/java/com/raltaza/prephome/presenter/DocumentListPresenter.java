/*
 * Fetches a document list for a view, using a token fixed at construction. callDocListFetchAPI
 * shows progress and checks connectivity, then either reports that there is no network or starts
 * the request, whose subscription joins a composite that destroy() unsubscribes. On success the
 * list is forwarded only when it is non-empty. onFailure hides progress and logs, while onError
 * also shows an error message.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.DocumentListContract;
import com.raltaza.prephome.model.documentlist.DocumentList;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DocumentListPresenter implements DocumentListContract.Presenter {
    private CompositeSubscription subscriptions;
    private NetworkManager mNetworkWrapper;
    private DocumentListContract.View mView;
    /**
     * Stored once and sent with every document list request from this presenter.
     */
    private String mToken;
    private static final String TAG="DOCUMENTLISTPRESENTER";


    public DocumentListPresenter(NetworkManager networkWrapper,
                                 DocumentListContract.View view,String token) {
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
    public void callDocListFetchAPI() {
        // Shown before the connectivity check, so the offline branch hides it again.
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication
                .getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        } else {

            Subscription subscription = mNetworkWrapper.getDocumentList(new ResponseListener<DocumentList>() {
                @Override
                public void onSuccess(DocumentList response) {
                    // A null response returns without hiding progress. A null or empty file list
                    // hides progress but never calls onSuccessDocListFetch, so with zero files the
                    // view gets no list callback.
                    if (response!=null){
                        mView.hideProgress();
                        if (response.getDocumentFiles()!=null && response.getDocumentFiles().size()>0){
                            LogUtility.d(TAG,"--------GOT DOCUMENT LIST--------"+response.getDocumentFiles().size());
                            mView.onSuccessDocListFetch(response);
                        }

                    }

                }

                @Override
                public void onFailure(Throwable e) {
                    // This path logs only and leaves the view without an error message.
                    mView.hideProgress();
                    LogUtility.d(TAG,"------- DOCUMENT LIST RESPONSE ERROR ONFAILUER---------");

                }

                @Override
                public void onError(Throwable e) {
                    // Only this callback turns the throwable into text for the view.
                    mView.hideProgress();
                    LogUtility.d(TAG,"------- DOCUMENT LIST RESPONSE ERROR ON ERROR---------");
                    mView.showError(NetworkErrorHandler.getNetworkErrorMessage(e));
                }
            }, mToken);
            // stop() is empty, so this subscription is only released when destroy() unsubscribes
            // the composite.
            subscriptions.add(subscription);
        }
    }
}
