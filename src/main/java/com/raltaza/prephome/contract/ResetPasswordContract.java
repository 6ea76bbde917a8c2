/*
 * Pairs a setUpPassword request taking a ResetPasswordRequest with a view callback that receives a
 * ForgetPasswordResponse, the response type the forgot, verify and change password contracts also
 * use.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.model.login.ResetPasswordRequest;

/**
 * MVP contract for the new password screen.
 */
public interface ResetPasswordContract {

    interface View extends BaseView {
        void onSuccess(ForgetPasswordResponse response);
    }

    interface Presenter extends BasePresenter {
        void setUpPassword(ResetPasswordRequest resetPasswordRequest);
    }
}
