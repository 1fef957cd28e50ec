/*
 * Implements MapCardAddResultComponent. A Builder collects the modules and dependencies, and the
 * private constructor wires a provider chain once. inject() then hands each MapCardAddResult a
 * lazily resolved FeatureProfileDataApi. No DoubleCheck.provider wraps the chain, so the component
 * itself keeps no shared instance; only the Lazy given to each map caches its own result.
 */
package ru.ralrovik.mlk.di.ui.navigation.cards;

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
import ru.ralrovik.mlk.ui.navigation.maps.cards.MapCardAddResult;
import ru.ralrovik.mlk.ui.navigation.maps.cards.MapCardAddResult_MembersInjector;

public final class DaggerMapCardAddResultComponent implements MapCardAddResultComponent {
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private final DaggerMapCardAddResultComponent mapCardAddResultComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * dependencies and supplied a ProfileModule.
   */
  private DaggerMapCardAddResultComponent(
      final ProfileModule profileModuleParam,
      final NavigationController navigationControllerParam,
      final AppProvider appProviderParam) {

    initialize(profileModuleParam, navigationControllerParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProfileModule profileModuleParam,
      final NavigationController navigationControllerParam,
      final AppProvider appProviderParam) {
    // Builds the chain inside-out. The tracker data API factory feeds ProfileTracker_Factory,
    // which is also stored in profileTrackerProvider. That factory and the ProfileDataApiImpl
    // factory then go, with the module, into the ProfileModule binding. The raw Provider casts are
    // why unchecked warnings are suppressed.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create()), (Provider) ProfileDataApiImpl_Factory.create());
  }

  @Override
  public void inject(MapCardAddResult map) {
    injectMapCardAddResult(map);
  }

  /**
   * A new DoubleCheck.lazy is made per call, so two maps injected by one component get separate
   * Lazy objects. Each Lazy resolves the api at most once, on its first get().
   */
  private MapCardAddResult injectMapCardAddResult(MapCardAddResult instance) {
    MapCardAddResult_MembersInjector.injectProfileDataApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    return instance;
  }

  /**
   * Setters reject null at once with checkNotNull, while build() catches required values that were
   * never set.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private NavigationController navigationController;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Null-checks the module but does not store it, so passing one does not change the built
     * component.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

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

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * A missing ProfileModule is replaced by a new one, then both dependencies are required. For
     * example, build() with no appProvider throws IllegalStateException naming AppProvider, even
     * when navigationController was set.
     */
    public MapCardAddResultComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerMapCardAddResultComponent(profileModule, navigationController, appProvider);
    }
  }
}
