/*
 * Static helpers shared across screens. They read JSON assets, query device services (network,
 * keyboard, Play services, fingerprint, display, package info), and turn a DashBoardResponse into
 * the flat list of DashBoardBaseModel rows a dashboard list shows. The survey lookups walk
 * milestones, then event types, then sub-events, and match event types by exact type strings.
 * Session data passes through the SessionDetails singleton, which setSessionDetails fills and
 * which isSurveyRequired and parseDashBoardResponse read or update. PreferenceUtils supplies the
 * access token used by getHeaders and push registration, and handleSessionOut resets it. Methods
 * that cast the Context to Activity must be called with an Activity.
 */
package com.raltaza.prephome.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.raltaza.prephome.R;
import com.raltaza.prephome.fcm.PushTokenRequest;
import com.raltaza.prephome.model.BaseModel;
import com.raltaza.prephome.model.dashboard.ActionEventTypeEntity;
import com.raltaza.prephome.model.dashboard.ActionTypeEntity;
import com.raltaza.prephome.model.dashboard.ActionsList;
import com.raltaza.prephome.model.dashboard.ActionsList_;
import com.raltaza.prephome.model.dashboard.DashBoardBaseModel;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.model.dashboard.EventType;
import com.raltaza.prephome.model.dashboard.EventTypeEntity;
import com.raltaza.prephome.model.dashboard.HeaderEntity;
import com.raltaza.prephome.model.dashboard.Milestone;
import com.raltaza.prephome.model.dashboard.PrepKitEntity;
import com.raltaza.prephome.model.dashboard.SubEvent;
import com.raltaza.prephome.model.dashboard.SubEventTypeEntity;
import com.raltaza.prephome.model.dashboard.ThreeBtnActionTypeEntity;
import com.raltaza.prephome.model.dashboard.TwoBtnActionTypeEntity;
import com.raltaza.prephome.model.inbox.MessageReadStatusReq;
import com.raltaza.prephome.model.myprofile.MyProfileModel;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.widget.BadgeDrawable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Class contains common methods used across the application
 */

public class Util {

    /**
     * Get JSON data from the given file.
     *
     * @param context Context
     * @return json data
     */
    public static String getJsonFromAsset(Context context, String fileName) {
        String json = null;
        try {
            // The extension is appended here, so callers pass the bare asset name: "intro" opens
            // intro.json in the assets folder.
            InputStream is = context.getAssets().open(fileName + ".json");
            // The buffer is sized from available(), and one read call fills it before the stream
            // is closed and the bytes are decoded.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded as UTF-8; an unsupported-encoding error is itself an
            // IOException and lands in the catch below.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
            // Any open or read failure is printed, reported to Crashlytics and turned into a null
            // result, so callers must check for null rather than catch anything.
            return null;
        }
        return json;
    }

    /**
     * Hide soft input from window.
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity because the focused view is taken from it; any other
        // Context fails at this cast.
        View view = ((Activity) context).getCurrentFocus();
        // With nothing focused there is no window token to hide the keyboard from, so the call
        // quietly does nothing.
        if (view == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Get Network information
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, and the null check turns that
        // into false; a network that is still connecting already counts as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Show soft input from window.
     */
    public static void showInputMethod(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input method service is missing, the request is skipped and nothing happens.
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Returns a value in pixel unit for a given value in dip/dp unit.
     *
     * @param context Context
     * @param dp      Value in dp
     * @return Return value in px unit.
     */
    public static int dpToPixel(Context context, int dp) {
        // applyDimension multiplies by the display density, and the cast truncates toward zero: 10
        // dp at density 1.5 gives 15 px, while 3 dp at 1.5 gives 4.5, returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Check whether Google Play Service is supported in the device.
     *
     * @param context Context
     * @return Google Play Availability
     */
    public static boolean googlePlayServiceAvailable(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        // Only ConnectionResult.SUCCESS returns true. Any other result shows either the Play
        // services error dialog, when the user can fix the problem (this needs the context to be
        // an Activity), or a long toast, and then returns false either way.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog((Activity) context, result, 0 /* request code */).show();
            } else {
                Toast.makeText(context, R.string.play_store_error, Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Check the survey is required or not
     */
    public static boolean isSurveyRequired(DashBoardResponse mDashBoardResponse, String name) {
        // A participant whose stored session state is exactly "UnAssigned" never needs the survey,
        // whatever the dashboard holds; TextUtils.isEmpty also covers a null state before equals
        // is reached.
        if (!TextUtils.isEmpty(SessionDetails.getInstance().getState()) && SessionDetails.getInstance().getState().equals("UnAssigned"))
            return false;
        // Null or empty milestone, event type and sub-event lists are skipped, and so is a null
        // sub-event, so a response without survey data simply gives false.
        if (mDashBoardResponse.getMilestones() != null && mDashBoardResponse.getMilestones().size() > 0) {
            for (Milestone milestone : mDashBoardResponse.getMilestones()) {

                if (milestone.getEventTypes() != null && milestone.getEventTypes().size() > 0) {
                    for (EventType eventType : milestone.getEventTypes()) {
                        if (eventType.getType().equals("BaselineSurvey")) {
                            if (eventType.getSubEvents() != null && eventType.getSubEvents().size() > 0) {
                                for (SubEvent subEvent : eventType.getSubEvents()) {

                                    if (subEvent != null) {
                                        // Every "BaselineSurvey" sub-event is looked at; the
                                        // survey is required when one with this name is not yet
                                        // completed.
                                        if (subEvent.getName().equals(name)) {
                                            // A completed match does not end the search. If the
                                            // same name appears again later and that entry is not
                                            // completed, the method still returns true.
                                            if (!subEvent.getIsCompleted()) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Get the details of subevent
     */
    public static SubEvent getSubEvent(DashBoardResponse mDashBoardResponse, String name) {
        // Same walk as isSurveyRequired, but without the session-state check and without regard to
        // completion. The first "BaselineSurvey" sub-event with this name is returned, so among
        // duplicates an earlier completed one is chosen over a later pending one. The result is
        // null when nothing matches.
        if (mDashBoardResponse.getMilestones() != null && mDashBoardResponse.getMilestones().size() > 0) {
            for (Milestone milestone : mDashBoardResponse.getMilestones()) {

                if (milestone.getEventTypes() != null && milestone.getEventTypes().size() > 0) {
                    for (EventType eventType : milestone.getEventTypes()) {
                        if (eventType.getType().equals("BaselineSurvey")) {
                            if (eventType.getSubEvents() != null && eventType.getSubEvents().size() > 0) {
                                for (SubEvent subEvent : eventType.getSubEvents()) {
                                    if (subEvent != null) {
                                        if (subEvent.getName().equals(name)) {
                                            return subEvent;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Get Modelbase for PrepKitFrament
     */
    public static ArrayList<DashBoardBaseModel> getPrepKitModels(List<SubEvent> subEvents, List<ActionsList_> actionsList) {
        // Rows follow input order. Each sub-event gives a SubEventTypeEntity, followed by one
        // TwoBtnActionTypeEntity holding all its non-null actions. After all the sub-events comes
        // one ActionEventTypeEntity per entry of actionsList. Example: two sub-events, the first
        // with two actions and the second with none, plus one event action, give four rows:
        // sub-event, two-button row, sub-event, event action.
        ArrayList<DashBoardBaseModel> mDashBoardBaseModels = new ArrayList<>();
        if (subEvents != null && subEvents.size() > 0) {
            for (SubEvent subEvent : subEvents) {
                SubEventTypeEntity mSubEventTypeEntity = new SubEventTypeEntity();
                mSubEventTypeEntity.setSubEvent(subEvent);
                mDashBoardBaseModels.add(mSubEventTypeEntity);

                // Unlike parseDashBoardResponse, the two-button row is used whatever the action
                // count, and no month is written onto the actions.
                if (subEvent.getActionsList() != null && subEvent.getActionsList().size() > 0) {

                    TwoBtnActionTypeEntity mTwoBtnActionTypeEntity = new TwoBtnActionTypeEntity();
                    ArrayList<ActionsList> mActionsListArrayList = new ArrayList<>();
                    for (ActionsList mActionsListItem : subEvent.getActionsList()) {
                        if (mActionsListItem != null) {
                            mActionsListArrayList.add(mActionsListItem);
                        }
                    }
                    // A list holding only nulls produces no button row, so a sub-event is never
                    // followed by an empty action row.
                    if (mActionsListArrayList.size() > 0) {
                        mTwoBtnActionTypeEntity.setEventName(subEvent.getName());
                        mTwoBtnActionTypeEntity.setActionsListItem(mActionsListArrayList);
                        mDashBoardBaseModels.add(mTwoBtnActionTypeEntity);
                    }
                }
            }
        }

        if (actionsList != null && actionsList.size() > 0) {
            for (ActionsList_ mActionsList_ : actionsList) {
                ActionEventTypeEntity mActionEventTypeEntity = new ActionEventTypeEntity();
                mActionEventTypeEntity.setActionsList_(mActionsList_);
                mDashBoardBaseModels.add(mActionEventTypeEntity);
            }
        }

        // Null or empty inputs give an empty list, never null.
        return mDashBoardBaseModels;
    }

    /**
     * put value to singelton
     */
    public static void setSessionDetails(MyProfileModel mData, String accessToken) {

        // Nothing is stored, not even the access token, when the profile has no participant user.
        // Otherwise the profile and token are kept together with the user's email, group, mobile
        // and state; that state is what isSurveyRequired later compares with "UnAssigned".
        if (mData.getParticipantUser() != null) {
            SessionDetails.getInstance().setEmail(mData.getParticipantUser().getEmail());
            SessionDetails.getInstance().setGroup(mData.getParticipantUser().getGroup());
            SessionDetails.getInstance().setMobileNumber(mData.getParticipantUser().getMobile());
            SessionDetails.getInstance().setState(mData.getParticipantUser().getState());
            SessionDetails.getInstance().setmMyProfileModel(mData);
            SessionDetails.getInstance().setToken(accessToken);
        }
    }

    /**
     * Get the first baseline survey subevent that is still pending
     */
    public static SubEvent getPendingSurveyForSubEvent(DashBoardResponse mDashBoardResponse) {
        // Returns the first not-completed sub-event under any "BaselineSurvey" event type, in
        // milestone, event type and sub-event order, whatever its name. It returns null when every
        // one is completed or none exist, and unlike isSurveyRequired it ignores the session
        // state.
        if (mDashBoardResponse.getMilestones() != null && mDashBoardResponse.getMilestones().size() > 0) {
            for (Milestone milestone : mDashBoardResponse.getMilestones()) {

                if (milestone.getEventTypes() != null && milestone.getEventTypes().size() > 0) {
                    for (EventType eventType : milestone.getEventTypes()) {
                        if (eventType.getType().equals("BaselineSurvey")) {
                            if (eventType.getSubEvents() != null && eventType.getSubEvents().size() > 0) {
                                for (SubEvent subEvent : eventType.getSubEvents()) {
                                    if (subEvent != null) {
                                        if (!subEvent.getIsCompleted()) {
                                            return subEvent;
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return null;
    }

    /**
     * Get the pending financial form subevent from dashboard api
     */
    public static SubEvent getGleadSurveyEvent(DashBoardResponse mDashBoardResponse) {
        // Same nested walk, but over event types with the type string tested below. It returns the
        // first sub-event that is both not completed and named "FinancialForm". A completed
        // FinancialForm is passed over, so a later pending one can still be found, and null means
        // none is pending.
        if (mDashBoardResponse.getMilestones() != null && mDashBoardResponse.getMilestones().size() > 0) {
            for (Milestone milestone : mDashBoardResponse.getMilestones()) {

                if (milestone.getEventTypes() != null && milestone.getEventTypes().size() > 0) {
                    for (EventType eventType : milestone.getEventTypes()) {
                        if (eventType.getType().equals("GileadSurvey")) {
                            if (eventType.getSubEvents() != null && eventType.getSubEvents().size() > 0) {
                                for (SubEvent subEvent : eventType.getSubEvents()) {
                                    if (subEvent != null) {
                                        if (!subEvent.getIsCompleted() &&
                                                subEvent.getName().equals("FinancialForm")) {
                                            return subEvent;
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return null;
    }

    /**
     * Get ActionName
     */
    public static String getActionName(DashBoardBaseModel model) {
        // Single-action rows take the name from their one ActionsList item, and event-level rows
        // from their ActionsList_. Every other row type, including a null model, gives an empty
        // string rather than null.
        if (model instanceof ActionTypeEntity) {
            return ((ActionTypeEntity) model).getActionsListItem().getActionName();
        } else if (model instanceof ActionEventTypeEntity) {
            return ((ActionEventTypeEntity) model).getActionsList_().getActionName();
        } else {
            return "";
        }
    }

    /**
     * Get App version name
     */
    public static String getVersionInfo(Context context) {
        // The result always starts with "v": versionName "2.1" gives "v2.1", and a failed package
        // lookup gives "vUnknown" after the exception is reported to Crashlytics.
        String text = "v";
        try {
            PackageInfo pInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            text += pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Crashlytics.logException(e);
            text += "Unknown";
        }

        return text;
    }

    /**
     * Get modal from months and subevents
     */
    public static ArrayList<DashBoardBaseModel> parseDashBoardResponse(Context context, DashBoardResponse response) {

        // Flattens the response into rows in display order. Each milestone adds a HeaderEntity,
        // then, for each event type, either one PrepKitEntity or an EventTypeEntity followed by
        // its sub-event rows, their action rows and then the event-level action rows.
        ArrayList<DashBoardBaseModel> mDashBoardBaseModels = new ArrayList<>();

        if (response.getMilestones() != null && response.getMilestones().size() > 0) {
            for (Milestone milestone : response.getMilestones()) {
                if (milestone != null) {
                    HeaderEntity mHeaderEntity = new HeaderEntity();
                    mHeaderEntity.setHeaderText(milestone.getDisplayText());
                    mDashBoardBaseModels.add(mHeaderEntity);
                    // When this milestone's month is the current one, the header's index is saved
                    // as the scroll position; the header was just appended, so size - 1 is its
                    // index. Example: if earlier milestones produced 7 rows, this header is row 7
                    // and 7 is stored. If no month matches, the previously stored position is left
                    // unchanged.
                    if (response.getCurrentMilestone() == milestone.getMonth()) {
                        if (mDashBoardBaseModels.size() > 0) {
                            SessionDetails.getInstance().setCurrentScrollPos(mDashBoardBaseModels.size() - 1);
                        } else {
                            SessionDetails.getInstance().setCurrentScrollPos(0);
                        }
                    }
                }

                if (milestone.getEventTypes() != null && milestone.getEventTypes().size() > 0) {
                    for (EventType eventType : milestone.getEventTypes()) {

                        // if type is prepkit
                        if (eventType.getType().equals("HomeKitTest") || eventType.getType().equals("HomeKit")) {
                            // Both home-kit type strings become a single PrepKitEntity row. Its
                            // sub-events and event actions are attached whole instead of being
                            // expanded into rows here, and a null list is simply not set.
                            PrepKitEntity mPrepKitEntity = new PrepKitEntity();
                            mPrepKitEntity.setEventType(eventType);
                            if (eventType.getSubEvents() != null) {
                                mPrepKitEntity.setSubEvents(eventType.getSubEvents());
                            }
                            if (eventType.getActionsList() != null) {
                                mPrepKitEntity.setActionsList(eventType.getActionsList());
                            }
                            mDashBoardBaseModels.add(mPrepKitEntity);

                        } else {
                            // add eventtype
                            EventTypeEntity mEventTypeEntity = new EventTypeEntity();
                            mEventTypeEntity.setEventType(eventType);
                            mDashBoardBaseModels.add(mEventTypeEntity);

                            //add subevent
                            if (eventType.getSubEvents() != null && eventType.getSubEvents().size() > 0) {
                                for (SubEvent subEvent : eventType.getSubEvents()) {
                                    SubEventTypeEntity mSubEventTypeEntity = new SubEventTypeEntity();
                                    mSubEventTypeEntity.setSubEvent(subEvent);
                                    mDashBoardBaseModels.add(mSubEventTypeEntity);

                                    // for action
                                    if (subEvent.getActionsList() != null && subEvent.getActionsList().size() > 0) {
                                        // Sub-event actions choose a row type by list size: 1
                                        // gives an ActionTypeEntity, 2 a TwoBtnActionTypeEntity, 3
                                        // a ThreeBtnActionTypeEntity. Four or more add no action
                                        // row at all, so only the sub-event row appears.
                                        if (subEvent.getActionsList().size() > 1) {
                                            if (subEvent.getActionsList().size() == 2) {
                                                TwoBtnActionTypeEntity mTwoBtnActionTypeEntity = new TwoBtnActionTypeEntity();
                                                ArrayList<ActionsList> mActionsListArrayList = new ArrayList<>();
                                                for (ActionsList mActionsListItem : subEvent.getActionsList()) {
                                                    if (mActionsListItem != null) {
                                                        // This milestone's month is written onto each
                                                        // non-null action. These are the response's own
                                                        // objects, so the change is visible to anything else
                                                        // holding the response.
                                                        mActionsListItem.setMonth(milestone.getMonth());
                                                        mActionsListArrayList.add(mActionsListItem);
                                                    }
                                                }
                                                // The size is checked before nulls are dropped, so a
                                                // two-entry list with one null still takes this
                                                // branch and yields a two-button row with a single
                                                // action; an all-null list yields no row.
                                                if (mActionsListArrayList.size() > 0) {
                                                    mTwoBtnActionTypeEntity.setEventName(subEvent.getName());
                                                    mTwoBtnActionTypeEntity.setActionsListItem(mActionsListArrayList);
                                                    mDashBoardBaseModels.add(mTwoBtnActionTypeEntity);
                                                }
                                            } else if (subEvent.getActionsList().size() == 3) {
                                                ThreeBtnActionTypeEntity mThreeBtnActionTypeEntity = new ThreeBtnActionTypeEntity();
                                                ArrayList<ActionsList> mActionsListArrayList = new ArrayList<>();
                                                for (ActionsList mActionsListItem : subEvent.getActionsList()) {
                                                    if (mActionsListItem != null) {
                                                        mActionsListItem.setMonth(milestone.getMonth());
                                                        mActionsListArrayList.add(mActionsListItem);
                                                    }
                                                }
                                                if (mActionsListArrayList.size() > 0) {
                                                    mThreeBtnActionTypeEntity.setEventName(subEvent.getName());
                                                    mThreeBtnActionTypeEntity.setActionsListItem(mActionsListArrayList);
                                                    mDashBoardBaseModels.add(mThreeBtnActionTypeEntity);
                                                }
                                            }
                                        } else if (subEvent.getActionsList().size() == 1) {
                                            // Here the month is stored on the row rather than on
                                            // the action, and the sub-event's name becomes the
                                            // row's action name.
                                            ActionTypeEntity mActionTypeEntity = new ActionTypeEntity();
                                            mActionTypeEntity.setActionName(subEvent.getName());
                                            mActionTypeEntity.setActionsListItem(subEvent.getActionsList().get(0));
                                            mActionTypeEntity.setMonth(milestone.getMonth());
                                            mDashBoardBaseModels.add(mActionTypeEntity);
                                        }

                                    }

                                }
                            }

                            // Event-level actions come after all sub-event rows of the same event
                            // type. Each becomes one ActionEventTypeEntity named after the event
                            // type, and none of them gets a month.
                            if (eventType.getActionsList() != null && eventType.getActionsList().size() > 0) {
                                for (ActionsList_ mActionsList_ : eventType.getActionsList()) {
                                    ActionEventTypeEntity mActionEventTypeEntity = new ActionEventTypeEntity();
                                    mActionEventTypeEntity.setActionName(eventType.getName());
                                    mActionEventTypeEntity.setActionsList_(mActionsList_);
                                    mDashBoardBaseModels.add(mActionEventTypeEntity);
                                }
                            }

                        }
                    }
                }
            }
        }

        // Null or empty milestones give an empty list.
        return mDashBoardBaseModels;
    }


    /**
     * Set Bubble count for Inbox
     */
    public static void setBadgeCount(Context context, LayerDrawable icon, int count) {

        BadgeDrawable badge;

        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        // An existing BadgeDrawable in the ic_badge layer is reused, so repeated calls update one
        // badge instead of adding new ones; any other drawable in that layer is replaced with a
        // fresh badge.
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context);
        }

        badge.setCount(count);
        // mutate() gives this icon its own drawable state, so swapping the layer does not change
        // other drawables loaded from the same resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    /**
     * Check finger Print feature is available or not.
     */
    public static boolean isFingerPrintAvailabale(Context context){
        // The fingerprint API exists only from API level 23 (M), so older devices get false
        // without the service being queried. True needs the service, detected hardware and at
        // least one enrolled fingerprint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            if (mFingerprintManager == null) {
                return false;
            }
            if (!mFingerprintManager.isHardwareDetected()) {
                return false;
            } else {
                if (!mFingerprintManager.hasEnrolledFingerprints()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * update request for inbox update as read
     */
    public static MessageReadStatusReq generateMessageUpdateReqBody(String id) {
        // Only the message id is set on the request; the body is meant for marking that inbox
        // message as read.
        MessageReadStatusReq mUpdateReq = new MessageReadStatusReq();
        mUpdateReq.setMessageID(id);
        return mUpdateReq;
    }

    /**
     * Get Screen units by 32
     */
    public static int getScreenGridUnitBy32(Context context) {
        // Width in pixels divided by 32 with integer division: a 1080 px screen gives 33, since
        // the remainder of 24 is dropped. The cast means the caller must pass an Activity.
        return getScreenWidth((Activity) context) / 32;
    }

    /**
     * Get screen width
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * This method clear all entries from Preferential fiel, it logs out user and redirect user to login screen
     */
    public static void handleSessionOut(Context context) {
        // The login and biometric-login flags are set to false, and then clear() is called on the
        // stored preferences.
        PreferenceUtils preferenceUtils = new PreferenceUtils(context);
        preferenceUtils.setLoggedIn(false);
        preferenceUtils.setBioLoggedIn(false);
        preferenceUtils.clear();

        Toast.makeText(context, "You have been logged out. Please login again", Toast.LENGTH_LONG).show();
        // The context must be an Activity. LoginActivity is started with a fade, and the current
        // screen is finished so Back does not return to it.
        Intent redirectIntent = new Intent(context, LoginActivity.class);
        ((Activity) context).startActivity(redirectIntent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ((Activity) context).finish();
    }

    /**
     * Get the app version code
     */
    public static String getVersionCode(Context context) {
        // Unlike getVersionInfo there is no prefix: versionCode 12 gives "12", and a failed lookup
        // gives "Unknown" after the exception is reported to Crashlytics.
        String text = "";
        try {
            PackageInfo pInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            text += pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Crashlytics.logException(e);
            text += "Unknown";
        }

        return text;
    }

    /**
     * Method to send the push token and push setting to the server
     */

    public static void sendRegistrationToServer(Context context, String token, NetworkManager mNetwork) {
        Log.e("TAG", "sendRegistrationTokenToServer");
        PreferenceUtils preferenceUtils = new PreferenceUtils(context);
        CompositeSubscription mSubscription = new CompositeSubscription();
        PushTokenRequest mToken = new PushTokenRequest();
        mToken.setSettings(token);
        // The request carries the push token plus "Enable" or "Disable", taken from the saved push
        // preference at the time of the call.
        if (preferenceUtils.isPushEnabled()) {
            mToken.setToggle("Enable");
        } else {
            mToken.setToggle("Disable");
        }
        // Without a stored access token nothing is sent, since registerForPush is called with that
        // token; the request built above is then dropped.
        if (TextUtils.isEmpty(preferenceUtils.getAccessToken()))
            return;

        // The outcome is not acted on: the success and failure handlers are empty, and errors fall
        // through to the listener's inherited onError.
        mSubscription.add(mNetwork.registerForPush(preferenceUtils.getAccessToken(), new ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel response) {
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        }, mToken));
    }

    /**
     * Get the headers for API
     */
    public static HashMap<String,Object> getHeaders(Context context){
        PreferenceUtils preferenceUtils = new PreferenceUtils(context);
        HashMap<String,Object> headers = new HashMap<>();
        // The access token is read from preferences on each call and sent under the "HeaderData"
        // key, next to a JSON content type.
        headers.put("HeaderData",preferenceUtils.getAccessToken());
        headers.put("Content-Type", "application/json");
        return headers;
    }

}
