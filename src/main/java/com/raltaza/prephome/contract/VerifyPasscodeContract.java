/*
 * Pairs code verification, which takes a VerifyCodeRequest, with a forgotPassword call that takes
 * the same request type as ForgotPasswordContract; each has its own view callback, and both
 * deliver a ForgetPasswordResponse.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.login.ForgetPasswordRequest;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.model.login.VerifyCodeRequest;

/**
 * MVP contract for the passcode verification screen.
 */
public interface VerifyPasscodeContract {

    interface View extends BaseView {
        void onVerifySuccess(ForgetPasswordResponse response);
        void onResendCodeSuccess(ForgetPasswordResponse response);
    }

    interface Presenter extends BasePresenter {
        void verifyPassword(VerifyCodeRequest verifyCodeRequest);
        /**
         * Same signature as ForgotPasswordContract.Presenter.forgotPassword.
         */
        void forgotPassword(ForgetPasswordRequest forgetPasswordRequest);
    }
}
