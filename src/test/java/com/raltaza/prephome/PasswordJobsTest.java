/*
 * Covers the password jobs under Robolectric: forgotten password from the sign-in screen and
 * change password in My profile. forgot() opens Forgot password from sign-in, fills in the form's
 * first field and submits it. An address leads to the link-sent screen, while the mobile number
 * leads to the code screen and then the new password screen. Tests read the issued code and the
 * current password back from the shared server, and read refusals from the latest alert dialog.
 * Change password is reached through the drawer's My profile, the profile's tab 3 and its child
 * fragment.
 */
package com.raltaza.prephome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.raltaza.prephome.view.activity.ForgotPasswordActivity;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.activity.TourActivity;
import com.raltaza.prephome.view.fragment.ChangePasswordFragment;
import com.raltaza.prephome.view.fragment.EnterPasscodeFragment;
import com.raltaza.prephome.view.fragment.ForgotPasswordFragment;
import com.raltaza.prephome.view.fragment.NewPasswordFragment;
import com.raltaza.prephome.view.fragment.ResentLinkFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Forgotten password by e-mail or by code, and change password in My profile. */
public class PasswordJobsTest extends AppHarness {

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static EditText firstEdit(View view) {
        // Searches depth-first in child order and returns the first EditText found, or null when
        // the tree has none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Clicks as a user does; ButterKnife's click debounce is released on the next main-loop turn. */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        waitFor(() -> true);
    }

    private static String alert() {
        // A dialog must have been shown first, since getLatestAlertDialog returns null when there
        // is none.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Sign-in screen -> Forgot password, with the given input submitted; waits for the next screen. */
    private ForgotPasswordActivity forgot(String input) {
        LoginActivity login = launch();
        login.findViewById(R.id.forgot_password_lyt).performClick();
        ForgotPasswordActivity forgot = next(login);
        View form = shown(forgot).getView();
        // The form is filled through its first text field, whatever that field's id is.
        firstEdit(form).setText(input);
        click(form, R.id.submit);
        return forgot;
    }

    @Test
    public void forgotPasswordByEmailShowsConfirmationAndReturnsToSignIn() {
        ForgotPasswordActivity forgot = forgot("alex.rivera@example.org");
        waitFor(() -> shown(forgot) instanceof ResentLinkFragment);
        View done = shown(forgot).getView();
        assertTrue(texts(done).contains(forgot.getString(R.string.reset_link_sent)));
        assertTrue(texts(done).contains(forgot.getString(R.string.password_link_sent)));
        // The e-mail path also leaves a six-character code on the server.
        assertEquals(6, server.lastIssuedCode().length());
        click(done, R.id.ok_btn);
        // OK starts sign-in and also finishes the forgot-password screen.
        assertTrue(next(forgot) instanceof LoginActivity);
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void forgotPasswordRefusesInvalidInputAndUnknownUser() {
        ForgotPasswordActivity forgot = forgot("not an address");
        // Invalid input is refused on the screen with an alert, and the form stays.
        assertEquals(forgot.getString(R.string.enter_valid_email_mobile), alert());
        assertTrue(shown(forgot) instanceof ForgotPasswordFragment);

        View form = shown(forgot).getView();
        firstEdit(form).setText("nobody@example.org");
        click(form, R.id.submit);
        waitFor(() -> shown(forgot) instanceof ResentLinkFragment);
        View failed = shown(forgot).getView();
        // An unknown user gets the same result screen, but with the "oops" text and no code
        // issued.
        assertTrue(texts(failed).contains(forgot.getString(R.string.oops)));
        assertNull(server.lastIssuedCode());
        // Retry goes back to the form.
        click(failed, R.id.ok_btn);
        waitFor(() -> shown(forgot) instanceof ForgotPasswordFragment);
    }

    @Test
    public void resetByCodeSetsNewPasswordThatSignsIn() {
        ForgotPasswordActivity forgot = forgot(server.mobile());
        waitFor(() -> shown(forgot) instanceof EnterPasscodeFragment);
        View codeScreen = shown(forgot).getView();
        // Resending the code is confirmed with a toast.
        click(codeScreen, R.id.resend);
        waitFor(() -> "A new code has been sent".equals(ShadowToast.getTextOfLatestToast()));

        // Picks a code that differs from the issued one for sure: "000000", unless that is the
        // issued code, in which case "111111".
        type(codeScreen, R.id.passcode, "000000".equals(server.lastIssuedCode()) ? "111111" : "000000");
        click(codeScreen, R.id.submit);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "The code is not valid. Please try again.".equals(alert()));

        // The code that was really issued moves on to the new password screen.
        type(codeScreen, R.id.passcode, server.lastIssuedCode());
        click(codeScreen, R.id.submit);
        waitFor(() -> shown(forgot) instanceof NewPasswordFragment);
        View create = shown(forgot).getView();
        // An empty password is refused before anything is sent.
        click(create, R.id.create);
        assertEquals(forgot.getString(R.string.enter_valid_password), alert());
        type(create, R.id.new_password, "Fresh@2025");
        type(create, R.id.confirm_password, "Fresh@2026");
        click(create, R.id.create);
        // A mismatch is also caught on the screen, and the server's password stays unchanged.
        assertEquals(forgot.getString(R.string.password_wont_match), alert());
        assertEquals("Prep@2024", server.password());

        type(create, R.id.confirm_password, "Fresh@2025");
        click(create, R.id.create);
        // A password that is accepted returns to sign-in, where the new password works.
        LoginActivity login = next(forgot);
        assertEquals("Fresh@2025", server.password());
        Activity after = signIn(login, server.email(), "Fresh@2025");
        assertTrue(after instanceof TourActivity);
    }

    @Test
    public void backWhileTheNewPasswordIsSentReturnsToTheCode() {
        ForgotPasswordActivity forgot = forgot(server.mobile());
        waitFor(() -> shown(forgot) instanceof EnterPasscodeFragment);
        type(shown(forgot).getView(), R.id.passcode, server.lastIssuedCode());
        click(shown(forgot).getView(), R.id.submit);
        waitFor(() -> shown(forgot) instanceof NewPasswordFragment);
        View create = shown(forgot).getView();
        type(create, R.id.new_password, "Fresh@2025");
        type(create, R.id.confirm_password, "Fresh@2025");
        synchronized (server) {  // the stand-in answers once this is released
            // Create and back are both clicked while the reply is held, so the back press is
            // handled before the answer arrives.
            click(create, R.id.create);
            click(create, R.id.btn_back);
        }
        // Runs the pending work once the lock is released, including the late answer.
        settle();
        // The code screen stays shown even after the answer to the new password arrives.
        assertTrue(shown(forgot) instanceof EnterPasscodeFragment);
    }

    @Test
    public void changePasswordRefusesWrongCurrentOneAndNextSignInTakesTheNewOne() {
        TourActivity tour = signIn(launch(), server.email(), server.password());
        // The click goes through the window's root view to reach the tour's sign-in button.
        click(tour.getWindow().getDecorView(), R.id.login);
        MainActivity main = next(tour);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.my_profile, 0);
        waitFor(() -> shown(main) != null && shown(main).getView() != null);
        TabLayout tabs = shown(main).getView().findViewById(R.id.profile_tab_lyt);
        // The change password page is tab index 3 of the profile.
        assertEquals(main.getString(R.string.change_pwd), tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).select();
        waitFor(() -> changePassword(main) != null && changePassword(main).getView() != null);
        View form = changePassword(main).getView();

        type(form, R.id.old_password, "Wrong@2024");
        type(form, R.id.new_password, "Fresh@2025");
        // Without a confirmation the mismatch is caught on the screen, and no request is made.
        click(form, R.id.change_pwd_rel_lyt);
        assertEquals(main.getString(R.string.password_wont_match), alert());
        type(form, R.id.confirm_password, "Fresh@2025");
        click(form, R.id.change_pwd_rel_lyt);
        // A wrong current password is refused by the server with a generic message, and the
        // password is not changed.
        waitFor(() -> main.getString(R.string.something_went_wrong).equals(alert()));
        assertEquals("Prep@2024", server.password());

        type(form, R.id.old_password, "Prep@2024");
        click(form, R.id.change_pwd_rel_lyt);
        // With the right current password the change goes through and the server holds the new
        // one.
        waitFor(() -> "Your password has been changed.".equals(alert()));
        assertEquals("Fresh@2025", server.password());

        drawer.getMenu().performIdentifierAction(R.id.logout, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginActivity login = next(main);
        // After sign-out, the next sign-in works with the new password.
        assertTrue(signIn(login, server.email(), "Fresh@2025") instanceof TourActivity);
    }

    private static ChangePasswordFragment changePassword(MainActivity main) {
        // Looks through the profile fragment's child fragments; this returns null until the tab's
        // page has been attached.
        for (Fragment page : shown(main).getChildFragmentManager().getFragments()) {
            if (page instanceof ChangePasswordFragment) return (ChangePasswordFragment) page;
        }
        return null;
    }
}
