/*
 * Signs a user in with form credentials, Google or Facebook, or resumes a session after a
 * fingerprint check, then runs a chain of session setup calls before moving to the next screen.
 * Every credential path fills the shared loginRequest and passes it to LoginPresenter.
 * onSuccess(LoginResponse) stores the token, then either opens the fingerprint prompt or asks
 * DashBoardPresenter for the profile. The profile callback records session details and requests
 * the dashboard, whose callback opens the tour, a baseline survey or the main screen, finishing
 * this activity each time. A FingerPrintCallBackEvent posted on the EventBus feeds back into the
 * same chain, and the progress overlay is hidden on failures and before the fingerprint hand-off.
 */
package com.raltaza.prephome.view.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.DashBoardContract;
import com.raltaza.prephome.contract.LoginContract;
import com.raltaza.prephome.databinding.ActivityLoginBinding;
import com.raltaza.prephome.event.FingerPrintCallBackEvent;
import com.raltaza.prephome.model.AppInfo;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.raltaza.prephome.model.dashboard.SubEvent;
import com.raltaza.prephome.model.login.LoginRequest;
import com.raltaza.prephome.model.login.LoginResponse;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.presenter.DashBoardPresenter;
import com.raltaza.prephome.presenter.LoginPresenter;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.widget.RoboTextView;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*
* This is Login Activity
* */
public class LoginActivity extends FragmentBaseActivity implements LoginContract.View,
        GoogleApiClient.OnConnectionFailedListener, DashBoardContract.View {

    /**
     * Request code for the Google sign-in intent; onActivityResult sends results with this code to
     * Google handling and every other code to the Facebook callback manager.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Single request object shared by every login path. The layout is bound to it in onCreate, so
     * the typed username and password land here, and the social paths overwrite its auth type,
     * token, user id and username before sending.
     */
    LoginRequest loginRequest = new LoginRequest();
    @Inject
    PreferenceUtils preferenceUtils;
    @BindView(R.id.progress_lyt)
    RelativeLayout mProgressLyt;
    /**
     * Read permissions given to the hidden Facebook button; "email" is what lets the Graph
     * callback read the email field that becomes the username.
     */
    private List<String> permissionNeeds = Arrays.asList("email", "public_profile");
    private LoginPresenter mLoginPresenter;
    private CallbackManager callbackManager;
    /**
     * Built in code and kept GONE; the visible Facebook text view forwards its clicks to it with
     * performClick.
     */
    private LoginButton mFbLoginBtn;
    @BindView(R.id.btn_layout)
    LinearLayout mBtnlayout;
    private DashBoardPresenter mDashBoardPresenter;
    @BindView(R.id.google_login_btn)
    RoboTextView mGoogleLoginBtn;
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    private GoogleApiClient mGoogleApiClient;
    private String mSelectedGooglemail;
    @BindView(R.id.facebook_login_btn)
    RoboTextView mFacebookLoginBtn;
    ActivityLoginBinding mViewBinding;

    @OnClick(R.id.forgot_password_lyt)
    public void onForgotPasswordClick() {
        Intent forgotPasswordIntent = new Intent(this, ForgotPasswordActivity.class);
        startActivity(forgotPasswordIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates and sets the layout first, because ButterKnife.bind below looks up
        // views in it.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mViewBinding.setLoginRequest(loginRequest);
        ButterKnife.bind(this);
        ((EPrepApplication) getApplicationContext()).getAppComponent().inject(this);
        mLoginPresenter = new LoginPresenter(mNetworkManager, this);
        // Created before checkForBioLogin because setFbLoginBtn configures this button.
        mFbLoginBtn = new LoginButton(this);
        mFbLoginBtn.setVisibility(View.GONE);


        // EventBus throws when an already registered subscriber is registered again, so
        // registration is guarded; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }

        checkForBioLogin();
        detectKeyBoardVisibility(mViewBinding.getRoot());

    }

    private void detectKeyBoardVisibility(final View contentView) {


        // Runs on every layout pass, so the bottom buttons toggle each time the keyboard opens or
        // closes.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        Rect r = new Rect();
                        contentView.getWindowVisibleDisplayFrame(r);

                        int totalHeight = contentView.getRootView().getHeight();
                        // Space between the bottom of the visible frame and the bottom of the root
                        // view is taken as the keyboard height.
                        int keyboardHeight = totalHeight - r.bottom;

                        // More than 15% of the root height counts as an open keyboard. With a 2000
                        // px root, r.bottom 1400 gives 600 > 300 and hides the buttons, while
                        // r.bottom 1950 gives 50 and shows them.
                        if (keyboardHeight > (totalHeight * 0.15)) {
                            hideBottomView();
                        } else {
                            showBottomView();
                        }
                    }

                });
    }

    private void showBottomView() {
        if (mBtnlayout != null)
            mBtnlayout.setVisibility(View.VISIBLE);
    }

    private void hideBottomView() {
        if (mBtnlayout != null)
            mBtnlayout.setVisibility(View.GONE);
    }

    /**
     * Chooses between two starts. When launched with fromFingerDetection true, it applies the
     * fingerprint outcome and goes straight to the profile request with the stored access token.
     * Otherwise it wires the Facebook and Google buttons, which are left unset on the fingerprint
     * path.
     */
    private void checkForBioLogin() {
        if (getIntent().hasExtra("fromFingerDetection") && getIntent().getBooleanExtra("fromFingerDetection", false)) {

            setTokens();

            mDashBoardPresenter = new DashBoardPresenter(mNetworkManager, this);
            if (mDashBoardPresenter != null) {
                showProgress();
                mDashBoardPresenter.myProfileDetail(preferenceUtils.getAccessToken());
            }
        } else {

            setFbLoginBtn();
            setUpGoogleLogin();
        }
    }

    /**
     * A true finegrPrintResult extra marks the user logged in with biometrics and copies the
     * stored bio token into the session token; otherwise biometric login is turned off. Either way
     * the fingerprint prompt is marked as asked.
     */
    private void setTokens() {

        if (getIntent().hasExtra("finegrPrintResult") && getIntent().getBooleanExtra("finegrPrintResult", false)) {
            preferenceUtils.setLoggedIn(true);
            preferenceUtils.setBioLoggedIn(true);
            preferenceUtils.setFinegrPrintAsked(true);
            preferenceUtils.saveToken(preferenceUtils.getBioToken());
        } else {
            preferenceUtils.setBioLoggedIn(false);
            preferenceUtils.setFinegrPrintAsked(true);
        }


    }

    /**
     * Builds the Google client before attaching the listener, so googleSignIn has an
     * mGoogleApiClient to read when the button is tapped.
     */
    private void setUpGoogleLogin() {

        initGoogleSignIn();

        mGoogleLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                googleSignIn();
            }
        });

    }

    private void googleSignIn() {

        // The result comes back in onActivityResult under RC_SIGN_IN.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * requestIdToken with the web client id gives each signed-in account an ID token, which
     * firebaseAuthWithGoogle turns into a Firebase credential. requestEmail makes
     * account.getEmail() available to signInUsingGoogle.
     */
    public void initGoogleSignIn() {

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // enableAutoManage ties connecting and disconnecting the client to this activity's
        // lifecycle.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();


        // Initialize FirebaseAuth
        mAuth = FirebaseAuth.getInstance();

        mAuthListener = new FirebaseAuth.AuthStateListener() {

            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
                FirebaseUser mfirebaseUser = firebaseAuth.getCurrentUser();
                // Forces a refreshed ID token on each auth state change.
                mfirebaseUser.getIdToken(true);
            }
        };

    }


    public void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

        // Exchanges the Google ID token for a Firebase credential; the second argument, the access
        // token, is passed as null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        FirebaseUser user = mAuth.getCurrentUser();
                        if (task.isSuccessful()) {

                        }
                    }
                });
    }

    /**
     * Signs out of Firebase and then out of the Google client; this needs initGoogleSignIn to have
     * built mGoogleApiClient.
     */
    public void signOutGoogle() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();

        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {

                    }
                });

    }

    private void setFbLoginBtn() {

        // The manager must exist before onActivityResult forwards non-Google results to it.
        callbackManager = CallbackManager.Factory.create();
        mFbLoginBtn.setReadPermissions(permissionNeeds);

        // Callback registration
        mFbLoginBtn.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The token string is captured in a final local, because LoginManager.logOut below
                // runs before the Graph callback fires.
                final String accessToken = loginResult.getAccessToken().getToken();
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // A failed Graph request hands no object; there is nothing to sign
                                // in with.
                                if (object == null) {
                                    return;
                                }
                                try {
                                    // getString throws JSONException for a missing key, so a
                                    // profile without id or email falls to the catch below and no
                                    // login is sent.
                                    final String id = object.getString("id");
                                    try {
                                        // The picture URL is only built and logged; it is not put
                                        // into the request.
                                        URL profile_pic = new URL("http://graph.facebook.com/" + id + "/picture?type=large");
                                        Log.i("profile_pic", profile_pic + "");
                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                        Crashlytics.logException(e);
                                    }

                                    final String email = object.getString("email");

                                    // loginRequest is changed and the presenter is called on the
                                    // UI thread, the same thread the form path uses.
                                    LoginActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loginRequest.setAuthType("Facebook");
                                            loginRequest.setToken(accessToken);
                                            loginRequest.setUserId(id);
                                            loginRequest.setUsername(email);

                                            // make call via presenter
                                            if (mLoginPresenter != null) {
                                                preferenceUtils.setSocialLogin(true);
                                                mLoginPresenter.login(loginRequest);
                                            }
                                        }
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Crashlytics.logException(e);
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Fields requested from the Graph API; only id and email are read in the callback.
                parameters.putString("fields", "id,name,email,gender, birthday");
                request.setParameters(parameters);
                // executeAsync returns at once; the callback above runs when the response arrives.
                request.executeAsync();

                // Clears the current Facebook login right after the request is sent, since the
                // request and the captured token string already hold what is needed.
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onCancel() {
                LogUtility.d("FACEBOOK", "cancelled");
            }

            @Override
            public void onError(FacebookException exception) {
                LogUtility.d("FACEBOOK", "Error>>>" + exception.getMessage());
            }
        });
    }

    /**
     * Checks the username before the password and shows one alert for the first empty field. On
     * valid input it switches to form auth and clears any token and user id left by an earlier
     * social attempt.
     */
    @OnClick(R.id.login_btn)
    public void onLoginClick() {

        if (TextUtils.isEmpty(loginRequest.getUsername())) {
            DialogUtility.showAlert(this, "", getString(R.string.invalid_username_error));
        } else if (TextUtils.isEmpty(loginRequest.getPassword())) {
            DialogUtility.showAlert(this, "", getString(R.string.invalid_password_error));
        } else {
            loginRequest.setAuthType("Form");
            loginRequest.setToken("");
            loginRequest.setUserId("");
            // make call via presenter
            if (mLoginPresenter != null) {
                showProgress();
                // Marks this session as non-social; the Google and Facebook paths set it true.
                preferenceUtils.setSocialLogin(false);
                mLoginPresenter.login(loginRequest);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            // callbackManager is created only in setFbLoginBtn.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Failed or cancelled sign-ins are dropped without a message.
     */
    private void handleSignInResult(GoogleSignInResult result) {

        if (result.isSuccess()) {

            signInUsingGoogle(result);
        }
    }

    /**
     * The token fetch runs on a background thread because GoogleAuthUtil.getToken blocks on the
     * network and may not be called on the main thread. The token is then handed back to the UI
     * thread, which fills loginRequest and calls the presenter.
     */
    public void signInUsingGoogle(GoogleSignInResult result) {
        if (result.isSuccess()) {

            final GoogleSignInAccount account = result.getSignInAccount();

            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {

                        // OAuth2 scope string: the oauth2: prefix followed by the email and
                        // profile scopes separated by a space.
                        String SCOPE = "oauth2:" + Scopes.EMAIL + " " + Scopes.PROFILE;
                        LogUtility.d("GOOGLE", "scope" + SCOPE);

                        // Both failure types are caught below, logged and reported to Crashlytics;
                        // no alert is shown and no login is sent.
                        final String mAccToken = GoogleAuthUtil.getToken(
                                getApplicationContext(),
                                account.getAccount(),
                                SCOPE, new Bundle());

                        runOnUiThread(new Runnable() {
                            public void run() {
                                // This code will always run on the UI thread, therefore is safe to modify UI elements.


                                loginRequest.setAuthType("Google");
                                loginRequest.setToken(mAccToken);
                                loginRequest.setUserId(account.getId());
                                loginRequest.setUsername(account.getEmail());

                                // make call via presenter
                                if (mLoginPresenter != null) {
                                    preferenceUtils.setSocialLogin(true);
                                    mLoginPresenter.login(loginRequest);
                                }
                            }
                        });
                    } catch (IOException io) {
                        io.printStackTrace();
                        Crashlytics.logException(io);
                        LogUtility.d("GOOGLE", "IOException" +
                                io.getMessage());
                    } catch (GoogleAuthException e) {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                        LogUtility.d("GOOGLE", "GoogleAuthException" + e.getMessage());
                    }

                }
            });

            // Runs right after the task is queued, not after the token fetch has finished.
            FirebaseAuth auth = FirebaseAuth.getInstance();
            auth.signOut();
        }
    }

    @OnClick(R.id.facebook_login_btn)
    public void onFacebookLoginClick() {
        // Forwards to the hidden LoginButton, which starts the Facebook login whose result returns
        // through callbackManager.
        if (mFbLoginBtn != null) {
            mFbLoginBtn.performClick();
        }
    }

    /**
     * Required by GoogleApiClient.OnConnectionFailedListener; connection failures are ignored
     * here.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void showProgress() {
        mProgressLyt.setVisibility(View.VISIBLE);
    }

    /**
     * An empty click handler makes the overlay clickable, so taps on it are consumed instead of
     * reaching the buttons beneath.
     */
    @OnClick(R.id.progress_lyt)
    public void onProgressdClick() {

    }

    @Override
    public void hideProgress() {
        mProgressLyt.setVisibility(View.GONE);
    }

    @Override
    public void showError(int resourceId) {
        mProgressLyt.setVisibility(View.GONE);
        // Status codes of 500 to 599 show a generic server error, 401 to 499 end the session,
        // and anything else is treated as a string resource id.
        if (resourceId >= 500 && resourceId < 600) {
            // For example, a 503 shows the generic server message and a 403 goes to session-out
            // handling.
            DialogUtility.showAlert(this, getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (resourceId >= 401 && resourceId < 500) {
            Util.handleSessionOut(this);
        } else {
            DialogUtility.showAlert(this, getString(R.string.error), getResources().getString(resourceId));
        }

    }

    @Override
    public void showNoNetworkError() {
        DialogUtility.showAlert(this, getString(R.string.no_network_title),
                getString(R.string.no_network_error));
    }

    /**
     * When the operation result reports success, the token header becomes the session token and
     * the user is marked logged in; the next step depends on fingerprint support.
     */
    @Override
    public void onSuccess(LoginResponse pResponse) {
        if (pResponse != null) {
            if (pResponse.getOperationResult() != null) {
                if (pResponse.getOperationResult().getIsSuccess()) {
                    preferenceUtils.saveToken(pResponse.getTokenHeader());
                    preferenceUtils.setLoggedIn(true);
                    mDashBoardPresenter = new DashBoardPresenter(mNetworkManager, this);

                    // Offers the fingerprint prompt only when the device supports it and
                    // isBioLoginPromtAsked is false; otherwise the profile is fetched with the
                    // token just saved.
                    if (Util.isFingerPrintAvailabale(this) && !preferenceUtils.isBioLoginPromtAsked()) {
                        // send to 14 screen


                        enableFingerPrint();


                    } else {

                        if (mDashBoardPresenter != null) {
                            mDashBoardPresenter.myProfileDetail(preferenceUtils.getAccessToken());
                        }
                    }

                    // Runs after either branch; the finish inside enableFingerPrint does not stop
                    // this method, so the push token is still sent.
                    sendRegistrationToServer();
                } else {
                    mProgressLyt.setVisibility(View.GONE);
                    // Shows the server's own error message, while the null-response branch below
                    // uses a fixed string.
                    DialogUtility.showAlert(this,
                            getString(R.string.login_error), pResponse.getOperationResult().getErrorMessage().toString());
                }
            }
        } else {
            mProgressLyt.setVisibility(View.GONE);
            DialogUtility.showAlert(this,
                    getString(R.string.login_error), getString(R.string.login_failed));
        }
    }

    private void sendRegistrationToServer() {

        Util.sendRegistrationToServer(this, preferenceUtils.getPushToken(), mNetworkManager);
    }

    /**
     * Hands off to SupportActivity's fingerprint request screen and finishes, so Back does not
     * return to login.
     */
    private void enableFingerPrint() {
        Intent actvityIntent = new Intent(this, SupportActivity.class);
        actvityIntent.putExtra("fragment_id", FragmentConstants.FRAGMENT_FINGER_PRINT_REQUEST);
        actvityIntent.putExtra("satrt", false);
        mProgressLyt.setVisibility(View.GONE);
        startActivity(actvityIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    /**
     * Follows myProfileDetail. A successful profile is stored as session details with the current
     * token and the dashboard is requested; a null model, missing operation result or failure
     * hides the overlay and shows a generic error.
     */
    @Override
    public void onSuccess(MyProfileModel myProfileModel) {
        if (myProfileModel != null && myProfileModel.getOperationResult() != null
                && myProfileModel.getOperationResult().getIsSuccess()) {
            Util.setSessionDetails(myProfileModel, preferenceUtils.getAccessToken());


            // Reuses the presenter that made the profile call when it exists.
            if (mDashBoardPresenter == null) {
                mDashBoardPresenter = new DashBoardPresenter(mNetworkManager, this);
            }
            mDashBoardPresenter.getDashBoardDetail(preferenceUtils.getAccessToken());

        } else {
            mProgressLyt.setVisibility(View.GONE);
            DialogUtility.showAlert(this,
                    getString(R.string.login_error), getString(R.string.something_went_wrong));
        }
    }


    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Last step of the chain. Unless tour slides are turned off, the tour screen receives the
     * response and this activity finishes; otherwise handleDashBoardData routes it. A failed
     * result hides the overlay.
     */
    @Override
    public void onSuccess(DashBoardResponse dashBoardResponse) {
        if (dashBoardResponse != null) {
            if (dashBoardResponse.getOperationResult() != null) {
                if (dashBoardResponse.getOperationResult().getIsSuccess()) {

                    if (!preferenceUtils.hideTourSlides()) {
                        Intent tourIntent = new Intent(this, TourActivity.class);
                        tourIntent.putExtra("dashboard_response", dashBoardResponse);
                        startActivity(tourIntent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                    } else {

                        handleDashBoardData(dashBoardResponse);
                    }
                } else {

                    mProgressLyt.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Receives the fingerprint prompt outcome on the main thread. Either way the prompt is marked
     * as asked. On success the current access token is saved as the biometric token and biometric
     * login is turned on; on failure the flow continues with the profile request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFingerPrintCallBack(FingerPrintCallBackEvent fingerPrintCallBackEvent) {

        // show progress
        showProgress();
        preferenceUtils.setFinegrPrintAsked(true);
        if (fingerPrintCallBackEvent.isSuccess()) {

            preferenceUtils.setBioLoggedIn(true);
            preferenceUtils.setLoggedIn(true);
            preferenceUtils.setTokenForBioLogin(preferenceUtils.getAccessToken());

        } else {

            if (mDashBoardPresenter == null)
                mDashBoardPresenter = new DashBoardPresenter(mNetworkManager, this);
            mDashBoardPresenter.myProfileDetail(preferenceUtils.getAccessToken());


        }


    }

    /**
     * Keeps the overlay visible while the next screen starts.
     */
    private void handleDashBoardData(DashBoardResponse pDashBoardResponse) {
        mProgressLyt.setVisibility(View.VISIBLE);

        // A required baseline survey whose sub-event has no actions opens the dashboard.
        SubEvent subEvent = Util.getSubEvent(pDashBoardResponse, "BaselineSurvey1");
        // Opens the survey screen only when the survey is required and its sub-event has at least
        // one action; the dashboard response goes with the sub-event.
        if (Util.isSurveyRequired(pDashBoardResponse, "BaselineSurvey1") && subEvent != null
                && subEvent.getActionsList() != null && subEvent.getActionsList().size() > 0) {
            Intent mSurveyIntent = new Intent(this, SupportActivity.class);
            mSurveyIntent.putExtra("subEvent", subEvent);
            mSurveyIntent.putExtra("surveyName", subEvent.getName());
            mSurveyIntent.putExtra("dashboard_response", pDashBoardResponse);
            mSurveyIntent.putExtra("fragment_id", FragmentConstants.FRAGMENT_SURVEY_WEBVIEW);
            startActivity(mSurveyIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } else {

            // Every other case, including a missing sub-event, goes to the main screen with the
            // dashboard response.
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtra("dashboard_response", pDashBoardResponse);
            startActivity(mainIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
    }

    private void handleFBLogin() {

    }

    /**
     * DashBoardContract.View callbacks this screen does not use are left empty.
     */
    @Override
    public void onAppInfo(AppInfo pAppInf) {

    }

    @Override
    public void onActionClickSuccess(OperationResult pOperationResult) {

    }

    @Override
    public void onScheduleCancelClickSuccess(OperationResult pOperationResult) {

    }

    @Override
    public void onNotificationCountSuccess(DashBoardResponse pDashBoardResponse) {

    }
}
