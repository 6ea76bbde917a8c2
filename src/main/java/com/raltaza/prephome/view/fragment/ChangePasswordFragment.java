/*
 * Inflates the change-password form, binds its click handler with ButterKnife and creates a
 * presenter that reports back through the View contract methods. A click validates the fields
 * locally, and only a valid form reaches the presenter together with the stored access token. The
 * presenter's callbacks then clear the form or show an alert; progress is posted as
 * ProgressDialogEvent on the default EventBus instead of being drawn here.
 */
package com.raltaza.prephome.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.ChangePasswordContract;
import com.raltaza.prephome.event.ProgressDialogEvent;
import com.raltaza.prephome.model.ChangePasswordReqBody;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.presenter.ChangePwdPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * "Change password" tab of My profile (form logins only): current, new and confirmed password,
 * sent to profile/resetpassword with the access token.
 */
public class ChangePasswordFragment extends BaseFragment implements ChangePasswordContract.View {

    @Inject
    PreferenceUtils preferenceUtils;
    /**
     * Created in onCreateView after injection, because its constructor takes mNetworkManager.
     */
    private ChangePwdPresenter mPresenter;
    private EditText mOldPassword, mNewPassword, mConfirmPassword;
    /**
     * Returned by ButterKnife.bind; unbinding it in onDestroyView releases the click binding to a
     * view that no longer exists.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.change_password,
                container, false);
        View root = binding.getRoot();
        mUnbinder = ButterKnife.bind(this, root);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        // Looked up by id because the layout is inflated as a generic ViewDataBinding, which has
        // no typed fields for these views.
        mOldPassword = root.findViewById(R.id.old_password);
        mNewPassword = root.findViewById(R.id.new_password);
        mConfirmPassword = root.findViewById(R.id.confirm_password);
        mPresenter = new ChangePwdPresenter(mNetworkManager, this);
        return root;
    }

    @OnClick(R.id.change_pwd_rel_lyt)
    void changePasswordClick(View view) {
        // Runs before validation, so the keyboard closes whether or not an alert follows.
        Util.hideKeyboard(getActivity());
        String oldPassword = mOldPassword.getText().toString();
        String newPassword = mNewPassword.getText().toString();
        // Checks run in order and stop at the first failure: current empty, new empty, then
        // mismatch; with current "a", new "b" and confirm "c" only the mismatch alert shows.
        if (TextUtils.isEmpty(oldPassword)) {
            DialogUtility.showAlert(getActivity(), "", "Please enter your current password.");
        } else if (TextUtils.isEmpty(newPassword)) {
            DialogUtility.showAlert(getActivity(), "", getString(R.string.enter_valid_password));
        } else if (!newPassword.equals(mConfirmPassword.getText().toString())) {
            DialogUtility.showAlert(getActivity(), "", getString(R.string.password_wont_match));
        } else {
            ChangePasswordReqBody body = new ChangePasswordReqBody();
            body.setOldPassword(oldPassword);
            body.setNewPassword(newPassword);
            // The token is read at click time, so whatever is currently stored goes with the
            // request.
            mPresenter.changePassword(body, preferenceUtils.getAccessToken());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onSuccess(ForgetPasswordResponse response) {
        // A null response and an isSuccess that is null or false all take the error branch;
        // Boolean.TRUE.equals avoids unboxing a null.
        if (response != null && Boolean.TRUE.equals(response.getIsSuccess())) {
            // Cleared only on success, so a failed attempt keeps what the user typed.
            mOldPassword.setText("");
            mNewPassword.setText("");
            mConfirmPassword.setText("");
            DialogUtility.showAlert(getActivity(), getString(R.string.success), "Your password has been changed.");
        } else {
            DialogUtility.showAlert(getActivity(), getString(R.string.error), getString(R.string.something_went_wrong));
        }
    }

    /**
     * The host (MainActivity) shows the progress dialog.
     */
    @Override
    public void showProgress() {
        // hideProgress posts the matching event with false and an empty message.
        EventBus.getDefault().post(new ProgressDialogEvent(true, "Changing password…"));
    }

    @Override
    public void hideProgress() {
        EventBus.getDefault().post(new ProgressDialogEvent(false, ""));
    }

    @Override
    public void showError(int errorCode) {
        // Codes are routed by range: 500 to 599 gets the server-error alert, 401 to 499 is handled
        // as a session-out (403, for example), and anything else, including 400, falls to the last
        // branch.
        if (errorCode >= 500 && errorCode < 600) {
            DialogUtility.showAlert(getActivity(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (errorCode >= 401 && errorCode < 500) {
            Util.handleSessionOut(getActivity());
        } else {
            // Here errorCode is used as a string resource id; a number that is not one makes
            // getString throw Resources.NotFoundException.
            DialogUtility.showAlert(getActivity(), getString(R.string.error), getString(errorCode));
        }
    }

    @Override
    public void showNoNetworkError() {
        DialogUtility.showAlert(getActivity(), getString(R.string.no_network_title), getString(R.string.no_network_error));
    }
}
