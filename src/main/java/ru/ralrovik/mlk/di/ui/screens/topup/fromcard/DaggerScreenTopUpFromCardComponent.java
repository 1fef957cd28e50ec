/*
 * Implements ScreenTopUpFromCardComponent by building the screen's FeatureProfileDataApi and
 * setting it through the screen's members injector. The Builder collects an optional ProfileModule
 * and the required dependency provider. build falls back to a new ProfileModule and rejects a
 * missing provider. Each inject call builds a fresh chain: a ProfileTracker over a new
 * FeatureTrackerDataApiImpl plus a new ProfileDataApiImpl, both handed to the ProfileModule
 * binding. The ProfileModule is the only state kept across calls.
 */
package ru.ralrovik.mlk.di.ui.screens.topup.fromcard;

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
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpFromCard;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpFromCard_MembersInjector;

@SuppressWarnings("all")
public final class DaggerScreenTopUpFromCardComponent implements ScreenTopUpFromCardComponent {
  private final DaggerScreenTopUpFromCardComponent screenTopUpFromCardComponent = this;

  private final ProfileModule profileModule;

  private DaggerScreenTopUpFromCardComponent(
      ProfileModule profileModuleParam,

      ScreenTopUpFromCardDependencyProvider screenTopUpFromCardDependencyProviderParam) {

    this.profileModule = profileModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No instance is cached, so every injected screen gets its own tracker and ProfileDataApiImpl.
   * ProfileModule's bindProfileDataApi decides which object is finally returned.
   */
  private FeatureProfileDataApi getFeatureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, getProfileTracker(), new ProfileDataApiImpl());
  }

  /**
   * Only the profile data API member is set, and the same instance is returned so callers can
   * chain.
   */
  private ScreenTopUpFromCard injectScreenTopUpFromCard(ScreenTopUpFromCard instance) {
    ScreenTopUpFromCard_MembersInjector.injectFeatureProfileDataApi(instance, getFeatureProfileDataApi());
    return instance;
  }

  private ProfileTracker getProfileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  @Override
  public void inject(ScreenTopUpFromCard screen) {
    injectScreenTopUpFromCard(screen);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private ScreenTopUpFromCardDependencyProvider screenTopUpFromCardDependencyProvider;

    private Builder() {
    }

    public ScreenTopUpFromCardComponent build() {
      // Supplying a ProfileModule is optional, because a default one is created when none was
      // given.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // Throws IllegalStateException unless screenTopUpFromCardDependencyProvider was called
      // first. ScreenTopUpFromCardComponent.create always calls it.
      Preconditions.checkBuilderRequirement(screenTopUpFromCardDependencyProvider, ScreenTopUpFromCardDependencyProvider.class);
      return new DaggerScreenTopUpFromCardComponent(profileModule, screenTopUpFromCardDependencyProvider);
    }

    /**
     * This setter and the other deprecated ones below only reject null and then discard the
     * module, because this component takes nothing from those modules.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    
    /**
     * Replaces the default ProfileModule that build would otherwise create, and a null argument
     * throws NullPointerException at once.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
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

    /**
     * Required before build, and a null provider fails immediately rather than at build time.
     */
    public Builder screenTopUpFromCardDependencyProvider(ScreenTopUpFromCardDependencyProvider screenTopUpFromCardDependencyProvider) {
      this.screenTopUpFromCardDependencyProvider = Preconditions.checkNotNull(screenTopUpFromCardDependencyProvider);
      return this;
    }
  }
}
