/*
 * Covers adding a pharmacy, editing one and loading the profile, each request taking a single body
 * or none and each result having its own view callback.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.model.pharmacy.PharmacyAddReqBody;
import com.raltaza.prephome.model.pharmacy.PharmacyEditReqBody;

/**
 * MVP contract for the pharmacy screen.
 */
public interface PharmacyListContract {

    interface View extends BaseView {
        void onUpdateSuccess(OperationResult operationResult);
        void onAddSuccess(OperationResult operationResult);
        void myProfileDetailSuccess(MyProfileModel myProfileModel);
    }

    interface Presenter extends BasePresenter {
        void callPharmacyAdd(PharmacyAddReqBody pharmacyAddReqBody);
        void callPharmacyEdit(PharmacyEditReqBody pharmacyEditReqBody);
        /**
         * Its view callback is myProfileDetailSuccess, taking the MyProfileModel type that
         * DashBoardContract and DetailContract also deliver.
         */
        void myProfileDetailCall();
    }
}
