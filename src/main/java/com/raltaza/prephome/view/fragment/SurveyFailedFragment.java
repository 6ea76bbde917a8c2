/*
 * Shows the failure screen for a survey step, built from the "surveyName", "due_date" and optional
 * "dashboard_response" arguments. onCreate copies those arguments into fields. onCreateView then
 * binds the views, injects dependencies and calls init, which picks a display label and fills the
 * texts. The retry button goes back through the activity; the dashboard button restarts
 * MainActivity with the stored response and finishes the current activity.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.util.DateUtil;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.widget.RoboTextView;

public class SurveyFailedFragment extends BaseFragment {

    @BindView(R.id.retry_btn)
    RoboTextView mRetryModuleBtn;
    @BindView(R.id.retry_msg)
    RoboTextView mRetryMsg;
    @BindView(R.id.error_msg)
    RoboTextView mErrorMsg;
    @BindView(R.id.title)
    RoboTextView mTitle;
    @BindView(R.id.dashboard)
    RoboTextView mDashBoard;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; a second unbind
     * throws IllegalStateException.
     */
    private Unbinder mUnbinder;
    private String mSurveyname;
    private String mDueDate;
    private DashBoardResponse mDashBoardResponse;

    /**
     * Hides the soft keyboard, then hands the click to the activity's back handling, so retrying
     * means returning to the previous screen.
     */
    @OnClick(R.id.retry_btn)
    public void backPressed() {
        Util.hideKeyboard(getActivity());
        getActivity().onBackPressed();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_failed, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        // init must run after bind, because it writes to the bound views, and after onCreate has
        // filled mSurveyname.
        init();
        return view;

    }

    /**
     * mSurveyname is compared with equals, so the "surveyName" argument must be present or init
     * throws NullPointerException. For example, "BaselineSurvey2" gives the label "Module 2",
     * shows the dashboard button, and the messages use "module 2". An unrecognised name hides the
     * retry message and leaves the label empty, and only "BaselineSurvey1" hides the dashboard
     * button.
     */
    private void init() {
        mRetryMsg.setVisibility(View.VISIBLE);
        String surveyName = "";
        if (mSurveyname.equals("BaselineSurvey1")) {
            mDashBoard.setVisibility(View.GONE);
            surveyName = "Module 1";
        } else if (mSurveyname.equals("BaselineSurvey2")) {
            surveyName = "Module 2";
            mDashBoard.setVisibility(View.VISIBLE);
        } else if (mSurveyname.equals("BaselineSurvey3")) {
            surveyName = "Module 3";
            mDashBoard.setVisibility(View.VISIBLE);
        } else if (mSurveyname.equals("FinancialForm")) {
            surveyName = "Gilead";
            mDashBoard.setVisibility(View.VISIBLE);
        } else {
            mRetryMsg.setVisibility(View.GONE);
            mDashBoard.setVisibility(View.VISIBLE);
        }
        mRetryModuleBtn.setText(getString(R.string.module1_retry_btn, surveyName));
        mRetryMsg.setText(getString(R.string.survey_failure_desc, surveyName.toLowerCase(), DateUtil.getSubEventDate(mDueDate)));
        mErrorMsg.setText(getString(R.string.module1_failed_msg, surveyName.toLowerCase()));
        mTitle.setText(getString(R.string.module1_failed, surveyName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields stay null when there are no arguments. mDashBoardResponse also stays null when
        // its key is absent, and it is then passed on as a null extra.
        if (getArguments() != null) {
            mSurveyname = getArguments().getString("surveyName");
            mDueDate = getArguments().getString("due_date");
            if (getArguments().containsKey("dashboard_response")) {
                mDashBoardResponse = (DashBoardResponse) getArguments().getSerializable("dashboard_response");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick(R.id.dashboard)
    public void onDashBoardClick() {
        callDashBoard();
    }

    /**
     * Finishing the host activity after starting MainActivity keeps the back button from returning
     * here; the fade animation replaces the default transition.
     */
    private void callDashBoard() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("dashboard_response", mDashBoardResponse);
        startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getActivity().finish();
    }
}
