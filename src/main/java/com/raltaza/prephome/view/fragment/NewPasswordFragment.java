/*
 * Lets a user choose a new password after a verification step. The username and code passed in the
 * arguments are copied into a reset request, and the same request object is handed to the layout
 * binding. On submit, the two password fields must match and the request must hold a non-empty new
 * password before the presenter sends it. The presenter reports back through the contract view
 * methods. These toggle the progress overlay, show alerts or end the session, and on success
 * replace the host activity with the login screen.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.ResetPasswordContract;
import com.raltaza.prephome.databinding.FragmentNewPasswordBinding;
import com.raltaza.prephome.interfaces.FragmentInteractionListener;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.model.login.ResetPasswordRequest;
import com.raltaza.prephome.model.login.VerifyCodeRequest;
import com.raltaza.prephome.presenter.ResetPasswordPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.widget.RoboEditText;

public class NewPasswordFragment extends BaseFragment implements ResetPasswordContract.View {
    @BindView(R.id.btn_back)
    ImageView mBackBtn;
    @BindView(R.id.new_password)
    RoboEditText mNewPassword;
    @BindView(R.id.confirm_password)
    RoboEditText mConfirmPassword;
    @BindView(R.id.progress_lyt)
    RelativeLayout mProgressLyt;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private ResetPasswordPresenter mResetPasswordPresenter;
    /**
     * Created eagerly so it exists before onCreateView passes it to the binding and before init
     * fills it; the submit check and the presenter both read this one object.
     */
    private ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
    private VerifyCodeRequest verifyCodeRequest;
    private Unbinder mUnbinder;
    private FragmentInteractionListener mInteractionListener;


    @OnClick(R.id.btn_back)
    public void backPressed() {
        // Hides the keyboard first, then lets the host activity handle back as the system button
        // would.
        Util.hideKeyboard(getActivity());
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that is not a FragmentInteractionListener fails at once with a
        // RuntimeException.
        if (context instanceof FragmentInteractionListener) {
            mInteractionListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() +
                    " must implement listener");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so ButterKnife has already bound mToolbar by the time the
        // toolbar setup uses it.
        setupToolbar();
        init();
    }

    private void init() {
        Bundle mBundle = getArguments();
        // Without the verify_request key the reset request gets no username or code, and only the
        // new password would be sent.
        if (mBundle.containsKey("verify_request")) {
            verifyCodeRequest = (VerifyCodeRequest) mBundle.getSerializable("verify_request");
            if (verifyCodeRequest != null && resetPasswordRequest != null) {
                // The username and code from the verification step travel in the reset request
                // alongside the new password.
                resetPasswordRequest.setUserName(verifyCodeRequest.getUserName());
                resetPasswordRequest.setCode(verifyCodeRequest.getCode());
            }
        }
    }

    private void setupToolbar() {
        // Drawable alpha runs from 0 to 255, and 0 makes the toolbar background fully transparent
        // while its child views stay visible.
        mToolbar.getBackground().setAlpha(0);
    }

    @OnClick(R.id.create)
    public void onSubmit() {
        Util.hideKeyboard(getContext());
        // Compares the text of both fields exactly; for example "abc1" and "abc1 " differ by the
        // trailing space and trigger the mismatch alert.
        if (mNewPassword.getText().toString().equals(mConfirmPassword.getText().toString())) {
            if (resetPasswordRequest != null) {
                // The emptiness check reads the request object given to the layout binding in
                // onCreateView, not the edit text directly.
                if (TextUtils.isEmpty(resetPasswordRequest.getNewPassword())) {
                    DialogUtility.showAlert(getActivity(), "",
                            getString(R.string.enter_valid_password));
                } else {
                    validateAndSend();
                }
            }
        } else {
            DialogUtility.showAlert(getActivity(), "",
                    getString(R.string.password_wont_match));
        }
    }

    private void validateAndSend() {
        // The presenter exists only after onCreateView, so a submit before that does nothing.
        if (mResetPasswordPresenter != null) {
            mResetPasswordPresenter.setUpPassword(resetPasswordRequest);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attach set to false, so the returned root is attached by
        // the fragment framework.
        FragmentNewPasswordBinding fragmentNewPasswordBinding = DataBindingUtil.inflate(LayoutInflater
                .from(getActivity()), R.layout.fragment_new_password, null, false);
        fragmentNewPasswordBinding.setResetPasswordRequest(resetPasswordRequest);
        // Binding through ButterKnife after inflation fills the view fields and click handlers;
        // the unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, fragmentNewPasswordBinding.getRoot());
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        // Must follow the inject call just above, which fills the mNetworkManager that the
        // presenter receives.
        mResetPasswordPresenter = new ResetPasswordPresenter(mNetworkManager, this);
        return fragmentNewPasswordBinding.getRoot();
    }


    /**
     * Releases ButterKnife bindings, after which the view fields are null, and drops a pending
     * request so that no callback reaches them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        mResetPasswordPresenter.stop();
    }

    @Override
    public void showProgress() {
        mProgressLyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressLyt.setVisibility(View.GONE);
    }

    /**
     * Codes of 500 to 599 get a generic server message, 401 to 499 end the session, and
     * anything else is treated as a string resource id.
     */
    @Override
    public void showError(int error) {
        // The progress overlay is hidden first so it does not stay over the alert or the
        // session-out handling.
        mProgressLyt.setVisibility(View.GONE);
        if (error >= 500 && error < 600) {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (error >= 401 && error < 500) {
            Util.handleSessionOut(getContext());
        } else {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getResources().getString(error));
        }
    }

    @Override
    public void showNoNetworkError() {
        DialogUtility.showAlert(getContext(), getString(R.string.no_network_title), getString(R.string.no_network_error));
    }

    @Override
    public void onSuccess(ForgetPasswordResponse forgetPasswordResponse) {
        // Hidden before branching, so the success and failure paths both clear the overlay.
        mProgressLyt.setVisibility(View.GONE);
        // A null response and a false success flag both end in the same generic alert.
        if (forgetPasswordResponse != null) {
            if (forgetPasswordResponse.getIsSuccess()) {
                // On success the login screen starts with a fade and the host activity is
                // finished, so back does not return to the reset screens.
                Intent mScreenIntent = new Intent(getContext(), LoginActivity.class);
                startActivity(mScreenIntent);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                getActivity().finish();
            } else {
                DialogUtility.showAlert(getActivity(), "", getString(R.string.something_went_wrong));
            }
        } else {
            DialogUtility.showAlert(getActivity(), "", getString(R.string.something_went_wrong));
        }
    }
}
