/*
 * Wires four screens into a MapAuthLogin: auth main, pincode, mobile main and OTP. The Builder
 * collects three modules and a required NavigationController. initialize() then builds four
 * two-step chains from the same controller instance, each going from controller to a Navigation
 * and then to a screen. inject() passes the four screen providers to the map through three member
 * injectors.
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
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthLogin;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthLogin_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuth_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class DaggerMapAuthLoginComponent implements MapAuthLoginComponent {
  /**
   * Shared root: all four navigation providers in this component read this one controller
   * instance.
   */
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;

  /**
   * The pincode and mobile-main bindings come from MapAuthModule, OTP from MapAuthLoginModule, and
   * the auth main pair from ScreenBaseModule.
   */
  private Provider<ScreenAuthPincode.Navigation> provideMapAuthPincodeProvider;

  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private Provider<ScreenAuthPincode> provideScreenAuthPincodeProvider;

  private Provider<ScreenMainMobile.Navigation> provideMapMainMobileProvider;

  private Provider<ScreenMainMobile> provideScreenMainMobileProvider;

  private Provider<ScreenAuthOtp.Navigation> provideMapAuthOtpProvider;

  private Provider<ScreenAuthOtp> provideScreenAuthOtpProvider;

  private final DaggerMapAuthLoginComponent mapAuthLoginComponent = this;

  private DaggerMapAuthLoginComponent(MapAuthLoginModule mapAuthLoginModuleParam,
      MapAuthModule mapAuthModuleParam, ScreenBaseModule screenBaseModuleParam,
      NavigationController navigationControllerParam) {

    initialize(mapAuthLoginModuleParam, mapAuthModuleParam, screenBaseModuleParam, navigationControllerParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MapAuthLoginModule mapAuthLoginModuleParam,
      final MapAuthModule mapAuthModuleParam, final ScreenBaseModule screenBaseModuleParam,
      final NavigationController navigationControllerParam) {
    // Each screen factory is created right after its navigation factory and from it. Putting a
    // screen line above its navigation line would hand create a still-null field.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.provideMapAuthMainProvider = ScreenBaseModule_ProvideMapAuthMainFactory.create(screenBaseModuleParam, navigationControllerProvider);
    this.provideScreenAuthMainProvider = ScreenBaseModule_ProvideScreenAuthMainFactory.create(screenBaseModuleParam, provideMapAuthMainProvider);
    // Both the pincode and the mobile-main chains use mapAuthModuleParam, so a custom
    // MapAuthModule given to the builder changes both.
    this.provideMapAuthPincodeProvider = MapAuthModule_ProvideMapAuthPincodeFactory.create(mapAuthModuleParam, navigationControllerProvider);
    this.provideScreenAuthPincodeProvider = MapAuthModule_ProvideScreenAuthPincodeFactory.create(mapAuthModuleParam, provideMapAuthPincodeProvider);
    this.provideMapMainMobileProvider = MapAuthModule_ProvideMapMainMobileFactory.create(mapAuthModuleParam, navigationControllerProvider);
    this.provideScreenMainMobileProvider = MapAuthModule_ProvideScreenMainMobileFactory.create(mapAuthModuleParam, provideMapMainMobileProvider);
    // The OTP pair is the only binding taken from MapAuthLoginModule; DaggerMapAuthAutoComponent
    // wires no OTP screen.
    this.provideMapAuthOtpProvider = MapAuthLoginModule_ProvideMapAuthOtpFactory.create(mapAuthLoginModuleParam, navigationControllerProvider);
    this.provideScreenAuthOtpProvider = MapAuthLoginModule_ProvideScreenAuthOtpFactory.create(mapAuthLoginModuleParam, provideMapAuthOtpProvider);
  }

  @Override
  public void inject(MapAuthLogin mapAuthLogin) {
    injectMapAuthLogin(mapAuthLogin);
  }

  private MapAuthLogin injectMapAuthLogin(MapAuthLogin instance) {
    // The injectors follow the class that declares each field: Map for auth main, MapAuth for
    // pincode and mobile main, MapAuthLogin for OTP.
    Map_MembersInjector.injectScreenAuthMain(instance, provideScreenAuthMainProvider);
    MapAuth_MembersInjector.injectScreenAuthPincode(instance, provideScreenAuthPincodeProvider);
    MapAuth_MembersInjector.injectScreenMainMobile(instance, provideScreenMainMobileProvider);
    MapAuthLogin_MembersInjector.injectScreenAuthOtp(instance, provideScreenAuthOtpProvider);
    return instance;
  }

  public static final class Builder {
    private MapAuthLoginModule mapAuthLoginModule;

    private MapAuthModule mapAuthModule;

    private ScreenBaseModule screenBaseModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * Like the other setters, this one throws a NullPointerException on null instead of falling
     * back to the default module.
     */
    public Builder mapAuthLoginModule(MapAuthLoginModule mapAuthLoginModule) {
      this.mapAuthLoginModule = Preconditions.checkNotNull(mapAuthLoginModule);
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
     * The three modules get default instances only when their setters were never called. Those
     * defaults are stored back into the Builder, so a second build() reuses them.
     */
    public MapAuthLoginComponent build() {
      if (mapAuthLoginModule == null) {
        this.mapAuthLoginModule = new MapAuthLoginModule();
      }
      if (mapAuthModule == null) {
        this.mapAuthModule = new MapAuthModule();
      }
      if (screenBaseModule == null) {
        this.screenBaseModule = new ScreenBaseModule();
      }
      // The controller has no default; if navigationController(...) was skipped, this throws an
      // IllegalStateException before any provider is created.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAuthLoginComponent(mapAuthLoginModule, mapAuthModule, screenBaseModule, navigationController);
    }
  }
}
