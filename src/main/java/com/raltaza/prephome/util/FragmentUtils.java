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

public class FragmentUtils {

    /**
     * Maps a screen number to the tag a fragment is stored under; callers must use the same number
     * when adding and when looking up, or the lookup misses.
     */
    public static String getFragmentTag(int i) {
        switch (i) {
            case 1:
                return ForgotPasswordFragment.class.getName();
            case 2:
                return ResentLinkFragment.class.getName();
            case 3:
                return NewPasswordFragment.class.getName();
            case 4:
                return EnterPasscodeFragment.class.getName();
            // Cases 1 to 18 each name one fragment class; any other number, including zero and
            // negatives, falls through to the plain Fragment name below.
            case 5:
                return SurveyWebViewFragment.class.getName();
            case 6:
                return DashBoardFragment.class.getName();
            case 7:
                return MyProfileFragmenet.class.getName();
                case 8:
                return ScheduleFragment.class.getName();
                case 9:
                return SurveyResultFragment.class.getName();
            case 10:
                return SurveyFailedFragment.class.getName();
                case 11:
                return OrderHistoryFragment.class.getName();
                case 12:
                return AboutUsFragment.class.getName();
                case 13:
                return InboxFragment.class.getName();
                case 14:
                return FingerPrintRequestFragment.class.getName();
            case 15:
                return LoginOptionFragment.class.getName();
            case 16:
                return AppSettingsFragment.class.getName();
            case 17:
                return InfoFragment.class.getName();
            // Numbers 17 and 18 both give the InfoFragment tag, so the two cannot be told apart by
            // tag alone.
            case 18:
                return InfoFragment.class.getName();

        }

        // Unmapped numbers all share this one tag, so fragments added under them collide with each
        // other.
        return Fragment.class.getName();
    }
}
