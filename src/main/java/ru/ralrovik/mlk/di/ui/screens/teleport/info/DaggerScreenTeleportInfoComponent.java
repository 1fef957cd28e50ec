/*
 * Injects ScreenTeleportInfo with a profile data API and a lazily built ActionLogout. No providers
 * are stored. Each inject call runs featureProfileDataApi, which makes a new ProfileTracker over a
 * new FeatureTrackerDataApiImpl and a new ProfileDataApiImpl. It passes them, with the
 * ProfileModule kept from construction, to the module's binding method. The Builder requires an
 * AppProvider and falls back to a new ProfileModule when none is set.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.info;

import dagger.internal.DoubleCheck;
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
import ru.ralrovik.mlk.logic.actions.ActionLogout_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo_MembersInjector;

public final class DaggerScreenTeleportInfoComponent implements ScreenTeleportInfoComponent {
  private final ProfileModule profileModule;

  private final DaggerScreenTeleportInfoComponent screenTeleportInfoComponent = this;

  private DaggerScreenTeleportInfoComponent(ProfileModule profileModuleParam,
      AppProvider appProviderParam) {


    this.profileModule = profileModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh object graph on every call, so screens injected by one component share neither
   * a profile API nor a tracker.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private ScreenTeleportInfo injectScreenTeleportInfo(ScreenTeleportInfo instance) {
    // The profile API is created eagerly during inject, unlike the logout action below.
    ScreenTeleportInfo_MembersInjector.injectProfileDataApi(instance, featureProfileDataApi());
    // The action is created on the first Lazy.get, and that instance is reused by this screen
    // only.
    ScreenTeleportInfo_MembersInjector.injectActionLogout(instance, DoubleCheck.lazy(ActionLogout_Factory.create()));
    return instance;
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  @Override
  public void inject(ScreenTeleportInfo screen) {
    injectScreenTeleportInfo(screen);
  }

  public static final class Builder {
    private AppProvider appProvider;

    private ProfileModule profileModule;

    private Builder() {
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Mandatory, since build checks that this was set; a null argument throws at once from
     * checkNotNull.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public ScreenTeleportInfoComponent build() {
      if(profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // Throws IllegalStateException if appProvider was never set. The profile module default
      // above means only this requirement can fail.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenTeleportInfoComponent(profileModule, appProvider);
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
  }
}
