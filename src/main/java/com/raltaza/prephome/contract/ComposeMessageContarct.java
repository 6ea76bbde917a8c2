/*
 * Defines two request-and-callback pairs for composing a message: fetching the category list,
 * which needs no arguments, and sending a ComposeMessageRequest together with a token string.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.Compose.ComposeCategoryResponse;
import com.raltaza.prephome.model.Compose.ComposeMessageRequest;
import com.raltaza.prephome.model.Compose.ComposeMessageSendResponse;

/**
 * MVP contract for the compose message screen.
 */
public interface ComposeMessageContarct {

    interface View extends BaseView {
        void onSuccessCatListFetch(ComposeCategoryResponse response);
        void onMessageSend(ComposeMessageSendResponse response);
    }

    interface Presenter extends BasePresenter {
        void callCategoryListFetchAPI();
        /**
         * The token travels as its own argument, next to the request body.
         */
        void callComposeMessageAPI(String token, ComposeMessageRequest sendRequest);
    }
}
