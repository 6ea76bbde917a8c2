/*
 * Builds the settings screen, injects its dependencies and wires the back button and two switches.
 * The stored preferences are the source of truth: each switch listener acts only when the new
 * state differs from what PreferenceUtils holds, and onResume pushes the stored values back into
 * the switches. The fingerprint switch never saves "on" by itself; it starts the fingerprint
 * activity and relies on the next onResume to show whatever was stored.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.databinding.FragmentAppSettingsBinding;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.FingerPrintDetectionActivity;

import javax.inject.Inject;

/**
 * App settings (fragment id 16): push notifications on/off (sent to the server with the push
 * token), fingerprint sign-in on/off and the app version.
 */
public class AppSettingsFragment extends BaseFragment {

    @Inject
    PreferenceUtils preferenceUtils;
    /**
     * Kept in a field because onResume, which runs after onCreateView, sets the same two switches.
     */
    private FragmentAppSettingsBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_app_settings,
                container, false);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        mBinding.toolbar.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        mBinding.versionInfo.setText(Util.getVersionInfo(getActivity()));
        // GONE rather than INVISIBLE, so when the device check fails the fingerprint row takes no
        // space.
        mBinding.lytTouchid.setVisibility(Util.isFingerPrintAvailabale(getActivity()) ? View.VISIBLE : View.GONE);
        mBinding.pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Comparing with the stored flag keeps the onResume sync from re-sending the
                // registration: switch unchecked, stored true, onResume sets true, the listener
                // fires with true, matches the store and does nothing.
                if (isChecked != preferenceUtils.isPushEnabled()) {
                    // The preference is written before the server call, which is made with the
                    // stored push token whether the switch turned on or off.
                    preferenceUtils.pushEnable(isChecked);
                    Util.sendRegistrationToServer(getActivity(), preferenceUtils.getPushToken(), mNetworkManager);
                }
            }
        });
        mBinding.touchidSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Same guard as the push switch, so setting the switch to the stored value in
                // onResume returns here.
                if (isChecked == preferenceUtils.isBioLoggedIn()) {
                    return;
                }
                if (isChecked) {
                    // The switch is set again from the stored flag in onResume, after the scan.
                    Intent intent = new Intent(getActivity(), FingerPrintDetectionActivity.class);
                    intent.putExtra(Constants.KEY_FROM_APP_SETTINGS, true);
                    startActivity(intent);
                } else {
                    // Turning off needs no scan, so it is saved at once.
                    preferenceUtils.setBioLoggedIn(false);
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after the fingerprint activity closes;
        // any change it makes passes through the listeners and stops at their guards.
        mBinding.pushSwitch.setChecked(preferenceUtils.isPushEnabled());
        mBinding.touchidSwitch.setChecked(preferenceUtils.isBioLoggedIn());
    }
}
