package ru.ralrovik.mlk.di.ui.screens.settings;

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
import ru.ralrovik.mlk.di.storage.repository.mfo.MfoDocumentsModule;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoDocuments;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoDocumentsMapper;
import ru.ralrovik.mlk.storage.repository.mfo.documents.MfoDocumentsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.mfo.documents.MfoDocumentsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.mfo.MfoDocumentsStrategy;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsAboutApp;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsAboutApp_MembersInjector;

/**
 * Holds no cached providers. Every inject call builds a new loader, repository, strategy, remote
 * service, mapper and tracker chain for the screen.
 */
public final class DaggerScreenSettingsAboutAppComponent implements ScreenSettingsAboutAppComponent {
  private final ProfileModule profileModule;

  private final DaggerScreenSettingsAboutAppComponent screenSettingsAboutAppComponent;

  private DaggerScreenSettingsAboutAppComponent(ProfileModule profileModuleParam,
      ScreenSettingsAboutAppDependencyProvider screenSettingsAboutAppDependencyProviderParam) {
    this.screenSettingsAboutAppComponent = this;
    this.profileModule = profileModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Goes through ProfileModule so the module's binding decides the returned implementation. It
   * gets a new ProfileTracker and ProfileDataApiImpl on each call.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  /**
   * The loader is the only member set on the screen. Anything else the screen needs must come from
   * elsewhere.
   */
  private ScreenSettingsAboutApp injectScreenSettingsAboutApp(ScreenSettingsAboutApp instance) {
    ScreenSettingsAboutApp_MembersInjector.injectLoaderMfoDocuments(instance, loaderMfoDocuments());
    return instance;
  }

  /**
   * Chain per call: loader <- repository <- strategy <- (remote service, mapper), plus a separate
   * profile data API.
   */
  private LoaderMfoDocuments loaderMfoDocuments() {
    return new LoaderMfoDocuments(mfoDocumentsRepositoryImpl(), featureProfileDataApi());
  }

  private MfoDocumentsRepositoryImpl mfoDocumentsRepositoryImpl() {
    return new MfoDocumentsRepositoryImpl(mfoDocumentsStrategy());
  }

  private MfoDocumentsStrategy mfoDocumentsStrategy() {
    return new MfoDocumentsStrategy(new MfoDocumentsRemoteServiceImpl(), new MfoDocumentsMapper());
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  @Override
  public void inject(ScreenSettingsAboutApp screen) {
    injectScreenSettingsAboutApp(screen);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private ScreenSettingsAboutAppDependencyProvider screenSettingsAboutAppDependencyProvider;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      // Still throws NullPointerException on null, even though the argument is discarded
      // afterwards.
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * ProfileModule falls back to a new default instance when none was set. The dependency
     * provider has no default: checkBuilderRequirement throws IllegalStateException if it was
     * never supplied.
     */
    public ScreenSettingsAboutAppComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(screenSettingsAboutAppDependencyProvider, ScreenSettingsAboutAppDependencyProvider.class);
      return new DaggerScreenSettingsAboutAppComponent(profileModule, screenSettingsAboutAppDependencyProvider);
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
    public Builder mfoDocumentsModule(MfoDocumentsModule mfoDocumentsModule) {
      Preconditions.checkNotNull(mfoDocumentsModule);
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
     * Rejects null, so the default in build() applies only when this setter is never called.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder screenSettingsAboutAppDependencyProvider(
        ScreenSettingsAboutAppDependencyProvider screenSettingsAboutAppDependencyProvider) {
      this.screenSettingsAboutAppDependencyProvider = Preconditions.checkNotNull(screenSettingsAboutAppDependencyProvider);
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
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
