/*
 * Receives the results of a fingerprint scan started with startAuth and acts on them. Failure,
 * error and help results are shown as toasts. A success opens the next screen, stores bio-login
 * flags and the current access token in PreferenceUtils, posts a FingerPrintCallBackEvent and
 * finishes the hosting Activity. The context passed to the three-argument constructor is used for
 * toasts, intents and preferences, and is cast to Activity on success.
 */
package com.raltaza.prephome.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.Toast;

import androidx.legacy.app.ActivityCompat;

import com.raltaza.prephome.event.FingerPrintCallBackEvent;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback

{
    private CancellationSignal cancellationSignal;
    private Context context;


    private boolean mIsFromHome, mIsFromAppSettings;

    public FingerprintHandler(Context context) {
    }

    public FingerprintHandler(Context context, boolean isFromHome, boolean isFromAppSettings) {
        this.context = context;
        mIsFromHome = isFromHome;
        mIsFromAppSettings = isFromAppSettings;
    }


    /**
     * A new CancellationSignal is made on each call and kept in the field. Without the
     * USE_FINGERPRINT permission the method returns before authenticate, so no callback arrives.
     */
    public void startAuth(FingerprintManager manager,

                          FingerprintManager.CryptoObject cryptoObject)
    {

        cancellationSignal = new CancellationSignal();

        if (ActivityCompat.checkSelfPermission(context,

                Manifest.permission.USE_FINGERPRINT) !=

                PackageManager.PERMISSION_GRANTED)
        {

            return;

        }

        manager.authenticate(cryptoObject, cancellationSignal,

                0, this, null);

    }



    @Override

    public void onAuthenticationError(int errMsgId,

                                      CharSequence errString)

    {

        this.update("Authentication error\n" + errString, false);

    }



    @Override

    public void onAuthenticationFailed() {

        this.update("Authentication failed", false);

    }

    @Override

    public void onAuthenticationHelp(int helpMsgId,

                                     CharSequence helpString)

    {

        this.update("Authentication help\n" + helpString, false);

    }



    @Override

    public void onAuthenticationSucceeded(

            FingerprintManager.AuthenticationResult result)

    {
        this.update("Success!", true);

        Intent intent;


        // From app settings the user goes straight to MainActivity; otherwise LoginActivity is
        // started with the two extras that mark a successful fingerprint.
        if (mIsFromAppSettings) {

            intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);

        } else {
            intent = new Intent(context, LoginActivity.class);

            intent.putExtra("fromFingerDetection", true);
            intent.putExtra("finegrPrintResult", true);

            context.startActivity(intent);
        }


        setPreference();
        EventBus.getDefault().post(new FingerPrintCallBackEvent(true));
        ((Activity) context).finish();

    }


    /**
     * Marks bio login as enabled and the fingerprint prompt as already asked, and copies the
     * current access token into the bio-login token slot.
     */
    private void setPreference() {
        //update token for bio log in

        PreferenceUtils preferenceUtils = new PreferenceUtils(context);
        preferenceUtils.setBioLoggedIn(true);
        preferenceUtils.setFinegrPrintAsked(true);
        preferenceUtils.setTokenForBioLogin(preferenceUtils.getAccessToken());
    }

    /**
     * The success flag is ignored and every message is a long toast.
     */
    private void update(String message, boolean success)

    {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
