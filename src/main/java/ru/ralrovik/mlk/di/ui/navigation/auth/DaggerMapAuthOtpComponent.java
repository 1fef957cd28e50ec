/*
 * Builds the dependency graph for the OTP authorization map and injects it into a MapAuthOtp. The
 * builder takes three modules, creating any that are unset, plus a required NavigationController.
 * initialize wires navigation providers based on the controller and, from each one, a screen
 * provider; inject then hands those providers to the map. MapAuthModule and ScreenBaseModule
 * supply the same bindings they do in the main auth map component, while MapAuthOtpModule supplies
 * the password and captcha screens.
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
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthOtp;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthOtp_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuth_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

/**
 * Holds one provider per binding, all set once in initialize and only read afterwards.
 */
public final class DaggerMapAuthOtpComponent implements MapAuthOtpComponent {
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;

  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private Provider<ScreenAuthPincode.Navigation> provideMapAuthPincodeProvider;

  private Provider<ScreenAuthPincode> provideScreenAuthPincodeProvider;

  private Provider<ScreenMainMobile.Navigation> provideMapMainMobileProvider;

  private Provider<ScreenMainMobile> provideScreenMainMobileProvider;

  private Provider<ScreenAuthPwd.Navigation> provideMapAuthPwdProvider;

  private Provider<ScreenAuthPwd> provideScreenAuthPwdProvider;

  private Provider<ScreenAuthOtpCaptcha> provideScreenAuthOtpCaptchaProvider;

  private final DaggerMapAuthOtpComponent mapAuthOtpComponent = this;

  /**
   * Private, so it is reached only through Builder.build, which supplies non-null arguments.
   */
  private DaggerMapAuthOtpComponent(
      MapAuthOtpModule mapAuthOtpModuleParam,
      MapAuthModule mapAuthModuleParam,
      ScreenBaseModule screenBaseModuleParam,
      NavigationController navigationControllerParam) {

    initialize(
        mapAuthOtpModuleParam,
        mapAuthModuleParam,
        screenBaseModuleParam,
        navigationControllerParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before a later line passes it to a factory, because the factory
   * keeps the provider it received. For example, provideScreenAuthPwdProvider depends on
   * provideMapAuthPwdProvider, which in turn depends on navigationControllerProvider.
   */
  private void initialize(
      final MapAuthOtpModule mapAuthOtpModuleParam,
      final MapAuthModule mapAuthModuleParam,
      final ScreenBaseModule screenBaseModuleParam,
      final NavigationController navigationControllerParam) {
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.provideMapAuthMainProvider =
        ScreenBaseModule_ProvideMapAuthMainFactory.create(
            screenBaseModuleParam, navigationControllerProvider);
    this.provideScreenAuthMainProvider =
        ScreenBaseModule_ProvideScreenAuthMainFactory.create(
            screenBaseModuleParam, provideMapAuthMainProvider);
    this.provideMapAuthPincodeProvider =
        MapAuthModule_ProvideMapAuthPincodeFactory.create(
            mapAuthModuleParam, navigationControllerProvider);
    this.provideScreenAuthPincodeProvider =
        MapAuthModule_ProvideScreenAuthPincodeFactory.create(
            mapAuthModuleParam, provideMapAuthPincodeProvider);
    this.provideMapMainMobileProvider =
        MapAuthModule_ProvideMapMainMobileFactory.create(
            mapAuthModuleParam, navigationControllerProvider);
    this.provideScreenMainMobileProvider =
        MapAuthModule_ProvideScreenMainMobileFactory.create(
            mapAuthModuleParam, provideMapMainMobileProvider);
    // In this component, the password navigation and screen come from MapAuthOtpModule.
    this.provideMapAuthPwdProvider =
        MapAuthOtpModule_ProvideMapAuthPwdFactory.create(
            mapAuthOtpModuleParam, navigationControllerProvider);
    this.provideScreenAuthPwdProvider =
        MapAuthOtpModule_ProvideScreenAuthPwdFactory.create(
            mapAuthOtpModuleParam, provideMapAuthPwdProvider);
    // The captcha screen depends on nothing but its module.
    this.provideScreenAuthOtpCaptchaProvider =
        MapAuthOtpModule_ProvideScreenAuthOtpCaptchaFactory.create(mapAuthOtpModuleParam);
  }

  @Override
  public void inject(MapAuthOtp map) {
    injectMapAuthOtp(map);
  }

  /**
   * Passes the providers rather than built screens, so nothing is created during injection. Fields
   * handled by the Map and MapAuth injectors are set before those owned by MapAuthOtp. Returns the
   * same instance it was given.
   */
  private MapAuthOtp injectMapAuthOtp(MapAuthOtp instance) {
    Map_MembersInjector.injectScreenAuthMain(instance, provideScreenAuthMainProvider);
    MapAuth_MembersInjector.injectScreenAuthPincode(instance, provideScreenAuthPincodeProvider);
    MapAuth_MembersInjector.injectScreenMainMobile(instance, provideScreenMainMobileProvider);
    MapAuthOtp_MembersInjector.injectScreenAuthPwd(instance, provideScreenAuthPwdProvider);
    MapAuthOtp_MembersInjector.injectScreenAuthOtpCaptcha(
        instance, provideScreenAuthOtpCaptchaProvider);
    return instance;
  }

  /**
   * Each setter throws a NullPointerException on null and replaces any earlier value.
   */
  public static final class Builder {
    private MapAuthOtpModule mapAuthOtpModule;

    private MapAuthModule mapAuthModule;

    private ScreenBaseModule screenBaseModule;

    private NavigationController navigationController;

    private Builder() {}

    public Builder mapAuthOtpModule(MapAuthOtpModule mapAuthOtpModule) {
      this.mapAuthOtpModule = Preconditions.checkNotNull(mapAuthOtpModule);
      return this;
    }

    public Builder mapAuthModule(MapAuthModule mapAuthModule) {
      this.mapAuthModule = Preconditions.checkNotNull(mapAuthModule);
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
     * Unset modules are created with their no-argument constructors and stored back in the
     * builder, so a repeated build reuses them. A missing navigationController throws
     * IllegalStateException before construction.
     */
    public MapAuthOtpComponent build() {
      if (mapAuthOtpModule == null) {
        this.mapAuthOtpModule = new MapAuthOtpModule();
      }
      if (mapAuthModule == null) {
        this.mapAuthModule = new MapAuthModule();
      }
      if (screenBaseModule == null) {
        this.screenBaseModule = new ScreenBaseModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAuthOtpComponent(
          mapAuthOtpModule, mapAuthModule, screenBaseModule, navigationController);
    }
  }
}
