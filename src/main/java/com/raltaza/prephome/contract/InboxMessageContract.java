/*
 * Mirrors InboxMainContract method for method, with the same view callbacks, but the fetch is
 * onInBoxMessage instead of onInboxAllMessages; the read-status update and category fetch keep the
 * same names.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.Compose.ComposeCategoryResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.inbox.InboxMessage;
import com.raltaza.prephome.model.inbox.MessageReadStatusReq;

/**
 * MVP contract for the inbox "Messages" tab.
 */
public interface InboxMessageContract {

    interface View extends BaseView {
        void onSuccess(InboxMessage inboxMessage);
        void onSuccessUpdate(OperationResult operationResult);
        void onSuccessCatListFetch(ComposeCategoryResponse response);
    }

    interface Presenter extends BasePresenter {
        /**
         * Takes a token and a start and end index, the same shape as the other inbox fetches.
         */
        void onInBoxMessage(String token, int startIndex, int endIndex);
        void onMessageReadStatusUpdate(String token, MessageReadStatusReq messageReadStatusReq);
        void callCategoryListFetchAPI();
    }
}
