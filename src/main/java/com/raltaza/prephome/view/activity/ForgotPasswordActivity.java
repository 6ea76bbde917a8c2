/*
 * Hosts one forgotten-password step at a time in main_container. Fragments move between the steps
 * by calling setFragment, which forwards to setCurrentFragment with that same container.
 */
package com.raltaza.prephome.view.activity;

import android.os.Bundle;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.util.FragmentConstants;

/**
 * Hosts the forgotten-password steps: ForgotPasswordFragment (1), then ResentLinkFragment (2) or
 * EnterPasscodeFragment (4) and NewPasswordFragment (3).
 */
public class ForgotPasswordActivity extends FragmentBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ((EPrepApplication) getApplicationContext()).getAppComponent().inject(this);
        // After recreation the fragment manager restores the current step, so the first step is
        // added only on a fresh start.
        if (getSupportFragmentManager().findFragmentById(R.id.main_container) == null) {
            setCurrentFragment(null, FragmentConstants.FRAGMENT_FORGOT_PASSWORD, 1, R.id.main_container);
        }
    }

    @Override
    public void setFragment(Bundle args, int fragmentId, int mode) {
        setCurrentFragment(args, fragmentId, mode, R.id.main_container);
    }
}
