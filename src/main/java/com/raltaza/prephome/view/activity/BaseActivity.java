/*
 * Gives its subclasses a network manager, a preference store and an event bus, which the
 * application's component injects, and logs the user out when a LogoutEvent arrives on that bus.
 * The bus listener exists only between onStart and onStop, so only a started activity reacts to
 * logout. On logout, if an access token is stored, the preferences are cleared. The UI thread then
 * shows a toast and opens either the login-options screen of SupportActivity or LoginActivity, and
 * finishes the current activity.
 */
package com.raltaza.prephome.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.event.LogoutEvent;
import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Class to handle inital setup and injection operations
 *
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Created in onStart and cancelled in onStop, so a stopped activity no longer receives logout
     * events.
     */
    private Subscription mLogoutSubscription;
    private String TAG = BaseActivity.class.getSimpleName();
    @Inject
    public NetworkManager mNetworkManager;
    @Inject
    PreferenceUtils preferenceUtils;
    @Inject
    public RxBus mKSCRxBus;

    /**
     * Injection runs right after the superclass setup in this two-argument onCreate overload;
     * subclasses that override the one-argument onCreate inject themselves.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        ((EPrepApplication) getApplicationContext()).getAppComponent().inject(this);
    }

    /**
     * this method used to get the application object
     *
     * @return - the EPrepApplication object
     */
    public EPrepApplication getApp() {
        return (EPrepApplication) getApplication();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-registering on every start pairs with the unsubscribe in onStop, so each visible
        // period has exactly one listener.
        recieveLogoutEvent();
    }

    private void recieveLogoutEvent() {
        // If the bus was never injected, no listener is registered and this activity ignores
        // logout events.
        if (mKSCRxBus != null) {
            mLogoutSubscription = mKSCRxBus.register(LogoutEvent.class, new Action1<LogoutEvent>() {
                @Override
                public void call(LogoutEvent logoutEvent) {
                    LogUtility.d(TAG, "--------------- LOGOUT EVENT RECIEVED ----------------");
                    performLogout();
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The subscription stays null when onStart found no bus, hence the check.
        if (mLogoutSubscription != null) {
            mLogoutSubscription.unsubscribe();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Every touch, key or trackball event on this activity reaches the application's touch
        // method.
        getApp().touch();
    }


    private void performLogout() {
        // Logout only proceeds while an access token is stored; with an empty or null token the
        // event does nothing.
        if(!TextUtils.isEmpty(preferenceUtils.getAccessToken())) {
            preferenceUtils.setLoggedIn(false);
            preferenceUtils.clear();
            // The bus callback's thread is not set here, so the toast and the activity switch are
            // posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseActivity.this, getString(R.string.loggedout_msg), Toast.LENGTH_SHORT).show();
                    // Biometric-login users go to SupportActivity with the login-options fragment
                    // id; everyone else goes to LoginActivity. Both paths fade in and out and
                    // finish this activity.
                    if (preferenceUtils.isBioLoggedIn()) {
                        Intent intent = new Intent(BaseActivity.this, SupportActivity.class);
                        intent.putExtra("fragment_id", FragmentConstants.FRAGMENT_LOGIN_OPTIONS);
                        intent.putExtra("satrt", false);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                    } else {
                        Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                    }
                }
            });
        }
    }

}
