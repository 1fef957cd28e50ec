/*
 * Wires the identification screen's dependencies. The builder collects three modules and a
 * navigation controller, and the constructor turns them into providers in initialize. inject then
 * sets the screen's FAQ presentation API. Each injection builds a new FAQ dependency provider
 * whose lazy handles wrap the router, load-strategy settings, profile data API, tracker,
 * status-bar colour and data API providers. No provider is cached at component level, so caching
 * happens only inside each lazy handle. A navigation controller must be supplied, while the
 * modules fall back to defaults.
 */
package ru.ralrovik.mlk.di.ui.screens.identification;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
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
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationMain;
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationMain_MembersInjector;

public final class DaggerScreenIdentificationComponent implements ScreenIdentificationComponent {
    private final DaggerScreenIdentificationComponent screenIdentificationComponent = this;
    /**
     * Providers are assigned once in initialize and never replaced. Later providers capture
     * earlier ones, so the order of assignment matters.
     */
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<FeatureRouterImpl> featureRouterImplProvider;
    private Provider<LoadDataStrategySettings> provideConfigProvider;
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;
    /**
     * Read only while building bindProfileDataApiProvider; nothing reads it afterwards.
     */
    private Provider<ProfileTracker> profileTrackerProvider;
    /**
     * Kept as a field because featureFaqPresentationApi passes it to the FAQ factory on every
     * injection. The other modules only feed providers that are built once.
     */
    private final FaqModule faqModule;

    private DaggerScreenIdentificationComponent(FaqModule faqModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam, NavigationController navigationControllerParam) {
        this.faqModule = faqModuleParam;
        initialize(faqModuleParam, loadDataStrategyModuleParam, profileModuleParam, navigationControllerParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets only the screen's faq member and returns the same instance; each call asks for a new
     * presentation API.
     */
    private ScreenIdentificationMain injectScreenIdentificationMain(ScreenIdentificationMain instance) {
        ScreenIdentificationMain_MembersInjector.injectFaq(instance, featureFaqPresentationApi());
        return instance;
    }

    /**
     * Calls the module's provide method directly every time. Two injected screens therefore share
     * a presentation API only if FaqModule itself returns a shared one.
     */
    private FeatureFaqPresentationApi featureFaqPresentationApi() {
        return FaqModule_ProvidePresentationApiFactory.providePresentationApi(faqModule, faqDependencyProviderImpl());
    }

    /**
     * Builds a fresh dependency provider on each call. Each DoubleCheck.lazy handle resolves its
     * dependency at most once, so one FaqDependencyProviderImpl sees a single instance of each
     * dependency, but separate calls get separate handles.
     */
    private FaqDependencyProviderImpl faqDependencyProviderImpl() {
        return new FaqDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(provideConfigProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
    }

    private void initialize(final FaqModule faqModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final ProfileModule profileModuleParam, final NavigationController navigationControllerParam) {
        // Wraps the given controller in a provider that always returns that same instance. It must
        // exist before the router factory on the next line captures it.
        this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        // Assigned before bindProfileDataApiProvider because that factory captures this provider
        // when it is created.
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    }

    @Override
    public void inject(ScreenIdentificationMain screen) {
        injectScreenIdentificationMain(screen);
    }

    /**
     * Collects the component's inputs. The setters reject null at once, not at build time.
     */
    public static final class Builder {
        private FaqModule faqModule;
        private LoadDataStrategyModule loadDataStrategyModule;
        private ProfileModule profileModule;
        private NavigationController navigationController;

        private Builder() {
        }

        /**
         * Each missing module is replaced by a no-arg instance, so callers set one only to change
         * it; the navigation controller has no default.
         */
        public ScreenIdentificationComponent build() {
            if (faqModule == null) {
                this.faqModule = new FaqModule();
            }
            if (loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            if (profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Throws IllegalStateException when navigationController was never set, before any
            // provider is created.
            Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
            return new DaggerScreenIdentificationComponent(faqModule, loadDataStrategyModule, profileModule, navigationController);
        }

        /**
         * The module is null-checked and then discarded, because nothing in this component reads
         * it. The other deprecated setters below behave the same way.
         */
        @Deprecated
        public Builder alertsModule(AlertsModule alertsModule) {
            Preconditions.checkNotNull(alertsModule);
            return this;
        }

        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        public Builder faqModule(FaqModule faqModule) {
            this.faqModule = Preconditions.checkNotNull(faqModule);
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

        /**
         * This is the one required input. Passing null throws NullPointerException here rather
         * than later in build.
         */
        public Builder navigationController(NavigationController navigationController) {
            this.navigationController = Preconditions.checkNotNull(navigationController);
            return this;
        }
    }
}
