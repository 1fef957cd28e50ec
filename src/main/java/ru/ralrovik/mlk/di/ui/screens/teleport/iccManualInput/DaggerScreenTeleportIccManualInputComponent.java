/*
 * Injects ScreenTeleportIccManualInput with a lazily built ActionTeleportIccInit. The Builder
 * settles on a ProfileModule and uses a new one when none is given. The private constructor hands
 * that module to initialize, which wires one chain of providers per component. A tracker data API
 * feeds ProfileTracker, that tracker and a ProfileDataApiImpl feed the module's profile-data
 * binding, and that binding feeds the action. inject then gives the screen a Lazy over the action
 * provider, so nothing in the chain is built until the screen first asks for the action.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.iccManualInput;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportIccInit;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportIccInit_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportIccManualInput;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportIccManualInput_MembersInjector;

public final class DaggerScreenTeleportIccManualInputComponent implements ScreenTeleportIccManualInputComponent {
  private final DaggerScreenTeleportIccManualInputComponent screenTeleportIccManualInputComponent = this;

  private Provider<ActionTeleportIccInit> actionTeleportIccInitProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Reached only through Builder.build, so the module is never null here.
   */
  private DaggerScreenTeleportIccManualInputComponent(ProfileModule profileModuleParam) {

    initialize(profileModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(): a component with a default ProfileModule.
   */
  public static ScreenTeleportIccManualInputComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProfileModule profileModuleParam) {
    // The nested assignments fill profileTrackerProvider and bindProfileDataApiProvider as side
    // effects, innermost first, because each factory needs the provider below it. None of them is
    // wrapped in DoubleCheck, so every get on the action provider builds a fresh tracker, profile
    // API and action.
    this.actionTeleportIccInitProvider = ActionTeleportIccInit_Factory.create(bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create()), (Provider) ProfileDataApiImpl_Factory.create()));
  }

  private ScreenTeleportIccManualInput injectScreenTeleportIccManualInput(
      ScreenTeleportIccManualInput instance) {
    // DoubleCheck.lazy caches the first action it gets. A new Lazy is made on each inject call, so
    // two screens injected by one component still get separate actions.
    ScreenTeleportIccManualInput_MembersInjector.injectActionIcc(instance, DoubleCheck.lazy(actionTeleportIccInitProvider));
    return instance;
  }

  @Override
  public void inject(ScreenTeleportIccManualInput screen) {
    injectScreenTeleportIccManualInput(screen);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private Builder() {
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public ScreenTeleportIccManualInputComponent build() {
      // Without an explicit module a default ProfileModule is created, so build never fails for
      // lack of one.
      if(profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      return new DaggerScreenTeleportIccManualInputComponent(profileModule);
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
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
