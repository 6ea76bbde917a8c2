/*
 * Builds the app's dependency graph from three modules and fills the injectable fields of screens,
 * fragments and helpers when asked. A caller gets a Builder through builder(), gives it a
 * NetworkModule, an AppModule and a CommonModule, and calls build(), which rejects any module left
 * unset and then runs initialize once. initialize turns the module factories into providers,
 * chaining Gson and the HTTP client into Retrofit, Retrofit into RetrofitInterface and that into
 * NetworkManager, then builds one members injector per target type from those providers. Each
 * inject overload afterwards only forwards its argument to the matching injector, so all objects
 * injected by one component share the cached network, preference and RxBus instances.
 */
package com.raltaza.prephome.dagger;

import android.content.Context;

import com.raltaza.prephome.fcm.FirebaseInstanceIDService;
import com.raltaza.prephome.fcm.FirebaseInstanceIDService_MembersInjector;
import com.raltaza.prephome.interfaces.RxBus;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.NetworkModule;
import com.raltaza.prephome.network.NetworkModule_GetHttpClientBuilderFactory;
import com.raltaza.prephome.network.NetworkModule_ProvideGsonFactory;
import com.raltaza.prephome.network.NetworkModule_ProvideRetrofitFactory;
import com.raltaza.prephome.network.NetworkModule_ProvidesNetworkApiInterfaceFactory;
import com.raltaza.prephome.network.NetworkModule_ProvidesNetworkWrapperFactory;
import com.raltaza.prephome.network.RetrofitInterface;
import com.raltaza.prephome.util.DefaultApplock;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.PreferenceUtils_MembersInjector;
import com.raltaza.prephome.util.Waiter;
import com.raltaza.prephome.util.Waiter_MembersInjector;
import com.raltaza.prephome.view.activity.BaseActivity;
import com.raltaza.prephome.view.activity.BaseActivity_MembersInjector;
import com.raltaza.prephome.view.activity.ComposeMessageFragmentActivity;
import com.raltaza.prephome.view.activity.ComposeMessageFragmentActivity_MembersInjector;
import com.raltaza.prephome.view.activity.DocumentUploadActivity;
import com.raltaza.prephome.view.activity.DocumentUploadActivity_MembersInjector;
import com.raltaza.prephome.view.activity.FragmentBaseActivity;
import com.raltaza.prephome.view.activity.FragmentBaseActivity_MembersInjector;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.activity.LoginActivity_MembersInjector;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.activity.MainActivity_MembersInjector;
import com.raltaza.prephome.view.activity.MessagingThreadActivity;
import com.raltaza.prephome.view.activity.MessagingThreadActivity_MembersInjector;
import com.raltaza.prephome.view.activity.SplashScreenActivty;
import com.raltaza.prephome.view.activity.SplashScreenActivty_MembersInjector;
import com.raltaza.prephome.view.activity.SupportActivity;
import com.raltaza.prephome.view.activity.SupportActivity_MembersInjector;
import com.raltaza.prephome.view.activity.TourActivity;
import com.raltaza.prephome.view.activity.TourActivity_MembersInjector;
import com.raltaza.prephome.view.fragment.AboutUsFragment;
import com.raltaza.prephome.view.fragment.AboutUsFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.AppSettingsFragment;
import com.raltaza.prephome.view.fragment.AppSettingsFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.BaseFragment;
import com.raltaza.prephome.view.fragment.BaseFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.ChangePasswordFragment;
import com.raltaza.prephome.view.fragment.ChangePasswordFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.DashBoardFragment;
import com.raltaza.prephome.view.fragment.DashBoardFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.DetailFragment;
import com.raltaza.prephome.view.fragment.DetailFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.DocumentFragment;
import com.raltaza.prephome.view.fragment.DocumentFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.EnterPasscodeFragment;
import com.raltaza.prephome.view.fragment.EnterPasscodeFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.FingerPrintRequestFragment;
import com.raltaza.prephome.view.fragment.FingerPrintRequestFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.ForgotPasswordFragment;
import com.raltaza.prephome.view.fragment.ForgotPasswordFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.InboxAllFragment;
import com.raltaza.prephome.view.fragment.InboxAllFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.InboxFragment;
import com.raltaza.prephome.view.fragment.InboxFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.InboxMessagesFragment;
import com.raltaza.prephome.view.fragment.InboxMessagesFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.InboxNotificationFragment;
import com.raltaza.prephome.view.fragment.InboxNotificationFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.InboxRemainderFragment;
import com.raltaza.prephome.view.fragment.InboxRemainderFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.InfoFragment;
import com.raltaza.prephome.view.fragment.InfoFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.LocatorFragment;
import com.raltaza.prephome.view.fragment.LocatorFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.LoginOptionFragment;
import com.raltaza.prephome.view.fragment.LoginOptionFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.MyProfileFragmenet;
import com.raltaza.prephome.view.fragment.MyProfileFragmenet_MembersInjector;
import com.raltaza.prephome.view.fragment.NewPasswordFragment;
import com.raltaza.prephome.view.fragment.NewPasswordFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.OrderHistoryFragment;
import com.raltaza.prephome.view.fragment.OrderHistoryFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.PharmacyFragment;
import com.raltaza.prephome.view.fragment.PharmacyFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.ResentLinkFragment;
import com.raltaza.prephome.view.fragment.ResentLinkFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.ScheduleFragment;
import com.raltaza.prephome.view.fragment.ScheduleFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.SurveyFailedFragment;
import com.raltaza.prephome.view.fragment.SurveyFailedFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.SurveyResultFragment;
import com.raltaza.prephome.view.fragment.SurveyResultFragment_MembersInjector;
import com.raltaza.prephome.view.fragment.SurveyWebViewFragment;
import com.raltaza.prephome.view.fragment.SurveyWebViewFragment_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent. Every field is assigned once in initialize, which the private
 * constructor calls, and no other code here reassigns them, so the component is ready as soon as
 * build() returns.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wrapped by DoubleCheck, so the Gson from NetworkModule is created on the first get() and
     * that same instance is returned afterwards, including to the Retrofit factory.
     */
    private Provider<Gson> provideGsonProvider;
    /**
     * Unlike its neighbours it is not wrapped in DoubleCheck, so any get() on it runs the module's
     * factory again instead of returning a cached client. Its only reader in this class is the
     * Retrofit factory.
     */
    private Provider<OkHttpClient> getHttpClientBuilderProvider;
    /**
     * Cached Retrofit built from the Gson and HTTP client providers. It must be assigned after
     * both, because its factory keeps whatever provider values it was given at creation.
     */
    private Provider<Retrofit> retrofitProvider;
    /**
     * Cached API interface taken from the cached Retrofit. It is the single input of the
     * NetworkManager provider below.
     */
    private Provider<RetrofitInterface> providesNetworkApiInterfaceProvider;
    /**
     * Cached NetworkManager built on the API interface. It is handed to every injector except
     * those for PreferenceUtils and Waiter.
     */
    private Provider<NetworkManager> providesNetworkWrapperProvider;
    /**
     * Cached Context from AppModule. It feeds both the preference provider and the PreferenceUtils
     * injector.
     */
    private Provider<Context> provideContextProvider;
    /**
     * Cached PreferenceUtils produced by CommonModule from the cached Context, so every screen
     * that receives preferences from this component gets the same object.
     */
    private Provider<PreferenceUtils> provideKSCPreferenceUtilsProvider;
    /**
     * Cached RxBus from AppModule, shared by every injector that takes one, so all objects
     * injected by this component see a single bus instance.
     */
    private Provider<RxBus> providesRxBusProvider;
    /**
     * One members injector per target type follows. Each is built once in initialize and holds
     * provider references rather than instances, so dependencies are fetched only when
     * injectMembers runs.
     */
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<FragmentBaseActivity> fragmentBaseActivityMembersInjector;
    private MembersInjector<BaseFragment> baseFragmentMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private MembersInjector<SplashScreenActivty> splashScreenActivtyMembersInjector;
    private MembersInjector<TourActivity> tourActivityMembersInjector;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    /**
     * Fills an existing PreferenceUtils passed to inject and takes only the Context provider. It
     * is separate from the preference provider above.
     */
    private MembersInjector<PreferenceUtils> preferenceUtilsMembersInjector;
    private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;
    private MembersInjector<ResentLinkFragment> resentLinkFragmentMembersInjector;
    private MembersInjector<NewPasswordFragment> newPasswordFragmentMembersInjector;
    private MembersInjector<EnterPasscodeFragment> enterPasscodeFragmentMembersInjector;
    private MembersInjector<DashBoardFragment> dashBoardFragmentMembersInjector;
    private MembersInjector<DetailFragment> detailFragmentMembersInjector;
    private MembersInjector<SurveyWebViewFragment> surveyWebViewFragmentMembersInjector;
    private MembersInjector<DocumentUploadActivity> documentUploadActivityMembersInjector;
    private MembersInjector<PharmacyFragment> pharmacyFragmentMembersInjector;
    private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;
    private MembersInjector<ScheduleFragment> scheduleFragmentMembersInjector;
    private MembersInjector<DocumentFragment> documentFragmentMembersInjector;
    private MembersInjector<SurveyFailedFragment> surveyFailedFragmentMembersInjector;
    private MembersInjector<SurveyResultFragment> surveyResultFragmentMembersInjector;
    private MembersInjector<OrderHistoryFragment> orderHistoryFragmentMembersInjector;
    private MembersInjector<AboutUsFragment> aboutUsFragmentMembersInjector;
    private MembersInjector<InboxFragment> inboxFragmentMembersInjector;
    private MembersInjector<InboxMessagesFragment> inboxMessagesFragmentMembersInjector;
    private MembersInjector<FingerPrintRequestFragment> fingerPrintRequestFragmentMembersInjector;
    private MembersInjector<InboxNotificationFragment> inboxNotificationFragmentMembersInjector;
    private MembersInjector<InboxRemainderFragment> inboxRemainderFragmentMembersInjector;
    private MembersInjector<InboxAllFragment> inboxAllFragmentMembersInjector;
    private MembersInjector<ComposeMessageFragmentActivity> composeMessageFragmentActivityMembersInjector;
    private MembersInjector<LoginOptionFragment> loginOptionFragmentMembersInjector;
    private MembersInjector<AppSettingsFragment> appSettingsFragmentMembersInjector;
    private MembersInjector<InfoFragment> infoFragmentMembersInjector;
    private MembersInjector<MessagingThreadActivity> messagingThreadActivityMembersInjector;
    private MembersInjector<LocatorFragment> locatorFragmentMembersInjector;
    private MembersInjector<SupportActivity> supportActivityMembersInjector;
    /**
     * Takes network and preferences but no RxBus.
     */
    private MembersInjector<FirebaseInstanceIDService> firebaseInstanceIDServiceMembersInjector;
    /**
     * Takes only the RxBus provider.
     */
    private MembersInjector<Waiter> waiterMembersInjector;
    private MembersInjector<MyProfileFragmenet> myProfileFragmenetMembersInjector;

    /**
     * Private so that instances come only through Builder.build(), which has already checked that
     * all three modules are non-null before initialize reads them.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder with no modules set; build() fails until all three setters have been
     * called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters. Each factory or injector receives the current value of the
     * provider fields passed to it, so a provider must be assigned before anything that takes it,
     * or the dependent would hold null and fail on first use.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck.provider wraps a factory so its first get() creates the instance under a
        // lock and later calls return that same object, which gives one Gson per component. A
        // second component built separately gets its own Gson.
        this.provideGsonProvider =
                DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
        this.getHttpClientBuilderProvider =
                NetworkModule_GetHttpClientBuilderFactory.create(builder.networkModule);
        // Needs the two providers above to be assigned already. Retrofit itself is created lazily
        // on the first get(), not at this point.
        this.retrofitProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRetrofitFactory.create(
                                builder.networkModule,
                                provideGsonProvider,
                                getHttpClientBuilderProvider));
        // Depends on retrofitProvider, so it must come after it; the interface is created once
        // from the cached Retrofit.
        this.providesNetworkApiInterfaceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidesNetworkApiInterfaceFactory.create(
                                builder.networkModule, retrofitProvider));
        // Closes the network chain of Gson and client, then Retrofit, then interface, then
        // manager. Nothing in it is built until an injector first asks for the NetworkManager.
        this.providesNetworkWrapperProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidesNetworkWrapperFactory.create(
                                builder.networkModule, providesNetworkApiInterfaceProvider));
        // Context and RxBus come from AppModule, preferences from CommonModule; the Context
        // provider must be ready before the preference provider on the next statement.
        this.provideContextProvider =
                DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
        this.provideKSCPreferenceUtilsProvider =
                DoubleCheck.provider(
                        CommonModule_ProvideKSCPreferenceUtilsFactory.create(
                                builder.commonModule, provideContextProvider));
        // Independent of the other providers, but it must still be assigned before the first
        // injector that takes it, just below.
        this.providesRxBusProvider =
                DoubleCheck.provider(AppModule_ProvidesRxBusFactory.create(builder.appModule));
        // Activity injectors take network, preferences and RxBus in that order, following each
        // create method's parameters. Most fragment injectors further down take network, RxBus and
        // preferences instead, and swapping two providers of different types would not compile.
        this.baseActivityMembersInjector =
                BaseActivity_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        provideKSCPreferenceUtilsProvider,
                        providesRxBusProvider);
        this.fragmentBaseActivityMembersInjector =
                FragmentBaseActivity_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        provideKSCPreferenceUtilsProvider,
                        providesRxBusProvider);
        // BaseFragment gets network and RxBus only, with no preferences; several fragments below
        // use the same pair.
        this.baseFragmentMembersInjector =
                BaseFragment_MembersInjector.create(
                        providesNetworkWrapperProvider, providesRxBusProvider);
        this.mainActivityMembersInjector =
                MainActivity_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        provideKSCPreferenceUtilsProvider,
                        providesRxBusProvider);
        this.splashScreenActivtyMembersInjector =
                SplashScreenActivty_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        provideKSCPreferenceUtilsProvider,
                        providesRxBusProvider);
        this.tourActivityMembersInjector =
                TourActivity_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        provideKSCPreferenceUtilsProvider,
                        providesRxBusProvider);
        this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        provideKSCPreferenceUtilsProvider,
                        providesRxBusProvider);
        // The only injector built from the Context provider, and it takes nothing else.
        this.preferenceUtilsMembersInjector =
                PreferenceUtils_MembersInjector.create(provideContextProvider);
        // ForgotPassword, ResentLink, NewPassword and EnterPasscode fragments get no preference
        // provider, only network and RxBus.
        this.forgotPasswordFragmentMembersInjector =
                ForgotPasswordFragment_MembersInjector.create(
                        providesNetworkWrapperProvider, providesRxBusProvider);
        this.resentLinkFragmentMembersInjector =
                ResentLinkFragment_MembersInjector.create(
                        providesNetworkWrapperProvider, providesRxBusProvider);
        this.newPasswordFragmentMembersInjector =
                NewPasswordFragment_MembersInjector.create(
                        providesNetworkWrapperProvider, providesRxBusProvider);
        this.enterPasscodeFragmentMembersInjector =
                EnterPasscodeFragment_MembersInjector.create(
                        providesNetworkWrapperProvider, providesRxBusProvider);
        // From here most fragment injectors add the preference provider as a third argument after
        // RxBus.
        this.dashBoardFragmentMembersInjector =
                DashBoardFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.detailFragmentMembersInjector =
                DetailFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.surveyWebViewFragmentMembersInjector =
                SurveyWebViewFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        // DocumentUploadActivity, like the other activities, passes preferences before RxBus.
        this.documentUploadActivityMembersInjector =
                DocumentUploadActivity_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        provideKSCPreferenceUtilsProvider,
                        providesRxBusProvider);
        this.pharmacyFragmentMembersInjector =
                PharmacyFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.changePasswordFragmentMembersInjector =
                ChangePasswordFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.scheduleFragmentMembersInjector =
                ScheduleFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.documentFragmentMembersInjector =
                DocumentFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        // SurveyFailed and SurveyResult fragments, like AboutUs below, take only network and
        // RxBus.
        this.surveyFailedFragmentMembersInjector =
                SurveyFailedFragment_MembersInjector.create(
                        providesNetworkWrapperProvider, providesRxBusProvider);
        this.surveyResultFragmentMembersInjector =
                SurveyResultFragment_MembersInjector.create(
                        providesNetworkWrapperProvider, providesRxBusProvider);
        this.orderHistoryFragmentMembersInjector =
                OrderHistoryFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.aboutUsFragmentMembersInjector =
                AboutUsFragment_MembersInjector.create(
                        providesNetworkWrapperProvider, providesRxBusProvider);
        this.inboxFragmentMembersInjector =
                InboxFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.inboxMessagesFragmentMembersInjector =
                InboxMessagesFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.fingerPrintRequestFragmentMembersInjector =
                FingerPrintRequestFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.inboxNotificationFragmentMembersInjector =
                InboxNotificationFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.inboxRemainderFragmentMembersInjector =
                InboxRemainderFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.inboxAllFragmentMembersInjector =
                InboxAllFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        // ComposeMessageFragmentActivity follows the activity argument order, with preferences
        // second.
        this.composeMessageFragmentActivityMembersInjector =
                ComposeMessageFragmentActivity_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        provideKSCPreferenceUtilsProvider,
                        providesRxBusProvider);
        this.loginOptionFragmentMembersInjector =
                LoginOptionFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.appSettingsFragmentMembersInjector =
                AppSettingsFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.infoFragmentMembersInjector =
                InfoFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        // MessagingThreadActivity and, further down, SupportActivity also use the activity order.
        this.messagingThreadActivityMembersInjector =
                MessagingThreadActivity_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        provideKSCPreferenceUtilsProvider,
                        providesRxBusProvider);
        this.locatorFragmentMembersInjector =
                LocatorFragment_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
        this.supportActivityMembersInjector =
                SupportActivity_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        provideKSCPreferenceUtilsProvider,
                        providesRxBusProvider);
        // The only injector in this class that takes network and preferences without RxBus.
        this.firebaseInstanceIDServiceMembersInjector =
                FirebaseInstanceIDService_MembersInjector.create(
                        providesNetworkWrapperProvider, provideKSCPreferenceUtilsProvider);
        // Waiter receives just the shared RxBus, so it sees the same bus as the screens injected
        // by this component.
        this.waiterMembersInjector = Waiter_MembersInjector.create(providesRxBusProvider);
        // The last injector built; it must stay after the three providers it reads, like every
        // injector above.
        this.myProfileFragmenetMembersInjector =
                MyProfileFragmenet_MembersInjector.create(
                        providesNetworkWrapperProvider,
                        providesRxBusProvider,
                        provideKSCPreferenceUtilsProvider);
    }

    /**
     * Each inject overload forwards to its field's injector. Java picks the overload by the
     * argument's static type, so a MainActivity passed through a BaseActivity reference runs only
     * the BaseActivity injector and fills only the fields that injector knows about.
     */
    @Override
    public void inject(BaseActivity activty) {
        baseActivityMembersInjector.injectMembers(activty);
    }

    @Override
    public void inject(FragmentBaseActivity activty) {
        fragmentBaseActivityMembersInjector.injectMembers(activty);
    }

    /**
     * A fragment passed as BaseFragment gets only network and RxBus here. A subclass passed with
     * its own static type goes to its own overload instead, and for many fragments that overload
     * also adds preferences.
     */
    @Override
    public void inject(BaseFragment frag) {
        baseFragmentMembersInjector.injectMembers(frag);
    }

    /**
     * The cached NetworkManager, PreferenceUtils and RxBus are created by the first injection that
     * asks for them, not when the component is built.
     */
    @Override
    public void inject(MainActivity activty) {
        mainActivityMembersInjector.injectMembers(activty);
    }

    @Override
    public void inject(SplashScreenActivty activty) {
        splashScreenActivtyMembersInjector.injectMembers(activty);
    }

    @Override
    public void inject(TourActivity activty) {
        tourActivityMembersInjector.injectMembers(activty);
    }

    @Override
    public void inject(LoginActivity activty) {
        loginActivityMembersInjector.injectMembers(activty);
    }

    /**
     * Fills an existing PreferenceUtils from the Context provider alone; it does not go through
     * provideKSCPreferenceUtilsProvider.
     */
    @Override
    public void inject(PreferenceUtils utils) {
        preferenceUtilsMembersInjector.injectMembers(utils);
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
        forgotPasswordFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ResentLinkFragment fragment) {
        resentLinkFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NewPasswordFragment fragment) {
        newPasswordFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(EnterPasscodeFragment fragment) {
        enterPasscodeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the fragment argument order, so this fragment receives network, RxBus and the shared
     * PreferenceUtils.
     */
    @Override
    public void inject(DashBoardFragment dashBoardFragment) {
        dashBoardFragmentMembersInjector.injectMembers(dashBoardFragment);
    }

    @Override
    public void inject(DetailFragment detailFragment) {
        detailFragmentMembersInjector.injectMembers(detailFragment);
    }

    @Override
    public void inject(SurveyWebViewFragment surveyWebViewFragment) {
        surveyWebViewFragmentMembersInjector.injectMembers(surveyWebViewFragment);
    }

    /**
     * Goes through the activity-order injector, so it receives the same three cached dependencies
     * as the other activities.
     */
    @Override
    public void inject(DocumentUploadActivity activty) {
        documentUploadActivityMembersInjector.injectMembers(activty);
    }

    @Override
    public void inject(PharmacyFragment pharmacyFragment) {
        pharmacyFragmentMembersInjector.injectMembers(pharmacyFragment);
    }

    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
        changePasswordFragmentMembersInjector.injectMembers(changePasswordFragment);
    }

    @Override
    public void inject(ScheduleFragment scheduleFragment) {
        scheduleFragmentMembersInjector.injectMembers(scheduleFragment);
    }

    @Override
    public void inject(DocumentFragment documentFragment) {
        documentFragmentMembersInjector.injectMembers(documentFragment);
    }

    /**
     * Only network and RxBus reach this fragment; it has no preference dependency through this
     * component.
     */
    @Override
    public void inject(SurveyFailedFragment surveyFailedFragment) {
        surveyFailedFragmentMembersInjector.injectMembers(surveyFailedFragment);
    }

    @Override
    public void inject(SurveyResultFragment surveyResultFragment) {
        surveyResultFragmentMembersInjector.injectMembers(surveyResultFragment);
    }

    @Override
    public void inject(OrderHistoryFragment orderHistoryFragment) {
        orderHistoryFragmentMembersInjector.injectMembers(orderHistoryFragment);
    }

    @Override
    public void inject(AboutUsFragment aboutUsFragment) {
        aboutUsFragmentMembersInjector.injectMembers(aboutUsFragment);
    }

    @Override
    public void inject(InboxFragment inboxFragment) {
        inboxFragmentMembersInjector.injectMembers(inboxFragment);
    }

    @Override
    public void inject(InboxMessagesFragment inboxMessagesFragment) {
        inboxMessagesFragmentMembersInjector.injectMembers(inboxMessagesFragment);
    }

    @Override
    public void inject(FingerPrintRequestFragment fingerPrintRequestFragment) {
        fingerPrintRequestFragmentMembersInjector.injectMembers(fingerPrintRequestFragment);
    }

    /**
     * Same three dependencies as the other inbox fragments, each taken from the shared cached
     * providers.
     */
    @Override
    public void inject(InboxNotificationFragment fragment) {
        inboxNotificationFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(InboxRemainderFragment inboxRemainderFragment) {
        inboxRemainderFragmentMembersInjector.injectMembers(inboxRemainderFragment);
    }

    @Override
    public void inject(InboxAllFragment inboxAllFragment) {
        inboxAllFragmentMembersInjector.injectMembers(inboxAllFragment);
    }

    @Override
    public void inject(ComposeMessageFragmentActivity activty) {
        composeMessageFragmentActivityMembersInjector.injectMembers(activty);
    }

    @Override
    public void inject(LoginOptionFragment loginOptionFragment) {
        loginOptionFragmentMembersInjector.injectMembers(loginOptionFragment);
    }

    @Override
    public void inject(AppSettingsFragment appSettingsFragment) {
        appSettingsFragmentMembersInjector.injectMembers(appSettingsFragment);
    }

    @Override
    public void inject(InfoFragment infoFragment) {
        infoFragmentMembersInjector.injectMembers(infoFragment);
    }

    @Override
    public void inject(MessagingThreadActivity activty) {
        messagingThreadActivityMembersInjector.injectMembers(activty);
    }

    @Override
    public void inject(LocatorFragment locatorFragment) {
        locatorFragmentMembersInjector.injectMembers(locatorFragment);
    }

    @Override
    public void inject(SupportActivity activty) {
        supportActivityMembersInjector.injectMembers(activty);
    }

    /**
     * The service receives the same cached NetworkManager and PreferenceUtils as the activities
     * and fragments of this component.
     */
    @Override
    public void inject(FirebaseInstanceIDService firebaseInstanceIDService) {
        firebaseInstanceIDServiceMembersInjector.injectMembers(firebaseInstanceIDService);
    }

    /**
     * DefaultApplock has no injector field. MembersInjectors.noOp() does nothing, so this call
     * leaves the object unchanged and reads no provider.
     */
    @Override
    public void inject(DefaultApplock defaultApplock) {
        MembersInjectors.<DefaultApplock>noOp().injectMembers(defaultApplock);
    }

    /**
     * Fills the Waiter with the component-wide RxBus.
     */
    @Override
    public void inject(Waiter waiter) {
        waiterMembersInjector.injectMembers(waiter);
    }

    /**
     * The last overload; MyProfileFragmenet uses the fragment argument order, including
     * preferences.
     */
    @Override
    public void inject(MyProfileFragmenet myProfileFragmenet) {
        myProfileFragmenetMembersInjector.injectMembers(myProfileFragmenet);
    }

    /**
     * Collects the three modules before construction. Each setter returns this so calls can be
     * chained, and a second call to the same setter replaces the earlier module.
     */
    public static final class Builder {
        private NetworkModule networkModule;

        private AppModule appModule;

        private CommonModule commonModule;

        private Builder() {
        }

        /**
         * Checks the modules in the order network, app, common and throws IllegalStateException
         * naming the first one that is unset. For example, a builder given only appModule fails
         * with the NetworkModule message. Only when all three are set does it construct the
         * component.
         */
        public AppComponent build() {
            if (networkModule == null) {
                throw new IllegalStateException(
                        NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (commonModule == null) {
                throw new IllegalStateException(
                        CommonModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module is
         * rejected here. The "must be set" checks in build() only catch setters that were never
         * called.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Same null rule as appModule; this module backs the whole network chain and the Gson and
         * client providers.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Same null rule; this module supplies PreferenceUtils from the cached Context.
         */
        public Builder commonModule(CommonModule commonModule) {
            this.commonModule = Preconditions.checkNotNull(commonModule);
            return this;
        }
    }
}
