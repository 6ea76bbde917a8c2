/*
 * Shows the signed-in participant's profile as a form and lets the user edit and submit the name,
 * home address and reference number. On creation it fills the form from the profile cached in
 * SessionDetails. If nothing is cached and a token exists, it hides the form, shows an inline
 * spinner and asks MyProfileDetailPresenter to fetch the profile; onSuccess caches the result and
 * reruns getSessionData. An EditImageClickEvent unlocks the fields, and the update button
 * validates and sends a MyProfileUpdateRequest. A successful update refetches the profile and
 * locks the form again.
 */
package com.raltaza.prephome.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.DetailContract;
import com.raltaza.prephome.databinding.DetailFragBinding;
import com.raltaza.prephome.event.EditImageClickEvent;
import com.raltaza.prephome.event.PharmacyResponseEvent;
import com.raltaza.prephome.event.ProgressDialogEvent;
import com.raltaza.prephome.model.login.HomeAddress;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.model.myprofile.MyProfileUpdateRequest;
import com.raltaza.prephome.model.myprofile.MyProfileUpdateResponse;
import com.raltaza.prephome.model.myprofile.ParticipantUser;
import com.raltaza.prephome.presenter.MyProfileDetailPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.SessionDetails;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.widget.RoboTextView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailFragment extends BaseFragment implements DetailContract.View {

    /**
     * Filled by the application component in onCreateView, so it must be set before the access
     * token is read there.
     */
    @Inject
    PreferenceUtils preferenceUtils;

    private static final String TAG = "DETAILFRAGMENT";
    private DetailFragBinding mDetailFragBinding;
    private EditText mFullNameValue;
    private EditText mEmailValue;
    private EditText mDOBValue;
    private EditText mAddressLineOne;
    private EditText mAddressLineTwo;
    private EditText mGileadInfoValue;
    private EditText mMobileValue;
    private EditText mCity;
    private EditText mState;
    private EditText mZip;
    private EditText mAddressValue;
    private LinearLayout mScrollImmidiateChild;
    private RelativeLayout mProgessRelLyt;
    private RelativeLayout mUpdateButtonTxtRelLyt;
    private RoboTextView mUpdateButtonTxt;
    /**
     * Read once in onCreateView and shared with the presenter and the session cache; when null,
     * getSessionData starts no fetch.
     */
    private String mToken;
    /**
     * Set only from the cached session profile. While it is null, constructRequestBody returns a
     * request with no fields set.
     */
    private ParticipantUser mParticipantUser;
    private MyProfileDetailPresenter mMyProfileDetailPresenter;
    /**
     * True only while the first fetch is outstanding. onSuccess uses it to choose between a first
     * load (drop the inline spinner, fill the views) and a refresh after an update (drop the
     * progress dialog).
     */
    private boolean isSessionDataNull = false;
    /**
     * True from an edit event until a successful update locks the form; setUserVisibleHint uses it
     * to discard edits when the page is shown again.
     */
    private boolean mEditMode;
    /**
     * Holds the notes value last copied into an update request; only constructRequestBody writes
     * it.
     */
    private String gileadNotes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mDetailFragBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                                                     R.layout.detail_frag, container, false
        );
        // Hooks update_button to onProfileUpdateClicked, so the layout must already be inflated.
        ButterKnife.bind(this, mDetailFragBinding.getRoot());
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        mToken = preferenceUtils.getAccessToken();
        // Views and presenter are both set up before getSessionData, because its first branch
        // writes to views and its second calls the presenter.
        intViews();
        initDetailPresenter();

        getSessionData();
        // mEditMode starts false, so the keyboard is hidden on a fresh view unless the form was
        // left in edit mode.
        if (!mEditMode) {
            Util.hideKeyboard(getActivity());
        }
        return mDetailFragBinding.getRoot();
    }

    /**
     * Has three outcomes: a cached profile fills the form, a missing cache with a token starts a
     * fetch, and a missing token does nothing.
     */
    private void getSessionData() {
        MyProfileModel myProfileModel = SessionDetails.getInstance().getmMyProfileModel();
        if (myProfileModel != null && myProfileModel.getParticipantUser() != null) {
            mParticipantUser = myProfileModel.getParticipantUser();
            if (mParticipantUser != null) {
                isSessionDataNull = false;
                setDataToViews();
            }
        } else if (mToken != null && mMyProfileDetailPresenter != null) {
            // No cached profile yet, fetch it from the server
            isSessionDataNull = true;
            showProgressForMyProfile(true);
            // Keeps the empty form hidden until setDataToViews makes it visible again once the
            // data arrives.
            mScrollImmidiateChild.setVisibility(View.GONE);
            mMyProfileDetailPresenter.myProfileDetail();
        }
    }

    /**
     * Copies the bound views into fields so the other methods need not reach through the binding.
     */
    private void intViews() {
        mProgessRelLyt = mDetailFragBinding.progressRelLyt;
        mFullNameValue = mDetailFragBinding.fullnameValue;
        mEmailValue = mDetailFragBinding.emailValue;
        mDOBValue = mDetailFragBinding.dateOfBirthValue;
        mGileadInfoValue = mDetailFragBinding.gileadInfoValue;
        mMobileValue = mDetailFragBinding.mobileNumberValue;
        mScrollImmidiateChild = mDetailFragBinding.scrollImmidiateLinearChild;
        mUpdateButtonTxtRelLyt = mDetailFragBinding.updateRelLyt;

        mAddressLineOne = mDetailFragBinding.addressLine1Value;
        mAddressLineTwo = mDetailFragBinding.addressLine2Value;
        mCity = mDetailFragBinding.cityValue;
        mState = mDetailFragBinding.stateValue;
        mZip = mDetailFragBinding.zipValue;
    }

    private void initDetailPresenter() {
        // The fragment passes itself as the view, so fetch and update results return through the
        // DetailContract.View callbacks below.
        mMyProfileDetailPresenter = new MyProfileDetailPresenter(mNetworkManager, this, mToken);
    }

    @Override
    public void showError(int errorCode) {
        // The int is read both as an HTTP-like status and as a string resource id: 500 to 599 is a
        // server error, 401 to 499 ends the session, anything else is passed to getString as a
        // resource. A failed first load also takes down the inline spinner.
        showProgressForMyProfile(false);
        if (errorCode >= 500 && errorCode < 600) {
            hideProgressForUpdate();
            DialogUtility.showAlert(getContext(),
                                    getString(R.string.error),
                                    getString(R.string.code_500_and_above)
            );
        } else if (errorCode >= 401 && errorCode < 500) {
            // This branch leaves any progress dialog for the session handling to deal with.
            Util.handleSessionOut(getContext());
        } else {
            hideProgressForUpdate();
            DialogUtility.showAlert(getContext(),
                                    getString(R.string.error),
                                    getResources().getString(errorCode)
            );
        }
    }

    /**
     * Progress is shown instead through showProgressForUpdate (a dialog, via an event) and
     * showProgressForMyProfile (the inline layout).
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showNoNetworkError() {
        DialogUtility.showAlert(getContext(),
                                getString(R.string.no_network_title),
                                getString(R.string.no_network_error)
        );
    }

    @Override
    public void onSuccess(MyProfileModel myProfileModel) {
        LogUtility.d(TAG, "--------- On Success -------");
        // After an update, 203 has already set the flag false, so this branch only replaces the
        // cache and hides the dialog; it does not refill the views.
        if (!isSessionDataNull) {
            hideProgressForUpdate();
            if (myProfileModel != null) {
                Util.setSessionDetails(myProfileModel, mToken);
                // Announces on the EventBus that fresh profile data has been stored in the
                // session.
                EventBus.getDefault().post(new PharmacyResponseEvent());
            }
        } else {
            if (myProfileModel != null) {
                showProgressForMyProfile(false);
                Util.setSessionDetails(myProfileModel, mToken);
                EventBus.getDefault().post(new PharmacyResponseEvent());
                // Now that the cache is filled, getSessionData takes its first branch, fills the
                // views and shows the form.
                getSessionData();
            }
        }

    }

    @Override
    public void onProfileUpdateSuccess(MyProfileUpdateResponse response) {
        LogUtility.d(TAG, "--------- Profile Update Success -------");
        // A refused update keeps the form open and says so.
        if (response == null || response.getOperationResult() == null
                || !response.getOperationResult().getIsSuccess()) {
            hideProgressForUpdate();
            DialogUtility.showAlert(getActivity(), getString(R.string.error), getString(R.string.something_went_wrong));
            return;
        }
        if (mMyProfileDetailPresenter != null) {
            // Clearing the flag makes the onSuccess that answers this refetch take the refresh
            // branch.
            isSessionDataNull = false;
            // The progress dialog shown at 340 stays up until that refetch reaches onSuccess or
            // showError.
            mMyProfileDetailPresenter.myProfileDetail();
            DialogUtility.showAlert(getActivity(),
                                    getResources().getString(R.string.success),
                                    getResources().getString(R.string.profile_update_success)
            );
            // Returns the form to read-only: the update bar hides, the fields lose focusability,
            // and mEditMode goes false.
            mUpdateButtonTxtRelLyt.setVisibility(View.GONE);
            removeFocusFromEdit();
            Util.hideKeyboard(getActivity());
            mEditMode = false;
        }
    }

    /**
     * Needs mParticipantUser to be non-null. Empty name, email, date or mobile values leave the
     * earlier text in place, while empty address parts clear their field. A null home address
     * leaves all five address fields untouched.
     */
    private void setDataToViews() {
        if (mParticipantUser.getFullName() != null && !TextUtils.isEmpty(mParticipantUser.getFullName())) {
            mFullNameValue.setText(mParticipantUser.getFullName());
        }
        if (mParticipantUser.getEmail() != null && !TextUtils.isEmpty(mParticipantUser.getEmail())) {
            mEmailValue.setText(mParticipantUser.getEmail());
        }
        if (mParticipantUser.getmDateOfBirth() != null && !TextUtils.isEmpty(
                mParticipantUser.getmDateOfBirth())) {
            mDOBValue.setText(mParticipantUser.getmDateOfBirth());
        }
        if (mParticipantUser.getMobile() != null && !TextUtils.isEmpty(mParticipantUser.getMobile())) {
            mMobileValue.setText(mParticipantUser.getMobile());
        }

        if (mParticipantUser.getHomeAddress() != null) {
            HomeAddress homeAddress = mParticipantUser.getHomeAddress();
            if(homeAddress.getAddress1() != null && !TextUtils.isEmpty(homeAddress.getAddress1())) {
                mAddressLineOne.setText(homeAddress.getAddress1());
            } else {
                mAddressLineOne.setText("");
            }
            if(homeAddress.getAddress2() != null && !TextUtils.isEmpty(homeAddress.getAddress2())) {
                mAddressLineTwo.setText(homeAddress.getAddress2());
            } else {
                mAddressLineTwo.setText("");
            }
            if(homeAddress.getCity() != null && !TextUtils.isEmpty(homeAddress.getCity())) {
                mCity.setText(homeAddress.getCity());
            } else {
                mCity.setText("");
            }
            if(homeAddress.getState() != null && !TextUtils.isEmpty(homeAddress.getState())) {
                mState.setText(homeAddress.getState());
            } else {
                mState.setText("");
            }
            if(homeAddress.getZip() != null && !TextUtils.isEmpty(homeAddress.getZip())) {
                mZip.setText(homeAddress.getZip());
            } else {
                mZip.setText("");
            }
        }
        if (mParticipantUser.getmGileadInfoRefNumber() != null && !TextUtils.isEmpty(
                mParticipantUser.getmGileadInfoRefNumber())) {
            // Adds the prefix string only once. A stored value of 123 shows as the prefix, a
            // space, then 123, and a value that already starts with the prefix is shown as it is.
            if (mParticipantUser.getmGileadInfoRefNumber().startsWith(getString(R.string.gilead_ref_no))) {
                mGileadInfoValue.setText(mParticipantUser.getmGileadInfoRefNumber());
            } else {
                mGileadInfoValue.setText(getString(R.string.gilead_ref_no) + " " + mParticipantUser.getmGileadInfoRefNumber());
            }
        }
        mScrollImmidiateChild.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * MAIN mode runs this on the UI thread, whatever thread posted the event. Only the name,
     * address and reference fields become editable; email, date of birth and mobile stay as they
     * are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditImageClik(EditImageClickEvent editImageClickEvent) {
        LogUtility.d(TAG, "---------- Edit Image Click Event Recieved ------------");
        mEditMode = true;

        mFullNameValue.setFocusableInTouchMode(true);
        mFullNameValue.setFocusable(true);
        mFullNameValue.requestFocus();
        Util.showInputMethod(mFullNameValue, getActivity());


        mAddressLineOne.setFocusableInTouchMode(true);
        mAddressLineOne.setFocusable(true);
        mAddressLineTwo.setFocusableInTouchMode(true);
        mAddressLineTwo.setFocusable(true);
        mCity.setFocusableInTouchMode(true);
        mCity.setFocusable(true);
        mState.setFocusableInTouchMode(true);
        mState.setFocusable(true);
        mZip.setFocusableInTouchMode(true);
        mZip.setFocusable(true);

        mGileadInfoValue.setFocusableInTouchMode(true);
        mGileadInfoValue.setFocusable(true);
        // Marks the fields as editable; removeFocusFromEdit sets the other colour.
        setTextColor(ContextCompat.getColor(getActivity(), R.color.color_0B576E));
        // The bar starts 60dp below its place and slides up to 0. Because it becomes visible in
        // the start action, it appears as the slide begins.
        mUpdateButtonTxtRelLyt.setTranslationY(getResources().getDimension(R.dimen.dimen_60dp));
        mUpdateButtonTxtRelLyt.animate().translationY(0.0f).withStartAction(new Runnable() {
            @Override
            public void run() {
                mUpdateButtonTxtRelLyt.setVisibility(View.VISIBLE);
            }
        }).start();

    }

    private void setTextColor(int color) {
        mFullNameValue.setTextColor(color);
        mAddressLineOne.setTextColor(color);
        mAddressLineTwo.setTextColor(color);
        mCity.setTextColor(color);
        mState.setTextColor(color);
        mZip.setTextColor(color);
        mGileadInfoValue.setTextColor(color);
    }

    @OnClick(R.id.update_button)
    public void onProfileUpdateClicked(View view) {
        LogUtility.d(TAG, "--------- Profile Update Clicked ----------");
        // A failed check shows its own alert and sends no request.
        if(validateFields()) {
            MyProfileUpdateRequest updateRequest = constructRequestBody();
            if (mMyProfileDetailPresenter != null) {
                showProgressForUpdate();
                mMyProfileDetailPresenter.myProfileUpdateCall(updateRequest);
            }
        }
    }

    private MyProfileUpdateRequest constructRequestBody() {
        // First word is the first name, the remaining words form the last name
        String[] fullname = mFullNameValue.getText().toString().split(" ");
        String firstName = null;
        String lastName = null;
        if (fullname != null && fullname.length > 0) {
            firstName = fullname[0];
            // Worked example: "Ann Marie Lee" gives first Ann and last "Marie Lee", "Ann Lee"
            // gives last Lee, and "Ann" gives an empty last name, which is then not set. An empty
            // field splits to one empty string, so neither name is set. Two spaces in "Ann  Lee"
            // give last " Lee".
            if (fullname.length > 2) {
                StringBuilder builder = new StringBuilder();
                for (int i = 1; i < fullname.length; i++) {
                    if (i == 1) {
                        builder.append(fullname[i]);
                    } else {
                        builder.append(" " + fullname[i]);
                    }
                }
                lastName = builder.toString();
            } else {
                if (fullname.length == 1) {
                    lastName = "";
                } else {
                    lastName = fullname[1];
                }
            }
        }

        MyProfileUpdateRequest myProfileUpdateRequest = new MyProfileUpdateRequest();

        // With no cached participant, the request goes out with no fields at all.
        if (mParticipantUser != null) {
            myProfileUpdateRequest.setHomeAddress(constructHomeAddress());
            // The pharmacy address is not editable here, so the cached one is sent back unchanged.
            myProfileUpdateRequest.setPharmacyAddress(mParticipantUser.getPharmacyAddress());
            if (firstName != null && !TextUtils.isEmpty(firstName)) {
                myProfileUpdateRequest.setFirstName(firstName);
            }
            if (lastName != null && !TextUtils.isEmpty(lastName)) {
                myProfileUpdateRequest.setLastName(lastName);
            }
            // Notes are not editable either; the cached value is carried over, and an empty string
            // is sent when there is none.
            if (mParticipantUser.getmGileadNotes() != null) {
                gileadNotes = mParticipantUser.getmGileadNotes();
                myProfileUpdateRequest.setmGileadNotes(gileadNotes);
            } else {
                myProfileUpdateRequest.setmGileadNotes("");
            }
            if (mGileadInfoValue != null) {
                // Sends the field text as shown, prefix included.
                myProfileUpdateRequest.setmGileadInfoRefNumber(mGileadInfoValue.getText().toString());
            }
        }
        return myProfileUpdateRequest;
    }

    /**
     * The fragment draws no dialog itself. It posts a ProgressDialogEvent with true and the update
     * message, and hideProgressForUpdate posts false with an empty message.
     */
    public void showProgressForUpdate() {
        EventBus.getDefault().post(new ProgressDialogEvent(true,
                                                           getActivity().getResources()
                                                                   .getString(R.string.update_msg)
        ));
    }

    public void hideProgressForUpdate() {
        EventBus.getDefault().post(new ProgressDialogEvent(false, ""));
    }

    /**
     * Toggles the inline spinner used only while the first profile fetch runs.
     */
    public void showProgressForMyProfile(boolean flag) {
        if (flag) {
            mProgessRelLyt.setVisibility(View.VISIBLE);
        } else {
            mProgessRelLyt.setVisibility(View.GONE);
        }
    }

    /**
     * Reverses the focusability set in onEditImageClik and restores the read-only colour.
     */
    public void removeFocusFromEdit() {
        mFullNameValue.setFocusableInTouchMode(false);
        mFullNameValue.setFocusable(false);

        mAddressLineOne.setFocusableInTouchMode(false);
        mAddressLineOne.setFocusable(false);
        mAddressLineTwo.setFocusableInTouchMode(false);
        mAddressLineTwo.setFocusable(false);
        mCity.setFocusableInTouchMode(false);
        mCity.setFocusable(false);
        mState.setFocusableInTouchMode(false);
        mState.setFocusable(false);
        mZip.setFocusableInTouchMode(false);
        mZip.setFocusable(false);

        mGileadInfoValue.setFocusableInTouchMode(false);
        mGileadInfoValue.setFocusable(false);
        setTextColor(ContextCompat.getColor(getActivity(), R.color.color_8F8E94));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page comes back into view during an edit, unsaved text is overwritten from the
        // cache (or a fetch starts), and the form is locked and the bar hidden.
        if (isVisibleToUser && mEditMode) {
            getSessionData();
            removeFocusFromEdit();
            Util.hideKeyboard(getActivity());
            // The null check covers a visibility hint that arrives before the views exist.
            if (mUpdateButtonTxtRelLyt != null) {
                mUpdateButtonTxtRelLyt.setVisibility(View.GONE);
            }
        } else {
            if (getView() != null && isVisibleToUser) {
                Util.hideKeyboard(getActivity());
            }
        }
    }

    /**
     * Copies all five address fields exactly as typed, empty strings included, unlike the name
     * parts, which are left out when empty.
     */
    public HomeAddress constructHomeAddress() {
        HomeAddress homeAddress = new HomeAddress();
        if(mAddressLineOne != null) {
            homeAddress.setAddress1(mAddressLineOne.getText().toString());
        }
        if(mAddressLineTwo != null) {
            homeAddress.setAddress2(mAddressLineTwo.getText().toString());
        }
        if(mCity != null) {
            homeAddress.setCity(mCity.getText().toString());
        }
        if(mState != null) {
            homeAddress.setState(mState.getText().toString());
        }
        if(mZip != null) {
            homeAddress.setZip(mZip.getText().toString());
        }
         return homeAddress;
    }

    /**
     * Checks run in order, and the first failure shows its alert and returns false. Address line
     * one is required. The zip may be empty; otherwise it must be exactly 5 characters, so "1234"
     * fails and "12345" passes, with no check for digits.
     */
    public boolean validateFields() {
        if(mAddressLineOne != null) {
            String addressLineOne = mAddressLineOne.getText().toString();
            if(addressLineOne == null || addressLineOne != null && TextUtils.isEmpty(addressLineOne)) {
                DialogUtility.showAlert(getActivity(), getString(R.string.alert), getString(R.string.address_one_validate));
                return false;
            }
        }
        if(mZip != null) {
            String zipValue = mZip.getText().toString();
            if(zipValue != null && !TextUtils.isEmpty(zipValue) && zipValue.length() != 5) {
                DialogUtility.showAlert(getActivity(), getString(R.string.alert), getString(R.string.zip_validate));
                return false;
            }
        }
        return true;
    }
}
