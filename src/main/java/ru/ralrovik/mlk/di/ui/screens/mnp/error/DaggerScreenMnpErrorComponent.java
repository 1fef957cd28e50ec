/*
 * Builds the object graph for ScreenMnpError and fills its profile data field. A caller gets a
 * Builder, must supply a NavigationController, may supply a ProfileModule, and then calls build.
 * Each inject call asks the ProfileModule binding for a FeatureProfileDataApi made from a fresh
 * ProfileTracker and a fresh ProfileDataApiImpl, and passes it to the screen's members injector.
 * Nothing is cached between calls, so two injections get separate instances.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp.error;

import dagger.internal.Preconditions;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpError;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpError_MembersInjector;

public final class DaggerScreenMnpErrorComponent implements ScreenMnpErrorComponent {
  /**
   * Module that the profile data binding is called on; it is set once in the constructor, either
   * to the caller's instance or to the default that build creates.
   */
  private final ProfileModule profileModule;

  private final DaggerScreenMnpErrorComponent screenMnpErrorComponent = this;

  private DaggerScreenMnpErrorComponent(ProfileModule profileModuleParam,
      NavigationController navigationControllerParam) {
    this.profileModule = profileModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new tracker and a new ProfileDataApiImpl on every call and routes them through the
   * ProfileModule binding, so repeated injections share neither object.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  /**
   * Sets the profile data API on the given screen through its members injector and returns that
   * same instance.
   */
  private ScreenMnpError injectScreenMnpError(ScreenMnpError instance) {
    ScreenMnpError_MembersInjector.injectProfileDataApi(instance, featureProfileDataApi());
    return instance;
  }

  /**
   * Each call wraps a new FeatureTrackerDataApiImpl in a new tracker; this component keeps no
   * reference to either.
   */
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  @Override
  public void inject(ScreenMnpError screenMnpError) {
    injectScreenMnpError(screenMnpError);
  }

  /**
   * Collects the modules and the NavigationController before build; every setter returns the
   * builder so calls can be chained.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * The module is only null-checked and then dropped, so it has no effect on the graph, but a
     * null argument still throws.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Creates a default ProfileModule if none was set, then throws if navigationController was
     * never called. For example, builder().build() with no setters fails on the missing
     * NavigationController.
     */
    public ScreenMnpErrorComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerScreenMnpErrorComponent(profileModule, navigationController);
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * This is the only required input. A null controller fails here with a NullPointerException
     * instead of at build.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Optional; replaces the default ProfileModule that build would otherwise create.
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
