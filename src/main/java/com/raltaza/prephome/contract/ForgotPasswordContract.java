/*
 * Pairs a presenter that takes a ForgetPasswordRequest with a view that receives a
 * ForgetPasswordResponse; VerifyPasscodeContract declares the same forgotPassword method with this
 * request type.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.login.ForgetPasswordRequest;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;

/**
 * MVP contract for the forgot password screen.
 */
public interface ForgotPasswordContract {

    interface View extends BaseView {
        void onSuccess(ForgetPasswordResponse response);
    }

    interface Presenter extends BasePresenter {
        void forgotPassword(ForgetPasswordRequest forgetPasswordRequest);
    }
}
