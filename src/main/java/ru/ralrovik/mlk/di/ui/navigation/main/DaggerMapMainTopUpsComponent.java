/*
 * Builds the object graph that supplies a MapMainTopUps with its profile data API. Builder
 * collects a NavigationController and an AppProvider, both required, plus a ProfileModule that
 * falls back to a default. build() checks these and passes all three to the private constructor.
 * initialize() chains the provider factories: a ProfileTracker provider over a tracker data API
 * provider, then the ProfileModule binding over that tracker and a ProfileDataApiImpl provider.
 * inject() hands a lazy wrapper around that binding to the target's members injector.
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
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainTopUps;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainTopUps_MembersInjector;

public final class DaggerMapMainTopUpsComponent implements MapMainTopUpsComponent {
  /**
   * Supplies the ProfileTracker that the profile data API binding takes as input; it is assigned
   * once, in initialize().
   */
  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * The FeatureProfileDataApi binding from ProfileModule; it is assigned in initialize() before
   * any inject call can read it.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private final DaggerMapMainTopUpsComponent mapMainTopUpsComponent = this;

  private DaggerMapMainTopUpsComponent(ProfileModule profileModuleParam,
      NavigationController navigationControllerParam, AppProvider appProviderParam) {
    initialize(profileModuleParam, navigationControllerParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProfileModule profileModuleParam,
      final NavigationController navigationControllerParam,
      final AppProvider appProviderParam) {
    // The tracker provider is built before the profile binding on the next line because that
    // binding receives it as an argument; reversing the order would pass null.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Both providers stay unscoped here; any reuse of the resolved API comes only from the Lazy
    // created in injectMapMainTopUps.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
  }

  @Override
  public void inject(MapMainTopUps mapMainTopUps) {
    injectMapMainTopUps(mapMainTopUps);
  }

  private MapMainTopUps injectMapMainTopUps(MapMainTopUps instance) {
    // DoubleCheck.lazy resolves the binding on the first get() and reuses that value afterwards;
    // each inject call builds its own Lazy, so two injected targets hold separate caches.
    MapMainTopUps_MembersInjector.injectProfileDataApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    return instance;
  }

  public static final class Builder {
    private NavigationController navigationController;

    private AppProvider appProvider;

    private ProfileModule profileModule;

    private Builder() {
    }

    /**
     * This deprecated setter, like the other deprecated ones, only null-checks its argument
     * (NullPointerException on null) and returns the builder; the module is never stored, so
     * build() ignores it.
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

    /**
     * Required: build() rejects the builder if this was never called, and a null argument is
     * rejected here immediately.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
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

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Optional: when omitted, build() creates a default ProfileModule.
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

    /**
     * The ProfileModule default is applied before the checks, so only the controller and the
     * AppProvider can fail, with IllegalStateException naming the missing type; the controller is
     * checked first.
     */
    public MapMainTopUpsComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerMapMainTopUpsComponent(profileModule, navigationController, appProvider);
    }
  }
}
