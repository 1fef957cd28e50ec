/*
 * Hands the multiacc feature every dependency it asks for through one object. Thirteen
 * dependencies arrive as Lazy handles, and each is resolved only when its accessor is first
 * called. The other seven accessors create a new app-side object on every call and do not use the
 * graph. appContext goes through router(), so it is the one accessor that depends on another
 * dependency being resolved.
 */
package ru.ralrovik.mlk.di.features.multiacc;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.di.ui.dialogs.DialogMessageLocatorsProvider;
import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.features.api.DataSegmentApi;
import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.HistoryPhonesApi;
import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.ralrovik.mlk.di.features.components.ConfirmCodeApiImpl;
import ru.ralrovik.mlk.di.features.components.DataSegmentApiImpl;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl;
import ru.ralrovik.mlk.storage.images.adapters.ImagesAvatar;
import ru.ralrovik.mlk.storage.sp.adapters.SpHistoryPhones;

public class MultiaccDependencyProviderImpl implements MultiaccDependencyProvider {

    /**
     * All fields are Lazy, so building this provider does not build the router or any feature API;
     * each one is produced on the first call to its accessor.
     */
    private final Lazy<FeatureRouter> router;
    private final Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    private final Lazy<FeatureProfileDataApi> profileApi;
    private final Lazy<FeatureFaqPresentationApi> featureFaq;
    private final Lazy<FeatureAuthPresentationApi> featureAuth;
    private final Lazy<FeatureTrackerDataApi> trackerApi;
    private final Lazy<FeatureOtpPresentationApi> featureOtp;
    private final Lazy<WidgetTariffApi> widgetTariffApi;
    private final Lazy<ImagesApi> imagesApi;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<DataApi> dataApi;
    private final Lazy<ApiConfigProvider> apiConfigProvider;
    private final Lazy<AppConfigProvider> appConfigProvider;

    /**
     * Only stores the handles and calls get() on none of them, so constructing this object
     * triggers no dependency creation.
     */
    @Inject
    public MultiaccDependencyProviderImpl(
            Lazy<FeatureRouter> router,
            Lazy<LoadDataStrategySettings> loadDataStrategySettings,
            Lazy<FeatureProfileDataApi> profileApi,
            Lazy<FeatureFaqPresentationApi> featureFaq,
            Lazy<FeatureAuthPresentationApi> featureAuth,
            Lazy<FeatureTrackerDataApi> trackerApi,
            Lazy<FeatureOtpPresentationApi> featureOtp,
            Lazy<WidgetTariffApi> widgetTariffApi,
            Lazy<ImagesApi> imagesApi,
            Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
            Lazy<DataApi> dataApi,
            Lazy<ApiConfigProvider> apiConfigProvider,
            Lazy<AppConfigProvider> appConfigProvider
    ) {
        this.router = router;
        this.loadDataStrategySettings = loadDataStrategySettings;
        this.profileApi = profileApi;
        this.featureFaq = featureFaq;
        this.featureAuth = featureAuth;
        this.trackerApi = trackerApi;
        this.featureOtp = featureOtp;
        this.widgetTariffApi = widgetTariffApi;
        this.imagesApi = imagesApi;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.dataApi = dataApi;
        this.apiConfigProvider = apiConfigProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        // Returns the value cached by the Lazy, so repeated calls on this instance give the same
        // ApiConfigProvider.
        return apiConfigProvider.get();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return appConfigProvider.get();
    }

    @Override
    public Context appContext() {
        // Resolves the router on first use and takes the application context of its current
        // activity, so the result is the same process-wide context whichever activity is showing.
        return router().getActivity().getApplicationContext();
    }

    @Override
    public Avatar.AvatarImageLoader avatarImageLoader() {
        // A new ImagesAvatar on every call, so callers never share one loader object through this
        // method.
        return new ImagesAvatar();
    }

    @Override
    public HttpHeadersConfigProvider cookieHeadersConfigProvider() {
        // Built directly on each call and not taken from the graph.
        return new HttpHeadersConfigProviderImpl();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public DataSegmentApi dataSegmentApi() {
        // Constructed here directly rather than through the DataSegmentApi binding in
        // MultiaccModule, so each call returns a separate object.
        return new DataSegmentApiImpl();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public FeatureAuthPresentationApi featureAuth() {
        return featureAuth.get();
    }

    @Override
    public FeatureFaqPresentationApi featureFaq() {
        return featureFaq.get();
    }

    @Override
    public FeatureOtpPresentationApi featureOtpPresentationApi() {
        return featureOtp.get();
    }

    /**
     * A new SpHistoryPhones on each call; any state that callers share must live outside this
     * object.
     */
    @Override
    public HistoryPhonesApi historyPhonesApi() {
        return new SpHistoryPhones();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    /**
     * A new object on every call; no instance is kept in this provider.
     */
    @Override
    public ModalPhoneContactsDependencyProvider popupPhoneContactsDependency() {
        return new ModalPhoneContactsDependencyProviderImpl();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return profileApi.get();
    }

    @Override
    public FeatureRouter router() {
        // Also used inside appContext, so whichever of the two is called first resolves the
        // router.
        return router.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return trackerApi.get();
    }

    @Override
    public WidgetTariffApi widgetTariffApi() {
        return widgetTariffApi.get();
    }

    @Override
    public DialogMessageLocatorsProvider locatorsDialog() {
        // A new DialogMessageLocatorsProviderImpl on each call.
        return new DialogMessageLocatorsProviderImpl();
    }

    @Override
    public ConfirmCodeApi dataConfirmCodeApi() {
        // A new ConfirmCodeApiImpl on each call, not a cached one.
        return new ConfirmCodeApiImpl();
    }
}
