/*
 * The host activity must implement FragmentInteractionListener, checked in onAttach, because a
 * verified code is passed on by asking the host to show the next fragment. onCreateView injects
 * the base fields, creates the presenter, reads the user name from the arguments and wires back,
 * submit and resend. Submit sends the trimmed code with the user name for verification, and resend
 * repeats the mobile reset request. Presenter callbacks toggle a local progress overlay and report
 * success or failure.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.VerifyPasscodeContract;
import com.raltaza.prephome.interfaces.FragmentInteractionListener;
import com.raltaza.prephome.model.login.ForgetPasswordRequest;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.model.login.VerifyCodeRequest;
import com.raltaza.prephome.presenter.VerifyPasscodePresenter;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.Util;

/**
 * Password reset by mobile (fragment id 4): the user enters the code sent to the number given
 * under "username". A verified code moves on to NewPasswordFragment (id 3) with the
 * "verify_request"; "resend" asks for a new code.
 */
public class EnterPasscodeFragment extends BaseFragment implements VerifyPasscodeContract.View {

    /**
     * Set in onAttach; attaching to a context that does not implement the interface throws, so the
     * field is never left null after a successful attach.
     */
    private FragmentInteractionListener mInteractionListener;
    private VerifyPasscodePresenter mPresenter;
    /**
     * Stays null when the fragment has no arguments; requests then go out with a null user name.
     */
    private String mUserName;
    private EditText mPasscode;
    private View mProgressLyt;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentInteractionListener) {
            mInteractionListener = (FragmentInteractionListener) context;
        } else {
            // Failing at attach time exposes a wrong host at once rather than at the first
            // successful verification.
            throw new RuntimeException(context.toString() + " must implement listener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_enter_passcode, container, false);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        // Injection on the line above must come first, since the presenter is given
        // mNetworkManager.
        mPresenter = new VerifyPasscodePresenter(mNetworkManager, this);
        if (getArguments() != null) {
            mUserName = getArguments().getString(Constants.USER_NAME);
        }
        mPasscode = root.findViewById(R.id.passcode);
        mProgressLyt = root.findViewById(R.id.progress_lyt);
        root.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is closed before leaving so it does not stay open over the previous
                // screen.
                Util.hideKeyboard(getActivity());
                getActivity().onBackPressed();
            }
        });
        root.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmit();
            }
        });
        root.findViewById(R.id.resend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForgetPasswordRequest request = new ForgetPasswordRequest();
                request.setUserName(mUserName);
                // Resend rebuilds the reset request from the stored user name with reset type
                // "Mobile".
                request.setResetBy("Mobile");
                mPresenter.forgotPassword(request);
            }
        });
        return root;
    }

    private void onSubmit() {
        Util.hideKeyboard(getActivity());
        // Trimmed, so a code of only spaces counts as empty and is flagged on the field instead of
        // being sent.
        String code = mPasscode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            mPasscode.setError("Please enter the code");
            return;
        }
        VerifyCodeRequest request = new VerifyCodeRequest();
        request.setUserName(mUserName);
        request.setCode(code);
        mPresenter.verifyPassword(request);
    }

    @Override
    public void onVerifySuccess(ForgetPasswordResponse response) {
        // The request is rebuilt from the field text, trimmed as in onSubmit, so the next screen
        // receives the code that was verified unless the field was edited while the call was
        // running.
        if (response != null && Boolean.TRUE.equals(response.getIsSuccess())) {
            VerifyCodeRequest request = new VerifyCodeRequest();
            request.setUserName(mUserName);
            request.setCode(mPasscode.getText().toString().trim());
            Bundle bundle = new Bundle();
            // putSerializable accepts only Serializable values, so VerifyCodeRequest must
            // implement Serializable for this line to compile.
            bundle.putSerializable(Constants.VERIFY_REQUEST, request);
            // Passes the replace-with-stack mode from BaseFragment; how the swap is done is up to
            // the host's setFragment.
            mInteractionListener.setFragment(bundle, FragmentConstants.FRAGMENT_NEW_PASSWORD, FRAG_REPLACE_WITH_STACK);
        } else {
            DialogUtility.showAlert(getActivity(), "", "The code is not valid. Please try again.");
        }
    }

    @Override
    public void onResendCodeSuccess(ForgetPasswordResponse response) {
        // Same null-safe success test as in onVerifySuccess.
        if (response != null && Boolean.TRUE.equals(response.getIsSuccess())) {
            Toast.makeText(getActivity(), "A new code has been sent", Toast.LENGTH_SHORT).show();
        } else {
            DialogUtility.showAlert(getActivity(), "", getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void showProgress() {
        mProgressLyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressLyt.setVisibility(View.GONE);
    }

    @Override
    public void showError(int errorCode) {
        // The overlay is hidden first so it never stays up behind an alert or a session-out.
        mProgressLyt.setVisibility(View.GONE);
        // Routing by range: 500 to 599 shows the server-error alert, 401 to 499 is handled as a
        // session-out, and every other code is read as a string resource id.
        if (errorCode >= 500 && errorCode < 600) {
            DialogUtility.showAlert(getActivity(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (errorCode >= 401 && errorCode < 500) {
            Util.handleSessionOut(getActivity());
        } else {
            // A code that is not a string resource id makes getString throw
            // Resources.NotFoundException.
            DialogUtility.showAlert(getActivity(), getString(R.string.error), getString(errorCode));
        }
    }

    @Override
    public void showNoNetworkError() {
        DialogUtility.showAlert(getActivity(), getString(R.string.no_network_title), getString(R.string.no_network_error));
    }
}
