/*
 * Implements ScreenForceWebModeComponent by giving ScreenForceWebMode an IntentsApiImpl and a JS
 * bridge. The bridge is created through its factory and has its own profile API and intents API
 * injected before the screen receives it. The profile API comes from the ProfileModule binding,
 * fed with a new ProfileTracker and a new ProfileDataApiImpl. No external dependency is required,
 * so create() or builder().build() is enough, and the ProfileModule is the only stored state.
 */
package ru.ralrovik.mlk.di.ui.screens.web_mode;

import dagger.internal.Preconditions;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.ui.screens.start.ScreenForceWebMode;
import ru.ralrovik.mlk.ui.screens.start.ScreenForceWebModeJsBridgeImpl;
import ru.ralrovik.mlk.ui.screens.start.ScreenForceWebModeJsBridgeImpl_Factory;
import ru.ralrovik.mlk.ui.screens.start.ScreenForceWebModeJsBridgeImpl_MembersInjector;
import ru.ralrovik.mlk.ui.screens.start.ScreenForceWebMode_MembersInjector;

@SuppressWarnings("all")
public final class DaggerScreenForceWebModeComponent implements ScreenForceWebModeComponent {
  private final DaggerScreenForceWebModeComponent screenForceWebModeComponent = this;

  private final ProfileModule profileModule;

  private DaggerScreenForceWebModeComponent(ProfileModule profileModuleParam) {

    this.profileModule = profileModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(), using a default ProfileModule.
   */
  public static ScreenForceWebModeComponent create() {
    return new Builder().build();
  }

  /**
   * Builds a new tracker and ProfileDataApiImpl on every call, so each bridge gets its own profile
   * API.
   */
  private FeatureProfileDataApi getFeatureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, getProfileTracker(), new ProfileDataApiImpl());
  }

  /**
   * The screen and its bridge each receive a separate new IntentsApiImpl rather than one shared
   * instance.
   */
  private ScreenForceWebMode injectScreenForceWebMode(ScreenForceWebMode instance) {
    ScreenForceWebMode_MembersInjector.injectIntentsApi(instance, new IntentsApiImpl());
    ScreenForceWebMode_MembersInjector.injectJsBridge(instance, getScreenForceWebModeJsBridgeImpl());
    return instance;
  }

  /**
   * The bridge's members are set after the factory constructs it, so its constructor cannot rely
   * on the profile or intents API.
   */
  private ScreenForceWebModeJsBridgeImpl injectScreenForceWebModeJsBridgeImpl(
      ScreenForceWebModeJsBridgeImpl instance) {
    ScreenForceWebModeJsBridgeImpl_MembersInjector.injectProfileApi(instance, getFeatureProfileDataApi());
    ScreenForceWebModeJsBridgeImpl_MembersInjector.injectIntentsApi(instance, new IntentsApiImpl());
    return instance;
  }

  private ProfileTracker getProfileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  /**
   * A new bridge is made for every injected screen and is fully populated before being returned.
   */
  private ScreenForceWebModeJsBridgeImpl getScreenForceWebModeJsBridgeImpl() {
    return injectScreenForceWebModeJsBridgeImpl(ScreenForceWebModeJsBridgeImpl_Factory.newInstance());
  }

  @Override
  public void inject(ScreenForceWebMode screen) {
    injectScreenForceWebMode(screen);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private Builder() {
    }

    public ScreenForceWebModeComponent build() {
      // Falls back to a new ProfileModule when none was supplied, which is why create needs no
      // arguments.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      return new DaggerScreenForceWebModeComponent(profileModule);
    }

    /**
     * This setter and the other deprecated ones only check for null and then drop the argument,
     * because nothing in this component reads those modules.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    
    /**
     * Overrides the default ProfileModule, and null is rejected with NullPointerException.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * The module object is not needed: its only binding is declared in the BaseBinds interface,
     * and its included ProfileModule is passed through profileModule instead.
     */
    @Deprecated
    public Builder screenForceWebModeModule(ScreenForceWebModeModule screenForceWebModeModule) {
      Preconditions.checkNotNull(screenForceWebModeModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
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
  }
}
