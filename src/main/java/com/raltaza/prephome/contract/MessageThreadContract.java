/*
 * Covers one message thread: loading its conversation with a MessageConversationReqBody and
 * sending a message with a MessageSendReqBody, each passed beside a token string.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.inbox.InboxMessage;
import com.raltaza.prephome.model.inbox.MessageConversationReqBody;
import com.raltaza.prephome.model.inbox.MessageSendReqBody;

/**
 * MVP contract for the message thread screen.
 */
public interface MessageThreadContract {

    interface View extends BaseView {
        /**
         * The conversation comes back as an InboxMessage, the same type the inbox tab fetches
         * deliver.
         */
        void onConversationListSuccess(InboxMessage inboxMessage);
        void onMessageSendSuccess(OperationResult operationResult);
    }

    interface Presenter extends BasePresenter {
        void callConversationAPI(String token, MessageConversationReqBody messageConversationReqBody);
        void callMessageSend(String token, MessageSendReqBody messageSendReqBody);
    }
}
