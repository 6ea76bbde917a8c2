/*
 * Stores app settings and session values in Android SharedPreferences through two separate routes.
 * Instance methods read and write the default preferences of the given Context with one shared
 * Editor and a synchronous commit. The static methods open the private file named by FILE_NAME on
 * each call and save with an asynchronous apply. The two routes use different files, so a key
 * saved through one is not seen by the other, and clear(Context) does not touch the instance
 * values. Key names are the public constants, and each typed getter supplies its own default when
 * a key is absent.
 */
package com.raltaza.prephome.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.raltaza.prephome.application.EPrepApplication;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PreferenceUtils {

    public static final String PROFILE_URL = "profile_url";
    public static final String VIDEO_URL = "video_url";
    public static final String THUMBNAIL_URL = "thumbnail_url";
    public static final String APP_STATE = "AppState";
    public static final String USER_NAME = "username";
    public static final String IS_EMAIL_VERIFIED = "isEmailVerified";
    public static final String IS_PHONE_VERIFIED = "isPhoneVerified";
    public static final String SUSPEND_ACC_LIST = "suspendList";
    public static final String COUNTRY_OBJECT = "countryObject";
    public static final String PROFILE_STRENGTH = "prof_strength";
    public static final String ACADEMY_OBJECT = "academyObject";
    public static final String JOB_OBJECT = "jobObject";
    public static final String FIRST_LAUNCH = "first_launch";
    public static final String USER_SELECTED_OTHER_LOCATION = "userSelectedOtherLocation";
    public static final String USE_MY_CURRENT_LOCATION = "useMyCurrentLocation";
    public static final String ACADEMY_SUGGESTED_SEARCH_OBJECT = "suggestedSearch";
    public static final String ACADEMY_TRENDING_SEARCH_OBJECT = "trendingSearch";
    public static final String BIO_TOKEN = "biotoken";
    public static final String IS_BIO_LOGGED_IN = "bio_login";
    public static final String ALLOW_PUSH_NOTIFICATIONS = "allowPushNotifications";
    public static String USER_ID = "userId";
    public static String REFRESH_TOKEN = "refreshToken";
    public static String PUSH_REG_TOKEN = "push";
    public static String ACCESS_TOKEN = "accessToken";
    public static String IS_LOGGED_IN = "isLoggedIn";
    public static String SELECTED_LANGUAGE = "selectedLanguage";
    public static String TERMS_AND_CONDITIONS_URL = "terms_url";
    public static String PRIVACY_URL = "privacy_url";
    public static final String DEVICE_ID = "device_id";
    public static String PUSH_ENABLED = "pushEnable";
    public static String DONOT_ASK = "donotask";
    public static String JOB_DETAIL_COUNT = "jcount";
    public static final String VIDEO_PATH = "video_path";
    /**
     * Name of the private preferences file that only the static methods use; the instance methods
     * use PreferenceManager's default file instead.
     */
    private static final String FILE_NAME = "kassara_prefs";
    public static final String IS_SOCIAL_LOGIN = "social_login";


    /**
     * Filled by the inject call in the constructor from the application's component.
     */
    @Inject
    Context context;
    public static final String IS_FINGERPRINT_ASKED = "fingerPrintAsked";
    public static final String FROM = "job";
    private static final String SHARED_PREFS = "kassara_prefs";
    /**
     * Default preferences of the constructing Context; every instance getter reads from here.
     */
    private SharedPreferences mSharedPrefs;
    /**
     * One Editor, made once and reused by every setter, so each setter's commit writes every
     * change pending on it; commit runs on the calling thread and returns only after the write.
     */
    private SharedPreferences.Editor mEditor;


    /**
     * The application context must be an EPrepApplication or the cast throws ClassCastException.
     * Injection runs first, then the preferences and the editor are set up, so every instance
     * method can be used right after construction.
     */
    public PreferenceUtils(Context c) {
        ((EPrepApplication) c.getApplicationContext()).getAppComponent().inject(this);
        mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(c);
        mEditor = mSharedPrefs.edit();
    }

    /**
     * Returns 0 until setJobDetailVisitCount stores a value. The setter stores the count as given,
     * so callers do any incrementing, for example reading 2 and saving 3.
     */
    public int getJobDetailVisitCount() {
        return mSharedPrefs.getInt(JOB_DETAIL_COUNT, 0);
    }

    public void setJobDetailVisitCount(int count) {
        mEditor.putInt(JOB_DETAIL_COUNT, count).commit();
    }

    /**
     * Reads the same DONOT_ASK key that setTourSlidesDisplay writes, so setTourSlidesDisplay(true)
     * makes this return true; an absent key gives false.
     */
    public boolean hideTourSlides() {
        return mSharedPrefs.getBoolean(DONOT_ASK, false);
    }

    public void setTourSlidesDisplay(boolean display) {
        mEditor.putBoolean(DONOT_ASK, display).commit();
    }

    public boolean isSocialLogin() {
        return mSharedPrefs.getBoolean(IS_SOCIAL_LOGIN, false);
    }

    public void setSocialLogin(boolean isSocialLogin) {
        mEditor.putBoolean(IS_SOCIAL_LOGIN, isSocialLogin).commit();
    }

    /**
     * Defaults to true when the key was never written, so a fresh install reads as a first launch.
     */
    public boolean isFirstLaunch() {
        return mSharedPrefs.getBoolean(FIRST_LAUNCH, true);
    }

    public String getVideoPath() {
        return mSharedPrefs.getString(VIDEO_PATH, "");
    }

    public void saveVideoPath(String path) {
        mEditor.putString(VIDEO_PATH, path).commit();
    }

    public String getPrivacyUrl() {
        return mSharedPrefs.getString(PRIVACY_URL, "");
    }

    public void savePrivacyUrl(String url) {
        mEditor.putString(PRIVACY_URL, url).commit();
    }


    public String getTermsAndConditionsUrl() {
        return mSharedPrefs.getString(TERMS_AND_CONDITIONS_URL, "");
    }

    public void pushEnable(boolean enabled) {
        mEditor.putBoolean(PUSH_ENABLED, enabled).commit();
    }

    /**
     * Push counts as enabled until pushEnable(false) is saved.
     */
    public boolean isPushEnabled() {
        return mSharedPrefs.getBoolean(PUSH_ENABLED, true);
    }

    public void saveTermsAndConditionsUrl(String url) {
        mEditor.putString(TERMS_AND_CONDITIONS_URL, url).commit();
    }

    public String getFrom() {
        return mSharedPrefs.getString(FROM, "");
    }

    public void saveFrom(String from) {
        mEditor.putString(FROM, from).commit();
    }

    public String getRefreshToken() {
        return mSharedPrefs.getString(REFRESH_TOKEN, "");
    }


    public String getPushToken() {
        return mSharedPrefs.getString(PUSH_REG_TOKEN, "");
    }

    public void savePushToken(String token) {
        mEditor.putString(PUSH_REG_TOKEN, token).commit();
    }

    public void saveRefreshToken(String token) {
        mEditor.putString(REFRESH_TOKEN, token).commit();
    }

    public String getDeviceId() {
        return mSharedPrefs.getString(DEVICE_ID, "");
    }

    public void saveDeviceId(String deviceId) {
        mEditor.putString(DEVICE_ID, deviceId).commit();
    }


    public String getUserName() {
        return mSharedPrefs.getString(USER_NAME, "");
    }

    public void saveUserName(String userName) {
        mEditor.putString(USER_NAME, userName).commit();
    }

    public String getProfileUrl() {
        return mSharedPrefs.getString(PROFILE_URL, "");
    }

    public void saveProfileUrl(String url) {
        mEditor.putString(PROFILE_URL, url).commit();
    }

    public String getVideoUrl() {
        return mSharedPrefs.getString(VIDEO_URL, "");
    }

    public void saveVideoUrl(String url) {
        mEditor.putString(VIDEO_URL, url).commit();
    }

    public String getThumbnailUrl() {
        return mSharedPrefs.getString(THUMBNAIL_URL, "");
    }

    public void saveThumbnailUrl(String url) {
        mEditor.putString(THUMBNAIL_URL, url).commit();
    }


    public String getAccessToken() {
        return mSharedPrefs.getString(ACCESS_TOKEN, "");
    }

    public void saveToken(String token) {
        mEditor.putString(ACCESS_TOKEN, token).commit();
    }

    public String getUserId() {
        return mSharedPrefs.getString(USER_ID, "");
    }

    public void saveUserId(String userId) {
        mEditor.putString(USER_ID, userId).commit();
    }

    /**
     * Returns a boxed Boolean that is never null here, since getBoolean falls back to false when
     * the key is absent.
     */
    public Boolean isLoggedIn() {
        return mSharedPrefs.getBoolean(IS_LOGGED_IN, false);
    }

    public Boolean isBioLoginPromtAsked() {
        return mSharedPrefs.getBoolean(IS_FINGERPRINT_ASKED, false);
    }

    /**
     * loggedIn must not be null: putBoolean takes a primitive, so unboxing a null Boolean throws
     * NullPointerException. The same holds for the other Boolean setters.
     */
    public void setLoggedIn(Boolean loggedIn) {
        mEditor.putBoolean(IS_LOGGED_IN, loggedIn).commit();
    }

    public void setBioLoggedIn(Boolean loggedIn) {
        mEditor.putBoolean(IS_BIO_LOGGED_IN, loggedIn).commit();
    }

    public Boolean isBioLoggedIn() {
        return mSharedPrefs.getBoolean(IS_BIO_LOGGED_IN, false);
    }

    public String getBioToken() {
        return mSharedPrefs.getString(BIO_TOKEN, "");
    }

    public Boolean isEmailVerified() {
        return mSharedPrefs.getBoolean(IS_EMAIL_VERIFIED, false);
    }

    public void setIsEmailVerified(Boolean verified) {
        mEditor.putBoolean(IS_EMAIL_VERIFIED, verified).commit();
    }

    public Boolean isPhoneVerified() {
        return mSharedPrefs.getBoolean(IS_PHONE_VERIFIED, false);
    }

    public void setIsPhoneVerified(Boolean verified) {
        mEditor.putBoolean(IS_PHONE_VERIFIED, verified).commit();
    }

    /**
     * Falls back to the language code "en" when no language was saved.
     */
    public String getSelectedLanguage() {
        return mSharedPrefs.getString(SELECTED_LANGUAGE, "en");
    }

    public void saveSelectedLanguage(String language) {
        mEditor.putString(SELECTED_LANGUAGE, language).commit();
    }

    public void setFinegrPrintAsked(boolean asked) {
        mEditor.putBoolean(IS_FINGERPRINT_ASKED, asked).commit();
    }

    public void setTokenForBioLogin(String token) {
        mEditor.putString(BIO_TOKEN, token).commit();
    }

    /**
     * Ends the session by setting the logged-in flag to false and dropping both tokens. putString
     * with null removes the key, so getAccessToken and getRefreshToken then return "". The user
     * id, push token and other values stay stored.
     */
    public void clear() {
        setLoggedIn(false);
        mEditor.putString(REFRESH_TOKEN, null).commit();
        mEditor.putString(ACCESS_TOKEN, null).commit();


    }


    /**
     * Each static setter opens the FILE_NAME preferences through the passed Context and saves with
     * apply. apply returns at once and writes to disk in the background, while a read made right
     * after already sees the new value in memory.
     */
    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    /**
     * An absent key gives false.
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }


    public static void setString(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }


    /**
     * Returns null for an absent key, not the empty string the instance getters give.
     */
    public static String getString(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getString(key, null);
    }

    public static void setInteger(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Returns -1 for an absent key, so a missing value cannot be told apart from a stored -1.
     */
    public static long getLong(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getLong(key, -1);
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * As with getLong, an absent key gives -1.
     */
    public static int getInteger(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getInt(key, -1);
    }


    /**
     * Returns null when nothing is stored under the key.
     */
    public static Set<String> getStringSet(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getStringSet(key, null);
    }

    /**
     * Copies the list into a HashSet, so duplicates collapse and order is lost: ["a","b","a"] is
     * stored as a two-element set. A null list throws NullPointerException at addAll.
     */
    public static void setStringSet(Context context, String key, List<String> data) {
        Set<String> set = new HashSet<>();
        set.addAll(data);
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, set);
        editor.apply();
    }

    /**
     * Deletes one key from the FILE_NAME file only.
     */
    public static void remove(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Empties the whole FILE_NAME file. The default preferences behind the instance methods,
     * including the login tokens, are left as they are.
     */
    public static void clear(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }


}
