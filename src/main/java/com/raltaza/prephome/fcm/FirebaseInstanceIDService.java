/*
 * Reacts to a refreshed push token by reading the current token from Firebase Instance ID and
 * saving it through the injected preference helper. The constructor hands the service to the
 * application component for injection, so both injected fields are expected to be set before
 * onTokenRefresh runs. The token is also put into an Intent as the "token" extra and logged.
 */
package com.raltaza.prephome.fcm;

import android.content.Intent;
import android.util.Log;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = FirebaseInstanceIDService.class.getSimpleName();
    @Inject
    public NetworkManager mRSNetworkManager;
    @Inject
    PreferenceUtils preferenceUtils;

    public FirebaseInstanceIDService() {
        ((EPrepApplication) EPrepApplication.getContext()).getAppComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // The token is passed on unchecked, so a null or empty value is saved and logged as is.
        String newToken = FirebaseInstanceId.getInstance().getToken();
        storeRegIdInPref(newToken);
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", newToken);
        LogUtility.e(TAG, "sendRegistrationToServer: " + newToken);
    }

    private void sendRegistrationToServer(String newToken) {
        Log.e(TAG, "sendRegistrationToServer: " + newToken);
        // Delegates to the shared utility, passing the application context and the injected
        // network manager.
        Util.sendRegistrationToServer(getApplicationContext(), newToken, mRSNetworkManager);
    }


    private void storeRegIdInPref(String refreshedToken) {
        preferenceUtils.savePushToken(refreshedToken);
    }
}
