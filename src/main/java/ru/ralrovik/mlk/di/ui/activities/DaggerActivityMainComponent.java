/*
 * Implements ActivityMainComponent, whose only task on inject is to hand ActivityMain a tracker.
 * The builder requires an AppProvider before it will construct the component. The tracker is
 * created directly with no arguments rather than through a provider, so each inject call gives the
 * activity a new FeatureTrackerDataApiImpl.
 */
package ru.ralrovik.mlk.di.ui.activities;

import dagger.internal.Preconditions;

import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.activities.ActivityMain_MembersInjector;

public final class DaggerActivityMainComponent implements ActivityMainComponent {
  private final DaggerActivityMainComponent activityMainComponent = this;

  private DaggerActivityMainComponent(AppProvider appProviderParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ActivityMain activity) {
    injectActivityMain(activity);
  }

  private ActivityMain injectActivityMain(ActivityMain instance) {
    // A new tracker is made on every call, and the component caches nothing between calls.
    ActivityMain_MembersInjector.injectTracker(instance, new FeatureTrackerDataApiImpl());
    return instance;
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * This setter and the other module setters only null-check their argument and drop it, so
     * passing a module leaves the built component unchanged.
     */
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

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder profileModule(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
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

    /**
     * A null argument throws here, before build is reached.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public ActivityMainComponent build() {
      // Throws IllegalStateException if appProvider was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerActivityMainComponent(appProvider);
    }
  }
}
