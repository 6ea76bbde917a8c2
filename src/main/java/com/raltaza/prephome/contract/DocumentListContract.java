/*
 * Pairs a no-argument document list fetch on the presenter with a view callback that receives a
 * DocumentList; both sides extend the shared base types.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.documentlist.DocumentList;

/**
 * MVP contract for the document list screen.
 */
public interface DocumentListContract {

    interface View extends BaseView {
        void onSuccessDocListFetch(DocumentList response);
    }

    interface Presenter extends BasePresenter {
        void callDocListFetchAPI();
    }
}
