/*
 * Collects a username for a password reset, decides whether it is an email or a mobile number, and
 * sends the request through ForgetPasswordPresenter. The request object is shared with the layout
 * binding. The presenter reports back through the ForgotPasswordContract.View callbacks, and each
 * outcome becomes navigation through the host's FragmentInteractionListener. A successful mobile
 * reset opens the passcode screen, and every other outcome opens the reset-link screen with a
 * success flag. The host must implement the listener, and onCreateView must inject before it
 * builds the presenter.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.ForgotPasswordContract;
import com.raltaza.prephome.databinding.FragmentForgotPasswordBinding;
import com.raltaza.prephome.interfaces.FragmentInteractionListener;
import com.raltaza.prephome.model.login.ForgetPasswordRequest;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.presenter.ForgetPasswordPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.widget.RoboTextView;

public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordContract.View {
    private FragmentInteractionListener mInteractionListener;
    private ForgetPasswordPresenter mForgetPasswordPresenter;
    @BindView(R.id.btn_back)
    ImageView mBackBtn;
    @BindView(R.id.submit)
    RoboTextView mSubmit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.progress_lyt)
    RelativeLayout mProgressLyt;
    private Unbinder mUnbinder;
    /**
     * Created with the fragment and handed to the layout binding, so submit reads the username
     * from this same instance.
     */
    ForgetPasswordRequest forgetPasswordRequest = new ForgetPasswordRequest();
    /**
     * Records which branch validateAndSend took, so onSuccess can choose between the passcode
     * screen and the reset-link screen.
     */
    private boolean isMobile;

    @OnClick(R.id.btn_back)
    public void backPressed() {
        // Hides the keyboard before navigating back so it does not stay open over the previous
        // screen.
        Util.hideKeyboard(getActivity());
        getActivity().onBackPressed();
    }

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once.
        if (context instanceof FragmentInteractionListener) {
            mInteractionListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement listener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        init();
    }

    private void setupToolbar() {
        // Alpha 0 makes the toolbar background fully transparent while the toolbar still serves as
        // the action bar.
        mToolbar.getBackground().setAlpha(0);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root gets no layout params from a container.
        FragmentForgotPasswordBinding forgotPasswordBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_forgot_password, null, false);
        forgotPasswordBinding.setForgetpasswordRequest(this.forgetPasswordRequest);
        mUnbinder = ButterKnife.bind(this, forgotPasswordBinding.getRoot());
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        // Built after the inject call above, because that call fills mNetworkManager, which the
        // presenter takes in its constructor.
        mForgetPasswordPresenter = new ForgetPasswordPresenter(mNetworkManager, this);
        return forgotPasswordBinding.getRoot();
    }

    @OnClick(R.id.submit)
    public void onSubmit() {
        Util.hideKeyboard(getContext());
        if (forgetPasswordRequest != null) {
            // TextUtils.isEmpty treats both null and an empty string as empty, so either case
            // shows the alert and nothing is sent.
            if (TextUtils.isEmpty(forgetPasswordRequest.getUserName())) {
                DialogUtility.showAlert(getActivity(), "", getString(R.string.enter_valid_email_mobile));
            } else {
                validateAndSend();
            }
        }
    }


    private void validateAndSend() {
        // Email is tested first, so a string that matches both patterns is sent as an email reset.
        // resetBy becomes "Email" or "Mobile", and the same request object goes to the presenter.
        // Input that matches neither pattern shows the same alert as an empty name.
        if (isValidMail(forgetPasswordRequest.getUserName())) {
            forgetPasswordRequest.setResetBy("Email");
            mForgetPasswordPresenter.forgotPassword(forgetPasswordRequest);
            isMobile = false;
        } else if (isValidMobile(forgetPasswordRequest.getUserName())) {
            forgetPasswordRequest.setResetBy("Mobile");
            mForgetPasswordPresenter.forgotPassword(forgetPasswordRequest);
            isMobile = true;
        } else {
            DialogUtility.showAlert(getActivity(), "", getString(R.string.enter_valid_email_mobile));
        }
    }


    private boolean isValidMail(String email) {
        // The whole input must match Android's built-in email pattern, not just part of it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private boolean isValidMobile(String phone) {
        // Uses Android's loose phone pattern, which accepts digits mixed with separators such as
        // spaces, dashes, dots and parentheses.
        if (Patterns.PHONE.matcher(phone).matches())
            return true;
        else
            return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references and click listeners held by the binding so the destroyed
        // view is not retained, and drops a pending request whose callbacks would use them.
        mUnbinder.unbind();
        mForgetPasswordPresenter.stop();
    }

    @Override
    public void showProgress() {
        mProgressLyt.setVisibility(View.VISIBLE);
        LogUtility.d("FORGOT_PASSWORD", "Success = " + "");
    }

    @Override
    public void hideProgress() {
        mProgressLyt.setVisibility(View.GONE);
        LogUtility.d("FORGOT_PASSWORD", "Success = " + "");
    }

    @Override
    public void showError(int errorCode) {
        LogUtility.d("FORGOT_PASSWORD", "showError = " + "");
        mProgressLyt.setVisibility(View.GONE);
        if (mInteractionListener != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("reset_link", false);
            mInteractionListener.setFragment(bundle, FragmentConstants.FRAGMENT_RESET_LINK, FRAG_REPLACE_WITH_STACK);
        }

    }

    @Override
    public void showNoNetworkError() {
        DialogUtility.showAlert(getContext(), getString(R.string.no_network_title), getString(R.string.no_network_error));
    }

    @Override
    public void onSuccess(ForgetPasswordResponse response) {
        mProgressLyt.setVisibility(View.GONE);
        LogUtility.d("FORGOT_PASSWORD", "Success = " + (response != null && response.getIsSuccess()));
        // A null response and a false getIsSuccess both count as failure. On success the branch
        // follows isMobile: a mobile reset passes the username to the passcode screen, and an
        // email reset opens the reset-link screen with reset_link true.
        if (response != null && response.getIsSuccess()) {
            if (isMobile) {
                if (mInteractionListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("username", forgetPasswordRequest.getUserName());
                    mInteractionListener.setFragment(bundle, FragmentConstants.FRAGMENT_ENTER_PASSCODE, FRAG_REPLACE_WITH_STACK);
                }
            } else {
                if (mInteractionListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("reset_link", true);
                    mInteractionListener.setFragment(bundle, FragmentConstants.FRAGMENT_RESET_LINK, FRAG_REPLACE_WITH_STACK);
                }
            }
        } else {
            if (mInteractionListener != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("reset_link", false);
                mInteractionListener.setFragment(bundle, FragmentConstants.FRAGMENT_RESET_LINK, FRAG_REPLACE_WITH_STACK);
            }
        }
    }

    private void init() {
    }
}
