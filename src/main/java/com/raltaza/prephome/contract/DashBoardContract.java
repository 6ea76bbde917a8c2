/*
 * Gathers the dashboard screen's presenter calls, with one view callback per result: dashboard
 * detail, notification count, profile detail, an action, a schedule cancel and app info. All but
 * appInfo take a header string first.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.AppInfo;
import com.raltaza.prephome.model.appointment.ScheduleCancelRequest;
import com.raltaza.prephome.model.dashboard.ActionTypeRequest;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.myprofile.MyProfileModel;

/**
 * MVP contract for the dashboard, profile, action, cancel and app-info calls.
 */
public interface DashBoardContract {

    interface View extends BaseView {
        void onSuccess(MyProfileModel response);
        /**
         * Overloads onSuccess, so the argument's static type picks the profile or dashboard
         * version.
         */
        void onSuccess(DashBoardResponse response);
        void onNotificationCountSuccess(DashBoardResponse response);
        /**
         * Action and cancel results share the OperationResult type but arrive through separate
         * callbacks.
         */
        void onActionClickSuccess(OperationResult response);
        void onScheduleCancelClickSuccess(OperationResult response);
        void onAppInfo(AppInfo response);
    }

    interface Presenter extends BasePresenter {
        void getDashBoardDetail(String header);
        void myProfileDetail(String headerValue);
        void onActionClick(String headerValue, ActionTypeRequest actionTypeRequest);
        void onScheduleCancelClick(String headerValue, ScheduleCancelRequest cancelRequest);
        void appInfo();
        void getDashBoardDetailForNotificationCount(String header);
    }
}
