/*
 * Hosts a Zoom SDK session for the meeting id passed in the intent's meetingId extra. On first
 * creation it initializes the SDK. Once initialization succeeds, or at once when the SDK already
 * reports itself initialized, it registers as meeting listener and joins the meeting under a fixed
 * display name. A meeting that goes idle or fails, or a return-from-meeting intent, closes the
 * activity. startMeeting offers a host-start path that uses API-user credentials and the same id.
 */
package com.raltaza.prephome.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.raltaza.prephome.R;
import com.raltaza.prephome.util.LogUtility;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.StartMeetingOptions;
import us.zoom.sdk.StartMeetingParams4APIUser;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitializeListener;

public class ZoomActivity extends Activity implements ZoomSDKInitializeListener,
        MeetingServiceListener {
    private String TAG = "ZOOM_SDK";
    private static final String DISPLAY_NAME = "ePrep";
    public static final String ZOOM_TOKEN = "YOUR_ZOOM_TOKEN";
    public final static String USER_ID = "YOUR_ZOOM_USER_ID";
    private static final int STYPE = 99;
    /**
     * action string to return to the app
     */
    public static final String ACTION_RETURN_FROM_MEETING =
            "us.zoom.sdkexample2.action.ReturnFromMeeting";
    /**
     * Meeting number from the launching intent; stays null when the extra is absent.
     */
    private String mMettingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {

        if (getIntent().hasExtra("meetingId"))
            mMettingId = getIntent().getStringExtra("meetingId");
        ZoomSDK zoomSDK = ZoomSDK.getInstance();

        // Initialization runs only when there is no saved state, so a re-created activity relies
        // on the SDK already being initialized.
        if (null == savedInstanceState) {

            String appKey = "YOUR_APP_KEY";
            String appSecret = "YOUR_APP_SECRET";
            String webDomain = "zoom.us";
            zoomSDK.initialize(this, appKey, appSecret, webDomain, this);
        }
        // An SDK that is already initialized gets the listener and the join at once; otherwise the
        // initialize callback does both.
        if (zoomSDK.isInitialized()) {
            registerMeetingServiceListener();
        }
    }
    @Override
    public void onZoomAuthIdentityExpired() {
    }
    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        LogUtility.i(TAG, "onZoomSDKInitializeResult, errorCode=" + errorCode + ", internalErrorCode=" + internalErrorCode);

        // Any non-zero error code counts as failure and is only reported by toast; the activity
        // stays open without joining.
        if (errorCode != 0) {
            Toast.makeText(this, "Failed to initialize Zoom SDK. Error: " + errorCode
                    + ", internalErrorCode=" + internalErrorCode, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Initialize Zoom SDK successfully.", Toast.LENGTH_LONG).show();
            registerMeetingServiceListener();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passing 0, 0 turns off the transition animation. Only an intent carrying the return
        // action closes this screen.
        overridePendingTransition(0, 0);
        if (ACTION_RETURN_FROM_MEETING.equals(intent.getAction())) {
            finish();
        }
    }

    private void registerMeetingServiceListener() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        MeetingService meetingService = zoomSDK.getMeetingService();
        if (null != meetingService) {
            meetingService.addListener(this);
        }
    // Joining follows registration so that meeting status changes reach this listener.
    joinMeeting();
    }

    @Override
    protected void onDestroy() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        // The listener is removed only after a successful initialization, the state in which it
        // could have been added.
        if (zoomSDK.isInitialized()) {
            MeetingService meetingService = zoomSDK.getMeetingService();
            meetingService.removeListener(this);
        }
        super.onDestroy();
    }

    public void startMeeting() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if(!zoomSDK.isInitialized()) {
            Toast.makeText(this, "ZoomSDK has not been initialized successfully", Toast.LENGTH_LONG).show();
            return;
        }
        // The SDK state and a meeting id are both checked before params are built; if either is
        // missing, a toast shows and no start call is made.
        if (mMettingId == null) {
            Toast.makeText(this, "MEETING_ID in Constants can not be NULL", Toast.LENGTH_LONG).show();
            return;
        }

        MeetingService meetingService = zoomSDK.getMeetingService();
        // The options hide driving mode, the title bar, the bottom toolbar and the invite UI in
        // the started meeting.
        StartMeetingOptions opts = new StartMeetingOptions();
        opts.no_driving_mode = true;
        opts.no_titlebar = true;
        opts.no_bottom_toolbar = true;
        opts.no_invite = true;

        StartMeetingParams4APIUser params = new StartMeetingParams4APIUser();
        params.userId = USER_ID;
        params.zoomToken = ZOOM_TOKEN;
        params.meetingNo = mMettingId;
        params.displayName = DISPLAY_NAME;
        meetingService.startMeetingWithParams(this, params, opts);
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        if(meetingStatus == MeetingStatus.MEETING_STATUS_FAILED && errorCode == 4) {
            Toast.makeText(this, "Version of ZoomSDK is too low!", Toast.LENGTH_LONG).show();
        }

        // An idle or failed status ends the activity, returning to the screen that opened it.
        if(meetingStatus == MeetingStatus.MEETING_STATUS_IDLE ||
                meetingStatus == MeetingStatus.MEETING_STATUS_FAILED) {
            finish();
        }
    }

    private void joinMeeting() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if(!zoomSDK.isInitialized()) {
            Toast.makeText(this, "ZoomSDK has not been initialized successfully", Toast.LENGTH_LONG).show();
            return;
        }

        MeetingService meetingService = zoomSDK.getMeetingService();
        JoinMeetingOptions opts = new JoinMeetingOptions();
        JoinMeetingParams mParams = new JoinMeetingParams();
        mParams.displayName = DISPLAY_NAME;
        mParams.meetingNo = mMettingId;
        // The SDK's integer result is only logged; later outcomes arrive through
        // onMeetingStatusChanged.
        int ret = meetingService.joinMeetingWithParams(this, mParams);

        Log.i(TAG, "onClickBtnJoinMeeting, ret=" + ret);
    }
}
