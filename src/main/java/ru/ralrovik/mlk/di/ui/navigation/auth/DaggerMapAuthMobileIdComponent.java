/*
 * Dagger component that fills the two screen fields of a MapAuthMobileId. A Builder collects a
 * required NavigationController and two optional modules. The constructor then builds two provider
 * chains: the controller feeds a navigation object, and that navigation feeds a screen. One chain
 * serves the main auth screen through ScreenBaseModule, and the other serves the pincode screen
 * through MapAuthMobileIdModule. inject hands those screen providers to the map.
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
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileId;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileId_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;

public final class DaggerMapAuthMobileIdComponent implements MapAuthMobileIdComponent {
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;

  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private Provider<ScreenAuthPincode.Navigation> provideMapAuthPincodeProvider;

  private Provider<ScreenAuthPincode> provideScreenAuthPincodeProvider;

  private DaggerMapAuthMobileIdComponent(MapAuthMobileIdModule mapAuthMobileIdModuleParam,
      ScreenBaseModule screenBaseModuleParam,
      NavigationController navigationControllerParam) {
    initialize(mapAuthMobileIdModuleParam, screenBaseModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call reads a provider field assigned on an earlier line, and
   * moving a line up would pass null into a factory. For example, the controller instance is
   * wrapped first, then ScreenAuthMainNavigation is built from it, and then ScreenAuthMain is
   * built from that navigation.
   */
  private void initialize(final MapAuthMobileIdModule mapAuthMobileIdModuleParam,
      final ScreenBaseModule screenBaseModuleParam,
      final NavigationController navigationControllerParam) {
    // Wraps the one controller instance, so both navigation factories receive the same object.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.provideMapAuthMainProvider = ScreenBaseModule_ProvideMapAuthMainFactory.create(screenBaseModuleParam, navigationControllerProvider);
    this.provideScreenAuthMainProvider = ScreenBaseModule_ProvideScreenAuthMainFactory.create(screenBaseModuleParam, provideMapAuthMainProvider);
    // The pincode chain runs parallel to the main-screen chain and shares only the controller
    // provider.
    this.provideMapAuthPincodeProvider = MapAuthMobileIdModule_ProvideMapAuthPincodeFactory.create(mapAuthMobileIdModuleParam, navigationControllerProvider);
    this.provideScreenAuthPincodeProvider = MapAuthMobileIdModule_ProvideScreenAuthPincodeFactory.create(mapAuthMobileIdModuleParam, provideMapAuthPincodeProvider);
  }

  @Override
  public void inject(MapAuthMobileId map) {
    injectMapAuthMobileId(map);
  }

  /**
   * Passes providers rather than built screens. Nothing in this component caches, so each get on
   * these providers runs the module methods again and yields fresh navigation and screen objects.
   */
  private MapAuthMobileId injectMapAuthMobileId(MapAuthMobileId instance) {
    Map_MembersInjector.injectScreenAuthMain(instance, provideScreenAuthMainProvider);
    MapAuthMobileId_MembersInjector.injectScreenAuthPincode(instance, provideScreenAuthPincodeProvider);
    return instance;
  }

  public static final class Builder {
    private MapAuthMobileIdModule mapAuthMobileIdModule;

    private ScreenBaseModule screenBaseModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * Each setter rejects null with NullPointerException at once, so the only way to get a default
     * module in build is to leave the setter uncalled.
     */
    public Builder mapAuthMobileIdModule(MapAuthMobileIdModule mapAuthMobileIdModule) {
      this.mapAuthMobileIdModule = Preconditions.checkNotNull(mapAuthMobileIdModule);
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
     * Both modules fall back to a no-argument instance when they were not set. The controller has
     * no default, and checkBuilderRequirement throws IllegalStateException if it was never
     * supplied.
     */
    public MapAuthMobileIdComponent build() {
      if (mapAuthMobileIdModule == null) {
        this.mapAuthMobileIdModule = new MapAuthMobileIdModule();
      }
      if (screenBaseModule == null) {
        this.screenBaseModule = new ScreenBaseModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAuthMobileIdComponent(mapAuthMobileIdModule, screenBaseModule, navigationController);
    }
  }
}
