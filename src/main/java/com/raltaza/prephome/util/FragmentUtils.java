/*
 * Maps the integer screen ids from FragmentConstants to the fully qualified class name of the
 * matching fragment, giving a string tag that callers can use to find or add that fragment. The
 * lookup is one static switch with no state, so it can be called from anywhere and in any order.
 */
package com.raltaza.prephome.util;

import androidx.fragment.app.Fragment;

import com.raltaza.prephome.view.fragment.AboutUsFragment;
import com.raltaza.prephome.view.fragment.AppSettingsFragment;
import com.raltaza.prephome.view.fragment.DashBoardFragment;
import com.raltaza.prephome.view.fragment.EnterPasscodeFragment;
import com.raltaza.prephome.view.fragment.FingerPrintRequestFragment;
import com.raltaza.prephome.view.fragment.ForgotPasswordFragment;
import com.raltaza.prephome.view.fragment.InboxFragment;
import com.raltaza.prephome.view.fragment.InfoFragment;
import com.raltaza.prephome.view.fragment.LoginOptionFragment;
import com.raltaza.prephome.view.fragment.MyProfileFragmenet;
import com.raltaza.prephome.view.fragment.NewPasswordFragment;
import com.raltaza.prephome.view.fragment.OrderHistoryFragment;
import com.raltaza.prephome.view.fragment.ResentLinkFragment;
import com.raltaza.prephome.view.fragment.ScheduleFragment;
import com.raltaza.prephome.view.fragment.SurveyFailedFragment;
import com.raltaza.prephome.view.fragment.SurveyResultFragment;
import com.raltaza.prephome.view.fragment.SurveyWebViewFragment;

/**
 * Holds only the static lookup and keeps no fields, so a result depends on the id alone.
 */
public class FragmentUtils {

    /**
     * Returns Class.getName(), for example com.raltaza.prephome.view.fragment.InboxFragment for
     * FRAGMENT_INBOX, so a tag changes if its fragment class is renamed or moved to another
     * package. Case labels must be distinct compile-time constants for the switch to compile, so
     * no two ids listed here can share a value.
     */
    public static String getFragmentTag(int fragmentId) {
        switch (fragmentId) {
            case FragmentConstants.FRAGMENT_FORGOT_PASSWORD:
                return ForgotPasswordFragment.class.getName();
            case FragmentConstants.FRAGMENT_RESET_LINK:
                return ResentLinkFragment.class.getName();
            case FragmentConstants.FRAGMENT_NEW_PASSWORD:
                return NewPasswordFragment.class.getName();
            case FragmentConstants.FRAGMENT_ENTER_PASSCODE:
                return EnterPasscodeFragment.class.getName();
            // Each FragmentConstants id names one fragment class; any other number, including zero
            // and negatives, falls through to the plain Fragment name below.
            case FragmentConstants.FRAGMENT_SURVEY_WEBVIEW:
                return SurveyWebViewFragment.class.getName();
            case FragmentConstants.FRAGMENT_DASH_BOARD:
                return DashBoardFragment.class.getName();
            case FragmentConstants.FRAGMENT_MY_PROFILE:
                return MyProfileFragmenet.class.getName();
            case FragmentConstants.FRAGMENT_SCHEDULE:
                return ScheduleFragment.class.getName();
            case FragmentConstants.FRAGMENT_SURVEY_SUCCESS:
                return SurveyResultFragment.class.getName();
            case FragmentConstants.FRAGMENT_SURVEY_FAILED:
                return SurveyFailedFragment.class.getName();
            case FragmentConstants.FRAGMENT_ORDER_HISTORY:
                return OrderHistoryFragment.class.getName();
            case FragmentConstants.FRAGMENT_ABOUT_US:
                return AboutUsFragment.class.getName();
            case FragmentConstants.FRAGMENT_INBOX:
                return InboxFragment.class.getName();
            case FragmentConstants.FRAGMENT_FINGER_PRINT_REQUEST:
                return FingerPrintRequestFragment.class.getName();
            case FragmentConstants.FRAGMENT_LOGIN_OPTIONS:
                return LoginOptionFragment.class.getName();
            case FragmentConstants.FRAGMENT_APP_SETTINGS:
                return AppSettingsFragment.class.getName();
            case FragmentConstants.FRAGMENT_INFO:
                return InfoFragment.class.getName();
            // FRAGMENT_INFO and FRAGMENT_COMPOSE both give the InfoFragment tag, so the two cannot be
            // told apart by tag alone.
            case FragmentConstants.FRAGMENT_COMPOSE:
                return InfoFragment.class.getName();

        }

        // Every id without a case gets this same androidx.fragment.app.Fragment name, so those ids
        // cannot be told apart by their tag.
        return Fragment.class.getName();
    }
}
