/*
 * Assembles the objects the web-mode debug screen needs and hands them over through inject. Each
 * inject call builds a new graph. The loader and the save action each get their own
 * ForcedWebModeRepositoryImpl, wired from a remote strategy (service plus mapper) and a local
 * strategy over SpForcedWebMode. The loader also gets a profile data API built through
 * ProfileModule. Nothing is cached between calls, so the ProfileModule chosen at build time is the
 * only state kept.
 */
package ru.ralrovik.mlk.di.ui.screens.debug.web_mode;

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
import ru.ralrovik.mlk.logic.actions.ActionDebugForceWebMode;
import ru.ralrovik.mlk.logic.loaders.LoaderCheckForcedWebMode;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.mappers.web_mode.ForcedWebModeMapper;
import ru.ralrovik.mlk.storage.repository.remote.web_mode.ForcedWebModeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeRemoteStrategy;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepositoryImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpForcedWebMode;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugWebMode;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugWebMode_MembersInjector;

public final class DaggerScreenDebugWebModeComponent implements ScreenDebugWebModeComponent {
  private final DaggerScreenDebugWebModeComponent screenDebugWebModeComponent = this;

  /**
   * Kept from the builder because featureProfileDataApi passes it to the ProfileModule binding on
   * every call. It is never null after build.
   */
  private final ProfileModule profileModule;

  /**
   * Reached only through Builder.build, which has already filled in a default ProfileModule and
   * checked that the dependency provider is set.
   */
  private DaggerScreenDebugWebModeComponent(ProfileModule profileModuleParam,
      ScreenDebugWebModeDependencyProvider screenDebugWebModeDependencyProviderParam) {

    this.profileModule = profileModuleParam;
  }

  /**
   * Each call wraps a freshly built repository, so the action never shares a repository with the
   * loader.
   */
  private ActionDebugForceWebMode actionDebugForceWebMode() {
    return new ActionDebugForceWebMode(forcedWebModeRepositoryImpl());
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * ProfileModule decides which implementation is returned. This method passes it a new
   * ProfileTracker and a new ProfileDataApiImpl each time.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private ForcedWebModeLocalStrategy forcedWebModeLocalStrategy() {
    return new ForcedWebModeLocalStrategy(new SpForcedWebMode());
  }

  private ForcedWebModeRemoteStrategy forcedWebModeRemoteStrategy() {
    return new ForcedWebModeRemoteStrategy(new ForcedWebModeRemoteServiceImpl(), new ForcedWebModeMapper());
  }

  /**
   * Both strategies are created anew per call, so two callers never share strategy, service,
   * mapper or adapter objects.
   */
  private ForcedWebModeRepositoryImpl forcedWebModeRepositoryImpl() {
    return new ForcedWebModeRepositoryImpl(forcedWebModeRemoteStrategy(), forcedWebModeLocalStrategy());
  }

  /**
   * Sets the loader before the save action. Since each comes from its own call chain, injecting
   * the same screen twice replaces both with new, unrelated instances.
   */
  private ScreenDebugWebMode injectScreenDebugWebMode(ScreenDebugWebMode instance) {
    ScreenDebugWebMode_MembersInjector.injectLoaderCheck(instance, loaderCheckForcedWebMode());
    ScreenDebugWebMode_MembersInjector.injectActionSave(instance, actionDebugForceWebMode());
    return instance;
  }

  private LoaderCheckForcedWebMode loaderCheckForcedWebMode() {
    return new LoaderCheckForcedWebMode(forcedWebModeRepositoryImpl(), featureProfileDataApi());
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  /**
   * Entry point for the screen. It fills the screen's injectable fields in place and returns
   * nothing.
   */
  @Override
  public void inject(ScreenDebugWebMode screen) {
    injectScreenDebugWebMode(screen);
  }

  /**
   * Collects modules before build. Only profileModule and screenDebugWebModeDependencyProvider are
   * stored.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private ScreenDebugWebModeDependencyProvider screenDebugWebModeDependencyProvider;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null. Otherwise it returns this builder unchanged, so calls
     * can be chained.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * A missing ProfileModule is replaced with a new default one. A missing dependency provider
     * makes checkBuilderRequirement throw IllegalStateException, so setting the provider is the
     * one required step.
     */
    public ScreenDebugWebModeComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(screenDebugWebModeDependencyProvider, ScreenDebugWebModeDependencyProvider.class);
      return new DaggerScreenDebugWebModeComponent(profileModule, screenDebugWebModeDependencyProvider);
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
     * Lets callers supply a preconfigured ProfileModule in place of the default. Null is rejected
     * here at once rather than at build.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Must be called before build. Null is rejected here with NullPointerException.
     */
    public Builder screenDebugWebModeDependencyProvider(
        ScreenDebugWebModeDependencyProvider screenDebugWebModeDependencyProvider) {
      this.screenDebugWebModeDependencyProvider = Preconditions.checkNotNull(screenDebugWebModeDependencyProvider);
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
