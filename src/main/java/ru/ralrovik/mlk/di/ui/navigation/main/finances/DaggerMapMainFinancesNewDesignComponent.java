/*
 * Builds and holds the provider graph that gives a MapMainFinancesNewDesign screen its feature
 * APIs, using Dagger's runtime helper classes. The Builder gathers modules plus a required
 * AppProvider and NavigationController, creates a default for any module not given, and passes
 * everything to the private constructor, which runs initialize once. initialize wires providers in
 * dependency order, from the navigation controller and profile data up to the payments, history
 * and templates features, and closes their mutual references through three DelegateFactory
 * placeholders. inject then gives the screen providers, lazies and one eagerly built notification
 * center API drawn from that graph.
 */
package ru.ralrovik.mlk.di.ui.navigation.main.finances;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.otp.FeatureOtpDataApiImpl_Factory;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.payments.FeaturePaymentsDataApiImpl;
import ru.quararo.payments.FeaturePaymentsDataApiImpl_Factory;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.TopUpModule;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.TopUpApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.payments.PaymentsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.PaymentsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.payments.PaymentsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.PaymentsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDataModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainFinancesNewDesign;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainFinancesNewDesign_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMain_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Many provider arguments below are cast to a raw Provider so that implementation-typed providers
 * can go where interface-typed ones are expected, and this annotation silences the unchecked
 * warnings those casts raise.
 */
@SuppressWarnings("unchecked")
public final class DaggerMapMainFinancesNewDesignComponent implements MapMainFinancesNewDesignComponent {
    /**
     * Every provider field is assigned only inside initialize and never reassigned. None is
     * wrapped in DoubleCheck.provider, so the component memoizes nothing itself: each get() goes
     * back to the underlying factory, and whether that yields a shared object depends on the
     * factory.
     */
    private Provider<AppConfigApiImpl> appConfigApiImplProvider;

    private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

    private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

    private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

    private Provider<FeatureShopsPresentationApi> shopsPresentationApiProvider;

    private Provider<FeaturePrivilegesPresentationApi> privilegesPresentationApiProvider;

    /**
     * Holds a DelegateFactory whose real binding is installed near the end of initialize. A get()
     * on it before that point fails because no delegate is set yet.
     */
    private Provider<FeaturePaymentsHistoryPresentationApi> paymentsHistoryPresentationApiProvider;

    private Provider<FeaturePaymentsTemplatesPresentationApi> paymentsTemplatesPresentationApiProvider;

    private Provider<FeaturePaymentsHistoryDataApi> paymentsHistoryDataApiProvider;

    private Provider<FeaturePaymentsTemplatesDataApi> paymentsTemplatesDataApiProvider;

    private Provider<FeatureProfileDataApi> profileDataApiProvider;

    private Provider<DataPayments> dataPaymentsProvider;

    private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

    private Provider<FeatureRouterImpl> featureRouterImplProvider;

    private Provider<LoaderConfig> loaderConfigProvider;

    private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

    /**
     * Wraps the NavigationController passed to the builder, so every get() returns that same
     * instance. The feature router is built over it.
     */
    private Provider<NavigationController> navigationControllerProvider;

    private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

    private Provider<PaymentsDependencyProviderImpl> paymentsDependencyProviderImplProvider;

    /**
     * Also a DelegateFactory placeholder, so it is usable only after its setDelegate call in
     * initialize.
     */
    private Provider<PaymentsHistoryDependencyProviderImpl> paymentsHistoryDependencyProviderImplProvider;

    private Provider<PaymentsHistoryOuterNavigationImpl> paymentsHistoryOuterNavigationImplProvider;

    private Provider<PaymentsOuterNavigationImpl> paymentsOuterNavigationImplProvider;

    private Provider<PaymentsTemplatesDependencyProviderImpl> paymentsTemplatesDependencyProviderImplProvider;

    private Provider<PaymentsTemplatesOuterNavigationImpl> paymentsTemplatesOuterNavigationImplProvider;

    private Provider<PrivilegesDependencyProviderImpl> privilegesDependencyProviderImplProvider;

    private Provider<PrivilegesOuterNavigationImpl> privilegesOuterNavigationImplProvider;

    private Provider<ProfileTracker> profileTrackerProvider;

    private Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

    private Provider<FeatureFaqPresentationApi> faqPresentationApiProvider;

    private Provider<FeatureOtpPresentationApi> otpPresentationApiProvider;

    private Provider<FeatureAuthPresentationApi> authPresentationApiProvider;

    /**
     * The third DelegateFactory placeholder and the last one bound. It is filled by the final
     * statement of initialize.
     */
    private Provider<FeaturePaymentsPresentationApi> paymentsPresentationApiProvider;

    private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

    private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

    private final DaggerMapMainFinancesNewDesignComponent mapMainFinancesNewDesignComponent = this;

    /**
     * This is the only module kept as a field, because the notification center API is bound anew
     * at each injection and not through a provider created in initialize.
     */
    private final NotificationCenterModule notificationCenterModule;

    /**
     * Private, so instances come only from Builder.build, which ensures every argument is
     * non-null. After this constructor returns, no field of the component changes.
     */
    private DaggerMapMainFinancesNewDesignComponent(ProfileModule profileModuleParam, ShopsModule shopsModuleParam,
            NotificationCenterModule notificationCenterModuleParam, PrivilegesModule privilegesModuleParam,
            LoadDataStrategyModule loadDataStrategyModuleParam, AuthModule authModuleParam,
            FaqModule faqModuleParam, OtpModule otpModuleParam, PaymentsModule paymentsModuleParam,
            PaymentsTemplatesModule paymentsTemplatesModuleParam,
            PaymentsHistoryModule paymentsHistoryModuleParam, AppProvider appProviderParam,
            NavigationController navigationControllerParam) {
        // Stored so that featureNotificationCenterPresentationApi can reach the module later, at
        // injection time.
        this.notificationCenterModule = notificationCenterModuleParam;
        initialize(profileModuleParam, shopsModuleParam, notificationCenterModuleParam,
                privilegesModuleParam, loadDataStrategyModuleParam, authModuleParam, faqModuleParam,
                otpModuleParam, paymentsModuleParam, paymentsTemplatesModuleParam,
                paymentsHistoryModuleParam, appProviderParam, navigationControllerParam);
    }

    /**
     * Returns a fresh Builder with no modules set. Any optional module left unset is later filled
     * with a default by build().
     */
    public static DaggerMapMainFinancesNewDesignComponent.Builder builder() {
        return new DaggerMapMainFinancesNewDesignComponent.Builder();
    }

    /**
     * Not cached. Each call builds a new NotificationCenterDependencyProviderImpl and hands it,
     * with the stored module, to the module's bindApi. Each injected screen therefore gets
     * whatever bindApi returns for its own newly built dependency provider.
     */
    private FeatureNotificationCenterPresentationApi featureNotificationCenterPresentationApi() {
        return NotificationCenterModule_BindApiFactory.bindApi(notificationCenterModule, notificationCenterDependencyProviderImpl());
    }

    /**
     * Each statement reads provider fields assigned by earlier statements and captures their
     * values at that moment. A statement can move only if everything it passes is already
     * assigned; otherwise it would pass null. Factories that appear only as inline create() calls,
     * such as the tracker or data gateway factories, are not stored and are created again at each
     * use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam, final ShopsModule shopsModuleParam,
            final NotificationCenterModule notificationCenterModuleParam,
            final PrivilegesModule privilegesModuleParam,
            final LoadDataStrategyModule loadDataStrategyModuleParam, final AuthModule authModuleParam,
            final FaqModule faqModuleParam, final OtpModule otpModuleParam,
            final PaymentsModule paymentsModuleParam,
            final PaymentsTemplatesModule paymentsTemplatesModuleParam,
            final PaymentsHistoryModule paymentsHistoryModuleParam, final AppProvider appProviderParam,
            final NavigationController navigationControllerParam) {
        // The NavigationController is the root of the graph. The feature router below, and every
        // outer-navigation and dependency provider that takes the router, depends on it.
        this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
        // This single router provider is passed to the FAQ, shops, auth, privileges, payments,
        // history, templates and notification center providers.
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
        this.loadDataStrategySettingsProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        // The profile tracker depends only on the tracker data API. The profile data API on the
        // next line takes it, so both must come before anything that uses profileDataApiProvider.
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        // The profile data API is passed to many later providers, which is why it is built this
        // early, right after the tracker.
        this.profileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
        this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, loadDataStrategySettingsProvider, profileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
        // The FAQ and shops presentation APIs are both built before auth outer navigation, because
        // that navigation takes both of them.
        this.faqPresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), profileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
        this.shopsPresentationApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
        this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, faqPresentationApiProvider, shopsPresentationApiProvider);
        this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(profileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
        // OTP is wired before the auth dependency provider, because that provider takes
        // otpPresentationApiProvider as an argument.
        this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.otpPresentationApiProvider = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
        // The auth dependency provider combines the router, auth outer navigation, the base auth
        // provider built above and the OTP presentation API. All of them must already be assigned
        // at this point.
        this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, otpPresentationApiProvider, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
        this.authPresentationApiProvider = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
        // LoaderConfig feeds AppConfigApiImpl on the next line, and that API is in turn needed by
        // the privileges dependency provider.
        this.loaderConfigProvider = LoaderConfig_Factory.create(profileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
        this.privilegesOuterNavigationImplProvider = PrivilegesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        // Privileges takes the shared load strategy settings and profile data, plus its own outer
        // navigation built on the line before.
        this.privilegesDependencyProviderImplProvider = PrivilegesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider, loadDataStrategySettingsProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) privilegesOuterNavigationImplProvider);
        this.privilegesPresentationApiProvider = PrivilegesModule_BindApiFactory.create(privilegesModuleParam, (Provider) privilegesDependencyProviderImplProvider);
        // This starts a cycle. The payments presentation API is needed by history outer navigation
        // and by the templates dependency provider, yet its own chain (payments dependency
        // provider, payments outer navigation, history presentation API, history dependency
        // provider, templates APIs) leads back to them. The empty DelegateFactory stands in until
        // the last line of this method. Providers built from it may be created before then, but
        // must not call get().
        this.paymentsPresentationApiProvider = new DelegateFactory<>();
        this.paymentsHistoryOuterNavigationImplProvider = PaymentsHistoryOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, paymentsPresentationApiProvider, profileDataApiProvider);
        this.paymentsTemplatesOuterNavigationImplProvider = PaymentsTemplatesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider);
        // This second placeholder is needed because the templates dependency provider and payments
        // outer navigation both take the history presentation API. That API can be bound only
        // after the history dependency provider exists.
        this.paymentsHistoryPresentationApiProvider = new DelegateFactory<>();
        // DataPayments is passed as a provider to both LoaderFinanceCategories and
        // FeaturePaymentsDataApiImpl. Whether the two receive one object or separate ones depends
        // on DataPayments_Factory, because nothing here memoizes it.
        this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
        this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), profileDataApiProvider, dataPaymentsProvider);
        this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
        // This third placeholder breaks the innermost loop. The history data API on the next line
        // needs the history dependency provider, but that provider's factory needs the templates
        // APIs, which in turn need this data API.
        this.paymentsHistoryDependencyProviderImplProvider = new DelegateFactory<>();
        this.paymentsHistoryDataApiProvider = PaymentsHistoryModule_BindDataApiFactory.create(paymentsHistoryModuleParam, (Provider) paymentsHistoryDependencyProviderImplProvider);
        // The templates dependency provider receives three providers that still sit on unset
        // placeholders: the payments presentation API, the history presentation API and the
        // history data API. Creating it is allowed; only a get() before the setDelegate calls
        // below would fail.
        this.paymentsTemplatesDependencyProviderImplProvider = PaymentsTemplatesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, loadDataStrategySettingsProvider, profileDataApiProvider, (Provider) paymentsTemplatesOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), paymentsPresentationApiProvider, paymentsHistoryPresentationApiProvider, (Provider) featurePaymentsDataApiImplProvider, paymentsHistoryDataApiProvider);
        // The templates data API and presentation API are both bound from the same dependency
        // provider provider. The history and payments dependency providers each take both of them.
        this.paymentsTemplatesDataApiProvider = PaymentsTemplatesModule_BindDataApiFactory.create(paymentsTemplatesModuleParam, paymentsTemplatesDependencyProviderImplProvider);
        this.paymentsTemplatesPresentationApiProvider = PaymentsTemplatesModule_BindApiFactory.create(paymentsTemplatesModuleParam, paymentsTemplatesDependencyProviderImplProvider);
        // This installs the real history dependency provider factory behind its placeholder, now
        // that the templates APIs exist. DelegateFactory.setDelegate throws if a delegate is
        // already set, so each placeholder must be set exactly once.
        DelegateFactory.setDelegate(paymentsHistoryDependencyProviderImplProvider, PaymentsHistoryDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, loadDataStrategySettingsProvider, profileDataApiProvider, (Provider) paymentsHistoryOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), paymentsTemplatesDataApiProvider, paymentsTemplatesPresentationApiProvider));
        // This binds the history presentation API through the history dependency placeholder,
        // which was set on the line above, and installs the result into the history presentation
        // placeholder.
        DelegateFactory.setDelegate(paymentsHistoryPresentationApiProvider, PaymentsHistoryModule_BindApiFactory.create(paymentsHistoryModuleParam, (Provider) paymentsHistoryDependencyProviderImplProvider));
        // Payments outer navigation takes the history presentation provider, whose placeholder now
        // has a delegate.
        this.paymentsOuterNavigationImplProvider = PaymentsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, paymentsHistoryPresentationApiProvider, profileDataApiProvider);
        this.paymentsDependencyProviderImplProvider = PaymentsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, loadDataStrategySettingsProvider, profileDataApiProvider, (Provider) paymentsOuterNavigationImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), paymentsTemplatesDataApiProvider, paymentsTemplatesPresentationApiProvider);
        // This is the final step. After it, all three placeholders have delegates, so a get() on
        // any provider in the graph no longer reaches an unset DelegateFactory.
        DelegateFactory.setDelegate(paymentsPresentationApiProvider, PaymentsModule_ProvidePresentationApiFactory.create(paymentsModuleParam, (Provider) paymentsDependencyProviderImplProvider));
    }

    /**
     * This fills the screen's members using the MapLogout, MapMain and MapMainFinancesNewDesign
     * injectors, then returns the same instance it was given.
     */
    private MapMainFinancesNewDesign injectMapMainFinancesNewDesign(MapMainFinancesNewDesign instance) {
        // Auth is injected as the provider itself and not as a Lazy, so each get() on that member
        // goes back to the auth factory.
        MapLogout_MembersInjector.injectFeatureAuth(instance, authPresentationApiProvider);
        // DoubleCheck.lazy wraps the provider in a Lazy that calls get() once, on first use, and
        // returns that same value afterwards. New Lazy objects are created on every injection, so
        // two screens do not share memoized values.
        MapMain_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(privilegesPresentationApiProvider));
        // This is built during injection and not deferred: the call creates a notification center
        // dependency provider and binds the API immediately.
        MapMain_MembersInjector.injectFeatureNotificationCenter(instance, featureNotificationCenterPresentationApi());
        MapMainFinancesNewDesign_MembersInjector.injectProfileDataApi(instance, DoubleCheck.lazy((profileDataApiProvider)));
        MapMainFinancesNewDesign_MembersInjector.injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy((paymentsPresentationApiProvider)));
        MapMainFinancesNewDesign_MembersInjector.injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy((paymentsTemplatesPresentationApiProvider)));
        return instance;
    }

    /**
     * This hands each dependency over as a DoubleCheck.lazy and not as a provider, so nothing is
     * resolved from the graph until the notification center first asks for it. Each call makes new
     * lazies, so memoized values are not shared between calls.
     */
    private NotificationCenterDependencyProviderImpl notificationCenterDependencyProviderImpl(
            ) {
        return new NotificationCenterDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy((profileDataApiProvider)), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
    }

    /**
     * This can be called for any number of screens. All of them draw from the same provider graph,
     * but each gets its own lazies and its own notification center API.
     */
    @Override
    public void inject(MapMainFinancesNewDesign map) {
        injectMapMainFinancesNewDesign(map);
    }

    /**
     * The Builder is mutable. A setter called twice keeps the last value. build() may be called
     * again, and each call constructs a new component from whatever modules the builder holds
     * then, including defaults stored by an earlier build().
     */
    public static final class Builder {
        private AppProvider appProvider;

        private AuthModule authModule;

        private FaqModule faqModule;

        private LoadDataStrategyModule loadDataStrategyModule;

        private NavigationController navigationController;

        private NotificationCenterModule notificationCenterModule;

        private OtpModule otpModule;

        private PaymentsHistoryModule paymentsHistoryModule;

        private PaymentsModule paymentsModule;

        private PaymentsTemplatesModule paymentsTemplatesModule;

        private PrivilegesModule privilegesModule;

        private ProfileModule profileModule;

        private ShopsModule shopsModule;

        private Builder() {
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder alertsModule(AlertsModule alertsModule) {
            Preconditions.checkNotNull(alertsModule);
            return this;
        }

        /**
         * This is one of the two required inputs, and null is rejected here. If it is never
         * called, build() fails in checkBuilderRequirement.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        public DaggerMapMainFinancesNewDesignComponent.Builder authModule(AuthModule authModule) {
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder bannerModule(BannerModule bannerModule) {
            Preconditions.checkNotNull(bannerModule);
            return this;
        }

        /**
         * This creates default instances for the eleven optional modules left unset, then enforces
         * the two required inputs. checkBuilderRequirement throws IllegalStateException naming the
         * missing class.
         */
        public MapMainFinancesNewDesignComponent build() {
            // Defaults are written back into the builder fields, so a later build() on the same
            // builder reuses these module instances instead of creating new ones.
            if (profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            if (shopsModule == null) {
                this.shopsModule = new ShopsModule();
            }
            if (notificationCenterModule == null) {
                this.notificationCenterModule = new NotificationCenterModule();
            }
            if (privilegesModule == null) {
                this.privilegesModule = new PrivilegesModule();
            }
            if (loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            if (authModule == null) {
                this.authModule = new AuthModule();
            }
            if (faqModule == null) {
                this.faqModule = new FaqModule();
            }
            if (otpModule == null) {
                this.otpModule = new OtpModule();
            }
            if (paymentsModule == null) {
                this.paymentsModule = new PaymentsModule();
            }
            if (paymentsTemplatesModule == null) {
                this.paymentsTemplatesModule = new PaymentsTemplatesModule();
            }
            if (paymentsHistoryModule == null) {
                this.paymentsHistoryModule = new PaymentsHistoryModule();
            }
            // The requirements are checked only after the defaults are filled in. For example, a
            // builder with only appProvider set creates all eleven defaults, passes this check,
            // then throws on the next line for NavigationController, while keeping those defaults.
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
            // At this point every argument is non-null: the optional modules were defaulted and
            // the required ones were checked.
            return new DaggerMapMainFinancesNewDesignComponent(profileModule, shopsModule, notificationCenterModule, privilegesModule, loadDataStrategyModule, authModule, faqModule, otpModule, paymentsModule, paymentsTemplatesModule, paymentsHistoryModule, appProvider, navigationController);
        }

        /**
         * This replaces the default FaqModule. Null throws NullPointerException.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder faqModule(FaqModule faqModule) {
            this.faqModule = Preconditions.checkNotNull(faqModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        /**
         * The module given here supplies the LoadDataStrategySettings that the FAQ, privileges,
         * payments, history and templates dependency providers all receive.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder megaFamilyInvitationRepositoryModule(MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
            Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
            Preconditions.checkNotNull(megaFamilyModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
            Preconditions.checkNotNull(multiaccDataModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder multiaccModule(MultiaccModule multiaccModule) {
            Preconditions.checkNotNull(multiaccModule);
            return this;
        }

        /**
         * This is the second required input. The instance is wrapped in an InstanceFactory and
         * becomes the root of the feature router.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder navigationController(NavigationController navigationController) {
            this.navigationController = Preconditions.checkNotNull(navigationController);
            return this;
        }

        /**
         * The module held here becomes the component's only retained module field and is read
         * again on every injection.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
            this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
            return this;
        }

        /**
         * Its presentation API is passed to the auth dependency provider, so it also affects auth.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder otpModule(OtpModule otpModule) {
            this.otpModule = Preconditions.checkNotNull(otpModule);
            return this;
        }

        /**
         * This one module is used for both history bindings, the data API and the presentation
         * API.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder paymentsHistoryModule(PaymentsHistoryModule paymentsHistoryModule) {
            this.paymentsHistoryModule = Preconditions.checkNotNull(paymentsHistoryModule);
            return this;
        }

        /**
         * This supplies the binding that is installed last, into the payments presentation
         * placeholder.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder paymentsModule(PaymentsModule paymentsModule) {
            this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        /**
         * This one module binds both templates APIs, which the history and payments dependency
         * providers each take.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder paymentsTemplatesModule(PaymentsTemplatesModule paymentsTemplatesModule) {
            this.paymentsTemplatesModule = Preconditions.checkNotNull(paymentsTemplatesModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder personalDataModule(PersonalDataModule personalDataModule) {
            Preconditions.checkNotNull(personalDataModule);
            return this;
        }

        /**
         * This binds the privileges API that the screen receives as a Lazy.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder privilegesModule(PrivilegesModule privilegesModule) {
            this.privilegesModule = Preconditions.checkNotNull(privilegesModule);
            return this;
        }

        /**
         * This binds the profile data API that the screen and many feature providers take.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder remaindersModule(RemaindersModule remaindersModule) {
            Preconditions.checkNotNull(remaindersModule);
            return this;
        }

        /**
         * Besides binding the shops API, the module given here also affects auth, because auth
         * outer navigation takes that shops API.
         */
        public DaggerMapMainFinancesNewDesignComponent.Builder shopsModule(ShopsModule shopsModule) {
            this.shopsModule = Preconditions.checkNotNull(shopsModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder spendingModule(SpendingModule spendingModule) {
            Preconditions.checkNotNull(spendingModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder storiesModule(StoriesModule storiesModule) {
            Preconditions.checkNotNull(storiesModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
            Preconditions.checkNotNull(tariffsDataModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder tariffsModule(TariffsModule tariffsModule) {
            Preconditions.checkNotNull(tariffsModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder teleportModule(TeleportModule teleportModule) {
            Preconditions.checkNotNull(teleportModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder topUpModule(TopUpModule topUpModule) {
            Preconditions.checkNotNull(topUpModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder trackerModule(TrackerModule trackerModule) {
            Preconditions.checkNotNull(trackerModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
            Preconditions.checkNotNull(widgetTariffApiModule);
            return this;
        }

        @Deprecated
        public DaggerMapMainFinancesNewDesignComponent.Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
            Preconditions.checkNotNull(widgetTariffDataModule);
            return this;
        }
    }
}
