/*
 * Builds the object graph for the finances section of the main navigation map and injects its
 * feature entry points into a MapMainFinances instance. A Builder gathers module objects and a
 * required NavigationController, and fills in any module left unset with its no-argument
 * constructor. The constructor then calls initialize, which wires a fixed-order chain of Provider
 * objects, using DelegateFactory placeholders to close the cycles between payments, payment
 * history and payment templates. inject then hands those providers to the map as plain providers,
 * as Lazy wrappers, or as one instance built at that moment.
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
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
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
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainFinances;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainFinances_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMain_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Raw and unchecked warnings are silenced for the whole class because initialize passes many
 * providers through raw (Provider) casts so that a provider of an implementation type can be
 * handed to a factory expecting a provider of an interface or a different generic type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMapMainFinancesComponent implements MapMainFinancesComponent {
  private final DaggerMapMainFinancesComponent mapMainFinancesComponent = this;

  // Feeds appConfigApiImplProvider; it is built from the shared profile data API provider plus a
  // data API factory.
  private Provider<LoaderConfig> loaderConfigProvider;

  // Built from a tracker data API factory and passed only into the profile data API binding.
  private Provider<ProfileTracker> profileTrackerProvider;

  // Shared profile data API provider; nearly every dependency provider in initialize takes it, so
  // it must be assigned before any of them.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  // Wraps the NavigationController handed to the builder; the feature router is the only thing
  // built directly on it, and every outer navigation and dependency provider reaches it through
  // the router.
  private Provider<NavigationController> navigationControllerProvider;

  // Router built from the navigation controller; it is the first argument to almost every factory
  // below, so it is created first in initialize.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  // Load-strategy settings from LoadDataStrategyModule, shared by the FAQ, privileges, payments,
  // history and templates dependency providers.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  // FAQ presentation API provider; besides the FAQ feature itself it is consumed by the auth outer
  // navigation.
  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  // Shops presentation API provider; like the FAQ one, it is consumed by the auth outer navigation
  // rather than injected into the map directly.
  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  // OTP presentation API; used both inside the auth dependency provider and injected into the map
  // as a plain provider.
  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  // Auth presentation API; injected into the map as a plain provider, so the map decides when
  // get() is called.
  private Provider<FeatureAuthPresentationApi> providePresentationApiProvider3;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<PrivilegesOuterNavigationImpl> privilegesOuterNavigationImplProvider;

  private Provider<PrivilegesDependencyProviderImpl> privilegesDependencyProviderImplProvider;

  private Provider<FeaturePrivilegesPresentationApi> bindApiProvider2;

  // Payments presentation API; created as an empty DelegateFactory and only given its real factory
  // at the end of initialize, because the history outer navigation and templates dependency
  // provider need it before it can be built.
  private Provider<FeaturePaymentsPresentationApi> providePresentationApiProvider4;

  private Provider<PaymentsHistoryOuterNavigationImpl> paymentsHistoryOuterNavigationImplProvider;

  private Provider<PaymentsTemplatesOuterNavigationImpl> paymentsTemplatesOuterNavigationImplProvider;

  // Payment history presentation API; also an empty DelegateFactory until the history dependency
  // provider exists, since the templates dependency provider and the payments outer navigation
  // take it earlier.
  private Provider<FeaturePaymentsHistoryPresentationApi> bindApiProvider3;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  // History data API, bound from the history dependency provider delegate before that delegate has
  // been set.
  private Provider<FeaturePaymentsHistoryDataApi> bindDataApiProvider;

  private Provider<FeaturePaymentsTemplatesDataApi> bindDataApiProvider2;

  private Provider<PaymentsTemplatesDependencyProviderImpl> paymentsTemplatesDependencyProviderImplProvider;

  private Provider<FeaturePaymentsTemplatesPresentationApi> bindApiProvider4;

  // Delegate that receives the real history dependency provider factory only after the templates
  // providers exist, because the history provider needs the templates data and presentation APIs.
  private Provider<PaymentsHistoryDependencyProviderImpl> paymentsHistoryDependencyProviderImplProvider;

  private Provider<PaymentsOuterNavigationImpl> paymentsOuterNavigationImplProvider;

  private Provider<PaymentsDependencyProviderImpl> paymentsDependencyProviderImplProvider;

  // Kept as a field, unlike the other modules, because the notification center API is bound from
  // it at injection time rather than once in initialize.
  private final NotificationCenterModule notificationCenterModule;

  // Private so that instances only come from Builder.build, which guarantees that every module
  // argument is non-null and the navigation controller is set.
  private DaggerMapMainFinancesComponent(PaymentsModule paymentsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam,
      ShopsModule shopsModuleParam, FaqModule faqModuleParam, AuthModule authModuleParam,
      OtpModule otpModuleParam, NotificationCenterModule notificationCenterModuleParam,
      PrivilegesModule privilegesModuleParam, PaymentsHistoryModule paymentsHistoryModuleParam,
      PaymentsTemplatesModule paymentsTemplatesModuleParam,
      NavigationController navigationControllerParam) {
    // Assigned before initialize runs so the module is available later to
    // featureNotificationCenterPresentationApi; initialize itself does not store it.
    this.notificationCenterModule = notificationCenterModuleParam;
    // All providers are wired here once per component; nothing calls get() during this step, which
    // is what allows the delegates inside initialize to be left unset for a while.
    initialize(paymentsModuleParam, loadDataStrategyModuleParam, profileModuleParam,
        shopsModuleParam, faqModuleParam, authModuleParam, otpModuleParam,
        notificationCenterModuleParam, privilegesModuleParam, paymentsHistoryModuleParam,
        paymentsTemplatesModuleParam, navigationControllerParam);

  }

  // Each call returns a new Builder with every field null, so separate builds share no module
  // instances unless the caller passes the same ones in.
  public static Builder builder() {
    return new Builder();
  }

  // Called on every injection, so each injected map receives a notification center API bound from
  // a newly created dependency provider, not a cached one.
  private FeatureNotificationCenterPresentationApi featureNotificationCenterPresentationApi(
      ) {
    return NotificationCenterModule_BindApiFactory.bindApi(notificationCenterModule, notificationCenterDependencyProviderImpl());
  }

  // Fields are assigned strictly in dependency order: a factory may only receive a provider that
  // is already assigned or is a DelegateFactory that will be set before initialize returns. Moving
  // a line above the provider it consumes would pass null into that factory, and calling get() on
  // a delegate before its setDelegate call fails. None of these providers is wrapped in a caching
  // provider here, so repeated get() calls are not memoized by this component.
  @SuppressWarnings("unchecked")
  private void initialize(final PaymentsModule paymentsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam, final ShopsModule shopsModuleParam,
      final FaqModule faqModuleParam, final AuthModule authModuleParam,
      final OtpModule otpModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final PrivilegesModule privilegesModuleParam,
      final PaymentsHistoryModule paymentsHistoryModuleParam,
      final PaymentsTemplatesModule paymentsTemplatesModuleParam,
      final NavigationController navigationControllerParam) {
    // InstanceFactory always returns this same controller object from get(), so every router built
    // from it shares one controller.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    // The settings come from the module object passed in, so a custom LoadDataStrategyModule
    // supplied to the builder changes the settings seen by all five consumers.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The profile tracker provider is passed in alongside the profile data implementation, which
    // is why profileTrackerProvider must be assigned on the line before.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // The FAQ dependency provider needs the router, the load-strategy settings and the shared
    // profile data API, so it can only be created after those three.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The shops outer navigation is built on the preceding line because this dependency provider
    // takes it as its last argument.
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Auth navigation depends on the FAQ and shops presentation APIs, so those two chains must be
    // fully wired before this line.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    // The base auth dependency provider takes the profile data API and config, storage and tracker
    // factories, and is then passed into the full auth dependency provider below.
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The OTP chain is independent of the router and the profile API; it is built here because the
    // auth dependency provider takes the OTP presentation API.
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
    // Combines the router, auth navigation, base auth provider and OTP presentation API; all four
    // must exist at this point, which fixes the relative order of the preceding blocks.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, providePresentationApiProvider2, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    this.providePresentationApiProvider3 = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
    // The loader config and the app config API built from it are only consumed by the privileges
    // dependency provider.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    this.privilegesOuterNavigationImplProvider = PrivilegesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The privileges dependency provider also takes its own outer navigation from the line before
    // and the app config API, so both must precede it.
    this.privilegesDependencyProviderImplProvider = PrivilegesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) privilegesOuterNavigationImplProvider);
    this.bindApiProvider2 = PrivilegesModule_BindApiFactory.create(privilegesModuleParam, (Provider) privilegesDependencyProviderImplProvider);
    // Payments, history and templates depend on each other; the cycles are closed via delegates below
    this.providePresentationApiProvider4 = new DelegateFactory<>();
    // Receives the still-empty payments delegate; that is harmless as long as no get() happens
    // before the delegate is set at the end of this method.
    this.paymentsHistoryOuterNavigationImplProvider = PaymentsHistoryOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider4, bindProfileDataApiProvider);
    // Unlike the history navigation, the templates navigation needs no payments or history API, so
    // it can be built directly.
    this.paymentsTemplatesOuterNavigationImplProvider = PaymentsTemplatesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider);
    // Placeholder for the history presentation API; the trace payments API to payments dependency
    // provider to payments outer navigation to history API to history dependency provider to
    // history outer navigation leads back to the payments API, so one link in that loop has to
    // start empty.
    this.bindApiProvider3 = new DelegateFactory<>();
    // One DataPayments provider is passed to both the finance categories loader and the payments
    // data API, so each receives it from the same wiring.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    // Second placeholder: the templates dependency provider needs the history data API, which
    // needs the history dependency provider, which in turn needs the templates data and
    // presentation APIs, giving a loop of length four.
    this.paymentsHistoryDependencyProviderImplProvider = new DelegateFactory<>();
    this.bindDataApiProvider = PaymentsHistoryModule_BindDataApiFactory.create(paymentsHistoryModuleParam, (Provider) paymentsHistoryDependencyProviderImplProvider);
    // Takes thirteen providers, among them both still-empty delegates (payments API and history
    // API) and the history data API built on the empty history delegate, so everything it consumes
    // is either real or set later in this method.
    this.paymentsTemplatesDependencyProviderImplProvider = PaymentsTemplatesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsTemplatesOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), providePresentationApiProvider4, bindApiProvider3, (Provider) featurePaymentsDataApiImplProvider, bindDataApiProvider);
    // Both templates bindings take the same templates dependency provider provider; it is passed
    // without a raw cast because its type already matches the module factories.
    this.bindDataApiProvider2 = PaymentsTemplatesModule_BindDataApiFactory.create(paymentsTemplatesModuleParam, paymentsTemplatesDependencyProviderImplProvider);
    this.bindApiProvider4 = PaymentsTemplatesModule_BindApiFactory.create(paymentsTemplatesModuleParam, paymentsTemplatesDependencyProviderImplProvider);
    DelegateFactory.setDelegate(paymentsHistoryDependencyProviderImplProvider, PaymentsHistoryDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsHistoryOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), bindDataApiProvider2, bindApiProvider4));
    DelegateFactory.setDelegate(bindApiProvider3, PaymentsHistoryModule_BindApiFactory.create(paymentsHistoryModuleParam, (Provider) paymentsHistoryDependencyProviderImplProvider));
    // Payments navigation takes the history API delegate, which is already set, so it could be
    // resolved as soon as this line runs.
    this.paymentsOuterNavigationImplProvider = PaymentsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider3, bindProfileDataApiProvider);
    this.paymentsDependencyProviderImplProvider = PaymentsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsOuterNavigationImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindDataApiProvider2, bindApiProvider4);
    DelegateFactory.setDelegate(providePresentationApiProvider4, PaymentsModule_ProvidePresentationApiFactory.create(paymentsModuleParam, (Provider) paymentsDependencyProviderImplProvider));
  }

  // Auth and OTP APIs are injected as raw providers, so the map pays for creation on every get().
  // Privileges, payments, history and templates are wrapped with DoubleCheck.lazy, which builds
  // the object on the first get() and returns that same object afterwards, for this map instance
  // only. The notification center API is built immediately during injection.
  private MapMainFinances injectMapMainFinances(MapMainFinances instance) {
    MapLogout_MembersInjector.injectFeatureAuth(instance, providePresentationApiProvider3);
    MapMain_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(bindApiProvider2));
    // Unlike the other features this is a concrete object created now, so any failure in its
    // construction surfaces during inject rather than on first use.
    MapMain_MembersInjector.injectFeatureNotificationCenter(instance, featureNotificationCenterPresentationApi());
    MapMainFinances_MembersInjector.injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(providePresentationApiProvider4));
    MapMainFinances_MembersInjector.injectFeaturePaymentsHistoryPresentationApi(instance, DoubleCheck.lazy(bindApiProvider3));
    MapMainFinances_MembersInjector.injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy(bindApiProvider4));
    MapMainFinances_MembersInjector.injectFeatureOtp(instance, providePresentationApiProvider2);
    return instance;
  }

  // Every argument is wrapped in DoubleCheck.lazy, so the router, profile API, tracker, status bar
  // and data API objects are not created until this dependency provider first asks for them, and
  // each Lazy then keeps its first result.
  private NotificationCenterDependencyProviderImpl notificationCenterDependencyProviderImpl(
      ) {
    return new NotificationCenterDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
  }

  // Single public entry point; it returns nothing and fills the given map in place, so the caller
  // keeps using the same instance after this call.
  @Override
  public void inject(MapMainFinances map) {
    injectMapMainFinances(map);
  }

  // Collects the module objects and the navigation controller for one component; setters can be
  // called in any order and a later call for the same module replaces the earlier value.
  public static final class Builder {
    /**
     * Each module field stays null until set; build substitutes a default instance for any null
     * module and writes it back into the builder.
     */
    private AuthModule authModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private NotificationCenterModule notificationCenterModule;

    private OtpModule otpModule;

    private PaymentsModule paymentsModule;

    private PaymentsHistoryModule paymentsHistoryModule;

    private PaymentsTemplatesModule paymentsTemplatesModule;

    private PrivilegesModule privilegesModule;

    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    /**
     * The only field with no default: build fails if it was never set.
     */
    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * Deprecated setters like this one only reject null with a NullPointerException and then
     * discard the module; the argument does not reach the component or change any binding.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Passing null throws a NullPointerException immediately rather than falling back to the
     * default module at build time.
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder bannerModule(BannerModule bannerModule) {
      Preconditions.checkNotNull(bannerModule);
      return this;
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

    /**
     * A custom instance here changes the settings received by all the providers built on
     * provideConfigProvider.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder mapMainFinancesModule(MapMainFinancesModule mapMainFinancesModule) {
      Preconditions.checkNotNull(mapMainFinancesModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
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

    /**
     * This module is the one the component keeps as a field, so the instance passed here is the
     * one used by every later inject call.
     */
    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * The payments presentation API delegate is filled from this module at the end of initialize.
     */
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /**
     * Used twice in initialize: for the history data API binding and for the history presentation
     * API delegate.
     */
    public Builder paymentsHistoryModule(PaymentsHistoryModule paymentsHistoryModule) {
      this.paymentsHistoryModule = Preconditions.checkNotNull(paymentsHistoryModule);
      return this;
    }

    /**
     * Used for both the templates data API and the templates presentation API bindings.
     */
    public Builder paymentsTemplatesModule(PaymentsTemplatesModule paymentsTemplatesModule) {
      this.paymentsTemplatesModule = Preconditions.checkNotNull(paymentsTemplatesModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder privilegesModule(PrivilegesModule privilegesModule) {
      this.privilegesModule = Preconditions.checkNotNull(privilegesModule);
      return this;
    }

    /**
     * Its binding combines the profile tracker with the profile data implementation, and the
     * result is shared by almost every dependency provider.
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
    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      Preconditions.checkNotNull(screenBaseModule);
      return this;
    }

    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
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

    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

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

    /**
     * Required: build throws if this was never called, and a null argument throws here already.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Defaults are assigned into the builder's own fields, so calling build twice creates two
     * components that share the same module objects, while each gets its own provider graph.
     */
    public MapMainFinancesComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (otpModule == null) {
        this.otpModule = new OtpModule();
      }
      if (notificationCenterModule == null) {
        this.notificationCenterModule = new NotificationCenterModule();
      }
      if (privilegesModule == null) {
        this.privilegesModule = new PrivilegesModule();
      }
      if (paymentsHistoryModule == null) {
        this.paymentsHistoryModule = new PaymentsHistoryModule();
      }
      if (paymentsTemplatesModule == null) {
        this.paymentsTemplatesModule = new PaymentsTemplatesModule();
      }
      // Throws IllegalStateException naming NavigationController when it is unset; this check runs
      // after the module defaults, so those defaults are assigned even when the build then fails.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      // Argument order must match the private constructor, which lists payments first and the
      // navigation controller last; several parameters are module types that would not compile if
      // swapped, but the sequence is fixed by the constructor signature.
      return new DaggerMapMainFinancesComponent(paymentsModule, loadDataStrategyModule, profileModule, shopsModule, faqModule, authModule, otpModule, notificationCenterModule, privilegesModule, paymentsHistoryModule, paymentsTemplatesModule, navigationController);
    }
  }
}
