/*
 * Dagger component that fills two screen fields of a MapAuthMobileIdOtp: the main auth screen and
 * the mobile ID screen. A Builder collects a required NavigationController and two optional
 * modules. The constructor wires two chains in which the controller feeds a navigation object and
 * that navigation feeds its screen, one through ScreenBaseModule and one through
 * MapAuthMobileIdOtpModule. inject hands the resulting screen providers to the map.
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
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileIdOtp;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileIdOtp_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId;

public final class DaggerMapAuthMobileIdOtpComponent implements MapAuthMobileIdOtpComponent {
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;

  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private Provider<ScreenAuthMobileId.Navigation> provideMapAuthMobileIdProvider;

  private Provider<ScreenAuthMobileId> provideScreenAuthMobileIdProvider;

  private DaggerMapAuthMobileIdOtpComponent(
      MapAuthMobileIdOtpModule mapAuthMobileIdOtpModuleParam,
      ScreenBaseModule screenBaseModuleParam,
      NavigationController navigationControllerParam) {
    initialize(mapAuthMobileIdOtpModuleParam, screenBaseModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads a provider field assigned on an earlier line, so this order must hold,
   * or a factory would capture null. For example, the controller leads to
   * ScreenAuthMobileId.Navigation, which leads to ScreenAuthMobileId.
   */
  private void initialize(final MapAuthMobileIdOtpModule mapAuthMobileIdOtpModuleParam,
      final ScreenBaseModule screenBaseModuleParam,
      final NavigationController navigationControllerParam) {
    // The single controller instance is shared by both chains.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.provideMapAuthMainProvider = ScreenBaseModule_ProvideMapAuthMainFactory.create(screenBaseModuleParam, navigationControllerProvider);
    this.provideScreenAuthMainProvider = ScreenBaseModule_ProvideScreenAuthMainFactory.create(screenBaseModuleParam, provideMapAuthMainProvider);
    // The mobile ID navigation comes from the OTP module, not from MapAuthMainModule, so this
    // map's chain is set up by its own module.
    this.provideMapAuthMobileIdProvider = MapAuthMobileIdOtpModule_ProvideMapAuthMobileIdFactory.create(mapAuthMobileIdOtpModuleParam, navigationControllerProvider);
    this.provideScreenAuthMobileIdProvider = MapAuthMobileIdOtpModule_ProvideScreenAuthMobileIdFactory.create(mapAuthMobileIdOtpModuleParam, provideMapAuthMobileIdProvider);
  }

  @Override
  public void inject(MapAuthMobileIdOtp map) {
    injectMapAuthMobileIdOtp(map);
  }

  /**
   * Gives each field a provider. Because nothing here caches, each get on a provider rebuilds the
   * navigation object and the screen.
   */
  private MapAuthMobileIdOtp injectMapAuthMobileIdOtp(MapAuthMobileIdOtp instance) {
    Map_MembersInjector.injectScreenAuthMain(instance, provideScreenAuthMainProvider);
    MapAuthMobileIdOtp_MembersInjector.injectScreenAuthMobileId(instance, provideScreenAuthMobileIdProvider);
    return instance;
  }

  public static final class Builder {
    private MapAuthMobileIdOtpModule mapAuthMobileIdOtpModule;

    private ScreenBaseModule screenBaseModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException. Leave the setter uncalled to get the
     * default module.
     */
    public Builder mapAuthMobileIdOtpModule(MapAuthMobileIdOtpModule mapAuthMobileIdOtpModule) {
      this.mapAuthMobileIdOtpModule = Preconditions.checkNotNull(mapAuthMobileIdOtpModule);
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
     * Modules that were not set default to no-argument instances. The controller is required, and
     * checkBuilderRequirement throws IllegalStateException when it is absent.
     */
    public MapAuthMobileIdOtpComponent build() {
      if (mapAuthMobileIdOtpModule == null) {
        this.mapAuthMobileIdOtpModule = new MapAuthMobileIdOtpModule();
      }
      if (screenBaseModule == null) {
        this.screenBaseModule = new ScreenBaseModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAuthMobileIdOtpComponent(mapAuthMobileIdOtpModule, screenBaseModule, navigationController);
    }
  }
}
