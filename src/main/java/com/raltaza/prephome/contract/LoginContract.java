/*
 * Pairs a presenter login method that takes a LoginRequest with a view callback that receives a
 * LoginResponse; no token or header argument is involved.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.login.LoginRequest;
import com.raltaza.prephome.model.login.LoginResponse;

/**
 * MVP contract for the login screen.
 */
public interface LoginContract {

    interface View extends BaseView {
        void onSuccess(LoginResponse response);
    }

    interface Presenter extends BasePresenter {
        void login(LoginRequest loginRequest);
    }
}
