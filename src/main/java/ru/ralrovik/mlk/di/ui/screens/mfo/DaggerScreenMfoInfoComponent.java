/*
 * Wires the FAQ presentation API into the MFO info screen. The builder collects the FAQ,
 * loading-strategy and profile modules, defaulting each to a new instance, and a required screen
 * dependency provider. The constructor then chains providers in initialize, starting from that
 * provider's navigation controller. Each inject call assembles a new FAQ dependency provider from
 * those providers, asks the FAQ module for the presentation API and writes the result into the
 * screen. Nothing here caches the API, so each inject call asks the module again.
 */
package ru.ralrovik.mlk.di.ui.screens.mfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.mfo.ScreenMfoInfo;
import ru.ralrovik.mlk.ui.screens.mfo.ScreenMfoInfo_MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerScreenMfoInfoComponent implements ScreenMfoInfoComponent {

    private final DaggerScreenMfoInfoComponent screenMfoInfoComponent = this;

    // These are built once in initialize and reused by every injection; none is wrapped for
    // caching here, so each get goes back to its factory.
    private Provider<NavigationController> getControllerProvider;
    private Provider<FeatureRouterImpl> featureRouterImplProvider;
    private Provider<LoadDataStrategySettings> provideConfigProvider;
    private Provider<ProfileTracker> profileTrackerProvider;
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;
    // Kept as a field because featureFaqPresentationApi calls the module's provider method on
    // every injection, while the other modules are only read in initialize.
    private final FaqModule faqModule;

    // Only the builder calls this, after it has filled in default modules and checked that the
    // dependency provider is present.
    private DaggerScreenMfoInfoComponent(FaqModule faqModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam, ScreenMfoInfoDependencyProvider screenMfoInfoDependencyProviderParam) {
        this.faqModule = faqModuleParam;
        initialize(faqModuleParam, loadDataStrategyModuleParam, profileModuleParam, screenMfoInfoDependencyProviderParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Builds a new FAQ dependency provider on each call and wraps every provider in its own Lazy.
    // A Lazy resolves its provider at most once, on the first get, but the wrappers are not shared
    // between calls, so nothing resolved by one call is reused by the next. The tracker,
    // StatusBarColorProviderApiImpl and data API factories are used directly because they take no
    // inputs from this component.
    private FaqDependencyProviderImpl faqDependencyProviderImpl() {
        return new FaqDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(provideConfigProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
    }

    // Hands the module and a freshly built dependency provider to the FAQ module's provider
    // method; the result is not stored.
    private FeatureFaqPresentationApi featureFaqPresentationApi() {
        return FaqModule_ProvidePresentationApiFactory.providePresentationApi(faqModule, faqDependencyProviderImpl());
    }

    // Order matters: the router factory takes the controller provider and the profile data API
    // factory takes the tracker provider, so each must be assigned before the line that uses it,
    // or a null provider would be captured.
    private void initialize(final FaqModule faqModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final ProfileModule profileModuleParam, final ScreenMfoInfoDependencyProvider screenMfoInfoDependencyProviderParam) {
        // The controller is not read here; each get asks the dependency provider again.
        this.getControllerProvider = new ScreenMfoInfoDependencyProviderGetController(screenMfoInfoDependencyProviderParam);
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(getControllerProvider);
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    }

    // Writes a newly obtained presentation API into the screen, replacing any earlier value if the
    // same screen is injected twice.
    private ScreenMfoInfo injectScreenMfoInfo(ScreenMfoInfo instance) {
        ScreenMfoInfo_MembersInjector.injectFaq(instance, featureFaqPresentationApi());
        return instance;
    }

    @Override
    public void inject(ScreenMfoInfo screen) {
        injectScreenMfoInfo(screen);
    }

    // Collects the modules and the dependency provider; setters reject null with
    // NullPointerException, and build gives any unset module a default instance.
    public static final class Builder {

        private FaqModule faqModule;
        private LoadDataStrategyModule loadDataStrategyModule;
        private ProfileModule profileModule;
        private ScreenMfoInfoDependencyProvider screenMfoInfoDependencyProvider;

        private Builder() {
        }

        @Deprecated
        public Builder alertsModule(AlertsModule alertsModule) {
            Preconditions.checkNotNull(alertsModule);
            return this;
        }

        /**
         * Defaults fill only modules that are still null, so modules set earlier are kept; the
         * dependency provider has no default, and checkBuilderRequirement throws
         * IllegalStateException when it was never set.
         */
        public ScreenMfoInfoComponent build() {
            if (faqModule == null) {
                this.faqModule = new FaqModule();
            }
            if (loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            if (profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            Preconditions.checkBuilderRequirement(screenMfoInfoDependencyProvider, ScreenMfoInfoDependencyProvider.class);
            return new DaggerScreenMfoInfoComponent(faqModule, loadDataStrategyModule, profileModule, screenMfoInfoDependencyProvider);
        }

        public Builder faqModule(FaqModule faqModule) {
            this.faqModule = Preconditions.checkNotNull(faqModule);
            return this;
        }

        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        @Deprecated
        public Builder personalDataModule(PersonalDataModule personalDataModule) {
            Preconditions.checkNotNull(personalDataModule);
            return this;
        }

        public Builder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public Builder screenMfoInfoDependencyProvider(ScreenMfoInfoDependencyProvider screenMfoInfoDependencyProvider) {
            this.screenMfoInfoDependencyProvider = Preconditions.checkNotNull(screenMfoInfoDependencyProvider);
            return this;
        }

        @Deprecated
        public Builder shopsModule(ShopsModule shopsModule) {
            Preconditions.checkNotNull(shopsModule);
            return this;
        }

        @Deprecated
        public Builder trackerModule(TrackerModule trackerModule) {
            Preconditions.checkNotNull(trackerModule);
            return this;
        }
    }

    // Adapts the dependency provider's getController method to a Provider so the router factory
    // can pull the controller when needed.
    private static final class ScreenMfoInfoDependencyProviderGetController implements Provider<NavigationController> {

        private final ScreenMfoInfoDependencyProvider screenMfoInfoDependencyProvider;

        ScreenMfoInfoDependencyProviderGetController(ScreenMfoInfoDependencyProvider screenMfoInfoDependencyProvider) {
            this.screenMfoInfoDependencyProvider = screenMfoInfoDependencyProvider;
        }

        @Override
        public NavigationController get() {
            // Calls getController on every get and throws NullPointerException if it returns null,
            // so a null controller fails here when the router is created rather than later.
            return Preconditions.checkNotNullFromComponent(screenMfoInfoDependencyProvider.getController());
        }
    }
}
