package ru.ralrovik.mlk.di.ui.screens.teleport.barcodeScan;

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
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportBarcodeScan;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportBarcodeScan_MembersInjector;

/**
 * The providers are built once per component in initialize. None of them is wrapped for caching,
 * so each get() creates new objects.
 */
public final class DaggerScreenTeleportBarcodeScanComponent implements ScreenTeleportBarcodeScanComponent {
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<ActionTeleportIccInit> actionTeleportIccInitProvider;

  private final DaggerScreenTeleportBarcodeScanComponent screenTeleportBarcodeScanComponent = this;

  private DaggerScreenTeleportBarcodeScanComponent(ProfileModule profileModuleParam) {
    initialize(profileModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ScreenTeleportBarcodeScanComponent create() {
    return new Builder().build();
  }

  private void initialize(final ProfileModule profileModuleParam) {
    // profileTrackerProvider is assigned inside the argument list, so it is set before the profile
    // data provider is built. The raw casts pass the implementation factories where providers of
    // another declared type are expected.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create()), (Provider) ProfileDataApiImpl_Factory.create());
    // This must run after the line above, or the factory would capture a null provider.
    this.actionTeleportIccInitProvider = ActionTeleportIccInit_Factory.create(bindProfileDataApiProvider);
  }

  private ScreenTeleportBarcodeScan injectScreenTeleportBarcodeScan(ScreenTeleportBarcodeScan instance) {
    // DoubleCheck.lazy defers creating the action until the screen first calls get(), then returns
    // that same instance for this screen. Each inject call makes a new Lazy.
    ScreenTeleportBarcodeScan_MembersInjector.injectActionIcc(instance, DoubleCheck.lazy(actionTeleportIccInitProvider));
    return instance;
  }

  @Override
  public void inject(ScreenTeleportBarcodeScan screen) {
    injectScreenTeleportBarcodeScan(screen);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public ScreenTeleportBarcodeScanComponent build() {
      // A missing profile module is replaced by a default one, so build() works without
      // profileModule(...) being called. create() and init() rely on this.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      return new DaggerScreenTeleportBarcodeScanComponent(profileModule);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Null is rejected here with an exception rather than falling back to the default in build().
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
