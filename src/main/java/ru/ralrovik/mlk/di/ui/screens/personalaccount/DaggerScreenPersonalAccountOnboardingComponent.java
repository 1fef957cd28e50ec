/*
 * Builds the object graph for ScreenPersonalAccountOnboarding and fills its two loader fields. The
 * Builder collects an AppProvider and an optional ProfileModule, and the constructor then runs
 * initialize, which wires a chain of providers from data gateways up to
 * ActionPersonalAccountActivationRefresher. inject gives the screen a
 * LoaderPersonalAccountActivate that reaches that chain only through a Lazy. It also gives a
 * LoaderSegmentProfileB2b built at once from new objects made by the private helper methods. Only
 * profileModule and the provider fields persist between calls, so every injection makes new loader
 * objects.
 */
package ru.ralrovik.mlk.di.ui.screens.personalaccount;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.payments.FeaturePaymentsDataApiImpl;
import ru.quararo.payments.FeaturePaymentsDataApiImpl_Factory;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.spending.FeatureSpendingDataApiImpl;
import ru.quararo.spending.FeatureSpendingDataApiImpl_Factory;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDataModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher;
import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderPersonalAccountActivate;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.personalaccount.ScreenPersonalAccountOnboarding;
import ru.ralrovik.mlk.ui.screens.personalaccount.ScreenPersonalAccountOnboarding_MembersInjector;

public final class DaggerScreenPersonalAccountOnboardingComponent implements ScreenPersonalAccountOnboardingComponent {
    /**
     * Top of the provider chain, read only by loaderPersonalAccountActivate, which wraps it in a
     * Lazy, so nothing in the chain is built until that Lazy is first asked.
     */
    private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

    /**
     * Provider path for FeatureProfileDataApi used inside LoaderFinanceCategories; the segment
     * loader gets its instance from featureProfileDataApi instead, so the two never share an
     * object.
     */
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

    /**
     * Refers to this same instance; it is set first in the constructor and not read anywhere else
     * in this class.
     */
    private final DaggerScreenPersonalAccountOnboardingComponent screenPersonalAccountOnboardingComponent;

    private Provider<DataPayments> dataPaymentsProvider;

    private Provider<DataSpending> dataSpendingProvider;

    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

    private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

    private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

    /**
     * Kept after construction because featureProfileDataApi passes it to the bind method on every
     * call, not only during initialize.
     */
    private final ProfileModule profileModule;

    private Provider<ProfileTracker> profileTrackerProvider;

    /**
     * Private, so instances come only from Builder.build, which guarantees both arguments are
     * non-null; after initialize returns, every provider field is set.
     */
    private DaggerScreenPersonalAccountOnboardingComponent(ProfileModule profileModuleParam, AppProvider appProviderParam) {
        screenPersonalAccountOnboardingComponent = this;
        profileModule = profileModuleParam;

        initialize(profileModuleParam, appProviderParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new FeatureProfileDataApi on each call by passing the module, a new ProfileTracker
     * and a new ProfileDataApiImpl straight to the module's bind method, bypassing
     * bindProfileDataApiProvider.
     */
    private FeatureProfileDataApi featureProfileDataApi() {
        return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
    }

    /**
     * Fills the provider fields in dependency order: each create call takes providers assigned on
     * earlier lines, and a field read before its assignment would be passed on as null. None is
     * wrapped in DoubleCheck.provider, so these providers cache nothing. The raw Provider casts
     * pass factories whose type parameter differs from the one the receiving factory declares.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam, final AppProvider appProviderParam) {
        // Each DataApiImpl_Factory.create call here and below yields a separate factory, so the
        // spending, payments and finance-category chains do not share one.
        this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());

        this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);

        this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());

        // The tracker provider must exist before bindProfileDataApiProvider, because the bind
        // factory takes it as an argument.
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());

        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, this.profileTrackerProvider,
                (Provider) ProfileDataApiImpl_Factory.create());

        // LoaderFinanceCategories needs three inputs, so it waits until both
        // bindProfileDataApiProvider and dataPaymentsProvider are set; dataPaymentsProvider is
        // used again in the next step.
        this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);

        this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(this.dataPaymentsProvider, loaderFinanceCategoriesProvider);

        // Last step, because the refresher depends on both feature API providers and so can be
        // created only once the spending and payments chains are in place.
        this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    }

    /**
     * Sets the activation loader first and the segment loader second, then returns the same
     * instance it received.
     */
    private ScreenPersonalAccountOnboarding injectScreenPersonalAccountOnboarding(ScreenPersonalAccountOnboarding instance) {
        ScreenPersonalAccountOnboarding_MembersInjector.injectLoaderActivate(instance, loaderPersonalAccountActivate());
        ScreenPersonalAccountOnboarding_MembersInjector.injectLoaderSegment(instance, loaderSegmentProfileB2b());
        return instance;
    }

    /**
     * DoubleCheck.lazy defers building the whole refresher chain until the loader first calls get
     * on the Lazy, then returns that same refresher on later calls. Each call here makes a new
     * Lazy, so two loaders would build two separate refreshers.
     */
    private LoaderPersonalAccountActivate loaderPersonalAccountActivate() {
        return new LoaderPersonalAccountActivate(DoubleCheck.lazy(actionPersonalAccountActivationRefresherProvider));
    }

    /**
     * Built eagerly: each call creates a new FeatureProfileDataApi, tracker and DataApiImpl, none
     * of them shared with the provider chain set up in initialize.
     */
    private LoaderSegmentProfileB2b loaderSegmentProfileB2b() {
        return new LoaderSegmentProfileB2b(featureProfileDataApi(), new DataApiImpl());
    }

    /**
     * Direct counterpart of profileTrackerProvider, used by featureProfileDataApi; each call
     * returns a new tracker wrapping a new FeatureTrackerDataApiImpl.
     */
    private ProfileTracker profileTracker() {
        return new ProfileTracker(new FeatureTrackerDataApiImpl());
    }

    /**
     * Entry point from the component interface; it can be called for several screens, and each one
     * receives its own new loaders.
     */
    @Override
    public void inject(ScreenPersonalAccountOnboarding screen) {
        injectScreenPersonalAccountOnboarding(screen);
    }

    /**
     * Keeps only the two inputs the component uses. Every other setter rejects null and discards
     * its argument, so passing those modules does not change the graph.
     */
    public static final class Builder {
        private AppProvider appProvider;

        private ProfileModule profileModule;

        private Builder() {
        }

        /**
         * This and the other deprecated setters below throw NullPointerException on a null
         * argument and store nothing.
         */
        @Deprecated
        public Builder alertsModule(AlertsModule alertsModule) {
            Preconditions.checkNotNull(alertsModule);
            return this;
        }

        /**
         * A null argument throws before assignment, so build sees a null appProvider only when
         * this method was never called.
         */
        public Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        @Deprecated
        public Builder authModule(AuthModule authModule) {
            Preconditions.checkNotNull(authModule);
            return this;
        }

        @Deprecated
        public Builder bannerModule(BannerModule bannerModule) {
            Preconditions.checkNotNull(bannerModule);
            return this;
        }

        /**
         * ProfileModule is optional and defaults to a new instance, while AppProvider is
         * mandatory. Example: builder().build() with no setter calls creates the default module,
         * then checkBuilderRequirement throws IllegalStateException for the missing AppProvider.
         */
        public ScreenPersonalAccountOnboardingComponent build() {
            if (profileModule == null) {
                this.profileModule = new ProfileModule();
            }

            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);

            return new DaggerScreenPersonalAccountOnboardingComponent(profileModule, appProvider);
        }

        @Deprecated
        public Builder faqModule(FaqModule faqModule) {
            Preconditions.checkNotNull(faqModule);
            return this;
        }

        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        @Deprecated
        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        @Deprecated
        public Builder megaFamilyInvitationRepositoryModule(MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
            Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
            return this;
        }

        @Deprecated
        public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
            Preconditions.checkNotNull(megaFamilyModule);
            return this;
        }

        @Deprecated
        public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
            Preconditions.checkNotNull(multiaccDataModule);
            return this;
        }

        @Deprecated
        public Builder multiaccModule(MultiaccModule multiaccModule) {
            Preconditions.checkNotNull(multiaccModule);
            return this;
        }

        @Deprecated
        public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
            Preconditions.checkNotNull(notificationCenterModule);
            return this;
        }

        @Deprecated
        public Builder otpModule(OtpModule otpModule) {
            Preconditions.checkNotNull(otpModule);
            return this;
        }

        @Deprecated
        public Builder paymentsModule(PaymentsModule paymentsModule) {
            Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        @Deprecated
        public Builder personalDataModule(PersonalDataModule personalDataModule) {
            Preconditions.checkNotNull(personalDataModule);
            return this;
        }

        /**
         * Replaces the default ProfileModule that build would otherwise create; if called twice,
         * the last module wins.
         */
        public Builder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        @Deprecated
        public Builder remaindersModule(RemaindersModule remaindersModule) {
            Preconditions.checkNotNull(remaindersModule);
            return this;
        }

        @Deprecated
        public Builder shopsModule(ShopsModule shopsModule) {
            Preconditions.checkNotNull(shopsModule);
            return this;
        }

        @Deprecated
        public Builder spendingModule(SpendingModule spendingModule) {
            Preconditions.checkNotNull(spendingModule);
            return this;
        }

        @Deprecated
        public Builder storiesModule(StoriesModule storiesModule) {
            Preconditions.checkNotNull(storiesModule);
            return this;
        }

        @Deprecated
        public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
            Preconditions.checkNotNull(tariffsDataModule);
            return this;
        }

        @Deprecated
        public Builder tariffsModule(TariffsModule tariffsModule) {
            Preconditions.checkNotNull(tariffsModule);
            return this;
        }

        @Deprecated
        public Builder teleportModule(TeleportModule teleportModule) {
            Preconditions.checkNotNull(teleportModule);
            return this;
        }

        /**
         * Like its neighbours, this setter only checks for null, so a TrackerModule passed here
         * does not affect the ProfileTracker that initialize and profileTracker build.
         */
        @Deprecated
        public Builder trackerModule(TrackerModule trackerModule) {
            Preconditions.checkNotNull(trackerModule);
            return this;
        }

        @Deprecated
        public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
            Preconditions.checkNotNull(widgetTariffApiModule);
            return this;
        }

        @Deprecated
        public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
            Preconditions.checkNotNull(widgetTariffDataModule);
            return this;
        }
    }
}
