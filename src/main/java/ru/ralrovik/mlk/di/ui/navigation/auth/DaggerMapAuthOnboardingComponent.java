/*
 * Dagger component that fills the dependencies of a MapAuthOnboarding. The builder collects three
 * modules and a required NavigationController. Initialize wraps the controller in a provider and
 * chains factories so that each screen provider depends on a navigation provider, which in turn
 * depends on the controller. Inject then hands the four screen providers to the target through
 * member injectors. The factories build screens and their navigation objects when those providers
 * are read.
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
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthOnboarding;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthOnboarding_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuth_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class DaggerMapAuthOnboardingComponent implements MapAuthOnboardingComponent {
  /**
   * Each provider is assigned once in initialize. None is wrapped in a caching provider here, so
   * each get call reaches the underlying factory again.
   */
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;

  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private Provider<ScreenAuthPincode.Navigation> provideMapAuthPincodeProvider;

  private Provider<ScreenAuthPincode> provideScreenAuthPincodeProvider;

  private Provider<ScreenMainMobile.Navigation> provideMapMainMobileProvider;

  private Provider<ScreenMainMobile> provideScreenMainMobileProvider;

  private Provider<ScreenAuthAuto.Navigation> provideMapAuthAutoProvider;

  private Provider<ScreenAuthAuto> provideScreenAuthAutoProvider;

  /**
   * Private so that instances come only from the Builder, which has already defaulted the modules
   * and checked the controller.
   */
  private DaggerMapAuthOnboardingComponent(MapAuthOnboardingModule mapAuthOnboardingModuleParam,
      MapAuthModule mapAuthModuleParam, ScreenBaseModule screenBaseModuleParam,
      NavigationController navigationControllerParam) {

    initialize(mapAuthOnboardingModuleParam, mapAuthModuleParam, screenBaseModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures providers assigned on earlier lines. For example,
   * provideScreenAuthPincodeProvider needs provideMapAuthPincodeProvider, which needs
   * navigationControllerProvider. Creating a screen factory before its navigation factory would
   * capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MapAuthOnboardingModule mapAuthOnboardingModuleParam,
      final MapAuthModule mapAuthModuleParam, final ScreenBaseModule screenBaseModuleParam,
      final NavigationController navigationControllerParam) {
    // Wraps the single controller passed to the builder; every navigation factory below reads this
    // same instance.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    // The main screen pair comes from ScreenBaseModule, the pincode and main mobile pairs from
    // MapAuthModule, and the auto pair from MapAuthOnboardingModule.
    this.provideMapAuthMainProvider = ScreenBaseModule_ProvideMapAuthMainFactory.create(screenBaseModuleParam, navigationControllerProvider);
    this.provideScreenAuthMainProvider = ScreenBaseModule_ProvideScreenAuthMainFactory.create(screenBaseModuleParam, provideMapAuthMainProvider);
    this.provideMapAuthPincodeProvider = MapAuthModule_ProvideMapAuthPincodeFactory.create(mapAuthModuleParam, navigationControllerProvider);
    this.provideScreenAuthPincodeProvider = MapAuthModule_ProvideScreenAuthPincodeFactory.create(mapAuthModuleParam, provideMapAuthPincodeProvider);
    this.provideMapMainMobileProvider = MapAuthModule_ProvideMapMainMobileFactory.create(mapAuthModuleParam, navigationControllerProvider);
    this.provideScreenMainMobileProvider = MapAuthModule_ProvideScreenMainMobileFactory.create(mapAuthModuleParam, provideMapMainMobileProvider);
    this.provideMapAuthAutoProvider = MapAuthOnboardingModule_ProvideMapAuthAutoFactory.create(mapAuthOnboardingModuleParam, navigationControllerProvider);
    this.provideScreenAuthAutoProvider = MapAuthOnboardingModule_ProvideScreenAuthAutoFactory.create(mapAuthOnboardingModuleParam, provideMapAuthAutoProvider);
  }

  /**
   * Entry point for a target: fills its fields and discards the returned instance.
   */
  @Override
  public void inject(MapAuthOnboarding target) {    injectMapAuthOnboarding(target);
  }

  /**
   * Passes providers rather than built screens, one per screen field, so injection itself
   * constructs no screen.
   */
  private MapAuthOnboarding injectMapAuthOnboarding(MapAuthOnboarding instance) {
    Map_MembersInjector.injectScreenAuthMain(instance, provideScreenAuthMainProvider);
    MapAuth_MembersInjector.injectScreenAuthPincode(instance, provideScreenAuthPincodeProvider);
    MapAuth_MembersInjector.injectScreenMainMobile(instance, provideScreenMainMobileProvider);
    MapAuthOnboarding_MembersInjector.injectScreenAuthAuto(instance, provideScreenAuthAutoProvider);
    return instance;
  }

  /**
   * Collects the component's inputs. Modules are optional and default to new instances in build,
   * while the NavigationController must be set.
   */
  public static final class Builder {
    private MapAuthOnboardingModule mapAuthOnboardingModule;

    private MapAuthModule mapAuthModule;

    private ScreenBaseModule screenBaseModule;

    private NavigationController navigationController;

    private Builder() {
    }

    @SuppressWarnings("unchecked")
    public MapAuthOnboardingComponent build() {
      // An unset module is created with its no-argument constructor, which lets create skip all
      // three module setters.
      if (mapAuthOnboardingModule == null) {
        this.mapAuthOnboardingModule = new MapAuthOnboardingModule();
      }
      if (mapAuthModule == null) {
        this.mapAuthModule = new MapAuthModule();
      }
      if (screenBaseModule == null) {
        this.screenBaseModule = new ScreenBaseModule();
      }
      // Throws IllegalStateException if navigationController was never set.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAuthOnboardingComponent(mapAuthOnboardingModule, mapAuthModule, screenBaseModule, navigationController);
    }

    /**
     * Each setter rejects null with a NullPointerException and returns the builder for chaining; a
     * repeated call keeps the last value.
     */
    public Builder mapAuthOnboardingModule(MapAuthOnboardingModule mapAuthOnboardingModule) {
      this.mapAuthOnboardingModule = Preconditions.checkNotNull(mapAuthOnboardingModule);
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
  }
}
