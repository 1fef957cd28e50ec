package ru.ralrovik.mlk.di.ui.screens.settings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish_Factory;
import ru.quararo.auth.logic.interactors.InteractorAuthPincode;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth_Factory;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.application.listeners.AuthProcessListenerImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.actions.ActionLogout_Factory;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.gateways.AuthDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.AuthDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsPincodeChange;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsPincodeChange_MembersInjector;

/**
 * Mixes two styles. InteractorAuthFinish comes from a provider graph built once in initialize().
 * Everything else is constructed anew on each inject call. No binding is scoped, so the cached
 * providers still create a new object on every get().
 */
public final class DaggerScreenSettingsPincodeChangeComponent implements ScreenSettingsPincodeChangeComponent {
  private Provider<SpAuth> spAuthProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  private final ProfileModule profileModule;

  private final TasksDisposer tasksDisposer;

  private final DaggerScreenSettingsPincodeChangeComponent screenSettingsPincodeChangeComponent;

  private DaggerScreenSettingsPincodeChangeComponent(ProfileModule profileModuleParam,
      TasksDisposer tasksDisposerParam) {
    this.screenSettingsPincodeChangeComponent = this;
    this.tasksDisposer = tasksDisposerParam;
    this.profileModule = profileModuleParam;
    // Must run in the constructor so the providers exist before any inject call reads
    // interactorAuthFinishProvider.
    initialize(profileModuleParam, tasksDisposerParam);
  }

  private AuthTracker authTracker() {
    return new AuthTracker(new FeatureTrackerDataApiImpl());
  }

  public static Builder builder() {
    return new Builder();
  }

  private DataAuth dataAuth() {
    return new DataAuth(new AuthDataApiImpl(), new HttpHeadersConfigProviderImpl());
  }

  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private void initialize(final ProfileModule profileModuleParam,
      final TasksDisposer tasksDisposerParam) {
    // Order matters: each factory captures the providers passed to it at creation time. The
    // tracker provider must exist before the profile data API provider, and SpAuth before
    // InteractorAuthFinish; otherwise a null provider is captured.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The raw Provider casts let factories of implementation types stand in where providers of
    // their interfaces are expected. They are unchecked, so a wrong type would only fail when
    // get() is called.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.spAuthProvider = SpAuth_Factory.create((Provider) SpStorageApiImpl_Factory.create());
    // Each get() on this provider builds a new InteractorAuthFinish with new SpAuth, tracker and
    // profile API instances.
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), spAuthProvider, (Provider) AuthProcessListenerImpl_Factory.create(), (Provider) ActionLogout_Factory.create(), (Provider) AuthDataApiImpl_Factory.create());
  }

  /**
   * The base ScreenFeature field is set before the screen's own interactor, each with a new
   * instance per call.
   */
  private ScreenSettingsPincodeChange injectScreenSettingsPincodeChange(
      ScreenSettingsPincodeChange instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, new StatusBarColorProviderApiImpl());
    ScreenSettingsPincodeChange_MembersInjector.injectInteractor(instance, interactorAuthPincode());
    return instance;
  }

  /**
   * Receives the InteractorAuthFinish provider rather than an instance, so that interactor is
   * built only when InteractorAuthPincode calls get(). The tasksDisposer is the single one given
   * to the builder and is shared by every interactor this component creates.
   */
  private InteractorAuthPincode interactorAuthPincode() {
    return new InteractorAuthPincode(tasksDisposer, new FeatureTrackerDataApiImpl(), new ApiConfigProviderImpl(), featureProfileDataApi(), dataAuth(), authTracker(), new ActionLogout(), interactorAuthFinishProvider);
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  @Override
  public void inject(ScreenSettingsPincodeChange screen) {
    injectScreenSettingsPincodeChange(screen);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private TasksDisposer tasksDisposer;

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

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * tasksDisposer is mandatory and throws IllegalStateException when unset. ProfileModule
     * defaults to a new instance.
     */
    public ScreenSettingsPincodeChangeComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(tasksDisposer, TasksDisposer.class);
      return new DaggerScreenSettingsPincodeChangeComponent(profileModule, tasksDisposer);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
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
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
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

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder screenSettingsPincodeChangeModule(
        ScreenSettingsPincodeChangeModule screenSettingsPincodeChangeModule) {
      Preconditions.checkNotNull(screenSettingsPincodeChangeModule);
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
     * Null is rejected here, so build() only fails on a missing disposer, never on a null one.
     */
    public Builder tasksDisposer(TasksDisposer tasksDisposer) {
      this.tasksDisposer = Preconditions.checkNotNull(tasksDisposer);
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
