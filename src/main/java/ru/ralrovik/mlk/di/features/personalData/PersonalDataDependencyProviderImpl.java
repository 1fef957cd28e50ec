/*
 * Supplies the personal-data feature with the services it needs, holding each injected dependency
 * as a Dagger Lazy that is resolved only when its accessor is first called. Most accessors return
 * the Lazy's value. Four build new objects on every call: the data segment API, the locators
 * injector and the two screen-result providers. The screen-result providers are assembled from
 * this class's own status-bar and tracker accessors. Because nothing is resolved during
 * construction, the object can be created before any of its dependencies are needed.
 */
package ru.ralrovik.mlk.di.features.personalData;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProviderImpl;
import ru.quararo.components.di.ui.screens.common.result.oldDesign.ScreenResultDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.oldDesign.ScreenResultDependencyProviderImpl;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.DataSegmentApi;
import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.navigation.PersonalDataOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.di.features.components.DataSegmentApiImpl;
import ru.ralrovik.mlk.di.features.components.RatingApiImpl;
import ru.ralrovik.mlk.di.ui.locators.modal.ModalResultProfileUpdateErrorDefaultLocatorsInjector;

public class PersonalDataDependencyProviderImpl implements PersonalDataDependencyProvider {

    /**
     * A Dagger Lazy computes its value on the first get and returns that same value afterwards.
     * Repeated accessor calls on one instance therefore reuse one dependency object.
     */
    private final Lazy<AppConfigApi> appConfigApi;
    private final Lazy<AppConfigProvider> appConfigProviderLazy;
    private final Lazy<DataApi> dataApi;
    private final Lazy<IdentificationApi> identificationApi;
    /**
     * Although the field is named modalEsiaErrorApi, it backs the esiaErrorApi accessor.
     */
    private final Lazy<EsiaApi> modalEsiaErrorApi;
    private final Lazy<IntentsApi> intentsApi;
    private final Lazy<FeatureProfileDataApi> profileApi;
    private final Lazy<FeatureRouter> router;
    private final Lazy<PersonalDataOuterNavigation> outerNavigation;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<FeatureTrackerDataApi> trackerApi;

    /**
     * The parameter order differs from the field order.
     * PersonalDataDependencyProviderImpl_Factory.newInstance passes arguments by position, so any
     * reordering here must be mirrored there.
     */
    @Inject
    public PersonalDataDependencyProviderImpl(Lazy<FeatureRouter> router,
                                              Lazy<FeatureProfileDataApi> profileApi,
                                              Lazy<FeatureTrackerDataApi> trackerApi,
                                              Lazy<PersonalDataOuterNavigation> outerNavigation,
                                              Lazy<DataApi> dataApi,
                                              Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
                                              Lazy<AppConfigProvider> appConfigProviderLazy,
                                              Lazy<IdentificationApi> identificationApi,
                                              Lazy<IntentsApi> intentsApi,
                                              Lazy<AppConfigApi> appConfigApi,
                                              Lazy<EsiaApi> modalEsiaErrorApi) {
        this.router = router;
        this.profileApi = profileApi;
        this.trackerApi = trackerApi;
        this.outerNavigation = outerNavigation;
        this.dataApi = dataApi;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.appConfigProviderLazy = appConfigProviderLazy;
        this.identificationApi = identificationApi;
        this.intentsApi = intentsApi;
        this.appConfigApi = appConfigApi;
        this.modalEsiaErrorApi = modalEsiaErrorApi;
    }

    @Override
    public AppConfigApi appConfigApi() {
        // The first call may trigger construction of the underlying dependency; later calls return
        // the cached value.
        return appConfigApi.get();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return appConfigProviderLazy.get();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public DataSegmentApi dataSegmentApi() {
        // Creates a new DataSegmentApiImpl on each call instead of taking one from the graph, so
        // two calls return distinct objects.
        return new DataSegmentApiImpl();
    }

    @Override
    public EsiaApi esiaErrorApi() {
        return modalEsiaErrorApi.get();
    }

    @Override
    public IdentificationApi identificationApi() {
        return identificationApi.get();
    }

    @Override
    public IntentsApi intentsApi() {
        return intentsApi.get();
    }

    @Override
    public LocatorsInjector modalResultProfileUpdateErrorDefaultLocatorsInjector() {
        // Each call returns a new ModalResultProfileUpdateErrorDefaultLocatorsInjector that is not
        // shared with the graph.
        return new ModalResultProfileUpdateErrorDefaultLocatorsInjector();
    }

    @Override
    public PersonalDataOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return profileApi.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public ScreenResultDependencyProvider screenResultDependencyProvider() {
        // Built fresh on each call. statusBarColorApi() and trackerApi() resolve their Lazy values
        // on first use and reuse them afterwards, but a new RatingApiImpl is created every time.
        return new ScreenResultDependencyProviderImpl(statusBarColorApi(), trackerApi(), new RatingApiImpl());
    }

    @Override
    public ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider() {
        // The new-design result provider needs only the status-bar colour API, resolved through
        // the same cached Lazy as statusBarColorApi().
        return new ScreenResultNewDesignDependencyProviderImpl(statusBarColorApi());
    }

    @Override
    public StatusBarColorProviderApi statusBarColorApi() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Shared by the trackerApi accessor and screenResultDependencyProvider, so both see the
        // same tracker instance.
        return trackerApi.get();
    }
}
