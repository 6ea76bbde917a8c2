/*
 * Hosts a single fragment in main_container, chosen by the fragment_id extra, and copies the
 * intent's extras into that fragment's arguments. onCreate sets the layout, injects, registers on
 * EventBus and runs init. The fragment is added only when the container is empty, so a recreated
 * activity keeps its restored fragment. For the survey web view, heading, link and callback come
 * from a SubEvent, an ActionsList or an ActionsList_ extra, checked in that order, with a fixed
 * fallback. Back presses are routed by fragment type, and an AppInactivityEvent logs the user out.
 */
package com.raltaza.prephome.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.event.AppInactivityEvent;
import com.raltaza.prephome.model.dashboard.ActionsList;
import com.raltaza.prephome.model.dashboard.ActionsList_;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.SubEvent;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.view.fragment.FingerPrintRequestFragment;
import com.raltaza.prephome.view.fragment.SurveyResultFragment;
import com.raltaza.prephome.view.fragment.SurveyWebViewFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupportActivity extends FragmentBaseActivity {
    private String mSurveyName;
    /**
     * Injected in onCreate; performLogout depends on it.
     */
    @Inject
    PreferenceUtils preferenceUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // An activity that is already finishing skips injection, bus registration and fragment
        // setup.
        if (isFinishing()) {
            return;
        }
        ((EPrepApplication)getApplicationContext()).getAppComponent().inject(this);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        init();
    }

    @Override
    public void setFragment(Bundle args, int fragment_id, int mode) {
        setCurrentFragment(args, fragment_id, mode, R.id.main_container);
    }

    private void init() {
        if (getIntent().hasExtra("fragment_id")) {
            int currentFragmentId = getIntent().getIntExtra("fragment_id", 0);
            // After recreation the fragment manager has already restored the fragment, so nothing
            // is added on top of it.
            if (getSupportFragmentManager().findFragmentById(R.id.main_container) == null) {
                // A missing fragment_id reads as 0, so zero or a negative id adds no fragment and
                // leaves the container empty.
                if (currentFragmentId > 0) {
                    Bundle args = new Bundle();
                    // Survey web view: take the survey link from whichever extra was passed
                    if (currentFragmentId == FragmentConstants.FRAGMENT_SURVEY_WEBVIEW) {
                        if (getIntent().hasExtra("subEvent")) {
                            SubEvent mSurvey = (SubEvent) getIntent().getSerializableExtra("subEvent");
                            // Only the first action is used; a null or empty list leaves the
                            // arguments without a link.
                            if (mSurvey.getActionsList() != null && mSurvey.getActionsList().size() > 0) {
                                args.putString("surveyName", mSurvey.getName());
                                // An ActionsList is stored under actionObject, while the
                                // ActionsList_ branch below uses actionObject1.
                                args.putSerializable("actionObject", mSurvey.getActionsList().get(0));
                                args.putString("webview_heading", mSurvey.getActionsList().get(0).getActionName());
                                args.putString("webview_url", mSurvey.getActionsList().get(0).getLink());
                                args.putString("callback", mSurvey.getActionsList().get(0).getCallbackUrl());
                            }
                        } else if (getIntent().hasExtra("ActionList")) {
                            ActionsList action = (ActionsList) getIntent().getSerializableExtra("ActionList");
                            if (action != null) {
                                args.putSerializable("actionObject", action);
                                args.putString("webview_heading", action.getActionName());
                                args.putString("webview_url", action.getLink());
                                args.putString("callback", action.getCallbackUrl());
                            }
                        } else if (getIntent().hasExtra("actionList1")) {
                            ActionsList_ action1 = (ActionsList_) getIntent().getSerializableExtra("actionList1");
                            if (action1 != null) {
                                args.putSerializable("actionObject1", action1);
                                args.putString("webview_heading", action1.getActionName());
                                args.putString("webview_url", action1.getLink());
                                args.putString("callback", action1.getCallbackUrl());
                            }
                        }else {
                            args.putString("webview_heading", "BaseLine Survey");
                            args.putString("webview_url", "http://www.surveygizmo.com/s3/3908289/Baseline-Survey-Module-1");
                        }
                    }
                    // This runs after the survey block, so a surveyName extra overwrites the name
                    // taken from the SubEvent.
                    if (getIntent().hasExtra("surveyName")) {
                        args.putString("surveyName", getIntent().getStringExtra("surveyName"));
                    }
                    if (getIntent().hasExtra("isReschedule")) {
                        args.putBoolean("isReschedule", getIntent().getBooleanExtra("isReschedule", false));
                    }
                    if (getIntent().hasExtra("rescheduleID")) {
                        args.putString("rescheduleID", getIntent().getStringExtra("rescheduleID"));
                    }
                    // Forwarded as a boolean that defaults to false; the splash screen sends true
                    // and logout sends false.
                    if (getIntent().hasExtra("satrt")){
                        getIntent().getBooleanExtra("satrt", false);
                        args.putBoolean("satrt",getIntent().getBooleanExtra("satrt", false));
                    }
                    if (getIntent().hasExtra("dashboard_response")) {
                        // The dashboard response is passed on to the fragment as the same
                        // Serializable.
                        args.putSerializable("dashboard_response", (DashBoardResponse) getIntent().getSerializableExtra("dashboard_response"));
                    }
                    if (getIntent().hasExtra("infoUrl")) {
                        args.putString("infoUrl", getIntent().getStringExtra("infoUrl"));
                    }if (getIntent().hasExtra("infoCallBackUrl")) {
                        args.putString("infoCallBackUrl", getIntent().getStringExtra("infoCallBackUrl"));
                    }
                    if (getIntent().hasExtra("infoHeading")) {
                        args.putString("infoHeading", getIntent().getStringExtra("infoHeading"));
                    }
                    if (getIntent().hasExtra("month")){
                        args.putInt("month", getIntent().getIntExtra("month", 0));
                    }
                    // Every fragment started from here is shown with mode 2, a replace.
                    setCurrentFragment(args, currentFragmentId, 2, R.id.main_container);

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment currently in the container decides what back does.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The survey web view and survey result fragments handle back themselves and the activity
        // stays open; the fingerprint request screen closes the activity, and anything else falls
        // to the default.
        if (f != null && f instanceof SurveyWebViewFragment) {
            ((SurveyWebViewFragment) f).backPressed();
        }
        else if (f != null && f instanceof SurveyResultFragment) {
            ((SurveyResultFragment) f).callDashBoard();
        } else if (f != null && f instanceof FingerPrintRequestFragment){
            finish();
        }
        else {
            super.onBackPressed();
        }
    }

    private void performLogout() {
        // The logged-in flag is set to false before clear, and isBioLoggedIn is read after clear,
        // so the route depends on what clear keeps.
        preferenceUtils.setLoggedIn(false);
        preferenceUtils.clear();
        // Called from a main-thread subscriber, so runOnUiThread shows the toast at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SupportActivity.this, getString(R.string.loggedout_msg), Toast.LENGTH_LONG).show();
            }
        });
        if (preferenceUtils.isBioLoggedIn()) {
            // Opens a fresh SupportActivity on the login options with satrt false, then finishes
            // this one.
            Intent intent = new Intent(SupportActivity.this, SupportActivity.class);
            intent.putExtra("fragment_id", FragmentConstants.FRAGMENT_LOGIN_OPTIONS);
            intent.putExtra("satrt", false);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
    }

    /**
     * Delivered on the main thread, which the toast and activity starts in performLogout need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppInactivityCalled(AppInactivityEvent event) {
        LogUtility.d("ACTIVITY_INACTIVATED","RECIEVED EVENT IN TOUR");
        performLogout();
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps the bus from holding or calling a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
