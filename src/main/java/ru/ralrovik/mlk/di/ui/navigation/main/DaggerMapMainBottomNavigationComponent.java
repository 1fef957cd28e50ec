/*
 * Builds the object graph that supplies a MapMainBottomNavigation with its profile data API.
 * Builder collects a NavigationController, which is required, and a ProfileModule, which falls
 * back to a default, and build() passes both to the private constructor. initialize() then chains
 * provider factories: a ProfileTracker provider over a tracker data API provider, and then the
 * ProfileModule binding over that tracker and a ProfileDataApiImpl provider. inject() gives the
 * target a lazy wrapper around that binding through its members injector.
 */
package ru.ralrovik.mlk.di.ui.navigation.main;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainBottomNavigation;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainBottomNavigation_MembersInjector;

public final class DaggerMapMainBottomNavigationComponent implements MapMainBottomNavigationComponent {
  /**
   * Supplies the ProfileTracker that the profile data API binding depends on; it is set once, in
   * initialize().
   */
  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * The FeatureProfileDataApi binding taken from ProfileModule; it is only read by
   * injectMapMainBottomNavigation, after the constructor has run initialize().
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private final DaggerMapMainBottomNavigationComponent mapMainBottomNavigationComponent = this;

  private DaggerMapMainBottomNavigationComponent(ProfileModule profileModuleParam,
      NavigationController navigationControllerParam) {
    initialize(profileModuleParam, navigationControllerParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProfileModule profileModuleParam,
      final NavigationController navigationControllerParam) {
    // The tracker provider must be created first, because the next line passes it into the profile
    // binding; swapping the two lines would hand that binding a null provider.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Neither provider is wrapped in DoubleCheck.provider, so nothing is cached at this level;
    // caching happens only through the Lazy built at injection time.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
  }

  @Override
  public void inject(MapMainBottomNavigation mapMainBottomNavigation) {
    injectMapMainBottomNavigation(mapMainBottomNavigation);
  }

  private MapMainBottomNavigation injectMapMainBottomNavigation(
      MapMainBottomNavigation instance) {
    // DoubleCheck.lazy resolves the binding on the first get() and returns that same value on
    // later calls; a fresh Lazy is made on each inject call, so separately injected targets do not
    // share a cached instance.
    MapMainBottomNavigation_MembersInjector.injectProfileDataApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    return instance;
  }

  public static final class Builder {
    private NavigationController navigationController;

    private ProfileModule profileModule;

    private Builder() {
    }

    /**
     * This deprecated setter, like the other deprecated ones, only null-checks its argument
     * (NullPointerException on null) and returns the builder; the module is not stored, so it has
     * no effect on what build() creates.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Must be called before build(); a null argument is rejected at once rather than at build
     * time.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Optional: if this is never called, build() substitutes a new ProfileModule.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public MapMainBottomNavigationComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // The default ProfileModule is filled in first, so the controller is the only requirement
      // left; it throws IllegalStateException naming NavigationController if the setter was
      // skipped.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapMainBottomNavigationComponent(profileModule, navigationController);
    }
  }
}
