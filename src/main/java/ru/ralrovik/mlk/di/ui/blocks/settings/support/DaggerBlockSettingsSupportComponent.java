/*
 * Implements BlockSettingsSupportComponent by building a chain of providers once, in the
 * constructor. Feedback strategy, repository, profile tracker, profile data API and feedback
 * loader are chained in that order. Each provider is built from the ones created before it. inject
 * hands the block a Lazy over the loader provider, so the chain runs only when the block first
 * asks for the loader. The Builder must receive an AppProvider before build(), while a
 * ProfileModule is optional.
 */
package ru.ralrovik.mlk.di.ui.blocks.settings.support;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.logic.loaders.LoaderSettingsSupportFeedback;
import ru.ralrovik.mlk.logic.loaders.LoaderSettingsSupportFeedback_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.settings.support.SettingsSupportFeedbackMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.settings.support.SettingsSupportFeedbackRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.settings.support.SettingsSupportFeedbackRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.settings.support.SettingsSupportFeedbackRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.settings.support.SettingsSupportFeedbackStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.settings.support.SettingsSupportFeedbackStrategy_Factory;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsSupport;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsSupport_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockSettingsSupportComponent implements BlockSettingsSupportComponent {
  // Wraps the strategy provider; the loader provider takes it as input.
  private Provider<SettingsSupportFeedbackRepositoryImpl> settingsSupportFeedbackRepositoryImplProvider;

  // Supplies the profile data API through ProfileModule's binding method, fed by the tracker
  // provider and the profile gateway factory.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  // The only provider handed to the block; every other field exists to feed it.
  private Provider<LoaderSettingsSupportFeedback> loaderSettingsSupportFeedbackProvider;

  private Provider<SettingsSupportFeedbackStrategy> settingsSupportFeedbackStrategyProvider;

  private final DaggerBlockSettingsSupportComponent blockSettingsSupportComponent = this;

  // Private so that instances come only from Builder.build(), which has already checked the
  // AppProvider and filled in a default ProfileModule.
  private DaggerBlockSettingsSupportComponent(ProfileModule profileModuleParam, AppProvider appProviderParam) {

    initialize(profileModuleParam, appProviderParam);

  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ProfileModule profileModuleParam, final AppProvider appProviderParam) {

    // Runs first because the repository provider below takes this field as input. A factory keeps
    // the provider it is given, so assigning this later would leave a null inside the repository
    // factory.
    this.settingsSupportFeedbackStrategyProvider = SettingsSupportFeedbackStrategy_Factory.create((Provider) SettingsSupportFeedbackRemoteServiceImpl_Factory.create(), SettingsSupportFeedbackMapper_Factory.create());

    this.settingsSupportFeedbackRepositoryImplProvider = SettingsSupportFeedbackRepositoryImpl_Factory.create((Provider) settingsSupportFeedbackStrategyProvider);

    // No provider here is wrapped in DoubleCheck.provider, so none of them caches what it returns.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());

    // Passes the component's own ProfileModule instance, so the binding method runs on the module
    // given to or created by the builder.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());

    // Must follow the repository and profile API assignments, since both fields are read here and
    // captured by the loader factory.
    this.loaderSettingsSupportFeedbackProvider = LoaderSettingsSupportFeedback_Factory.create((Provider) settingsSupportFeedbackRepositoryImplProvider, bindProfileDataApiProvider);

  }

  @Override
  public void inject(BlockSettingsSupport block) {
    injectBlockSettingsSupport(block);
  }

  // The returned instance is ignored by inject; only the field assignment matters.
  private BlockSettingsSupport injectBlockSettingsSupport(BlockSettingsSupport instance) {
    // DoubleCheck.lazy creates the loader on the first get() and returns that same object
    // afterwards. Each inject call makes a new Lazy, so two injected blocks get separate loaders.
    BlockSettingsSupport_MembersInjector.injectLoaderFeedback(instance, DoubleCheck.lazy(loaderSettingsSupportFeedbackProvider));
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null unless profileModule() is called; build() replaces null with a new ProfileModule.
     */
    private ProfileModule profileModule;

    /**
     * Required; build() rejects a missing value.
     */
    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Optional override of the module used by the profile data API binding. A null argument throws
     * at once instead of falling back to the default.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * Starting from builder().build() with no AppProvider throws IllegalStateException. With only
     * appProvider(...) set, a fresh ProfileModule is created.
     */
    public BlockSettingsSupportComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockSettingsSupportComponent(profileModule, appProvider);
    }
  }
}
