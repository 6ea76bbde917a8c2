/*
 * Shows the success screen after a survey step and offers the next module, the glead option and
 * the dashboard. onAttach stores the host as the FragmentInteractionListener, onCreateView binds
 * views and injects, and onViewCreated runs init. init reads the arguments, derives the completed
 * and next module names, looks up the glead sub-event and then calls updateUi to fill the texts.
 * The module and glead buttons build a bundle and ask the listener for FRAGMENT_SURVEY_WEBVIEW;
 * the dashboard button restarts MainActivity with the stored response.
 */
package com.raltaza.prephome.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.interfaces.FragmentInteractionListener;
import com.raltaza.prephome.model.dashboard.ActionsList;
import com.raltaza.prephome.model.dashboard.ActionsList_;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.SubEvent;
import com.raltaza.prephome.util.DateUtil;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.widget.RoboTextView;

public class SurveyResultFragment extends BaseFragment {
    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(R.id.title)
    RoboTextView mTitle;
    private Unbinder mUnbinder;
    private FragmentInteractionListener mInteractionListener;
    private String mSurveyName;
    /**
     * Read from the "module3completded" argument. When true, updateUi shows the final completion
     * texts and ignores the module names.
     */
    private boolean mAllSurveyCompleted;
    @BindView(R.id.description)
    RoboTextView mDescription;
    @BindView(R.id.thank_note)
    RoboTextView mThankNote;
    @BindView(R.id.module_btn)
    RoboTextView mModuleBtn;
    private String mCompletedSurveyName;
    private String mNextSurveyName;
    /**
     * At most one of mActionsList and mActionsList_ is set, because init reads "actionObject1"
     * only when "actionObject" is absent.
     */
    private ActionsList mActionsList;
    @BindView(R.id.dashboard)
    RoboTextView mDashBoard;
    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;
    @BindView(R.id.or_text)
    RoboTextView mOrText;
    private String mSurveyDisplayName;

    private ActionsList_ mActionsList_;
    private boolean mResetLinkSuccess;
    private DashBoardResponse mDashBoardResponse;
    @BindView(R.id.glead)
    RoboTextView mGlead;
    private SubEvent mGleadSubEvent;


    @OnClick(R.id.module_btn)
    public void onModuleBtnClick() {
        handleModuleBtnClick();
    }

    /**
     * Does nothing unless an "actionObject" argument was given; an ActionsList_ from
     * "actionObject1" does not enable it. The display name is mapped back to a survey key, for
     * example "Module 3" to "BaselineSurvey3".
     */
    private void handleModuleBtnClick() {
        if (mActionsList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("actionObject", mActionsList);
            bundle.putString("webview_heading", mActionsList.getActionName());
            bundle.putString("webview_url", mActionsList.getLink());
            bundle.putString("callback", mActionsList.getCallbackUrl());
            bundle.putSerializable("dashboard_response", mDashBoardResponse);

            String moduleName = "";
            // With an empty display name the "surveyName" key is left out entirely; an unknown
            // non-empty name stores an empty string.
            if (!TextUtils.isEmpty(mSurveyDisplayName)) {
                switch (mSurveyDisplayName) {
                    case "Module 1":
                        moduleName = "BaselineSurvey1";
                        break;
                    case "Module 2":
                        moduleName = "BaselineSurvey2";
                        break;
                    case "Module 3":
                        moduleName = "BaselineSurvey3";
                        break;
                    default:
                        moduleName = "";
                        break;
                }
                bundle.putString("surveyName", moduleName);
            }
            // The survey web view is the destination screen, the same one used for the Gilead
            // survey below.
            mInteractionListener.setFragment(bundle, FragmentConstants.FRAGMENT_SURVEY_WEBVIEW, FRAG_REPLACE_WITH_STACK);
        }
    }

    @OnClick(R.id.dashboard)
    public void onDashBoardClick() {
        callDashBoard();
    }

    @OnClick(R.id.glead)
    public void onGleadClick() {
        handleGleadSurvey();
    }

    /**
     * A null sub-event or a null first action also hides both views, so a click that cannot
     * navigate removes the option instead of doing nothing.
     */
    private void handleGleadSurvey() {
        if (mGleadSubEvent != null) {
            if (mGleadSubEvent.getActionsList() != null && !mGleadSubEvent.getActionsList().isEmpty()) {
                // Only the first action is used; a missing or empty list hides the option below.
                ActionsList actionsList = mGleadSubEvent.getActionsList().get(0);
                if (actionsList != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("actionObject", actionsList);
                    bundle.putString("webview_heading", actionsList.getActionName());
                    bundle.putString("webview_url", actionsList.getLink());
                    bundle.putString("callback", actionsList.getCallbackUrl());
                    // The sub-event's own name is passed as the survey key here, unlike the module
                    // path, which maps a display name.
                    bundle.putString("surveyName", mGleadSubEvent.getName());
                    bundle.putSerializable("dashboard_response", mDashBoardResponse);
                    mInteractionListener.setFragment(bundle, FragmentConstants.FRAGMENT_SURVEY_WEBVIEW, FRAG_REPLACE_WITH_STACK);
                } else {
                    hideGlead();
                }
            } else {
                hideGlead();
            }
        } else {
            hideGlead();
        }
    }

    private void hideGlead() {
        mGlead.setVisibility(View.GONE);
        mOrText.setVisibility(View.GONE);
    }

    public SurveyResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentInteractionListener; any other context fails at attach
        // time with RuntimeException, so the click handlers call the listener without a null
        // check.
        if (context instanceof FragmentInteractionListener) {
            mInteractionListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement listener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupToolbar has an empty body, so init is the only work done here. It runs after
        // onCreateView, when the bound views exist.
        setupToolbar();
        init();
    }

    private void init() {
        // getArguments must be non-null, since containsKey is called on it directly.
        Bundle bundle = getArguments();
        mSurveyName = getArguments().getString("surveyName");
        if (bundle.containsKey("module3completded"))
            mAllSurveyCompleted = bundle.getBoolean("module3completded");
        if (getArguments().containsKey("actionObject"))
            //Gets action item details
            mActionsList = (ActionsList) getArguments().getSerializable("actionObject");
        else if (getArguments().containsKey("actionObject1")) {
            mActionsList_ = (ActionsList_) getArguments().getSerializable("actionObject1");
        }
        if (getArguments().containsKey("dashboard_response")) {
            mDashBoardResponse = (DashBoardResponse) getArguments().getSerializable("dashboard_response");
        }
        // With no dashboard response the lookup is skipped, mGleadSubEvent stays null, and the
        // glead view keeps its layout visibility until a click hides it.
        if (mDashBoardResponse != null) {
            mGleadSubEvent = Util.getGleadSurveyEvent(mDashBoardResponse);
            if (mGleadSubEvent == null) {
                hideGlead();
            }
        }


        // to display any custom message for next survey

        if (!TextUtils.isEmpty(mSurveyName)) {
            // Completed and display names step by one. For example, BaselineSurvey2 completes
            // "Module 1" and offers "Module 2". An unknown or empty name leaves
            // mCompletedSurveyName null, which updateUi allows for.
            if (mSurveyName.equals("BaselineSurvey1")) {
                mCompletedSurveyName = "Module 1";
                mSurveyDisplayName = "Module 1";

            } else if (mSurveyName.equals("BaselineSurvey2")) {
                mCompletedSurveyName = "Module 1";
                mSurveyDisplayName = "Module 2";
            } else if (mSurveyName.equals("BaselineSurvey3")) {
                mCompletedSurveyName = "Module 2";
                mSurveyDisplayName = "Module 3";
            } else if (mSurveyName.equals("FinancialForm")) {
                mCompletedSurveyName = "Gilead";
                mSurveyDisplayName = "Module 3";
            }
        }
        // updateUi runs last because it reads every field set above.
        updateUi();
    }

    /**
     * Example: "BaselineSurvey3" with an "actionObject" gives the title "Module 2" plus the
     * completed text, a description naming "Module 3" with the action's due date, and a button
     * reading "Module 3" plus the survey text. When neither action object is given and the name is
     * not "FinancialForm", no text is set and the layout defaults remain.
     */
    private void updateUi() {
        // This branch hides the description, the module button and the "or" text, but leaves the
        // glead and dashboard views as init set them.
        if (mAllSurveyCompleted) {
            mTitle.setText("Module 3" + " " + getString(R.string.survey_completed));
            mThankNote.setText(getString(R.string.thanks_for_completion, "Module 3"));
            mDescription.setVisibility(View.GONE);
            mModuleBtn.setVisibility(View.GONE);
            mOrText.setVisibility(View.GONE);
        } else {
            String surveyName = "";
            // The constants come first, so a null mCompletedSurveyName matches none. For "Gilead",
            // surveyName stays empty.
            if ("Module 1".equals(mCompletedSurveyName)) {
                surveyName = "Module 2";
            } else if ("Module 2".equals(mCompletedSurveyName)) {
                surveyName = "Module 3";
            }
            if (mActionsList != null) {
                mTitle.setText(mCompletedSurveyName + " " + getString(R.string.survey_completed));
                mThankNote.setText(getString(R.string.thanks_for_completion, mCompletedSurveyName));
                mDescription.setText(getString(R.string.survey_success_desc, surveyName, DateUtil.getSubEventDate(mActionsList.getDueDate())));
                mModuleBtn.setText(mSurveyDisplayName + " " + getString(R.string.survey));
            } else if (mActionsList_ != null) {
                mTitle.setText(mCompletedSurveyName + " " + getString(R.string.survey_completed));
                mThankNote.setText(getString(R.string.thanks_for_completion, mCompletedSurveyName));
                mDescription.setText(getString(R.string.survey_success_desc, surveyName, DateUtil.getSubEventDate(mActionsList_.getDueDate())));
                mModuleBtn.setText(mSurveyDisplayName + " " + getString(R.string.survey));
            } else if ("Gilead".equals(mCompletedSurveyName)) {
                mTitle.setText(mCompletedSurveyName + " " + getString(R.string.survey_completed));
                mThankNote.setText(getString(R.string.thanks_for_completion, mCompletedSurveyName));
                mDescription.setVisibility(View.GONE);
                mModuleBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_result, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; the views must not be used after this
        // until onCreateView binds again.
        mUnbinder.unbind();
    }

    /**
     * Finishing the host after starting MainActivity keeps back navigation from returning to this
     * screen. The stored response, which may be null, goes with the intent.
     */
    public void callDashBoard() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("dashboard_response", mDashBoardResponse);
        startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getActivity().finish();
    }

    private void setupToolbar() {

    }

}
