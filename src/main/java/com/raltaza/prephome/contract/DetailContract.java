/*
 * Covers reading and updating the profile: the presenter fetches the detail with no arguments and
 * sends a MyProfileUpdateRequest, and the view has one callback for each result type.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.model.myprofile.MyProfileUpdateRequest;
import com.raltaza.prephome.model.myprofile.MyProfileUpdateResponse;

/**
 * MVP contract for the profile detail screen.
 */
public interface DetailContract {

    interface View extends BaseView {
        void onSuccess(MyProfileModel response);
        void onProfileUpdateSuccess(MyProfileUpdateResponse response);
    }

    interface Presenter extends BasePresenter {
        /**
         * Takes no header argument, unlike DashBoardContract.myProfileDetail.
         */
        void myProfileDetail();
        void myProfileUpdateCall(MyProfileUpdateRequest request);
    }
}
