/*
 * Dagger component that fills three screen fields of a MapAuthMobileIdOnboarding: the main auth
 * screen, the mobile ID OTP screen, and the OTP captcha screen. A Builder collects a required
 * NavigationController and two optional modules. The constructor wires the providers once: the
 * controller feeds two navigation objects, and each navigation feeds its screen. The captcha
 * screen is built from its module alone. inject then gives each field its provider.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule_ProvideMapAuthMainFactory;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule_ProvideScreenAuthMainFactory;
import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileIdOnboarding;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileIdOnboarding_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenMobileIdOtpBase;

public final class DaggerMapAuthMobileIdOnboardingComponent implements MapAuthMobileIdOnboardingComponent {
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;

  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private Provider<ScreenMobileIdOtpBase.Navigation> provideMapAuthMobileIdOtpProvider;

  private Provider<ScreenAuthMobileIdOtp> provideScreenAuthMobileIdOtpProvider;

  private Provider<ScreenAuthMobileIdOtpCaptcha> provideScreenAuthMobileIdOtpCaptchaProvider;

  private DaggerMapAuthMobileIdOnboardingComponent(
      MapAuthMobileIdOnboardingModule mapAuthMobileIdOnboardingModuleParam,
      ScreenBaseModule screenBaseModuleParam,
      NavigationController navigationControllerParam) {
    initialize(mapAuthMobileIdOnboardingModuleParam, screenBaseModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because later factories read provider fields set on earlier lines, and a
   * reordered line would hand a factory null. For example, the controller leads to
   * ScreenMobileIdOtpBase.Navigation through the onboarding module, which in turn leads to
   * ScreenAuthMobileIdOtp.
   */
  private void initialize(final MapAuthMobileIdOnboardingModule mapAuthMobileIdOnboardingModuleParam,
      final ScreenBaseModule screenBaseModuleParam,
      final NavigationController navigationControllerParam) {
    // One controller instance is shared by both navigation factories.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.provideMapAuthMainProvider = ScreenBaseModule_ProvideMapAuthMainFactory.create(screenBaseModuleParam, navigationControllerProvider);
    this.provideScreenAuthMainProvider = ScreenBaseModule_ProvideScreenAuthMainFactory.create(screenBaseModuleParam, provideMapAuthMainProvider);
    // The OTP navigation is typed as ScreenMobileIdOtpBase.Navigation, and ScreenAuthMobileIdOtp
    // is built from it.
    this.provideMapAuthMobileIdOtpProvider = MapAuthMobileIdOnboardingModule_ProvideMapAuthMobileIdOtpFactory.create(mapAuthMobileIdOnboardingModuleParam, navigationControllerProvider);
    this.provideScreenAuthMobileIdOtpProvider = MapAuthMobileIdOnboardingModule_ProvideScreenAuthMobileIdOtpFactory.create(mapAuthMobileIdOnboardingModuleParam, provideMapAuthMobileIdOtpProvider);
    // The captcha factory takes only the module, so this screen is built without any navigation
    // object or controller and can sit anywhere in this method.
    this.provideScreenAuthMobileIdOtpCaptchaProvider = MapAuthMobileIdOnboardingModule_ProvideScreenAuthMobileIdOtpCaptchaFactory.create(mapAuthMobileIdOnboardingModuleParam);
  }

  @Override
  public void inject(MapAuthMobileIdOnboarding map) {
    injectMapAuthMobileIdOnboarding(map);
  }

  /**
   * Each field receives a provider rather than an instance. With no caching here, every get builds
   * a new screen, and for the two navigated screens it builds a new navigation object as well.
   */
  private MapAuthMobileIdOnboarding injectMapAuthMobileIdOnboarding(
      MapAuthMobileIdOnboarding instance) {
    Map_MembersInjector.injectScreenAuthMain(instance, provideScreenAuthMainProvider);
    MapAuthMobileIdOnboarding_MembersInjector.injectScreenAuthMobileIdOtp(instance, provideScreenAuthMobileIdOtpProvider);
    MapAuthMobileIdOnboarding_MembersInjector.injectScreenAuthMobileIdOtpCaptcha(instance, provideScreenAuthMobileIdOtpCaptchaProvider);
    return instance;
  }

  public static final class Builder {
    private MapAuthMobileIdOnboardingModule mapAuthMobileIdOnboardingModule;

    private ScreenBaseModule screenBaseModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * Rejects null with NullPointerException. To use the default module, leave this setter
     * uncalled.
     */
    public Builder mapAuthMobileIdOnboardingModule(
        MapAuthMobileIdOnboardingModule mapAuthMobileIdOnboardingModule) {
      this.mapAuthMobileIdOnboardingModule = Preconditions.checkNotNull(mapAuthMobileIdOnboardingModule);
      return this;
    }

    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      this.screenBaseModule = Preconditions.checkNotNull(screenBaseModule);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Both modules fall back to no-argument instances when they were not set. A missing controller
     * makes checkBuilderRequirement throw IllegalStateException before any provider is built.
     */
    public MapAuthMobileIdOnboardingComponent build() {
      if (mapAuthMobileIdOnboardingModule == null) {
        this.mapAuthMobileIdOnboardingModule = new MapAuthMobileIdOnboardingModule();
      }
      if (screenBaseModule == null) {
        this.screenBaseModule = new ScreenBaseModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAuthMobileIdOnboardingComponent(mapAuthMobileIdOnboardingModule, screenBaseModule, navigationController);
    }
  }
}
