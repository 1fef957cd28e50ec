/*
 * Supplies the dependencies the auth feature asks for from three sources. Shared services are
 * forwarded to an AuthDependencyProviderBase. Router, outer navigation, OTP, status-bar colour and
 * images come from dagger.Lazy holders resolved on first use. The remaining component, tracker and
 * locator APIs are new objects built per call. Two methods return values rather than objects: a
 * constant string and a string resource read through the router's activity, which ties that call
 * to the router being resolvable and attached to an activity.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpLocatorsProvider;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.auth.storage.tracker.TrackerAuthApi;
import ru.quararo.auth.ui.navigation.AuthOuterNavigation;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.ActivationApi;
import ru.quararo.components.features.api.BiometryApi;
import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.features.api.PasswordKeeperApi;
import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.intent.IntentConfigProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.otp.api.FeatureOtpDataApi;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ActivationApiImpl;
import ru.ralrovik.mlk.di.features.components.BiometryApiImpl;
import ru.ralrovik.mlk.di.features.components.ConfirmCodeApiImpl;
import ru.ralrovik.mlk.di.features.components.PasswordKeeperApiImpl;
import ru.ralrovik.mlk.di.features.components.SimOrderApiImpl;
import ru.ralrovik.mlk.di.features.locators.auth.ScreenAuthOtpLocatorsProviderImpl;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuthApiImpl;
import ru.ralrovik.mlk.storage.tracker.config.TrackerConfigProviderImpl;
import ru.ralrovik.mlk.ui.navigation.intents.IntentConfigProviderImpl;

public class AuthDependencyProviderImpl implements AuthDependencyProvider {

    /**
     * Lazy so constructing this provider does not create the router or other heavy collaborators;
     * each resolves on its first get() and is reused afterwards.
     */
    private final Lazy<FeatureRouter> router;
    private final Lazy<AuthOuterNavigation> outerNavigation;
    /**
     * Received eagerly; the nine shared methods delegate here, so their per-call or reuse
     * behaviour is whatever the base implements.
     */
    private final AuthDependencyProviderBase providerBase;
    private final Lazy<FeatureOtpPresentationApi> featureOtpPresentationApi;
    private final Lazy<FeatureOtpDataApi> featureOtpDataApi;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<ImagesApi> imagesApi;

    @Inject
    public AuthDependencyProviderImpl(Lazy<FeatureRouter> router,
                                      Lazy<AuthOuterNavigation> outerNavigation,
                                      AuthDependencyProviderBase providerBase,
                                      Lazy<FeatureOtpPresentationApi> featureOtpPresentationApi,
                                      Lazy<FeatureOtpDataApi> featureOtpDataApi,
                                      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
                                      Lazy<ImagesApi> imagesApi) {
        this.router = router;
        this.outerNavigation = outerNavigation;
        this.providerBase = providerBase;
        this.featureOtpPresentationApi = featureOtpPresentationApi;
        this.featureOtpDataApi = featureOtpDataApi;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.imagesApi = imagesApi;
    }

    @Override
    public ActivationApi activationApi() {
        // A new ActivationApiImpl is built each call, but all of them share the one router
        // resolved from the Lazy.
        return new ActivationApiImpl(router.get());
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return providerBase.apiConfigProvider();
    }

    @Override
    public AppConfigProvider appConfigApi() {
        return providerBase.appConfigApi();
    }

    @Override
    public AuthProcessListener authProcessListener() {
        // Delegates to the base, which builds a new listener every call, so callers should not
        // expect the same instance twice.
        return providerBase.authProcessListener();
    }

    @Override
    public AuthDataApi dataApi() {
        return providerBase.dataApi();
    }

    @Override
    public BiometryApi dataBiometryApi() {
        // Fresh object per call; the same holds for intentConfigProvider, passwordKeeper,
        // simOrderApi, trackerConfig, trackerAuthEvents, locatorsOtp and dataConfirmCodeApi.
        return new BiometryApiImpl();
    }

    @Override
    public FeatureOtpDataApi featureOtpDataApi() {
        // Resolves on first call and returns the same object afterwards, like the other
        // Lazy-backed getters here.
        return featureOtpDataApi.get();
    }

    @Override
    public FeatureOtpPresentationApi featureOtpPresentationApi() {
        return featureOtpPresentationApi.get();
    }

    @Override
    public HttpHeadersConfigProvider headersConfigProvider() {
        return providerBase.headersConfigProvider();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    @Override
    public IntentConfigProvider intentConfigProvider() {
        return new IntentConfigProviderImpl();
    }

    @Override
    public IActionLogout logoutListener() {
        return providerBase.logoutListener();
    }

    @Override
    public AuthOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public PasswordKeeperApi passwordKeeper() {
        return new PasswordKeeperApiImpl();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return providerBase.profileApi();
    }

    @Override
    public FeatureRouter router() {
        // Used internally by welcomeVideoPath as well, so both paths share the same resolved
        // router.
        return router.get();
    }

    @Override
    public SimOrderApi simOrderApi() {
        return new SimOrderApiImpl();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return providerBase.spStorageApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return providerBase.trackerApi();
    }

    @Override
    public TrackerConfigProvider trackerConfig() {
        return new TrackerConfigProviderImpl();
    }

    @Override
    public String trackerScreenCaptchaLevel() {
        // Returns the same literal on every call and touches no injected state.
        return "captcha_default";
    }

    @Override
    public String welcomeVideoPath() {
        // Goes through router(), so it forces router resolution. getActivity() is dereferenced
        // directly, meaning an activity must be attached at call time. The string comes from app
        // resources, so it follows that activity's current configuration.
        return router().getActivity().getString(R.string.asset_onboarding_welcome);
    }

    @Override
    public TrackerAuthApi trackerAuthEvents() {
        return new TrackerAuthApiImpl();
    }

    @Override
    public ScreenAuthOtpLocatorsProvider locatorsOtp() {
        return new ScreenAuthOtpLocatorsProviderImpl();
    }

    @Override
    public ConfirmCodeApi dataConfirmCodeApi() {
        return new ConfirmCodeApiImpl();
    }
}
