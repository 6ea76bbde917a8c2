/*
 * Pairs a view that receives a ForgetPasswordResponse with a presenter that takes a
 * ChangePasswordReqBody and a separate header string; both extend the shared base view and
 * presenter types.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.ChangePasswordReqBody;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;

/**
 * MVP contract for the change password screen.
 */
public interface ChangePasswordContract {

    interface View extends BaseView {
        void onSuccess(ForgetPasswordResponse response);
    }

    interface Presenter extends BasePresenter {
        void changePassword(ChangePasswordReqBody changePasswordReqBody, String headerValue);
    }
}
