/*
 * Shows a login choice screen with a normal login button and a fingerprint login button, the
 * second hidden unless the preferences report a biometric login. onCreateView inflates the binding
 * and injects preferenceUtils through the application component before calling intViews, which
 * reads preferenceUtils, so that order is required. The normal button opens LoginActivity and
 * keeps this screen. The fingerprint button copies the stored biometric token into the token slot,
 * forwards the "satrt" flag from the fragment arguments, opens FingerPrintDetectionActivity and
 * finishes the hosting activity.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.databinding.FragmentLoginOptionBinding;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.view.activity.FingerPrintDetectionActivity;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.widget.RoboTextView;

import javax.inject.Inject;

/**
 * UI class for User Login options.
 */
public class LoginOptionFragment extends BaseFragment {
    @Inject
    PreferenceUtils preferenceUtils;
    private RoboTextView mLoginBtn, mFingerPrintLogin;
    private FragmentLoginOptionBinding fragmentLoginOptionBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentLoginOptionBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_login_option, container, false);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        // The views used below are read from the binding itself, not from ButterKnife fields.
        ButterKnife.bind(this, fragmentLoginOptionBinding.getRoot());
        intViews();
        return fragmentLoginOptionBinding.getRoot();
    }

    private void intViews() {

        mLoginBtn = fragmentLoginOptionBinding.normalLogin;
        mFingerPrintLogin = fragmentLoginOptionBinding.fingerLogin;
        // GONE also removes the button's space from the layout, so only the normal login shows.
        if (!preferenceUtils.isBioLoggedIn()) {
            mFingerPrintLogin.setVisibility(View.GONE);
        }
        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        mFingerPrintLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The biometric token is written with saveToken before the detection screen is
                // started.
                preferenceUtils.saveToken(preferenceUtils.getBioToken());
                Intent intent = new Intent(getContext(), FingerPrintDetectionActivity.class);
                // With no arguments no extra is put at all, and the key spelling "satrt" must
                // match wherever it is read.
                if (getArguments() != null) {
                    intent.putExtra("satrt", getArguments().getBoolean("satrt"));
                }
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Unlike the normal login path, the hosting activity is finished, so it leaves the
                // back stack.
                getActivity().finish();

            }
        });
    }
}
