/*
 * Assembles the object graph that a MapLogout needs and hands it over through inject. The Builder
 * collects four modules and a required NavigationController, and build creates the component,
 * whose constructor runs initialize once. initialize chains factory providers in dependency order.
 * A navigation router, profile data and load settings feed the FAQ feature, which feeds the auth
 * outer navigation. That, together with the teleport repository chain, feeds the auth dependency
 * provider that every auth screen and the final presentation API draw on. The providers only hold
 * each other, so feature objects are built when get is called on the provider given to MapLogout,
 * not when the component is built.
 */
package ru.ralrovik.mlk.di.ui.navigation.common;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.FeatureAuthPresentationApiImpl;
import ru.quararo.auth.FeatureAuthPresentationApiImpl_Factory;
import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllDependencyProviderImpl;
import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProviderImpl;
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.auto.ScreenAuthAutoDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.auto.ScreenAuthAutoDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.captcha.ScreenAuthOtpCaptchaDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.captcha.ScreenAuthOtpCaptchaDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.login.ScreenAuthLoginDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.login.ScreenAuthLoginDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.pincode.ScreenAuthPincodeDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.pincode.ScreenAuthPincodeDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.refresh.ScreenAuthRefreshDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.refresh.ScreenAuthRefreshDependencyProviderImpl_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthAutoNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthLoginNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthMainNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthOtpNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthPincodeNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthPwdNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthRefreshNavigation_Factory;
import ru.quararo.auth.ui.screens.ScreenAuthAuto;
import ru.quararo.auth.ui.screens.ScreenAuthLogin;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthOtp;
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.auth.ui.screens.ScreenAuthPwd;
import ru.quararo.auth.ui.screens.ScreenAuthRefresh;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.FeatureFaqPresentationApiImpl;
import ru.quararo.faq.FeatureFaqPresentationApiImpl_Factory;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProviderImpl;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProviderImpl_Factory;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProviderImpl_Factory;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProviderImpl_Factory;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProviderImpl_Factory;
import ru.quararo.faq.ui.navigation.ScreenFaqCategoryNavigationImpl;
import ru.quararo.faq.ui.navigation.ScreenFaqCategoryNavigationImpl_Factory;
import ru.quararo.faq.ui.navigation.ScreenFaqNavigationImpl;
import ru.quararo.faq.ui.navigation.ScreenFaqNavigationImpl_Factory;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvideScreenAuthAutoFactory;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvideScreenAuthLoginFactory;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvideScreenAuthMainFactory;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvideScreenAuthOtpFactory;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvideScreenAuthPincodeFactory;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvideScreenAuthPwdFactory;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvideScreenAuthRefreshFactory;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvideScreenOtpCaptchaFactory;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvideScreenFaqCategoryFactory;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvideScreenFaqDetailedFactory;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvideScreenFaqFactory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportConfig;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportConfig_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.ActivationStatusMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiAuthUrlMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiDataMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.TeleportConfigMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.TeleportProcessStateMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.ActivationStatusRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiAuthUrlRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiDataRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportConfigRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportProcessStateRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.ActivationStatusStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.ActivationStatusStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiAuthUrlStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiAuthUrlStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportConfigStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportConfigStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportProcessStateStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportProcessStateStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerProfileApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;

/**
 * Implements MapLogoutComponent with unscoped providers. No binding is wrapped in a caching
 * provider, so each provider except navigationControllerProvider calls its factory again on every
 * get rather than reusing an earlier result. Instances are created only through Builder because
 * the constructor is private.
 */
public final class DaggerMapLogoutComponent implements MapLogoutComponent {
  private final DaggerMapLogoutComponent mapLogoutComponent = this;

  /**
   * Always yields the one NavigationController passed to the Builder. It is the root that
   * FeatureRouterImpl, and through it the FAQ and auth graphs, are built on.
   */
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  /**
   * Combines TrackerProfileApiImpl and ProfileDataApiImpl through ProfileModule. It is read by
   * both the FAQ dependency provider and the auth base dependency provider.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<ScreenFaqDependencyProviderImpl> screenFaqDependencyProviderImplProvider;

  private Provider<ScreenFaqDetailedDependencyProviderImpl> screenFaqDetailedDependencyProviderImplProvider;

  /**
   * Created early and kept in a field because four consumers take it: the FAQ screen navigation,
   * the category navigation, the FAQ block and the FAQ presentation API.
   */
  private Provider<ScreenFaqDetailed> provideScreenFaqDetailedProvider;

  private Provider<FeatureFaqPresentationApiImpl> featureFaqPresentationApiImplProvider;

  private Provider<ScreenFaqNavigationImpl> screenFaqNavigationImplProvider;

  private Provider<ScreenFaq> provideScreenFaqProvider;

  private Provider<ScreenFaqCategoryDependencyProviderImpl> screenFaqCategoryDependencyProviderImplProvider;

  private Provider<ScreenFaqCategoryNavigationImpl> screenFaqCategoryNavigationImplProvider;

  private Provider<ScreenFaqCategory> provideScreenFaqCategoryProvider;

  private Provider<BlockFaqDependencyProviderImpl> blockFaqDependencyProviderImplProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  /**
   * The five strategy providers from here down to teleportProcessStateStrategyProvider feed only
   * TeleportRepositoryImpl.
   */
  private Provider<ActivationStatusStrategy> activationStatusStrategyProvider;

  private Provider<GosuslugiDataStrategy> gosuslugiDataStrategyProvider;

  private Provider<GosuslugiAuthUrlStrategy> gosuslugiAuthUrlStrategyProvider;

  private Provider<TeleportConfigStrategy> teleportConfigStrategyProvider;

  private Provider<TeleportProcessStateStrategy> teleportProcessStateStrategyProvider;

  private Provider<TeleportRepositoryImpl> teleportRepositoryImplProvider;

  private Provider<LoaderTeleportConfig> loaderTeleportConfigProvider;

  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  private Provider<ScreenAuthMainDependencyProviderImpl> screenAuthMainDependencyProviderImplProvider;

  /**
   * Holds a DelegateFactory rather than a plain factory because the ScreenAuthMain binding reaches
   * itself through ScreenAuthMainNavigation. See initialize.
   */
  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private Provider<ScreenAuthPincodeDependencyProviderImpl> screenAuthPincodeDependencyProviderImplProvider;

  /**
   * Also a DelegateFactory, since ScreenAuthPincodeNavigation takes the pincode screen provider
   * itself.
   */
  private Provider<ScreenAuthPincode> provideScreenAuthPincodeProvider;

  private Provider<ScreenAuthOtpDependencyProviderImpl> screenAuthOtpDependencyProviderImplProvider;

  private Provider<ScreenAuthPwdDependencyProviderImpl> screenAuthPwdDependencyProviderImplProvider;

  private Provider<ScreenAuthPwd> provideScreenAuthPwdProvider;

  private Provider<ScreenAuthOtpCaptchaDependencyProviderImpl> screenAuthOtpCaptchaDependencyProviderImplProvider;

  private Provider<ScreenAuthOtpCaptcha> provideScreenOtpCaptchaProvider;

  private Provider<ScreenAuthOtp> provideScreenAuthOtpProvider;

  private Provider<ScreenAuthLoginDependencyProviderImpl> screenAuthLoginDependencyProviderImplProvider;

  private Provider<ScreenAuthLogin> provideScreenAuthLoginProvider;

  private Provider<PopupWelcomeDependencyProviderImpl> popupWelcomeDependencyProviderImplProvider;

  private Provider<ScreenAuthAutoDependencyProviderImpl> screenAuthAutoDependencyProviderImplProvider;

  private Provider<ScreenAuthAuto> provideScreenAuthAutoProvider;

  private Provider<ScreenAuthRefreshDependencyProviderImpl> screenAuthRefreshDependencyProviderImplProvider;

  private Provider<ScreenAuthRefresh> provideScreenAuthRefreshProvider;

  private Provider<ModalLogoutAllDependencyProviderImpl> modalLogoutAllDependencyProviderImplProvider;

  /**
   * The only provider that leaves the component: injectMapLogout hands it to MapLogout, and every
   * other Provider field in this class is reachable from it.
   */
  private Provider<FeatureAuthPresentationApiImpl> featureAuthPresentationApiImplProvider;

  /**
   * Private so that only Builder.build creates the component, after defaulting the modules and
   * checking the controller. All wiring is delegated to initialize.
   */
  private DaggerMapLogoutComponent(AuthModule authModuleParam, ProfileModule profileModuleParam,
      FaqModule faqModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      NavigationController navigationControllerParam) {

    initialize(authModuleParam, profileModuleParam, faqModuleParam, loadDataStrategyModuleParam, navigationControllerParam);

  }

  /**
   * Entry point for callers. navigationController must be set before build; the modules are
   * optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters where a factory takes a field as an argument: that field must already
   * be assigned, or the factory would receive null. The create calls only store providers, so no
   * feature object is built here. The unchecked raw Provider casts let a provider of a concrete
   * Impl type be passed where a factory declares a provider of a different type.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AuthModule authModuleParam, final ProfileModule profileModuleParam,
      final FaqModule faqModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam,
      final NavigationController navigationControllerParam) {

    // InstanceFactory wraps the given controller so it can be passed wherever a Provider is
    // expected. Each get returns that same object.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The tracker and profile data factories are created inline and not stored, since nothing else
    // in the graph takes them.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, (Provider) TrackerProfileApiImpl_Factory.create(), (Provider) ProfileDataApiImpl_Factory.create());
    // FaqDependencyProviderImpl is the FAQ root: every FAQ screen, navigation and block provider
    // below takes it. Its router is the same FeatureRouterImpl factory that auth is given later.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider);
    this.screenFaqDependencyProviderImplProvider = ScreenFaqDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    this.screenFaqDetailedDependencyProviderImplProvider = ScreenFaqDetailedDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    // ScreenFaqDetailed is wired before the FAQ and category screens because both of their
    // navigation implementations take the detailed screen provider as input.
    this.provideScreenFaqDetailedProvider = FaqModule_ProvideScreenFaqDetailedFactory.create(faqModuleParam, (Provider) screenFaqDetailedDependencyProviderImplProvider);
    this.screenFaqNavigationImplProvider = ScreenFaqNavigationImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    this.provideScreenFaqProvider = FaqModule_ProvideScreenFaqFactory.create(faqModuleParam, (Provider) screenFaqDependencyProviderImplProvider, (Provider) screenFaqNavigationImplProvider);
    this.screenFaqCategoryDependencyProviderImplProvider = ScreenFaqCategoryDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    this.screenFaqCategoryNavigationImplProvider = ScreenFaqCategoryNavigationImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    this.provideScreenFaqCategoryProvider = FaqModule_ProvideScreenFaqCategoryFactory.create(faqModuleParam, (Provider) screenFaqCategoryDependencyProviderImplProvider, (Provider) screenFaqCategoryNavigationImplProvider);
    this.blockFaqDependencyProviderImplProvider = BlockFaqDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    // Bundles the three FAQ screen providers and the block provider into the FAQ presentation API.
    // The auth feature then reaches FAQ only through AuthOuterNavigationImpl.
    this.featureFaqPresentationApiImplProvider = FeatureFaqPresentationApiImpl_Factory.create(provideScreenFaqProvider, provideScreenFaqDetailedProvider, provideScreenFaqCategoryProvider, (Provider) blockFaqDependencyProviderImplProvider);
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) featureFaqPresentationApiImplProvider);
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider);
    // Each of the five teleport strategies pairs a remote service factory with a mapper factory.
    // Neither is kept in a field because each is passed to one strategy only.
    this.activationStatusStrategyProvider = ActivationStatusStrategy_Factory.create((Provider) ActivationStatusRemoteServiceImpl_Factory.create(), ActivationStatusMapper_Factory.create());
    this.gosuslugiDataStrategyProvider = GosuslugiDataStrategy_Factory.create((Provider) GosuslugiDataRemoteServiceImpl_Factory.create(), GosuslugiDataMapper_Factory.create());
    this.gosuslugiAuthUrlStrategyProvider = GosuslugiAuthUrlStrategy_Factory.create((Provider) GosuslugiAuthUrlRemoteServiceImpl_Factory.create(), GosuslugiAuthUrlMapper_Factory.create());
    this.teleportConfigStrategyProvider = TeleportConfigStrategy_Factory.create((Provider) TeleportConfigRemoteServiceImpl_Factory.create(), TeleportConfigMapper_Factory.create());
    this.teleportProcessStateStrategyProvider = TeleportProcessStateStrategy_Factory.create((Provider) TeleportProcessStateRemoteServiceImpl_Factory.create(), TeleportProcessStateMapper_Factory.create());
    // TeleportRepositoryImpl takes all five strategies, and LoaderTeleportConfig below wraps the
    // repository. The loader is the only part of this chain handed to the auth graph.
    this.teleportRepositoryImplProvider = TeleportRepositoryImpl_Factory.create((Provider) activationStatusStrategyProvider, (Provider) gosuslugiDataStrategyProvider, (Provider) gosuslugiAuthUrlStrategyProvider, (Provider) teleportConfigStrategyProvider, (Provider) teleportProcessStateStrategyProvider);
    this.loaderTeleportConfigProvider = LoaderTeleportConfig_Factory.create((Provider) teleportRepositoryImplProvider);
    // AuthDependencyProviderImpl joins four inputs: the router, the outer navigation to FAQ, the
    // profile-backed base provider and the teleport config loader. Every auth screen dependency
    // provider, navigation, popup and modal below takes it as its first argument.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, loaderTeleportConfigProvider);
    this.screenAuthMainDependencyProviderImplProvider = ScreenAuthMainDependencyProviderImpl_Factory.create((Provider) authDependencyProviderImplProvider);
    // Creates an empty DelegateFactory placeholder for the main auth screen. Several navigation
    // factories below need it before its real factory can exist, because that real factory needs
    // ScreenAuthMainNavigation, which needs the other screens and main itself. Calling get on it
    // before setDelegate runs throws IllegalStateException.
    this.provideScreenAuthMainProvider = new DelegateFactory<>();
    this.screenAuthPincodeDependencyProviderImplProvider = ScreenAuthPincodeDependencyProviderImpl_Factory.create((Provider) authDependencyProviderImplProvider);
    // Same placeholder approach for the pincode screen, whose own navigation takes the pincode
    // provider.
    this.provideScreenAuthPincodeProvider = new DelegateFactory<>();
    // Navigation factories are local variables rather than fields because each is passed to
    // exactly one screen factory. This one captures both placeholders. The cycle causes no failure
    // here because the providers are only called later, after both delegates are set.
    ScreenAuthPincodeNavigation_Factory screenAuthPincodeNavigationProvider = ScreenAuthPincodeNavigation_Factory.create((Provider) authDependencyProviderImplProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider);
    // Fills the pincode placeholder as soon as its navigation exists. DelegateFactory accepts a
    // delegate only once; a second setDelegate on the same provider throws IllegalStateException.
    DelegateFactory.setDelegate(provideScreenAuthPincodeProvider, AuthModule_ProvideScreenAuthPincodeFactory.create(authModuleParam, (Provider) screenAuthPincodeDependencyProviderImplProvider, (Provider) screenAuthPincodeNavigationProvider));
    this.screenAuthOtpDependencyProviderImplProvider = ScreenAuthOtpDependencyProviderImpl_Factory.create((Provider) authDependencyProviderImplProvider);
    this.screenAuthPwdDependencyProviderImplProvider = ScreenAuthPwdDependencyProviderImpl_Factory.create((Provider) authDependencyProviderImplProvider);
    // Password, captcha, OTP and login screens use ordinary factories, since none is taken by its
    // own navigation. They need only the two placeholders and screens already assigned above them.
    ScreenAuthPwdNavigation_Factory screenAuthPwdNavigationProvider = ScreenAuthPwdNavigation_Factory.create((Provider) authDependencyProviderImplProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider);
    this.provideScreenAuthPwdProvider = AuthModule_ProvideScreenAuthPwdFactory.create(authModuleParam, (Provider) screenAuthPwdDependencyProviderImplProvider, (Provider) screenAuthPwdNavigationProvider);
    this.screenAuthOtpCaptchaDependencyProviderImplProvider = ScreenAuthOtpCaptchaDependencyProviderImpl_Factory.create((Provider) authDependencyProviderImplProvider);
    this.provideScreenOtpCaptchaProvider = AuthModule_ProvideScreenOtpCaptchaFactory.create(authModuleParam, (Provider) screenAuthOtpCaptchaDependencyProviderImplProvider);
    // OTP navigation takes the main, pincode, password and captcha providers, so those must be
    // assigned before this line.
    ScreenAuthOtpNavigation_Factory screenAuthOtpNavigationProvider = ScreenAuthOtpNavigation_Factory.create((Provider) authDependencyProviderImplProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider, provideScreenAuthPwdProvider, provideScreenOtpCaptchaProvider);
    this.provideScreenAuthOtpProvider = AuthModule_ProvideScreenAuthOtpFactory.create(authModuleParam, (Provider) screenAuthOtpDependencyProviderImplProvider, (Provider) screenAuthOtpNavigationProvider);
    this.screenAuthLoginDependencyProviderImplProvider = ScreenAuthLoginDependencyProviderImpl_Factory.create((Provider) authDependencyProviderImplProvider);
    // Login navigation takes the OTP screen provider, which is why OTP is wired first.
    ScreenAuthLoginNavigation_Factory screenAuthLoginNavigationProvider = ScreenAuthLoginNavigation_Factory.create((Provider) authDependencyProviderImplProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider, provideScreenAuthOtpProvider);
    this.provideScreenAuthLoginProvider = AuthModule_ProvideScreenAuthLoginFactory.create(authModuleParam, (Provider) screenAuthLoginDependencyProviderImplProvider, (Provider) screenAuthLoginNavigationProvider);
    // Main navigation is built last among these because it takes all six auth screen providers
    // created so far, including the main placeholder itself.
    ScreenAuthMainNavigation_Factory screenAuthMainNavigationProvider = ScreenAuthMainNavigation_Factory.create((Provider) authDependencyProviderImplProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider, (Provider) provideScreenAuthOtpProvider, (Provider) provideScreenAuthLoginProvider, provideScreenAuthPwdProvider, provideScreenOtpCaptchaProvider);
    // Closes the main screen cycle; from here on any get on provideScreenAuthMainProvider forwards
    // to the module factory. This must happen before initialize returns, since a get through an
    // unset placeholder would fail.
    DelegateFactory.setDelegate(provideScreenAuthMainProvider, AuthModule_ProvideScreenAuthMainFactory.create(authModuleParam, (Provider) screenAuthMainDependencyProviderImplProvider, (Provider) screenAuthMainNavigationProvider));
    this.popupWelcomeDependencyProviderImplProvider = PopupWelcomeDependencyProviderImpl_Factory.create((Provider) authDependencyProviderImplProvider);
    // The welcome popup dependency provider is passed to both the auto and the refresh screen
    // dependency providers. Being unscoped, it builds a separate instance for each get.
    this.screenAuthAutoDependencyProviderImplProvider = ScreenAuthAutoDependencyProviderImpl_Factory.create((Provider) authDependencyProviderImplProvider, (Provider) popupWelcomeDependencyProviderImplProvider);
    ScreenAuthAutoNavigation_Factory screenAuthAutoNavigationProvider = ScreenAuthAutoNavigation_Factory.create((Provider) authDependencyProviderImplProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider);
    this.provideScreenAuthAutoProvider = AuthModule_ProvideScreenAuthAutoFactory.create(authModuleParam, (Provider) screenAuthAutoDependencyProviderImplProvider, (Provider) screenAuthAutoNavigationProvider);
    this.screenAuthRefreshDependencyProviderImplProvider = ScreenAuthRefreshDependencyProviderImpl_Factory.create((Provider) authDependencyProviderImplProvider, (Provider) popupWelcomeDependencyProviderImplProvider);
    ScreenAuthRefreshNavigation_Factory screenAuthRefreshNavigationProvider = ScreenAuthRefreshNavigation_Factory.create((Provider) authDependencyProviderImplProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider);
    this.provideScreenAuthRefreshProvider = AuthModule_ProvideScreenAuthRefreshFactory.create(authModuleParam, (Provider) screenAuthRefreshDependencyProviderImplProvider, (Provider) screenAuthRefreshNavigationProvider);
    this.modalLogoutAllDependencyProviderImplProvider = ModalLogoutAllDependencyProviderImpl_Factory.create((Provider) authDependencyProviderImplProvider);
    // The presentation API takes the main, auto, refresh and pincode screens and the logout-all
    // modal. Password, OTP, captcha and login screens are reached only through the navigation
    // factories of those screens.
    this.featureAuthPresentationApiImplProvider = FeatureAuthPresentationApiImpl_Factory.create((Provider) authDependencyProviderImplProvider, provideScreenAuthMainProvider, provideScreenAuthAutoProvider, provideScreenAuthRefreshProvider, provideScreenAuthPincodeProvider, (Provider) modalLogoutAllDependencyProviderImplProvider);
  }

  /**
   * Satisfies MapLogoutComponent. The instance returned by injectMapLogout is discarded because
   * the caller already holds it.
   */
  @Override
  public void inject(MapLogout mapLogout) {
    injectMapLogout(mapLogout);
  }

  /**
   * Returns the same instance it was given after its one injection step, so it can be chained.
   */
  private MapLogout injectMapLogout(MapLogout instance) {
    // Passes the provider itself, not a built API, so nothing in the auth or FAQ graph is created
    // at injection time. The raw cast drops the Impl element type of the provider.
    MapLogout_MembersInjector.injectFeatureAuth(instance, (Provider) featureAuthPresentationApiImplProvider);
    return instance;
  }

  /**
   * Collects inputs for the component. Each setter rejects null with a NullPointerException from
   * Preconditions.checkNotNull and returns the builder for chaining. Setting the same module twice
   * keeps the last one.
   */
  public static final class Builder {
    private NavigationController navigationController;

    private AuthModule authModule;

    private ProfileModule profileModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private Builder() {
    }

    /**
     * Accepts FeaturesModule only to null-check it. The argument is not stored, since no binding
     * in this component reads it.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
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

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Like featuresModule: TeleportModule is checked for null and discarded. The teleport
     * strategies in initialize are built from their own factories, not from this module.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * The one input build cannot default; it becomes the instance behind
     * navigationControllerProvider.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Unset modules are created with their no-argument constructors, so a caller may supply only
     * the controller. The controller is checked after those defaults. If it was never set,
     * checkBuilderRequirement throws IllegalStateException naming NavigationController.
     */
    public MapLogoutComponent build() {
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      // Each call to build creates a new component with its own provider graph. Components built
      // from the same builder share only the modules and controller it holds.
      return new DaggerMapLogoutComponent(authModule, profileModule, faqModule, loadDataStrategyModule, navigationController);
    }
  }
}
