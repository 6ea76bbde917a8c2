/*
 * Lets a signed-in user view and save the name and mobile number of their pharmacy, acting as the
 * view for PharmacyPresenter. On creation the fragment reads the stored access token, builds the
 * presenter with it, and fills the form from the profile held in the SessionDetails singleton. A
 * click validates the fields. It then sends an edit request when the loaded address already has a
 * name and mobile number, and an add request otherwise. A successful save asks the presenter to
 * reload the profile, and myProfileDetailSuccess stores that profile in the session and refills
 * the form. Progress is shown in two ways: the in-layout overlay through showProgress and
 * hideProgress, and a dialog requested by posting ProgressDialogEvent on EventBus.
 */
package com.raltaza.prephome.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.PharmacyListContract;
import com.raltaza.prephome.databinding.PharmacyAddressFragBinding;
import com.raltaza.prephome.event.PharmacyResponseEvent;
import com.raltaza.prephome.event.ProgressDialogEvent;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.model.myprofile.ParticipantUser;
import com.raltaza.prephome.model.myprofile.PharmacyAddress;
import com.raltaza.prephome.model.pharmacy.PharmacyAddReqBody;
import com.raltaza.prephome.model.pharmacy.PharmacyEditReqBody;
import com.raltaza.prephome.presenter.PharmacyPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.SessionDetails;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.widget.RoboTextView;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pharmacy address fragment
 */

public class PharmacyFragment extends BaseFragment implements PharmacyListContract.View {

    private static final String TAG = "PHARMACYFRAGMENT";

    /**
     * Filled by dependency injection in onCreateView, and it must be set before the access token
     * is read there.
     */
    @Inject
    PreferenceUtils preferenceUtils;
    // pharmacy fragment view binding
    private PharmacyAddressFragBinding mPharmacyFragBind;

    // address views
    private EditText mState, mCity, mZip, mAddressLineOne, mAddressLineTwo;


    //name value view
    private EditText mNameValue, mMobileNumber;

    //Progress view
    private RelativeLayout mProgressRelLyt;
    //Container View
    private RelativeLayout mRelContainer;


    //Parent VIew
    private RelativeLayout mUpdateButtonTxtRelLyt;

    // text view
    private RoboTextView mUpdateButtonText;

    private RecyclerView mRecyclerView;
    /**
     * Read once in onCreateView, passed to the presenter, and reused when a reloaded profile is
     * stored in the session.
     */
    private String mToken;
    /**
     * Address from the last loaded profile; if it is null, or its name or mobile number is null, a
     * click sends an add request instead of an edit.
     */
    private PharmacyAddress pharmacyAddressVal;
    private PharmacyPresenter mPharmacyPresenter;
    /**
     * Set only when the session profile has a participant, and setUpViewData reads it only after
     * that check.
     */
    private ParticipantUser mParticipantUser;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated through DataBindingUtil so that initAddressViews can take every view from the
        // binding's fields.
        mPharmacyFragBind = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.pharmacy_address_frag, container, false);

        // The ButterKnife binding only wires the update_button click to onUpdateButtonClciked; the
        // views themselves come from the data binding.
        ButterKnife.bind(this, mPharmacyFragBind.getRoot());

        ( (EPrepApplication)getActivity().getApplicationContext()).getAppComponent().inject(this);

        // Guarded so that a recreated view does not register twice; the matching unregister is in
        // onDestroy.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // The inject call above must run first, because preferenceUtils is null until then.
        mToken = preferenceUtils.getAccessToken();

        // Views must be cached before getSessionData runs, since it writes into them.
        initAddressViews(mPharmacyFragBind.getRoot());

        // mNetworkManager is set by the same inject step, so this line also depends on that call
        // having run.
        mPharmacyPresenter = new PharmacyPresenter(mNetworkManager, this, mToken);

        // Fills the form at once if a profile is already in the session; otherwise the form stays
        // as inflated until a PharmacyResponseEvent or a profile reload arrives.
        getSessionData();

        return mPharmacyFragBind.getRoot();
    }

    @Override
    public void showNoNetworkError() {

    }

    @Override
    public void showProgress() {
       mProgressRelLyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressRelLyt.setVisibility(View.GONE);
    }

    @Override
    public void showError(int errorCode) {
        // Codes of 500 to 599 get a generic message; 401 to 499 end the session; anything else
        // is treated as a string resource id and looked up directly.
        if (errorCode >= 500 && errorCode < 600) {
            // Hides the save dialog raised on click before showing the alert.
            hideProgressForUpdate();
            DialogUtility.showAlert(getContext(),
                    getString(R.string.error),
                    getString(R.string.code_500_and_above));
        } else if (errorCode >= 401 && errorCode < 500) {
            Util.handleSessionOut(getContext());
        } else {
            hideProgressForUpdate();
            DialogUtility.showAlert(getContext(),
                    getString(R.string.error),
                    getResources().getString(errorCode));
        }
    }

    @Override
    public void onUpdateSuccess(OperationResult operationResult) {
        // A null result or one without success hides the progress dialog shown on click and
        // says the update failed.
        if (operationResult != null && operationResult.getIsSuccess()) {
            // On success the dialog is left up; myProfileDetailSuccess hides it once the reloaded
            // profile arrives.
            if (mPharmacyPresenter != null) {
                mPharmacyPresenter.myProfileDetailCall();
            }
            DialogUtility.showAlert(getActivity(), getResources().getString(R.string.success),
                    getResources().getString(R.string.address_update_success));
            Util.hideKeyboard(getActivity());
        } else {
            hideProgressForUpdate();
            DialogUtility.showAlert(getActivity(), getString(R.string.error), getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void onAddSuccess(OperationResult operationResult) {
        if (operationResult != null && operationResult.getIsSuccess()) {
            if (mPharmacyPresenter != null) {
                mPharmacyPresenter.myProfileDetailCall();
            }
            // After a first successful add the button switches to update; pharmacyAddressVal is
            // refreshed when the reloaded profile arrives (myProfileDetailSuccess).
            mUpdateButtonText.setText(getString(R.string.update));
            DialogUtility.showAlert(getActivity(), getResources().getString(R.string.success),
                    getResources().getString(R.string.address_add_success));
            Util.hideKeyboard(getActivity());
        } else {
            hideProgressForUpdate();
            DialogUtility.showAlert(getActivity(), getString(R.string.error), getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void myProfileDetailSuccess(MyProfileModel myProfileModel) {
        // Hidden before the null check, so a reload that returns no profile still clears the
        // dialog left up by a successful save.
        hideProgressForUpdate();
        if (myProfileModel != null) {
            // Stores the new profile in the session, then getSessionData reads it back from there
            // to refill the form and relabel the button.
            Util.setSessionDetails(myProfileModel, mToken);
            getSessionData();
        }
    }

    // active addresses first, followed by the remaining ones
    public ArrayList<PharmacyAddress> activePharmacy(ArrayList<PharmacyAddress> pharmacyList) {

        ArrayList<PharmacyAddress> activeList = new ArrayList<>();
        Iterator<PharmacyAddress> iterator = pharmacyList.iterator();
        while (iterator.hasNext()) {
            PharmacyAddress eachAdress = iterator.next();
            if (eachAdress.isActive()) {
                activeList.add(eachAdress);
                // Active entries are removed from the passed list itself, so after the call the
                // caller's list holds only the inactive ones.
                iterator.remove();
            }
        }
        // Order within each group is kept; for example, [A inactive, B active, C inactive] gives
        // [B, A, C].
        activeList.addAll(pharmacyList);
        return activeList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getSessionData() {
        // Reads the shared SessionDetails singleton, so any update made to the session is picked
        // up on the next call.
        MyProfileModel myProfileModel = SessionDetails.getInstance().getmMyProfileModel();

        // With no profile or no participant nothing changes, and the container and progress
        // overlay keep their current visibility.
        if (null != myProfileModel) {
            if (myProfileModel.getParticipantUser() != null) {
                mParticipantUser = myProfileModel.getParticipantUser();
                if (mParticipantUser != null) {
                    // The container is shown and the overlay hidden only once there is data to
                    // fill the form.
                    mRelContainer.setVisibility(View.VISIBLE);
                    mProgressRelLyt.setVisibility(View.GONE);


                    setUpViewData();
                }
            }
        }
    }

    private void setUpViewData() {

        pharmacyAddressVal = mParticipantUser.getPharmacyAddress();

        if (pharmacyAddressVal != null) {
            // A null or empty name clears the field, so text from an earlier fill does not remain.
            if (pharmacyAddressVal.getName() != null && !TextUtils.isEmpty(pharmacyAddressVal.getName())) {
                mNameValue.setText(pharmacyAddressVal.getName());
            } else {
                mNameValue.setText("");
            }
            if (pharmacyAddressVal.getMobileNumber() != null && !TextUtils.isEmpty(pharmacyAddressVal.getMobileNumber())) {
                mMobileNumber.setText(pharmacyAddressVal.getMobileNumber());
            } else {
                mMobileNumber.setText("");
            }


            // Only null matters here, not emptiness: an address whose name and mobile are empty
            // strings still gets the update label, matching the edit-or-add test in
            // onUpdateButtonClciked.
            if ((pharmacyAddressVal.getMobileNumber() != null) && (pharmacyAddressVal.getName() != null)) {
                mUpdateButtonText.setText(getString(R.string.update));
                mUpdateButtonTxtRelLyt.setVisibility(View.VISIBLE);
            }
            else{
                mUpdateButtonText.setText(getString(R.string.add));
                mUpdateButtonTxtRelLyt.setVisibility(View.VISIBLE);
            }
        } else {
            // With no address, the name and mobile fields keep whatever they held and only the
            // button switches to add.
            mUpdateButtonText.setText(getString(R.string.add));
            mUpdateButtonTxtRelLyt.setVisibility(View.VISIBLE);
        }
    }

    private void initAddressViews(View view) {
        mUpdateButtonTxtRelLyt = mPharmacyFragBind.updateRelLyt;
        mAddressLineOne = mPharmacyFragBind.addressLine1Value;
        mAddressLineTwo = mPharmacyFragBind.addressLine2Value;
        mCity = mPharmacyFragBind.cityValue;
        mState = mPharmacyFragBind.stateValue;
        mZip = mPharmacyFragBind.zipValue;
        mNameValue = mPharmacyFragBind.nameValue;
        mRelContainer = mPharmacyFragBind.scrollImmChild;
        mProgressRelLyt = mPharmacyFragBind.progressRelLyt;
        mUpdateButtonText = mPharmacyFragBind.updateButton;
        mMobileNumber = mPharmacyFragBind.phoneValue;

    }

    @Override
    public void onDestroy() {
        // Paired with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so getSessionData may touch views; it refills from the session
     * without a network call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPharmacyResponse(PharmacyResponseEvent pharmacyResponseEvent) {
        getSessionData();
    }

    public void showProgressForUpdate(String status){
        // Posts a request for a progress dialog rather than showing one here; true with status
        // text asks for it to be shown.
        EventBus.getDefault().post(new ProgressDialogEvent(true,status));
    }

    public void hideProgressForUpdate(){
        // false with an empty status asks for the dialog to be hidden.
        EventBus.getDefault().post(new ProgressDialogEvent(false,""));
    }

    @OnClick(R.id.update_button)
    public void onUpdateButtonClciked(View view) {
        LogUtility.d(TAG,"---------- ON CLICKED -------");
        // Nothing is sent when validation fails, because validateFields has already shown the
        // alert.
        if(validateFields()){
            // An edit needs an existing address with a non-null name and mobile number;
            // setUpViewData uses the same test to label the button update.
            if(pharmacyAddressVal != null && (pharmacyAddressVal.getName() != null) && (pharmacyAddressVal.getMobileNumber() != null)) {
                Object pharmacyEditBody = constructEditRequestBody(true);
                // constructEditRequestBody returns Object, so the type check guards the cast;
                // passing true always yields a PharmacyEditReqBody.
                if (pharmacyEditBody instanceof PharmacyEditReqBody) {
                    PharmacyEditReqBody mUpdateRequestBody = (PharmacyEditReqBody) pharmacyEditBody;
                    if (mPharmacyPresenter != null) {
                        // The dialog is shown only when a presenter exists to make the call.
                        showProgressForUpdate(getString(R.string.update_address));
                        mPharmacyPresenter.callPharmacyEdit(mUpdateRequestBody);
                    }
                }
            }else{
                Object pharmacyAddBody = constructEditRequestBody(false);
                if (pharmacyAddBody instanceof PharmacyAddReqBody) {
                    PharmacyAddReqBody addRequestBody = (PharmacyAddReqBody) pharmacyAddBody;
                    if (mPharmacyPresenter != null) {
                        showProgressForUpdate(getString(R.string.add_address));
                        mPharmacyPresenter.callPharmacyAdd(addRequestBody);
                    }
                }
            }
        }

    }

    /**
     * Builds the request from only the name and mobile fields: true gives PharmacyEditReqBody and
     * false gives PharmacyAddReqBody. A field holding exactly " - " is sent as an empty string,
     * and any other text is sent unchanged.
     */
    public Object constructEditRequestBody(boolean isEdit) {

        String mName = mNameValue.getText().toString();
        String mMobile = mMobileNumber.getText().toString();

        if (isEdit) {
            PharmacyEditReqBody updateReqBody = new PharmacyEditReqBody();
            if (mName != null && mName.equalsIgnoreCase(" - ")) {
                updateReqBody.setName("");
            } else {
                updateReqBody.setName(mName);
            }
            if (mMobile != null && mMobile.equalsIgnoreCase(" - ")) {
                updateReqBody.setMobileNumber("");
            } else {
                updateReqBody.setMobileNumber(mMobile);
            }

            return updateReqBody;
        } else {
            PharmacyAddReqBody addReqBody = new PharmacyAddReqBody();
            if (mName != null && mName.equalsIgnoreCase(" - ")) {
                addReqBody.setName("");
            } else {
                addReqBody.setName(mName);
            }
            if (mMobile != null && mMobile.equalsIgnoreCase(" - ")) {
                addReqBody.setMobileNumber("");
            } else {
                addReqBody.setMobileNumber(mMobile);
            }

            return addReqBody;
        }

    }

    /**
     * Returns true only when each present field passes. The first failure shows its alert and
     * returns false, so at most one alert appears, and if both views are null the result stays
     * false.
     */
    public boolean validateFields() {
        boolean isValidate = false;

        if (mNameValue != null) {
            String nameValue = mNameValue.getText().toString();
            // A name of exactly " - " is rejected just like an empty one.
            if (TextUtils.isEmpty(nameValue) || nameValue.equalsIgnoreCase(" - ")) {
                DialogUtility.showAlert(getActivity(), getString(R.string.alert), getString(R.string.name_validate));
                return false;
            } else {
                isValidate = true;
            }
        }

        if (mMobileNumber != null) {
            String phoneNumberValue = mMobileNumber.getText().toString();
            if (TextUtils.isEmpty(phoneNumberValue)) {
                DialogUtility.showAlert(getActivity(), getString(R.string.alert), getString(R.string.mobile_validate));
                return false;
            } else if (phoneNumberValue.length() != 10) {
                DialogUtility.showAlert(getActivity(), getString(R.string.alert), getString(R.string.mobile_validate));
                return false;
            } else {
                isValidate = true;
            }
        }


        return isValidate;
    }

}
