/*
 * Hosts the signed-in dashboard screen: a toolbar, a navigation drawer and a fragment container.
 * The screen content comes from a dashboard response, either passed in the launching intent or
 * fetched through DashBoardPresenter. handleDashBoardData either hands off to a survey screen or
 * parses the response into models for the dashboard fragment. Drawer items swap fragments into
 * main_container or start SupportActivity and LoginActivity screens. The unread message count kept
 * in SessionDetails feeds both the toolbar badge and the drawer inbox counter. EventBus events
 * toggle the edit icon, show or hide a progress dialog, trigger refetches and force logout, so the
 * activity stays registered from onCreate to onDestroy.
 */
package com.raltaza.prephome.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.DashBoardContract;
import com.raltaza.prephome.databinding.ActivityMainBinding;
import com.raltaza.prephome.event.AppInactivityEvent;
import com.raltaza.prephome.event.EditImageClickEvent;
import com.raltaza.prephome.event.EditImageShowEvent;
import com.raltaza.prephome.event.FingerPrintCallBackEvent;
import com.raltaza.prephome.event.ProgressDialogEvent;
import com.raltaza.prephome.event.ScheduleSuccessEvent;
import com.raltaza.prephome.event.UpdateCountEvent;
import com.raltaza.prephome.model.AppInfo;
import com.raltaza.prephome.model.dashboard.DashBoardBaseModel;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.dashboard.SubEvent;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.network.NetworkUtils;
import com.raltaza.prephome.presenter.DashBoardPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.SessionDetails;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.fragment.DashBoardFragment;
import com.raltaza.prephome.view.widget.RoboTextView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends FragmentBaseActivity implements NavigationView.OnNavigationItemSelectedListener, DashBoardContract.View {

    /**
     * Created by initDataBinding; every other view lookup goes through it, so it must be set
     * before any other setup step.
     */
    private ActivityMainBinding mMainBinding;
    /**
     * Parsed dashboard items; null until showDashBoard runs, and passed as-is to the dashboard
     * fragment.
     */
    private ArrayList<DashBoardBaseModel> mDashBoardBaseModels;
    private DashBoardPresenter mDashBoardPresenter;
    private DrawerLayout mDrawer;
    private NavigationView mNavigationView;
    private TextView mProfileName;
    private TextView mEmailId;
    private String mEmail;
    private String mProfName;
    private View mHeaderview;
    /**
     * Options menu captured in onCreateOptionsMenu; stays null until then, which is why several
     * methods check it before touching the notification action.
     */
    private Menu myMenu;
    /**
     * Notification icon drawable that Util.setBadgeCount draws the badge count onto.
     */
    private LayerDrawable mNotificationIcon;
    /**
     * Full-screen progress overlay; it is shown on creation and hidden once data is handled or an
     * error arrives.
     */
    RelativeLayout mProgressLyt;
    private ImageView mEditImage;
    private Toolbar mToolbar;
    /**
     * Null until a response arrives from the intent or the presenter; badge and drawer counts
     * treat null as "no data yet".
     */
    DashBoardResponse mDashBoardResponse;
    /**
     * Held so showProgressDialog can avoid stacking a second dialog and can dismiss the one it
     * created.
     */
    ProgressDialog progressDialog = null;

    /**
     * Injected through MainActivity_MembersInjector; it must be filled before init runs, because
     * init reads the access token from it.
     */
    @Inject
    PreferenceUtils preferenceUtils;

    private static final String TAG = "MAINACTIVITY";
    
    private boolean isEditable;
    /**
     * Static, so other classes can ask whether this screen is alive; set true in onStart and
     * onResume and false only in onDestroy.
     */
    public static boolean mMainActivityIsActive = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because registering the same subscriber twice with EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order of the setup calls matters: binding first, then injection, then the intent
        // extra, because init (run from supportActionBar) reads both. The toolbar is set before
        // the drawer, since the drawer toggle needs mToolbar, and the session data is read before
        // the drawer header is filled.
        initDataBinding();
        initButterKnifeBinding();
        ((EPrepApplication) getApplicationContext()).getAppComponent().inject(this);
        getIntentData();
        supportActionBar();
        getSessionData();
        initializeDrawerLyt();
        // When the back stack empties, the dashboard is the visible screen again, so the title and
        // notification badge are restored.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    setToolBarTitle(getResources().getString(R.string.dash_board));
                    setToolBarForDashboard();
                }
            }
        });

    }

    /**
     * Shows the notification action with a badge. The badge uses the session message count once a
     * dashboard response has been handled (from the intent or fetched); before that it shows 0.
     * Does nothing before the options menu exists.
     */
    private void setToolBarForDashboard(){
        // Before onCreateOptionsMenu there is no menu, and the call does nothing;
        // onCreateOptionsMenu calls this again once the menu exists.
        if (myMenu  != null){
            myMenu.findItem(R.id.action_notifications).setVisible(true);
            // A non-null response means handleDashBoardData has already copied the unread count
            // into SessionDetails.
            if (mDashBoardResponse != null) {
                int count = SessionDetails.getInstance().getCurrentMsgCount();
                Util.setBadgeCount(this, mNotificationIcon, count);
            }else{
                Util.setBadgeCount(this, mNotificationIcon, 0);
            }

            myMenu.findItem(R.id.action_notifications).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    LogUtility.d("NOTIFICATIONCLICK", "-------------- Notification Clicked ------------");
                    // Selects the drawer item at position 1 and runs it through
                    // onNavigationItemSelected as if it had been tapped; returning false leaves
                    // the click unconsumed, so normal options-item handling still runs.
                    if (mNavigationView != null && mNavigationView.getMenu() != null && mNavigationView.getMenu().getItem(1) != null){
                        mNavigationView.getMenu().getItem(1).setChecked(true);
                        onNavigationItemSelected(mNavigationView.getMenu().getItem(1));
                    }
                    return false;
                }
            });
        }
    }
    /**
     * mProfName stays null when no profile or participant user is stored, and the drawer header
     * then shows empty text.
     */
    private void getSessionData() {
        mEmail = SessionDetails.getInstance().getEmail();
        MyProfileModel myProfileModel = SessionDetails.getInstance().getmMyProfileModel();
        if (myProfileModel != null && myProfileModel.getParticipantUser() != null) {
            mProfName = myProfileModel.getParticipantUser().getFullName();
        }
    }

    private void initButterKnifeBinding() {
        ButterKnife.bind(MainActivity.this);
    }

    private void getIntentData() {
        // Same key that handleDashBoardData uses when passing the response to SupportActivity.
        if (getIntent().hasExtra("dashboard_response")) {
            mDashBoardResponse = (DashBoardResponse) getIntent().getSerializableExtra("dashboard_response");
        }

    }

    private void initializeDrawerLyt() {
        mDrawer = mMainBinding.drawerLayout;
        // Built with mToolbar, so supportActionBar must already have run or the toggle gets no
        // toolbar.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        mDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                LogUtility.d(TAG,"---- drawer Opened ----");
                // Recomputed on every open, so counts stored later by onNotificationCountSuccess
                // appear the next time the drawer is shown.
                setInboxMessageCount();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mDrawer.addDrawerListener(toggle);
        // Syncs the hamburger icon with the current drawer state once the listener is attached.
        toggle.syncState();

        mNavigationView = mMainBinding.navView;
        mNavigationView.setNavigationItemSelectedListener(this);
        // The dashboard item is checked at start to match the first screen shown.
        mNavigationView.setCheckedItem(R.id.dash_board);
        mNavigationView.bringToFront();
        mHeaderview = mNavigationView.getHeaderView(0);
        mProfileName = mHeaderview.findViewById(R.id.profile_name);
        mEmailId = mHeaderview.findViewById(R.id.profile_user_name);
        // Values come from getSessionData, which runs earlier in onCreate.
        mProfileName.setText(mProfName);
        mEmailId.setText(mEmail);
    }

    private void supportActionBar() {
        mToolbar = mMainBinding.includeAppBar.toolbar;
        setSupportActionBar(mToolbar);
        // Loads the dashboard here, after the toolbar exists, so the titles and fragments set by
        // handleDashBoardData have a toolbar to update.
        init();
    }

    private void initDataBinding() {
        mMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mProgressLyt = mMainBinding.progressLyt;
        // The overlay stays up until a response is handled or an error callback hides it.
        showProgress();
        mEditImage = mMainBinding.includeAppBar.toolBarEdit;

    }


    private void init() {
        // Uses mNetworkManager from the base class, so injection must precede this call.
        mDashBoardPresenter = new DashBoardPresenter(mNetworkManager, this);
        if (mDashBoardResponse != null) {
            handleDashBoardData(mDashBoardResponse);
        } else if (mDashBoardPresenter != null) {
            // The fetched result comes back through onSuccess(DashBoardResponse) or one of the
            // error callbacks.
            mDashBoardPresenter.getDashBoardDetail(preferenceUtils.getAccessToken());
        }
    }

    @Override
    public void onBackPressed() {
        // Back press has three outcomes: close an open drawer; if nothing is on the back stack and
        // no fragment carries the DashBoardFragment class-name tag, show the dashboard instead of
        // leaving; otherwise fall back to the default behaviour.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && getSupportFragmentManager().findFragmentByTag(DashBoardFragment.class.getName()) == null) {
            if (mNavigationView != null && mNavigationView.getMenu() != null && mNavigationView.getMenu().getItem(0) != null) {
                mNavigationView.getMenu().getItem(0).setChecked(true);
            }
            displayDashBoard(false);
        } else {
            super.onBackPressed();
        }
    }

    private void performLogout() {
        // The logged-in flag is cleared and the preferences are wiped before the next screen is
        // chosen.
        preferenceUtils.setLoggedIn(false);
        preferenceUtils.clear();
        // Posted to the UI thread so the toast works whichever thread calls performLogout.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.loggedout_msg), Toast.LENGTH_LONG).show();
            }
        });
        // With bio login, the user goes to the login options screen in SupportActivity; otherwise
        // to LoginActivity. finish removes this screen from the stack in both cases.
        if (preferenceUtils.isBioLoggedIn()) {
            Intent mLogoutActivity = new Intent(MainActivity.this, SupportActivity.class);
            mLogoutActivity.putExtra("fragment_id", FragmentConstants.FRAGMENT_LOGIN_OPTIONS);
            mLogoutActivity.putExtra("satrt", false);
            startActivity(mLogoutActivity);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } else {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // default is listed first but still catches only the ids without a case; it shows the
        // dashboard.
        switch (menuItem.getItemId()) {
            default:
                // Posted on the bus, so showEditImage here receives it; with show false the edit
                // icon is hidden.
                EventBus.getDefault().post(new EditImageShowEvent(false, true));
                displayDashBoard(true);
                setToolBarTitle(getResources().getString(R.string.dash_board));
                break;

            case R.id.inbox:
                // Called directly instead of posted; within this activity the effect is the same.
                showEditImage(new EditImageShowEvent(false, false));
                myMenu.findItem(R.id.action_notifications).setVisible(false);
                setToolBarTitle(getResources().getString(R.string.inbox));
                setCurrentFragment(null, FragmentConstants.FRAGMENT_INBOX, 2, R.id.main_container);
                break;

            case R.id.my_profile:
                // showEditImage receives (true, false): it shows the edit icon and hides the
                // notification action.
                EventBus.getDefault().post(new EditImageShowEvent(true, false));
                // false because the posted event above has already handled the edit icon.
                initializeMyProfileFragment(false);
                break;

            case R.id.app_settings:
                callAppSettings();
                break;

            case R.id.about_us:
                callAboutUs();
                break;

            case R.id.faq:
                callFaq();
                break;
            case R.id.tc:
                callTANDC();
                break;
            case R.id.prep_kit:
                EventBus.getDefault().post(new EditImageShowEvent(false, false));
                myMenu.findItem(R.id.action_notifications).setVisible(false);
                setToolBarTitle(getResources().getString(R.string.prep_kit));
                setCurrentFragment(null, FragmentConstants.FRAGMENT_ORDER_HISTORY, 2, R.id.main_container);
                break;
            case R.id.logout:
                // Logout happens only on the positive button; the negative button does nothing.
                DialogUtility.showDialog(MainActivity.this, getString(R.string.logout_prompt_title), getString(R.string.logout_prompt), getString(R.string.yes), getString(R.string.no), new DialogUtility.OnDialogClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        performLogout();
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                });

                break;

        }

        // The drawer is closed after every choice, including those that start another activity;
        // returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * The callback URL is the page URL with the R.string.close text appended; callFaq and
     * callAboutUs build their intents the same way.
     */
    private void callTANDC() {
        Intent infoIntent = new Intent(this, SupportActivity.class);
        infoIntent.putExtra("fragment_id", FragmentConstants.FRAGMENT_INFO);
        infoIntent.putExtra("infoHeading", getString(R.string.tc));
        infoIntent.putExtra("infoUrl", NetworkUtils.getURL(NetworkUtils.REQ_URL_TANDC));
        infoIntent.putExtra("infoCallBackUrl", NetworkUtils.getURL(NetworkUtils.REQ_URL_TANDC) + getString(R.string.close));
        startActivity(infoIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void callFaq() {
        Intent infoIntent = new Intent(this, SupportActivity.class);
        infoIntent.putExtra("fragment_id", FragmentConstants.FRAGMENT_INFO);
        infoIntent.putExtra("infoHeading", getString(R.string.faq));
        infoIntent.putExtra("infoUrl", NetworkUtils.getURL(NetworkUtils.REQ_URL_FAQ));
        infoIntent.putExtra("infoCallBackUrl", NetworkUtils.getURL(NetworkUtils.REQ_URL_FAQ) + getString(R.string.close));
        startActivity(infoIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void callAboutUs() {
        Intent infoIntent = new Intent(this, SupportActivity.class);
        infoIntent.putExtra("fragment_id", FragmentConstants.FRAGMENT_INFO);
        infoIntent.putExtra("infoHeading", getString(R.string.about_us));
        infoIntent.putExtra("infoUrl", NetworkUtils.getURL(NetworkUtils.REQ_URL_ABOUT_US));
        infoIntent.putExtra("infoCallBackUrl", NetworkUtils.getURL(NetworkUtils.REQ_URL_ABOUT_US) + getString(R.string.close));
        startActivity(infoIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Opens the settings fragment inside SupportActivity; no extras beyond the fragment id.
     */
    private void callAppSettings() {
        Intent settingsActivity = new Intent(this, SupportActivity.class);
        settingsActivity.putExtra("fragment_id", FragmentConstants.FRAGMENT_APP_SETTINGS);
        startActivity(settingsActivity);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Initialize the Profile Fragment
     */
    public void initializeMyProfileFragment(boolean isProfile) {
        // The drawer path passes false because it has already posted the event that shows the edit
        // icon.
        if (isProfile)
            showEditImage(new EditImageShowEvent(true,false));
        setToolBarTitle(getResources().getString(R.string.my_profile));
        setCurrentFragment(null, FragmentConstants.FRAGMENT_MY_PROFILE, 2, R.id.main_container);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Kept so later code can show or hide the notification action outside this callback.
        myMenu = menu;
        // The cast requires the menu icon to be a LayerDrawable; any other drawable type throws
        // ClassCastException here.
        mNotificationIcon = (LayerDrawable) menu.findItem(R.id.action_notifications).getIcon();
        updateNotifcationCount();
        return true;
    }




    private void updateNotifcationCount() {
        setToolBarForDashboard();
    }

    /**
     * Setting the title in Toolbar
     *
     * @param title
     */
    public void setToolBarTitle(String title) {
        // The title is a TextView inside the included app bar, not the ActionBar title.
        mMainBinding.includeAppBar.toolBarTitle.setText(title);
    }




    /**
     * hiding progress
     */
    @Override
    public void hideProgress() {
        // Called from the presenter contract and from handleDashBoardData once the survey or
        // dashboard decision is made.
        mProgressLyt.setVisibility(View.GONE);
    }

    /**
     * Showing progress
     */
    @Override
    public void showProgress() {
        mProgressLyt.setVisibility(View.VISIBLE);
    }

    /**
     * Showing error code
     *
     * @param errorCode
     */
    @Override
    public void showError(int errorCode) {
        // Codes of 500 to 599 get a generic server message, 401 to 499 end the session, and
        // anything else is used as a string resource id.
        if (errorCode >= 500 && errorCode < 600)
            DialogUtility.showAlert(this, getString(R.string.error), getString(R.string.code_500_and_above));
        else if (errorCode >= 401 && errorCode < 500) {
            Util.handleSessionOut(MainActivity.this);
        } else
            DialogUtility.showAlert(this, getString(R.string.error), getResources().getString(errorCode));
        // The overlay is hidden whichever branch ran; for example, 503 shows the generic server
        // alert, 403 goes to session out, and any other value such as 0 is looked up as a string
        // resource.
        mProgressLyt.setVisibility(View.GONE);

    }




    @Override
    public void showNoNetworkError() {
        // The overlay is hidden before the alert so it doesn't sit behind the dialog.
        mProgressLyt.setVisibility(View.GONE);
        DialogUtility.showAlert(this, getString(R.string.no_network_title),
                getString(R.string.no_network_error));
    }

    @Override
    public void onSuccess(MyProfileModel myProfileModel) {

    }

    @Override
    public void onSuccess(DashBoardResponse dashBoardResponse) {
        // The overlay is hidden first, so a null, incomplete or unsuccessful response leaves no
        // spinner; an unsuccessful response does nothing else.
        mProgressLyt.setVisibility(View.GONE);
        if (dashBoardResponse == null || dashBoardResponse.getOperationResult() == null)
            return;
        if (dashBoardResponse.getOperationResult().getIsSuccess()) {
            handleDashBoardData(dashBoardResponse);
        }

    }

    @Override
    public void onNotificationCountSuccess(DashBoardResponse dashBoardResponse) {
        // Only stores the count; the badge and the drawer counter pick it up the next time
        // setToolBarForDashboard or setInboxMessageCount runs.
        if (dashBoardResponse != null){
            SessionDetails.getInstance().setCurrentMsgCount(dashBoardResponse.getCurrentUnreadMsgs());
        }
    }

    @Override
    public void onActionClickSuccess(OperationResult operationResult) {

    }

    @Override
    public void onScheduleCancelClickSuccess(OperationResult operationResult) {

    }

    @Override
    public void onAppInfo(AppInfo appInfo) {

    }

    /**
     * Runs a count-only fetch, whose result arrives in onNotificationCountSuccess rather than
     * onSuccess, so the screen isn't rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCountEvent(UpdateCountEvent event) {
        if (mDashBoardPresenter != null) {
            mDashBoardPresenter.getDashBoardDetailForNotificationCount(preferenceUtils.getAccessToken());
        }
    }

    /**
     * If the baseline survey is required and has actions, the survey screen replaces this
     * activity. Otherwise the dashboard is shown.
     */
    private void handleDashBoardData(DashBoardResponse dashBoardResponse) {
        // Storing the response here switches the badge logic from 0 to the session count.
        mDashBoardResponse = dashBoardResponse;
        SessionDetails.getInstance().setCurrentMsgCount(dashBoardResponse.getCurrentUnreadMsgs());
        showProgress();
        // The survey screen replaces this activity only when the survey is required and its
        // sub-event has at least one action; a required survey with an empty or null action list
        // falls through to the dashboard.
        SubEvent subEvent = Util.getSubEvent(dashBoardResponse, "BaselineSurvey1");
        if (Util.isSurveyRequired(dashBoardResponse, "BaselineSurvey1")
                && subEvent != null && subEvent.getActionsList() != null && subEvent.getActionsList().size() > 0) {
            hideProgress();
            Intent surveyMainIntent = new Intent(MainActivity.this, SupportActivity.class);
            surveyMainIntent.putExtra("subEvent", subEvent);
            surveyMainIntent.putExtra("surveyName", subEvent.getName());
            surveyMainIntent.putExtra("dashboard_response", dashBoardResponse);
            surveyMainIntent.putExtra("fragment_id", FragmentConstants.FRAGMENT_SURVEY_WEBVIEW);
            startActivity(surveyMainIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // finish keeps Back on the survey screen from returning here.
            finish();
        } else {
            showDashBoard(dashBoardResponse);
        }
    }

    private void showDashBoard(DashBoardResponse dashBoardResponse) {
        mDashBoardBaseModels = parseDashBoardResponse(dashBoardResponse);
        // An empty or null parse leaves the container unchanged; the overlay is hidden either way.
        if (mDashBoardBaseModels != null && mDashBoardBaseModels.size() > 0) {
            displayDashBoard(false);
        }
        hideProgress();
    }

    /**
     * The list may be null if no response has been parsed yet, such as on a back press before data
     * loads; it is passed in the bundle regardless.
     */
    private void displayDashBoard(boolean fromMenu) {
        setToolBarTitle(getResources().getString(R.string.dash_board));
        Bundle bundle = new Bundle();
        bundle.putSerializable("dashBoard_models", mDashBoardBaseModels);
        setCurrentFragment(bundle, FragmentConstants.FRAGMENT_DASH_BOARD, 2, R.id.main_container);

    }


    @OnClick(R.id.tool_bar_edit_)
    public void onEditClicked(View view){
        // The id check means only the bound edit view posts the event.
        if (view.getId() == R.id.tool_bar_edit_){
            LogUtility.d(TAG,"--------- Edit Image Clicked ----------");
            // Other subscribers on the default bus receive it; this class has no handler for
            // EditImageClickEvent.
            EventBus.getDefault().post(new EditImageClickEvent());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate; events posted after this no
        // longer reach this activity.
        mMainActivityIsActive = false;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showProgressDialog(ProgressDialogEvent progressDialogEvent) {
        // A show request is ignored while a dialog is already up, so repeated events produce one
        // dialog. A hide request dismisses it and clears the reference so the next show creates a
        // new one.
        if (progressDialogEvent.ismShow()) {
            if (progressDialog != null && progressDialog.isShowing()){
                return;
            }
            progressDialog = DialogUtility.showProgressDialog(this, progressDialogEvent.getmDescription());
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScheduleSlotSuccess(ScheduleSuccessEvent event){
        if (mDashBoardPresenter != null) {
            // A full refetch, so the result goes through handleDashBoardData again and can still
            // redirect to the survey screen.
            mDashBoardPresenter.getDashBoardDetail(preferenceUtils.getAccessToken());
        }
    }

    /**
     * Parsing dashboard Response
     * @param dashBoardResponse
     */
    private ArrayList<DashBoardBaseModel> parseDashBoardResponse(DashBoardResponse dashBoardResponse){
        // The overlay is shown before parsing; showDashBoard hides it after the dashboard
        // decision.
        showProgress();
        return Util.parseDashBoardResponse(this,dashBoardResponse);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEditImage(EditImageShowEvent event){
        // Three outcomes. (true, true) hides the icon and restores the dashboard toolbar. (true,
        // false) shows the icon and hides the notification action. (false, any) only hides the
        // icon, so the (false, true) posted by the drawer's default case doesn't restore the badge
        // here.
        if (event.ismIsShow()){
            mEditImage.setVisibility(View.VISIBLE);
            if (event.ismIsDashBoard() ){
                mEditImage.setVisibility(View.GONE);
                setToolBarForDashboard();
            }else{
                mEditImage.setVisibility(View.VISIBLE);
                if (myMenu != null){
                    myMenu.findItem(R.id.action_notifications).setVisible(false);
                }
            }

        }else{
            mEditImage.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFingerPrintCallBack(FingerPrintCallBackEvent fingerPrintCallBackEvent) {
        // Marked as asked whatever the result; on success the current access token is copied as
        // the bio-login token and both login flags are set.
        preferenceUtils.setFinegrPrintAsked(true);
        if (fingerPrintCallBackEvent.isSuccess()) {
            preferenceUtils.setBioLoggedIn(true);
            preferenceUtils.setLoggedIn(true);
            preferenceUtils.setTokenForBioLogin(preferenceUtils.getAccessToken());
        }
    }

    /**
     * Nothing happens until a dashboard response has been handled. A count of 0 hides the
     * drawer badge; any other count is shown as text.
     */
    public void setInboxMessageCount(){

        // The counter lives in the inbox item's action view; a missing text view is skipped
        // instead of failing.
        if (mDashBoardResponse != null) {
            int count = SessionDetails.getInstance().getCurrentMsgCount();
            RoboTextView messageNotificationTxt = mNavigationView.getMenu().findItem(R.id.inbox).getActionView().findViewById(R.id.msg_notific_count);
            // For example, a count of 3 shows "3", and 0 hides the counter rather than showing
            // "0".
            if (count == 0) {
                if (messageNotificationTxt != null) {
                    messageNotificationTxt.setVisibility(View.GONE);
                }
            } else {
                if (messageNotificationTxt != null) {
                    messageNotificationTxt.setVisibility(View.VISIBLE);
                    messageNotificationTxt.setText(String.valueOf(count));
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppInactivityCalled(AppInactivityEvent appInactivityEvent){
        LogUtility.d("ACTIVITY_INACTIVATED","RECIEVED EVENT IN MAIN");
        // Inactivity reuses the same logout path as the drawer, without the confirmation dialog.
        performLogout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also set in onStart; onPause and onStop leave the flag unchanged, so it stays true while
        // the activity is in the background.
        mMainActivityIsActive = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMainActivityIsActive = true;
        LogUtility.d("KR","Activity OnStart called");
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
