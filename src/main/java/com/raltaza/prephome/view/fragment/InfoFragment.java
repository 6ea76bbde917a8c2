/*
 * Shows the page at a given URL in a WebView, with an uncancellable loading dialog until the page
 * finishes. onCreate reads the URL, heading and callback URL from the arguments; onCreateView
 * binds the views, injects dependencies and then runs init, which needs both. The close button,
 * and onDestroy as well, send the callback URL through WebviewPresenter, whose success callback
 * leaves the screen with a back press. Error callbacks treat their int as an HTTP status or a
 * string resource. The hosting context must implement FragmentInteractionListener, or attaching
 * throws.
 */
package com.raltaza.prephome.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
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
import com.raltaza.prephome.presenter.WebviewPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.widget.RoboTextView;

import javax.inject.Inject;

//Fragment used for opening URL's inside Web View.
// This fragment will not show any push survey
public class InfoFragment extends BaseFragment implements WebViewContract.View {
    /**
     * Bound to the close button; init shows it, and its click sends the callback URL.
     */
    @BindView(R.id.closeBtn)
    ImageButton mLogout;
    @BindView(R.id.btn_back)
    ImageView mBackBtn;
    //Nav Title
    @BindView(R.id.title_toolbar)
    RoboTextView mTitleToolbar;
    @BindView(R.id.progress_lyt)
    RelativeLayout mProgressLyt;
    /**
     * Created in init, so it exists from the first view onward; it is dismissed by onPageFinished
     * or onDestroyView.
     */
    private ProgressDialog mProgDailog;
    private Unbinder mUnbinder;

    /**
     * Bound to btn_back, which init hides, so this runs only if that button is shown again.
     */
    @OnClick(R.id.btn_back)
    public void backPressed() {
        getActivity().onBackPressed();
    }

    //Bundle Arguments
    private static final String EXTRA_TEXT = "text";
    //Info Details
    private String mInfoUrl;
    private String mCallBackUrl;
    private String mInfoHeading;
    private String mDueDate;
    private ActionsList mActionsList;
    private ActionsList_ mActionsList_;
    private DashBoardResponse mDashBoardResponse;
    private WebviewPresenter mWebviewPresenter;
    //Fragment Interaction
    private FragmentInteractionListener mFragmentInteractionListener;
    //User Token
    @Inject
    PreferenceUtils preferenceUtils;
    @BindView(R.id.webView)
    WebView mWebView;

    private String mSurveyname = "";
    /**
     * Uptime in milliseconds of the last accepted close click. Starting at 0 lets the first click
     * through, since uptime is almost always well past 2000 ms.
     */
    private long mLastClickTime = 0;

    public static InfoFragment newInstance(String infoUrl) {
        InfoFragment fragment = new InfoFragment();
        Bundle b = new Bundle();
        // Stored as the page to load, the key onCreate reads.
        b.putString("infoUrl", infoUrl);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments all three values stay null.
        if (getArguments() != null) {
            mInfoUrl = getArguments().getString("infoUrl");
            mInfoHeading = getArguments().getString("infoHeading");
            mCallBackUrl = getArguments().getString("infoCallBackUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before init, because init uses the bound toolbar, buttons and WebView.
        View rootView = inflater.inflate(
                R.layout.fragment_survey_webview_layout, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
        init();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which is why the progress layout helpers
        // check for null.
        mUnbinder.unbind();
        // The loading dialog goes with the view; the next view shows its own.
        mProgDailog.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Anything that is not a FragmentInteractionListener makes attach fail at once.
        if (context instanceof FragmentInteractionListener)
            mFragmentInteractionListener = (FragmentInteractionListener) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement KSCFragmentInteractionListener");
    }

    //Initialise All Presenters and all inner data views
    private void init() {
        // Uses mNetworkManager, which is set only by the inject call in onCreateView.
        mWebviewPresenter = new WebviewPresenter(mNetworkManager, this);
        mTitleToolbar.setText(mInfoHeading);
        mLogout.setVisibility(View.VISIBLE);
        mBackBtn.setVisibility(View.GONE);
        mLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores clicks less than 2000 ms after the last accepted one: accepted at 10000,
                // a click at 11500 is ignored, one at 12100 is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if(mWebviewPresenter != null) {
                    mWebviewPresenter.hitCloseBackUrl(preferenceUtils.getAccessToken(), mCallBackUrl);
                }
            }
        });
        // The dialog cannot be cancelled and is dismissed from onPageFinished or onDestroyView.
        mProgDailog = ProgressDialog.show(getContext(), "Loading", "Please wait...", true);
        mProgDailog.setCancelable(false);
        // JavaScript is enabled; the overview mode and wide viewport settings scale the page to
        // fit the view's width.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setWebViewClient(new WebViewClient() {
            // Dismisses the dialog that init showed before loadUrl.
            public void onPageFinished(WebView view, String url) {
                mProgDailog.dismiss();
            }
        });
        mWebView.loadUrl(mInfoUrl);
        mWebView.measure(100,100);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentInteractionListener = null;
    }


    /**
     * Presenter progress uses the in-layout progress view, not the loading dialog.
     */
    @Override
    public void showProgress() {
        showProgressLayout();
    }

    @Override
    public void hideProgress() {
        hideProgressLayout();
    }

    @Override
    public void showError(int stringId) {
        hideProgressLayout();
        // stringId doubles as an HTTP status. 500 to 599 shows the server error and 401 to 499
        // ends the session. Other values are string resource ids.
        if (stringId >= 500 && stringId < 600) {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (stringId >= 401 && stringId < 500) {
            Util.handleSessionOut(getContext());
        } else {
            DialogUtility.showAlert(getContext(), getString(R.string.error), getResources().getString(stringId));
        }
    }

    @Override
    public void showNoNetworkError() {
        hideProgressLayout();
        DialogUtility.showAlert(getContext(), getString(R.string.no_network_title), getString(R.string.no_network_error));
    }

    /**
     * Dashboard responses are ignored here.
     */
    @Override
    public void onSuccess(DashBoardResponse dashBoardResponse) {

    }

    /**
     * Called when the callback URL request succeeds; the fragment then closes itself with a back
     * press.
     */
    @Override
    public void onSuccess(OperationResult operationResult) {
        hideProgressLayout();
        // The response can come after the activity has started finishing or been destroyed, and a
        // back press then is skipped.
        if (getActivity()!= null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Null once the view is unbound, so late presenter callbacks change nothing.
     */
    private void showProgressLayout() {
        if (mProgressLyt != null) {
            mProgressLyt.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressLayout() {
        if (mProgressLyt != null)
            mProgressLyt.setVisibility(View.GONE);
    }

    /**
     * Sends the callback URL once more as the fragment is destroyed, before super.onDestroy, still
     * using the injected token.
     */
    @Override
    public void onDestroy() {
        if (mWebviewPresenter != null) {
            mWebviewPresenter.hitCloseBackUrl(preferenceUtils.getAccessToken(), mCallBackUrl);
        }
        super.onDestroy();
    }
}
