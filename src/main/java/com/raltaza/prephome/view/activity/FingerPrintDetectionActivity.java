package com.raltaza.prephome.view.activity;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.util.FingerprintHandler;
import com.raltaza.prephome.util.Util;

/**
 * Waits for an enrolled finger. FingerprintHandler routes a match (to LoginActivity, or to
 * MainActivity when opened from App settings) and finishes this screen; failures are only
 * toasted, and Back leaves: to the password login, or back to App settings.
 */
public class FingerPrintDetectionActivity extends BaseActivity {

    private boolean mFromAppSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EPrepApplication) getApplicationContext()).getAppComponent().inject(this);
        DataBindingUtil.setContentView(this, R.layout.activity_finger_print_detection);
        // Read once here; it also decides where Back goes.
        mFromAppSettings = getIntent().getBooleanExtra(Constants.KEY_FROM_APP_SETTINGS, false);
        // The scan proves the finger only, so no crypto object is bound to it.
        new FingerprintHandler(this, getIntent().getBooleanExtra(Constants.IS_FROM_START, false), mFromAppSettings)
                .startAuth((FingerprintManager) getSystemService(FINGERPRINT_SERVICE), null);
    }

    @Override
    public void onBackPressed() {
        // From App settings, finishing alone returns to the settings screen; otherwise the
        // password login is opened first, with a fade.
        if (!mFromAppSettings) {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        finish();
    }
}
