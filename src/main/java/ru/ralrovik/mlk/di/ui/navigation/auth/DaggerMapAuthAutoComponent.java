/*
 * Wires the auth main screen into a MapAuthAuto. build() produces the component, initialize()
 * links three providers, and inject() hands the last of them to the map. Those links run
 * controller instance, then ScreenAuthMainNavigation, then ScreenAuthMain. The providers are
 * created once in the constructor and reused for every inject call on this component.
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
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthAuto;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;

/**
 * Builds the auth main screen for MapAuthAuto (a MapActivation: MapLogout injects its own auth
 * feature). Only the NavigationController
 * has to be supplied; both modules fall back to default instances.
 */
public final class DaggerMapAuthAutoComponent implements MapAuthAutoComponent {
  /**
   * Wraps the single controller given to the builder; every get() returns that same instance.
   */
  private Provider<NavigationController> navigationControllerProvider;

  /**
   * Built from ScreenBaseModule and the controller provider; provideScreenAuthMainProvider reads
   * from it.
   */
  private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;

  /**
   * Last link of the chain, and the object that inject passes on to the map.
   */
  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private final DaggerMapAuthAutoComponent mapAuthAutoComponent = this;

  private DaggerMapAuthAutoComponent(MapAuthModule mapAuthModuleParam,
      ScreenBaseModule screenBaseModuleParam, NavigationController navigationControllerParam) {

    initialize(mapAuthModuleParam, screenBaseModuleParam, navigationControllerParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MapAuthModule mapAuthModuleParam,
      final ScreenBaseModule screenBaseModuleParam,
      final NavigationController navigationControllerParam) {
    // Order matters: each factory below captures the field set on the line before it, so moving a
    // line up would pass a still-null provider into create.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.provideMapAuthMainProvider = ScreenBaseModule_ProvideMapAuthMainFactory.create(screenBaseModuleParam, navigationControllerProvider);
    this.provideScreenAuthMainProvider = ScreenBaseModule_ProvideScreenAuthMainFactory.create(screenBaseModuleParam, provideMapAuthMainProvider);
  }

  @Override
  public void inject(MapAuthAuto mapAuthAuto) {
    injectMapAuthAuto(mapAuthAuto);
  }

  private MapAuthAuto injectMapAuthAuto(MapAuthAuto instance) {
    // The map gets the provider itself rather than a built ScreenAuthMain.
    Map_MembersInjector.injectScreenAuthMain(instance, provideScreenAuthMainProvider);
    return instance;
  }

  public static final class Builder {
    private MapAuthModule mapAuthModule;

    private ScreenBaseModule screenBaseModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * Each setter rejects null at once; to keep the default module, leave the setter uncalled
     * instead of passing null.
     */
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
     * Each build() returns a new component with its own provider chain, but later builds from the
     * same Builder reuse the module objects chosen on the first build.
     */
    public MapAuthAutoComponent build() {
      if (mapAuthModule == null) {
        this.mapAuthModule = new MapAuthModule();
      }
      if (screenBaseModule == null) {
        this.screenBaseModule = new ScreenBaseModule();
      }
      // This check runs after the modules have their defaults, so a missing controller is the only
      // way build() fails. It throws an IllegalStateException.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAuthAutoComponent(mapAuthModule, screenBaseModule, navigationController);
    }
  }
}
