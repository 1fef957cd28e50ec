/*
 * Implements the teleport number-verification component: each inject call builds a fresh profile
 * data API and sets it on the screen. The API comes from the profile module's binding method,
 * which is given a new profile tracker (itself wrapping a new tracker data API) and a new
 * ProfileDataApiImpl, so nothing is cached between injections. The builder keeps only the profile
 * module; its other module setters null-check their argument and discard it.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.verifyNumber;

import dagger.internal.Preconditions;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportVerifyNumber;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportVerifyNumber_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenTeleportVerifyNumberComponent implements ScreenTeleportVerifyNumberComponent {
  private final ProfileModule profileModule;

  private final DaggerScreenTeleportVerifyNumberComponent screenTeleportVerifyNumberComponent = this;

  private DaggerScreenTeleportVerifyNumberComponent(ProfileModule profileModuleParam) {
    this.profileModule = profileModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ScreenTeleportVerifyNumberComponent create() {
    return new Builder().build();
  }

  // Delegates to the profile module's bind method; both arguments are constructed on the spot, so
  // each call passes distinct tracker and data instances.
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  // Returns the same instance after setting its profile data API; inject ignores the return value.
  private ScreenTeleportVerifyNumber injectScreenTeleportVerifyNumber(
      ScreenTeleportVerifyNumber instance) {
    ScreenTeleportVerifyNumber_MembersInjector.injectProfileDataApi(instance, featureProfileDataApi());
    return instance;
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  @Override
  public void inject(ScreenTeleportVerifyNumber screen) {
    injectScreenTeleportVerifyNumber(screen);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null but stores nothing, so the built component is the same
     * whether or not this is called.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Falls back to a default ProfileModule when none was supplied, so build needs no setter calls
     * first.
     */
    public ScreenTeleportVerifyNumberComponent build() {
      if(this.profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      return new DaggerScreenTeleportVerifyNumberComponent(profileModule);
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
     * Replaces the default profile module; null throws NullPointerException here instead of
     * falling back to the default at build time.
     */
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
