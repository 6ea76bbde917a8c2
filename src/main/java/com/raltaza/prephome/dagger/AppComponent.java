/*
 * Declares the app-wide Dagger object graph, built from AppModule, NetworkModule and CommonModule
 * under the @Singleton scope, so each singleton binding such as the shared RxBus or
 * PreferenceUtils is created at most once per component instance. Activities, fragments and the
 * other listed classes call the matching inject method on themselves to have their @Inject fields
 * filled from that graph. Those fields are only set once inject has run, so any code that reads
 * them has to come after that call.
 */
package com.raltaza.prephome.dagger;

import com.raltaza.prephome.fcm.FirebaseInstanceIDService;
import com.raltaza.prephome.network.NetworkModule;
import com.raltaza.prephome.util.DefaultApplock;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Waiter;
import com.raltaza.prephome.view.activity.BaseActivity;
import com.raltaza.prephome.view.activity.ComposeMessageFragmentActivity;
import com.raltaza.prephome.view.activity.DocumentUploadActivity;
import com.raltaza.prephome.view.activity.FragmentBaseActivity;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.activity.MessagingThreadActivity;
import com.raltaza.prephome.view.activity.SplashScreenActivty;
import com.raltaza.prephome.view.activity.SupportActivity;
import com.raltaza.prephome.view.activity.TourActivity;
import com.raltaza.prephome.view.fragment.AboutUsFragment;
import com.raltaza.prephome.view.fragment.AppSettingsFragment;
import com.raltaza.prephome.view.fragment.BaseFragment;
import com.raltaza.prephome.view.fragment.ChangePasswordFragment;
import com.raltaza.prephome.view.fragment.DashBoardFragment;
import com.raltaza.prephome.view.fragment.DetailFragment;
import com.raltaza.prephome.view.fragment.DocumentFragment;
import com.raltaza.prephome.view.fragment.EnterPasscodeFragment;
import com.raltaza.prephome.view.fragment.FingerPrintRequestFragment;
import com.raltaza.prephome.view.fragment.ForgotPasswordFragment;
import com.raltaza.prephome.view.fragment.InboxAllFragment;
import com.raltaza.prephome.view.fragment.InboxFragment;
import com.raltaza.prephome.view.fragment.InboxMessagesFragment;
import com.raltaza.prephome.view.fragment.InboxNotificationFragment;
import com.raltaza.prephome.view.fragment.InboxRemainderFragment;
import com.raltaza.prephome.view.fragment.InfoFragment;
import com.raltaza.prephome.view.fragment.LocatorFragment;
import com.raltaza.prephome.view.fragment.LoginOptionFragment;
import com.raltaza.prephome.view.fragment.MyProfileFragmenet;
import com.raltaza.prephome.view.fragment.NewPasswordFragment;
import com.raltaza.prephome.view.fragment.OrderHistoryFragment;
import com.raltaza.prephome.view.fragment.PharmacyFragment;
import com.raltaza.prephome.view.fragment.ResentLinkFragment;
import com.raltaza.prephome.view.fragment.ScheduleFragment;
import com.raltaza.prephome.view.fragment.SurveyFailedFragment;
import com.raltaza.prephome.view.fragment.SurveyResultFragment;
import com.raltaza.prephome.view.fragment.SurveyWebViewFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class, CommonModule.class})
public interface AppComponent {
    // Dagger picks the overload by the argument's declared type and fills only the @Inject members
    // visible in that type and its supertypes, so passing a LoginActivity typed as BaseActivity
    // leaves LoginActivity's own @Inject fields unset.
    void inject(BaseActivity target);

    // Same rule for fragments: a subclass that declares its own @Inject fields needs its own
    // overload below and must be passed with its concrete type.
    void inject(BaseFragment target);

    void inject(LoginActivity target);

    // Each further overload exists so that its class's own @Inject fields are covered; adding an
    // @Inject field to a class without an overload here means it is never set through this
    // component.
    void inject(SplashScreenActivty target);
    void inject(TourActivity target);
    void inject(FragmentBaseActivity target);
    void inject(LoginOptionFragment target);
    void inject(SurveyFailedFragment target);
    void inject(SurveyResultFragment target);
    void inject(DashBoardFragment target);
    void inject(FingerPrintRequestFragment target);
    void inject(EnterPasscodeFragment target);
    void inject(ChangePasswordFragment target);
    void inject(NewPasswordFragment target);
    void inject(MainActivity target);
    void inject(ForgotPasswordFragment target);
    void inject(InfoFragment target);
    void inject(InboxAllFragment target);
    void inject(InboxMessagesFragment target);
    void inject(ScheduleFragment target);
    void inject(InboxNotificationFragment target);
    void inject(InboxRemainderFragment target);
    void inject(InboxFragment target);
    void inject(DetailFragment target);
    void inject(ComposeMessageFragmentActivity target);
    void inject(MessagingThreadActivity target);
    void inject(PharmacyFragment target);
    void inject(MyProfileFragmenet target);
    void inject(AboutUsFragment target);
    void inject(SupportActivity target);
    void inject(AppSettingsFragment target);
    void inject(ResentLinkFragment target);
    // Classes that are not screens are injected the same way, by calling this with the instance
    // once it exists.
    void inject(DefaultApplock target);
    void inject(LocatorFragment target);
    void inject(OrderHistoryFragment target);
    void inject(DocumentFragment target);
    void inject(DocumentUploadActivity target);
    void inject(Waiter target);
    void inject(FirebaseInstanceIDService target);
    void inject(SurveyWebViewFragment target);
    void inject(PreferenceUtils target);

}
