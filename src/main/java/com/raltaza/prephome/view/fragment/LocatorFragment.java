package com.raltaza.prephome.view.fragment;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.crashlytics.android.Crashlytics;
import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.WebViewContract;
import com.raltaza.prephome.databinding.LocatorFragLytBinding;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.network.NetworkUtils;
import com.raltaza.prephome.presenter.WebviewPresenter;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows a store locator page in a webview, and tells the app's server when the fragment stops.
 */
public class LocatorFragment extends BaseFragment implements WebViewContract.View {

    private LocatorFragLytBinding mLocatorFragBinding;
    private WebView mWebView;
    private String mLocaterWebViewURL = null;
    private String mToken;
    private ProgressDialog mProgDailog;
    private WebviewPresenter mWebviewPresenter;
    private String mWebViewCallBackURL = null;

    @Inject
    PreferenceUtils preferenceUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mLocatorFragBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity())
                , R.layout.locator_frag_lyt, container, false);

        ((EPrepApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);

        // Both urls must be set before the webview is built, since the first load and the host
        // checks read them.
        getWebViewURL();
        intiComponentViews();
        initWebview();

        return mLocatorFragBinding.getRoot();
    }

    /**
     * method to do the intialization of webview
     */
    private void initWebview() {

        mWebviewPresenter = new WebviewPresenter(mNetworkManager, this);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);


        final Map<String, String> extraHeaders = new HashMap<String, String>();
        // Header sent with main frame loads that go to the app's own host; other hosts never get
        // the access token.
        extraHeaders.put("Headerdata", preferenceUtils.getAccessToken());

        // The client handles both the old string and the newer request forms of each callback, so
        // every API level takes the same route.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Log.d("TAG", "shouldInterceptRequest" + url);

                return getNewResponse(url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Log.d("TAG", "shouldInterceptRequest" + url);
                return getNewResponse(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Log.d("TAG", "shouldOverrideUrlLoading" + url);
                // Returning true after loading here keeps all navigation inside this webview, and
                // adds the token header only for the app host.
                if (isAppHost(url)) {
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("TAG", "shouldOverrideUrlLoading" + url);
                if (isAppHost(url)) {
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            /**
             * Loads the resource itself with the access token header when it belongs
             * to the app's own server; returns null for other hosts and on failure so
             * the webview falls back to its own loading.
             */
            private WebResourceResponse getNewResponse(String url) {

                // Returning null lets the webview fetch the resource itself, without the token
                // header.
                if (!isAppHost(url)) {
                    return null;
                }

                Response response = null;
                try {
                    // Runs on the webview's loading thread, so the blocking execute call does not
                    // block the UI.
                    OkHttpClient httpClient = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(url.trim())
                            .addHeader("Headerdata", preferenceUtils.getAccessToken())
                            .build();
                    response = httpClient.newCall(request).execute();
                    // The MIME type is the content type without its parameters, e.g. "text/html".
                    return new WebResourceResponse(
                            response.body().contentType().type() + "/" + response.body().contentType().subtype(),
                            response.header("content-encoding", "utf-8"),
                            response.body().byteStream()
                    );
                } catch (Exception e) {
                    // Any failure, including a missing body or content type, falls back to the
                    // webview's own loading, and the response is released.
                    Crashlytics.logException(e);
                    if (response != null) {
                        response.close();
                    }
                    return null;
                }
            }

            @Override
            public void onPageFinished(WebView webview, String url) {
            }

        });

        Log.d("TAG", ">>>>>>>>>>>>>>"+mLocaterWebViewURL);


        // The first page goes through the same host check as later navigation, so the token goes
        // only to the app's own server.
        if (isAppHost(mLocaterWebViewURL)) {
            mWebView.loadUrl(mLocaterWebViewURL, extraHeaders);
        } else {
            mWebView.loadUrl(mLocaterWebViewURL);
        }

        // These settings are applied after loadUrl has been called.
        mWebView.measure(100, 100);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    /**
     * Tells whether the url points to the app's own server, the one that
     * receives the close call.
     */
    private boolean isAppHost(String url) {
        // A null url or callback url counts as not the app host, so no token header is ever added
        // in that case.
        if (url == null || mWebViewCallBackURL == null) {
            return false;
        }
        Uri target = Uri.parse(url.trim());
        Uri app = Uri.parse(mWebViewCallBackURL.trim());
        // The host and scheme must both match, ignoring case; for example, http and https on the
        // same host do not match.
        return target.getHost() != null
                && target.getHost().equalsIgnoreCase(app.getHost())
                && target.getScheme() != null
                && target.getScheme().equalsIgnoreCase(app.getScheme());
    }

    /**
     * method to intialize some of the view in webview fragment
     */
    private void intiComponentViews() {
        mWebView = mLocatorFragBinding.webView;
        // The token is read once here, and the close call in onStop sends this saved value.
        mToken = preferenceUtils.getAccessToken();
    }

    /**
     * method to get the url required to load into webview
     * And the returnURL to hit the api to send the data
     * when the webview is closed.
     */
    private void getWebViewURL() {

        mLocaterWebViewURL = "https://www.fedex.com/locate/";

        // The callback url is the network base for the locator key followed by the close path;
        // isAppHost compares against its host and scheme.
        mWebViewCallBackURL = NetworkUtils.getURL(NetworkUtils.REQ_URL_LOCATOR)
                + getString(R.string.close);

    }

    /**
     * callback after successful call to close webview from dashboard.
     *
     * @param mOperationResult response parameter.
     */
    @Override
    public void onSuccess(OperationResult mOperationResult) {
        // Only logs; the close call's result does not change the UI.
        LogUtility.d("WEBVIEWCLOSED", "----------------- WEBVIEW  CLOSED ----------------");
    }

    @Override
    public void onSuccess(DashBoardResponse mDashResponse) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(int msgId) {

    }

    @Override
    public void showNoNetworkError() {

    }

    /**
     * Hits the close api when the fragment stops.
     */
    @Override
    public void onStop() {

        LogUtility.d("ONSTOP", "----------------- ONSTOP CALLED ----------------");

        // The presenter is null when the view was never created; otherwise the close call runs
        // each time the fragment stops.
        if (mWebviewPresenter != null) {

            mWebviewPresenter.hitCloseBackUrl(mToken, mWebViewCallBackURL);
        }

        super.onStop();
    }
}
