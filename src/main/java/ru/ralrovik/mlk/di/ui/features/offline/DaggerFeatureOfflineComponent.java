/*
 * Builds the objects FeatureOffline needs and hands them over through field injection. The
 * component keeps only a ProfileModule. Each inject call assembles a new FeatureProfileDataApi
 * from a ProfileTracker (over a FeatureTrackerDataApiImpl) and a ProfileDataApiImpl, and passes
 * both through the module's binding method. Instances come from the nested Builder, which must be
 * given an AppProvider before build.
 */
package ru.ralrovik.mlk.di.ui.features.offline;

import dagger.internal.Preconditions;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.ui.features.FeatureOffline;
import ru.ralrovik.mlk.ui.features.FeatureOffline_MembersInjector;

public final class DaggerFeatureOfflineComponent implements FeatureOfflineComponent {
  private final DaggerFeatureOfflineComponent featureOfflineComponent = this;

  /**
   * Kept from the builder so featureProfileDataApi calls the binding method on the same module
   * every time; never null, because build substitutes a default when none was set.
   */
  private final ProfileModule profileModule;

  private DaggerFeatureOfflineComponent(ProfileModule profileModuleParam,
      AppProvider appProviderParam) {

    this.profileModule = profileModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeatureOffline feature) {
    injectFeatureOffline(feature);
  }

  /**
   * Creates a new tracker on every call and caches nothing, so two injections receive distinct
   * trackers.
   */
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private FeatureOffline injectFeatureOffline(FeatureOffline instance) {
    // Only one member is injected, the profile API, and it is resolved afresh for each instance.
    FeatureOffline_MembersInjector.injectProfileApi(instance, featureProfileDataApi());
    return instance;
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Like the other deprecated setters here, it throws NullPointerException for null and
     * otherwise drops the module, so supplying one has no effect on the built component.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Falls back to a fresh ProfileModule when none was set, but fails with an
     * IllegalStateException if appProvider was never supplied.
     */
    public FeatureOfflineComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerFeatureOfflineComponent(profileModule, appProvider);
    }
  }
}
