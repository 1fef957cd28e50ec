/*
 * Supplies the tariffs feature with everything it asks for through its dependency-provider
 * interface. Sixteen collaborators arrive as Lazy handles, so building this object resolves none
 * of them; each is resolved on the first call to its accessor, and the same object is returned
 * after that. Five accessors instead build a fresh object on each call. The screen-result provider
 * is also assembled on each call, but from three of the lazily held services. The application
 * context is reached through the router, so it depends on that router being resolvable when asked.
 */
package ru.ralrovik.mlk.di.features.tariffs;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.oldDesign.ScreenResultDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.oldDesign.ScreenResultDependencyProviderImpl;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.features.api.RatingApi;
import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.navigation.TariffsOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl;
import ru.ralrovik.mlk.di.features.components.MegaPowerApiImpl;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.components.TopUpApiImpl;

public class TariffsDependencyProviderImpl implements TariffsDependencyProvider {

    /**
     * Each handle stays unresolved until its accessor first calls get(); the Lazy then keeps that
     * first result, so repeated calls on one instance hand back the same object.
     */
    private final Lazy<FeatureRouter> router;
    private final Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    private final Lazy<FeatureProfileDataApi> profileApi;
    private final Lazy<FeatureTrackerDataApi> trackerApi;
    private final Lazy<TariffsOuterNavigation> outerNavigation;
    private final Lazy<BannerApi> bannerApi;
    private final Lazy<AlertsApi> alertsApi;
    private final Lazy<WidgetTariffApi> widgetTariffApi;
    private final Lazy<FeatureMegaFamilyDataApi> megaFamilyDataApi;
    private final Lazy<RatingApi> ratingApi;
    private final Lazy<FeatureRemaindersDataApi> remaindersDataApi;
    private final Lazy<FeatureStoriesPresentationApi> storiesDataApi;
    private final Lazy<ImagesApi> imagesApi;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<DataApi> dataApi;
    private final Lazy<ApiConfigProvider> apiConfigProvider;

    /**
     * Only stores the handles and never calls get(), so construction stays cheap and creates no
     * dependency; the factory passes all sixteen in exactly this order.
     */
    @Inject
    public TariffsDependencyProviderImpl(Lazy<FeatureRouter> router, Lazy<LoadDataStrategySettings> loadDataStrategySettings, Lazy<FeatureProfileDataApi> profileApi, Lazy<FeatureTrackerDataApi> trackerApi, Lazy<TariffsOuterNavigation> outerNavigation, Lazy<BannerApi> bannerApi, Lazy<AlertsApi> alertsApi, Lazy<WidgetTariffApi> widgetTariffApi, Lazy<FeatureMegaFamilyDataApi> megaFamilyDataApi, Lazy<RatingApi> ratingApi, Lazy<FeatureRemaindersDataApi> remaindersDataApi, Lazy<FeatureStoriesPresentationApi> storiesDataApi, Lazy<ImagesApi> imagesApi, Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<DataApi> dataApi, Lazy<ApiConfigProvider> apiConfigProvider) {
        this.router = router;
        this.loadDataStrategySettings = loadDataStrategySettings;
        this.profileApi = profileApi;
        this.trackerApi = trackerApi;
        this.outerNavigation = outerNavigation;
        this.bannerApi = bannerApi;
        this.alertsApi = alertsApi;
        this.widgetTariffApi = widgetTariffApi;
        this.megaFamilyDataApi = megaFamilyDataApi;
        this.ratingApi = ratingApi;
        this.remaindersDataApi = remaindersDataApi;
        this.storiesDataApi = storiesDataApi;
        this.imagesApi = imagesApi;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.dataApi = dataApi;
        this.apiConfigProvider = apiConfigProvider;
    }

    @Override
    public AlertsApi alertsApi() {
        return alertsApi.get();
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return apiConfigProvider.get();
    }

    @Override
    public Context appContext() {
        // Resolves the router, asks it for its current activity and takes that activity's
        // application context. Every call therefore needs the router to return an activity at that
        // moment, and the context is not cached here.
        return router().getActivity().getApplicationContext();
    }

    @Override
    public BannerApi bannerApi() {
        return bannerApi.get();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    /**
     * Not cached: every call builds a new formatter, so a caller that wants one instance must keep
     * its own reference.
     */
    @Override
    public KitFormatterHtml formatterHtml() {
        return new KitFormatterHtml();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    /**
     * Like the formatter, the intents, mega power, modal contacts and top-up accessors create a
     * new object per call rather than using an injected handle.
     */
    @Override
    public IntentsApi intentsApi() {
        return new IntentsApiImpl();
    }

    @Override
    public LoadDataStrategySettings loadDataStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public FeatureMegaFamilyDataApi megaFamilyDataApi() {
        return megaFamilyDataApi.get();
    }

    @Override
    public MegaPowerApi megaPowerApi() {
        return new MegaPowerApiImpl();
    }

    @Override
    public ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider() {
        return new ModalPhoneContactsDependencyProviderImpl();
    }

    /**
     * The interface is bound to TariffsOuterNavigationImpl, so that implementation is only created
     * the first time the feature asks for outer navigation.
     */
    @Override
    public TariffsOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return profileApi.get();
    }

    @Override
    public RatingApi ratingApi() {
        return ratingApi.get();
    }

    @Override
    public FeatureRemaindersDataApi remaindersApi() {
        return remaindersDataApi.get();
    }

    @Override
    public FeatureRouter router() {
        // Also used by appContext(), so whichever of the two runs first resolves the router.
        return router.get();
    }

    @Override
    public ScreenResultDependencyProvider screenResultDependencyProvider() {
        // A new result provider is built on each call, but its three arguments come through the
        // lazy accessors. All result providers made by one instance therefore share the same
        // status bar, tracker and rating objects.
        return new ScreenResultDependencyProviderImpl(
                statusBarColorApi(),
                trackerApi(),
                ratingApi()
        );
    }

    @Override
    public StatusBarColorProviderApi statusBarColorApi() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureStoriesPresentationApi storiesApi() {
        return storiesDataApi.get();
    }

    @Override
    public TopUpApi topUpApi() {
        return new TopUpApiImpl();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return trackerApi.get();
    }

    @Override
    public WidgetTariffApi widgetTariffApi() {
        return widgetTariffApi.get();
    }
}
