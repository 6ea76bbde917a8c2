/*
 * After a one-second delay, the splash screen keeps any access token for biometric login, clears
 * the preferences and asks DashBoardPresenter for app info. The presenter reports back through the
 * DashBoardContract.View callbacks. onAppInfo stores the info in SessionDetails and compares the
 * server's Android version with the installed version code. An older install gets an update
 * dialog; otherwise proceedToLogin opens the login-options fragment in SupportActivity or
 * LoginActivity. The profile and dashboard callbacks chain a dashboard request and then route to
 * the tour, a required survey or MainActivity, while showError and showNoNetworkError hide the
 * progress layout and show alerts.
 */
package com.raltaza.prephome.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.DashBoardContract;
import com.raltaza.prephome.model.AppInfo;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.dashboard.SubEvent;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.presenter.DashBoardPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.SessionDetails;
import com.raltaza.prephome.util.Util;

import javax.inject.Inject;

/**
 * The presenter is handed this activity as its view, so every progress, error and result callback
 * below lands here.
 */
public class SplashScreenActivty extends BaseActivity implements DashBoardContract.View {
    /**
     * Created lazily, either in the delayed runnable or in the profile callback, so both paths
     * share one presenter.
     */
    private DashBoardPresenter mDashBoardPresenter;
    @BindView(R.id.progress_lyt)
    RelativeLayout mProgressLyt;
    /**
     * Must be injected in onCreate before the delayed runnable reads it.
     */
    @Inject
    PreferenceUtils preferenceUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EPrepApplication) getApplicationContext()).getAppComponent().inject(this);
        setContentView(R.layout.activity_splash_screen_activty);
        // Fills mProgressLyt; this only works after setContentView has inflated the layout that
        // holds progress_lyt.
        ButterKnife.bind(this);
        showHomeScreen();
    }

    private void showHomeScreen() {
        // The Handler is created on the main thread, so the runnable and the presenter call run
        // there 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Keep the current token for biometric login before the preferences are cleared
                if (!TextUtils.isEmpty(preferenceUtils.getAccessToken())){
                    preferenceUtils.setTokenForBioLogin(preferenceUtils.getAccessToken());
                }
                // Runs after the token copy above, because the access token can only be read
                // before the clear.
                preferenceUtils.clear();
                if (mDashBoardPresenter == null)
                    mDashBoardPresenter = new DashBoardPresenter(mNetworkManager, SplashScreenActivty.this);
                // Starts the flow; the result arrives in onAppInfo.
                mDashBoardPresenter.appInfo();
            }
        }, 1000);
    }


    @Override
    public void showProgress() {
        mProgressLyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressLyt.setVisibility(View.GONE);
    }

    @Override
    public void showError(int errorCode) {
        // Codes of 500 to 599 get a generic server message. Codes 401 to 499 end the session.
        // Anything else is used directly as a string resource id.
        if (errorCode >= 500 && errorCode < 600) {
            DialogUtility.showAlert(this, getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (errorCode >= 401 && errorCode < 500) {
            Util.handleSessionOut(this);
        } else {
            DialogUtility.showAlert(this, getString(R.string.error), getResources().getString(errorCode));
        }
        // Runs after whichever branch was taken, so progress is hidden for every error code.
        mProgressLyt.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetworkError() {
        mProgressLyt.setVisibility(View.GONE);
        DialogUtility.showAlert(this, getString(R.string.no_network_title), getString(R.string.no_network_error));
    }

    @Override
    public void onSuccess(MyProfileModel response) {
        // Only a non-null response whose operation result reports success continues; any other
        // response does nothing here.
        if (response != null && response.getOperationResult() != null && response.getOperationResult().getIsSuccess()) {
            Util.setSessionDetails(response, preferenceUtils.getAccessToken());
            if (mDashBoardPresenter == null)
                mDashBoardPresenter = new DashBoardPresenter(mNetworkManager, SplashScreenActivty.this);
            // The dashboard request uses the same access token, and its reply comes back in
            // onSuccess(DashBoardResponse).
            mDashBoardPresenter.getDashBoardDetail(preferenceUtils.getAccessToken());
        }
    }

    @Override
    public void onSuccess(DashBoardResponse response) {
        // Progress is hidden before the result check, so a failed response leaves the screen
        // without progress or navigation.
        mProgressLyt.setVisibility(View.GONE);
        if (response != null && response.getOperationResult() != null && response.getOperationResult().getIsSuccess()) {
            // When the tour slides are flagged as hidden, routing goes straight to the dashboard;
            // otherwise TourActivity opens and the splash ends.
            if (preferenceUtils.hideTourSlides()){
                handleDashBoardData(response);
            }else {
                startActivity(new Intent(this,TourActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                this.finish();
            }
        }
    }

    @Override
    public void onAppInfo(AppInfo response) {
            handleAppInfo(response);
    }

    private void handleAppInfo(AppInfo response) {
        // The app info is stored on the SessionDetails singleton for other screens to read.
        SessionDetails.getInstance().setAppInfo(response);
        checkForForceUpdate(response);
    }

    private void checkForForceUpdate(AppInfo mAppinfo) {
        // A missing app info object or a missing version skips the check and goes straight to
        // login.
        if (mAppinfo != null && mAppinfo.getAndroidVersion() != null){
            String version = mAppinfo.getAndroidVersion();
            try{
                // Both values must parse as integers: server 42 with installed 41 gives 41 < 42
                // and shows the dialog, while 42 with 42 proceeds to login.
                int apiVersion = Integer.parseInt(version);
                int currentVersion = Integer.parseInt(Util.getVersionCode(this));
                if (currentVersion < apiVersion){
                    // The positive button opens this package's store details page and does not
                    // finish the splash.
                    DialogUtility.showDialog(this, "", getString(R.string.force_update_text), getString(R.string.update),
                            getString(R.string.not_now), new DialogUtility.OnDialogClickListener() {
                                public void onPositiveButtonClick() {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                                }

                                public void onNegativeButtonClick() {
                                    // Declining the update closes the splash, so login is never
                                    // reached.
                                    finish();
                                }
                            });
                }else {
                    proceedToLogin();
                }
            }catch (NumberFormatException exception){
                Crashlytics.logException(exception);
                proceedToLogin();
            }
        }else {
            proceedToLogin();
        }

    }

    private void proceedToLogin() {
        if (preferenceUtils.isBioLoggedIn()){
            Intent intent = new Intent(SplashScreenActivty.this, SupportActivity.class);
            // "satrt" is sent as true here; SupportActivity copies it into the fragment arguments.
            intent.putExtra("fragment_id", FragmentConstants.FRAGMENT_LOGIN_OPTIONS);
            intent.putExtra("satrt", true);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * No survey extras are passed, so SupportActivity uses its built-in heading and link for the
     * survey web view.
     */
    private void testSurvey() {
        Intent intent = new Intent(SplashScreenActivty.this, SupportActivity.class);
        intent.putExtra("fragment_id", FragmentConstants.FRAGMENT_SURVEY_WEBVIEW);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    /**
     * A required BaselineSurvey1 with actions opens the survey in SupportActivity fragment 5.
     * Otherwise MainActivity opens with the dashboard.
     */
    private void handleDashBoardData(DashBoardResponse response) {
        SubEvent survey = Util.getSubEvent(response, "BaselineSurvey1");
        if (Util.isSurveyRequired(response, "BaselineSurvey1")
                && survey != null && survey.getActionsList() != null && survey.getActionsList().size() > 0) {
            Intent intent = new Intent(this, SupportActivity.class);
            // The whole SubEvent goes along so that SupportActivity can read its first action's
            // link and callback.
            intent.putExtra("subEvent", survey);
            intent.putExtra("surveyName", survey.getName());
            intent.putExtra("fragment_id", FragmentConstants.FRAGMENT_SURVEY_WEBVIEW);
            intent.putExtra("dashboard_response", response);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("dashboard_response", response);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
    }

    /**
     * The splash screen does no work for notification counts, action clicks or schedule cancels.
     */
    @Override
    public void onNotificationCountSuccess(DashBoardResponse response) {

    }

    @Override
    public void onActionClickSuccess(OperationResult response) {

    }

    @Override
    public void onScheduleCancelClickSuccess(OperationResult response) {

    }
}
