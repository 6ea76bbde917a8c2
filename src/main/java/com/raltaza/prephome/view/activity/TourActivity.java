/*
 * Runs a swipeable tour whose slides come from the "tour" JSON asset, then sends the user on from
 * its last page. onCreate injects preferences, registers for app-inactivity events, binds views,
 * parses the slides and wires the pager, and keeps any dashboard response passed in the intent.
 * Reaching the last slide reveals the login button and the don't-ask option. That button leads to
 * login, the dashboard or a survey, depending on login state and that response. An inactivity
 * event logs the user out and moves to a login screen.
 */
package com.raltaza.prephome.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.event.AppInactivityEvent;
import com.raltaza.prephome.model.TourSlides;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.SubEvent;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.adapter.TourPagerAdapter;
import com.raltaza.prephome.view.widget.CirclePageIndicator;
import com.raltaza.prephome.view.widget.RoboTextView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ifttt.sparklemotion.Page;
import com.ifttt.sparklemotion.SparkleMotion;
import com.ifttt.sparklemotion.animations.ParallaxAnimation;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TourActivity extends FragmentBaseActivity {

    @BindView(R.id.pager)
    ViewPager mPager;
    /**
     * Parsed slide list; its size decides which page counts as the last one.
     */
    private TourSlides mTourSlides;
    @BindView(R.id.dont_ask_layout)
    LinearLayout mDontAskLayout;
    @BindView(R.id.login)
    RoboTextView mLoginBtn;
    @BindView(R.id.checkb)
    CheckBox mDoNotAskCheck;
    /**
     * Filled by the injection call in onCreate; holds the login state and the tour-display flag
     * used throughout.
     */
    @Inject
    PreferenceUtils preferenceUtils;
    private boolean mTourCompleted;
    /**
     * Dashboard data from the launching intent, or null when the extra is absent; read on login
     * click to pick the next screen.
     */
    private DashBoardResponse mDashBoardResponse;

    @OnClick(R.id.login)
    public void onLoginClick() {
        // Logged-in users skip login: with dashboard data the survey-or-dashboard choice runs,
        // otherwise MainActivity opens with no extras. Every branch calls finish so Back does not
        // return to the tour.
        if (preferenceUtils.isLoggedIn()) {
            if (mDashBoardResponse != null)
                handleDashBoardData(mDashBoardResponse);
            else {
                startActivity(new Intent(TourActivity.this, MainActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        } else {
            startActivity(new Intent(TourActivity.this, LoginActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }

    }


    @OnClick(R.id.dont_ask_layout)
    public void onDoNotAskCheckClick() {
        // performClick toggles the check box, which fires the checked-change listener set in
        // setPagerItems and stores the new state; the lines below then write true again when the
        // box ended up checked.
        mDoNotAskCheck.performClick();
        if (mDoNotAskCheck.isChecked()) {
            preferenceUtils.setTourSlidesDisplay(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is already finishing, injection, event registration and layout setup
        // are all skipped.
        if (isFinishing())
            return;
        ((EPrepApplication) getApplicationContext()).getAppComponent().inject(this);
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // registration from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setContentView(R.layout.activity_tour);
        // Binding must follow setContentView so the annotated views exist; setPagerItems relies on
        // these fields.
        ButterKnife.bind(this);
        // Slides are parsed before the pager is wired, since the adapter and the last-page check
        // read mTourSlides.
        getTourObjects();
        setPagerItems();
        if (getIntent().hasExtra("dashboard_response"))
            mDashBoardResponse = (DashBoardResponse) getIntent().getSerializableExtra("dashboard_response");
    }

    private void setPagerItems() {
        mPager.setAdapter(new TourPagerAdapter(this, mTourSlides));
        final CirclePageIndicator circlePageIndicator = findViewById(R.id.circle_pager_indicator);

        circlePageIndicator.setViewPager(mPager);


        // The indicator is fed each pager callback by hand, and page selection also drives the
        // login button.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                circlePageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                circlePageIndicator.onPageSelected(position);

                // Example: with four slides, selecting position 3 shows the button and option, and
                // swiping back to 2 hides them again. A null slide list leaves visibility
                // unchanged.
                if (null != mTourSlides) {
                    if (null != mTourSlides.getTourSlides()) {
                        if (position == (mTourSlides.getTourSlides().size() - 1)) {
                            mTourCompleted = true;
                            showLoginBtn();
                        } else
                            hideLoginBtn();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                circlePageIndicator.onPageScrollStateChanged(state);
            }
        });

        mDoNotAskCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The stored flag mirrors the box in both directions, so unchecking it clears the
                // setting.
                if (isChecked)
                    preferenceUtils.setTourSlidesDisplay(true);
                else
                    preferenceUtils.setTourSlidesDisplay(false);
            }
        });

        // One parallax animation spanning every page is applied to the views with these three ids.
        ParallaxAnimation parallaxAnimation = new ParallaxAnimation(Page.allPages());
        SparkleMotion.with(mPager).animate(parallaxAnimation).on(R.id.logo);
        SparkleMotion.with(mPager).animate(parallaxAnimation).on(R.id.decoration_image);
        SparkleMotion.with(mPager).animate(parallaxAnimation).on(R.id.art_image);

    }

    private void hideLoginBtn() {
        // INVISIBLE keeps the space reserved, so the layout does not shift while paging.
        mDontAskLayout.setVisibility(View.INVISIBLE);
        mLoginBtn.setVisibility(View.INVISIBLE);
    }

    private void showLoginBtn() {
        mDontAskLayout.setVisibility(View.VISIBLE);
        mLoginBtn.setVisibility(View.VISIBLE);
        // Logged-in users see the continue label instead; nothing sets it back, so it stays for
        // the life of the activity.
        if (preferenceUtils.isLoggedIn())
            mLoginBtn.setText(getString(R.string.text_continue));

    }

    private void getTourObjects() {
        Gson gson = new GsonBuilder().create();
        // Gson maps the asset's JSON text onto TourSlides; the result can be null, which the page
        // listener checks before use.
        mTourSlides = gson.fromJson(Util.getJsonFromAsset(this, "tour"), TourSlides.class);
    }

    private void handleDashBoardData(DashBoardResponse responseDashBoard) {
        // The survey route starts only when BaselineSurvey1 is required and has at least one
        // action. Otherwise the dashboard opens.
        SubEvent subEvent = Util.getSubEvent(responseDashBoard, "BaselineSurvey1");
        if (Util.isSurveyRequired(responseDashBoard, "BaselineSurvey1") && subEvent != null
                && subEvent.getActionsList() != null && subEvent.getActionsList().size() > 0) {

            // The survey screen receives the sub-event, its name, the full dashboard response and
            // the fragment id to show.
            Intent intent = new Intent(this, SupportActivity.class);
            intent.putExtra("subEvent", subEvent);
            intent.putExtra("surveyName", subEvent.getName());
            intent.putExtra("dashboard_response", responseDashBoard);
            intent.putExtra("fragment_id", FragmentConstants.FRAGMENT_SURVEY_WEBVIEW);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("dashboard_response", responseDashBoard);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }

    }

    private void performLogout() {
        // Login state and stored preferences are cleared before the next screen is chosen.
        preferenceUtils.setLoggedIn(false);
        preferenceUtils.clear();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TourActivity.this, getString(R.string.loggedout_msg),
                        Toast.LENGTH_LONG).show();
            }
        });
        // The bio-login flag is read after clear(), so the branch depends on what clear() leaves;
        // with it set the user goes to login options, otherwise to LoginActivity.
        if (preferenceUtils.isBioLoggedIn()) {
            Intent intent = new Intent(this, SupportActivity.class);
            intent.putExtra("fragment_id", FragmentConstants.FRAGMENT_LOGIN_OPTIONS);
            intent.putExtra("satrt", false);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppInactivityCalled(AppInactivityEvent inEvent) {
        LogUtility.d("ACTIVITY_INACTIVATED", "RECIEVED EVENT IN TOUR");
        performLogout();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate and stops inactivity events from reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
