/*
 * Pairs a no-argument order history fetch with a call that takes a token and a URL; the view
 * receives an OrderHistory for the first and an OperationResult through onSuccess.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.orderhistory.OrderHistory;

/**
 * MVP contract for the prep kit order history screen.
 */
public interface OrderHistoryContract {

    interface View extends BaseView {
        void onOrderHistorySuccess(OrderHistory orderHistory);
        void onSuccess(OperationResult operationResult);
    }

    interface Presenter extends BasePresenter {
        void callOrderHistory();
        void hitCloseBackUrl(String token, String url);
    }
}
