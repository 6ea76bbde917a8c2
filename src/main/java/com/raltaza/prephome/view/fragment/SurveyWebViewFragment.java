/*
 * Shows a survey page in a WebView and, when the user presses Close, reports the result and moves
 * on to a success or failure screen. onCreate reads the URL, heading, callback URL, survey name,
 * action item and dashboard from the arguments. onCreateView then binds the views, injects
 * dependencies and calls init, which builds the presenter and starts the page load behind a modal
 * dialog. Close sends the callback URL through the presenter, and the answer arrives in
 * onSuccess(OperationResult). A success there fetches the dashboard, which returns in
 * onSuccess(DashBoardResponse) and opens the success screen through the host's
 * FragmentInteractionListener.
 */
package com.raltaza.prephome.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.WebViewContract;
import com.raltaza.prephome.interfaces.FragmentInteractionListener;
import com.raltaza.prephome.model.dashboard.ActionsList;
import com.raltaza.prephome.model.dashboard.ActionsList_;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.dashboard.SubEvent;
import com.raltaza.prephome.presenter.WebviewPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.widget.RoboTextView;

import javax.inject.Inject;

/**
 * Acts as the presenter's view: showProgress, hideProgress, showError and both onSuccess callbacks
 * drive mProgressLyt, the in-layout overlay for network calls, which is separate from the dialog
 * covering page loads.
 */
public class SurveyWebViewFragment extends BaseFragment implements WebViewContract.View {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.progress_lyt)
    RelativeLayout mProgressLyt;

    @BindView(R.id.title_toolbar)
    RoboTextView mTitleToolbar;
    @BindView(R.id.logout)
    RoboTextView mLogout;

    @BindView(R.id.btn_back)
    ImageView mBackBtn;

    private static final String EXTRA_TEXT = "text";
    private Unbinder mUnbinder;

    @Inject
    PreferenceUtils preferenceUtils;

    private WebviewPresenter mWebviewPresenter;
    private FragmentInteractionListener mFragmentInteractionListener;
    /**
     * When the fragment is built by newInstance only the URL is stored, so mInfoHeading is null
     * and the toolbar title shows nothing.
     */
    private String mInfoUrl, mInfoHeading;

    private ProgressDialog mProgDailog;
    /**
     * When this is null or empty, Close falls back to the activity's back handling instead of
     * making a network call.
     */
    private String mCallBackUrl;
    private ActionsList mActionsList;
    private ActionsList_ mActionsList_;
    /**
     * Starts as "" so the equals checks in backPressed, init and onSuccess work when no surveyName
     * argument was given. The dashboard refresh may replace it with the name of a pending
     * sub-event.
     */
    private String mSurveyname = "", mDueDate;
    private long mLastClickTime = 0;
    /**
     * Taken from the arguments and replaced by each dashboard refresh; callDashBoard and
     * handleFailure pass on whichever value is current.
     */
    private DashBoardResponse mDashBoardResponse;


    public static SurveyWebViewFragment newInstance(String url) {
        SurveyWebViewFragment fragment = new SurveyWebViewFragment();
        Bundle args = new Bundle();
        // Stored as the page to load, the key onCreate reads.
        args.putString("webview_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btn_back)
    public void backPressed() {
        // For every survey except BaselineSurvey1, back opens a fresh MainActivity. init hides the
        // back button for BaselineSurvey1, so the else branch serves calls that do not come from
        // that button.
        if(!mSurveyname.equals("BaselineSurvey1"))
        {
            callDashBoard();
        }
        else
        {
            // What the host's default back does; its onBackPressed would hand back to this method.
            if (!getActivity().getSupportFragmentManager().popBackStackImmediate())
            {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its default, and mInfoUrl stays null for the later
        // loadUrl.
        if (getArguments() != null) {
            mInfoUrl = getArguments().getString("webview_url");
            mInfoHeading = getArguments().getString("webview_heading");
            mCallBackUrl = getArguments().getString("callback");
            mActionsList = (ActionsList) getArguments().getSerializable("actionObject");
            mActionsList_ = (ActionsList_) getArguments().getSerializable("actionObject1");
            if (getArguments().containsKey("surveyName")) {
                mSurveyname = getArguments().getString("surveyName");
            }
            if (getArguments().containsKey("dashboard_response")) {
                mDashBoardResponse = (DashBoardResponse) getArguments().getSerializable("dashboard_response");
            }
            // The due date comes from mActionsList first and otherwise from mActionsList_. With
            // neither, it stays null and handleFailure passes null on.
            if (mActionsList != null) {
                mDueDate = mActionsList.getDueDate();
            } else if (mActionsList_ != null) {
                mDueDate = mActionsList_.getDueDate();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_survey_webview_layout, container, false);
        // Binding must come before init, which touches the bound views. Injection must also come
        // first, because init hands the injected mNetworkManager to the presenter.
        mUnbinder = ButterKnife.bind(this, view);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound view fields are null until the next onCreateView, so a pending
        // request is dropped and the loading dialog goes with the view; the next view shows its
        // own.
        mUnbinder.unbind();
        mWebviewPresenter.stop();
        mProgDailog.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here at attach time, not later when a
        // screen change is requested.
        if (context instanceof FragmentInteractionListener) {
            mFragmentInteractionListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement KSCFragmentInteractionListener");
        }
    }

    /**
     * Passes the current dashboard to a new MainActivity with a fade, then finishes this activity
     * so back does not return to the survey.
     */
    private void callDashBoard() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("dashboard_response", mDashBoardResponse);
        startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        getActivity().finish();
    }

    private void init() {
        // A new presenter is built for each view and stopped in onDestroyView.
        mWebviewPresenter = new WebviewPresenter(mNetworkManager, this);
        mTitleToolbar.setText(mInfoHeading);
        mLogout.setVisibility(View.VISIBLE);
        mLogout.setText("Close");
        mLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ignore repeated clicks within two seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                // The time is stored only once a click gets past the check, so a burst of taps
                // counts from its first accepted click.
                mLastClickTime = SystemClock.elapsedRealtime();
                if (mWebviewPresenter != null) {
                    // A non-empty callback URL starts a network call whose result returns in
                    // onSuccess(OperationResult); otherwise the activity handles the press as
                    // back.
                    if (!TextUtils.isEmpty(mCallBackUrl)) {
                        mWebviewPresenter.
                                hitCallBackUrl(mCallBackUrl);
                    } else {
                        getActivity().onBackPressed();
                    }
                }

            }
        });

        if (mSurveyname.equals("BaselineSurvey1")) {
            mBackBtn.setVisibility(View.GONE);
        } else {
            mBackBtn.setVisibility(View.VISIBLE);
        }

        // This dialog is modal and cannot be cancelled. It stays up until onPageFinished or
        // onDestroyView dismisses it.
        mProgDailog = ProgressDialog.show(getContext(), "Loading", "Please wait...", true);
        mProgDailog.setCancelable(false);

        // JavaScript is enabled. Wide viewport together with overview mode lays the page out at
        // its own width and zooms out to fit the screen.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation brings the dialog back and reloads the URL in this WebView.
                // Returning true cancels the default handling, so links stay inside the fragment.
                mProgDailog.show();
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including intermediate redirects, so the dialog
                // may close before the final page is done.
                mProgDailog.dismiss();
            }
        });

        mWebView.loadUrl(mInfoUrl);
        mWebView.measure(100, 100);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentInteractionListener = null;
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
    public void showError(int error) {

        mProgressLyt.setVisibility(View.GONE);
        // 500 to 599 shows a generic server message, and 401 to 499 triggers session-out
        // handling. Any other value is used as a string resource id.
        if (error >= 500 && error < 600) {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (error >= 401 && error < 500) {
            Util.handleSessionOut(getContext());
        } else {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getResources().getString(error));
        }
    }

    @Override
    public void showNoNetworkError() {
        mProgressLyt.setVisibility(View.GONE);
        DialogUtility.showAlert(getContext(), getString(R.string.no_network_title), getString(R.string.no_network_error));
    }

    @Override
    public void onSuccess(OperationResult result) {

        mProgressLyt.setVisibility(View.GONE);
        // The result has three outcomes: success refreshes the dashboard, failure asks the user,
        // and a null result goes straight to the failure screen.
        if (result != null) {
            if (result.getIsSuccess()) {
                if (mWebviewPresenter != null) {
                    // The refresh uses the stored access token and lands in
                    // onSuccess(DashBoardResponse).
                    mWebviewPresenter.getDashBoardDetail(preferenceUtils.getAccessToken());
                }
            }
            else
            {
                // Yes opens the failure screen. No just closes the dialog, leaving the user on the
                // page free to press Close again.
                DialogUtility.showDialog(getContext(), "", getString(R.string.survey_close_error), getString(R.string.yes), getString(R.string.no), new DialogUtility.OnDialogClickListener() {

                    @Override
                    public void onPositiveButtonClick() {
                        handleFailure();
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                });
            }
        } else {
            handleFailure();
        }
    }

    /**
     * Passes the survey name, due date and latest dashboard to the survey failed screen.
     */
    private void handleFailure() {
        Bundle argument = new Bundle();
        argument.putString("surveyName", mSurveyname);
        argument.putString("due_date", mDueDate);
        argument.putSerializable("dashboard_response", mDashBoardResponse);
        // Needs mFragmentInteractionListener, which is set only while the fragment is attached.
        mFragmentInteractionListener.setFragment(argument, FragmentConstants.FRAGMENT_SURVEY_FAILED, FRAG_REPLACE_WITH_STACK);
    }

    @Override
    public void onSuccess(DashBoardResponse dashBoardResponse) {

        mProgressLyt.setVisibility(View.GONE);
        if (dashBoardResponse != null) {

            // Stored so that a later callDashBoard or handleFailure passes on the refreshed data.
            mDashBoardResponse = dashBoardResponse;

            // FinancialForm clears both action objects, so the success screen receives neither
            // action key.
            if (mSurveyname.equals("FinancialForm")) {
                mActionsList = null;
                mActionsList_ = null;
                showSuccessFragment(dashBoardResponse,false);
            } else {
                // For other surveys, a pending sub-event supplies the next action (its first list
                // entry) and the new survey name, with the flag false. With none pending, the flag
                // is true and the action objects from the arguments are passed on unchanged.
                SubEvent subEvent = Util.getPendingSurveyForSubEvent(dashBoardResponse);
                if (subEvent != null) {
                    mActionsList = subEvent.getActionsList().get(0);
                    mActionsList_ = null;
                    mSurveyname = subEvent.getName();
                    showSuccessFragment(dashBoardResponse,false);
                } else {
                    showSuccessFragment(dashBoardResponse,true);
                }
            }
        } else {
            // A null dashboard leaves the user on this screen with an alert.
            DialogUtility.showAlert(getContext(), "", getString(R.string.something_went_wrong));
        }

    }

    private void showSuccessFragment(DashBoardResponse dashBoardResponse,boolean isModule3Completed) {
        Bundle argument = new Bundle();
        // Only one action key is written, and mActionsList_ wins when both are set.
        if (mActionsList_ != null) {
            argument.putSerializable("actionObject1", mActionsList_);
        } else if (mActionsList != null) {
            argument.putSerializable("actionObject", mActionsList);
        }
        // The receiving screen must read this key with the same spelling.
        argument.putBoolean("module3completded", isModule3Completed);

        argument.putSerializable("dashboard_response", dashBoardResponse);
        argument.putString("surveyName", mSurveyname);
        mFragmentInteractionListener.setFragment(argument, FragmentConstants.FRAGMENT_SURVEY_SUCCESS, FRAG_REPLACE_WITH_STACK);
    }
}
