/*
 * Builds the objects behind ScreenStart's single injected member, a LoaderCheckForcedWebMode. The
 * loader combines two parts: a forced web mode repository, which pairs a remote strategy (remote
 * service plus mapper) with a local strategy over SpForcedWebMode, and a profile data API obtained
 * from ProfileModule using a ProfileTracker and a ProfileDataApiImpl. The Builder must receive a
 * ScreenStartDependencyProvider before build, and it supplies a default ProfileModule when none is
 * given. No factory method caches its result, so each inject call rebuilds the whole chain.
 */
package ru.ralrovik.mlk.di.ui.screens.start;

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
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.web_mode.ForcedWebModeModule;
import ru.ralrovik.mlk.logic.loaders.LoaderCheckForcedWebMode;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.mappers.web_mode.ForcedWebModeMapper;
import ru.ralrovik.mlk.storage.repository.remote.web_mode.ForcedWebModeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeRemoteStrategy;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepositoryImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpForcedWebMode;
import ru.ralrovik.mlk.ui.screens.start.ScreenStart;
import ru.ralrovik.mlk.ui.screens.start.ScreenStart_MembersInjector;

public final class DaggerScreenStartComponent implements ScreenStartComponent {
  /**
   * This is the only module instance kept, because bindProfileDataApi is called on it; every other
   * piece is built with plain constructors.
   */
  private final ProfileModule profileModule;

  private final DaggerScreenStartComponent screenStartComponent = this;

  private DaggerScreenStartComponent(
      ProfileModule profileModuleParam, ScreenStartDependencyProvider screenStartDependencyProviderParam) {

    this.profileModule = profileModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes a fresh ProfileTracker and ProfileDataApiImpl to the module's bind method and returns
   * whatever FeatureProfileDataApi that method yields.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(
        profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private ForcedWebModeLocalStrategy forcedWebModeLocalStrategy() {
    return new ForcedWebModeLocalStrategy(new SpForcedWebMode());
  }

  private ForcedWebModeRemoteStrategy forcedWebModeRemoteStrategy() {
    return new ForcedWebModeRemoteStrategy(
        new ForcedWebModeRemoteServiceImpl(), new ForcedWebModeMapper());
  }

  /**
   * Puts the remote strategy first and the local strategy second in the constructor call; each
   * call creates both strategies anew.
   */
  private ForcedWebModeRepositoryImpl forcedWebModeRepositoryImpl() {
    return new ForcedWebModeRepositoryImpl(
        forcedWebModeRemoteStrategy(), forcedWebModeLocalStrategy());
  }

  /**
   * Sets the loader through ScreenStart_MembersInjector, which writes onto the passed object, and
   * returns that same instance.
   */
  private ScreenStart injectScreenStart(ScreenStart instance) {
    ScreenStart_MembersInjector.injectLoader(instance, loaderCheckForcedWebMode());
    return instance;
  }

  /**
   * Each loader gets its own repository and profile API, so loaders built by two separate inject
   * calls share neither.
   */
  private LoaderCheckForcedWebMode loaderCheckForcedWebMode() {
    return new LoaderCheckForcedWebMode(forcedWebModeRepositoryImpl(), featureProfileDataApi());
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  @Override
  public void inject(ScreenStart screenStart) {
    injectScreenStart(screenStart);
  }

  /**
   * Only profileModule and screenStartDependencyProvider are stored; the remaining setters just
   * null-check their argument.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private ScreenStartDependencyProvider screenStartDependencyProvider;

    private Builder() {}

    /**
     * Throws NullPointerException on a null module. Otherwise it returns this builder without
     * keeping the module, so passing one has no effect on what gets built.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public ScreenStartComponent build() {
      // Falls back to a default ProfileModule, so callers such as ScreenStartComponent.create may
      // leave it out.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // Throws IllegalStateException if screenStartDependencyProvider was never set, since it is
      // the one required input.
      Preconditions.checkBuilderRequirement(
          screenStartDependencyProvider, ScreenStartDependencyProvider.class);
      return new DaggerScreenStartComponent(profileModule, screenStartDependencyProvider);
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder forcedWebModeModule(ForcedWebModeModule forcedWebModeModule) {
      Preconditions.checkNotNull(forcedWebModeModule);
      return this;
    }

    @Deprecated
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Lets a caller replace the default module. A null argument throws NullPointerException right
     * away rather than at build.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * This must be called before build; like profileModule, it rejects null immediately.
     */
    public Builder screenStartDependencyProvider(ScreenStartDependencyProvider screenStartDependencyProvider) {
      this.screenStartDependencyProvider = Preconditions.checkNotNull(screenStartDependencyProvider);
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
