/*
 * Groups the web page screens' calls: a URL hit with no token, a URL hit with a token, and a
 * dashboard fetch; the view has two onSuccess overloads told apart by parameter type.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;

/**
 * MVP contract for the web page screens (survey, info, locator).
 */
public interface WebViewContract {

    interface View extends BaseView {
        void onSuccess(OperationResult operationResult);
        void onSuccess(DashBoardResponse dashBoardResponse);
    }

    interface Presenter extends BasePresenter {
        void hitCallBackUrl(String url);
        void hitCloseBackUrl(String token, String url);
        void getDashBoardDetail(String token);
    }
}
