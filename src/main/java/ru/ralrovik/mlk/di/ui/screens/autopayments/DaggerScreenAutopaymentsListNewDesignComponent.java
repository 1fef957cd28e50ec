/*
 * Assembles dependencies for the new-design autopayment list screen and sets the screen's profile
 * API. Creation goes through Builder, which requires an AppProvider and substitutes a default
 * ProfileModule when none is given. On inject, a FeatureProfileDataApi is obtained from the
 * ProfileModule bind factory using the stored module, a new ProfileTracker over a new
 * FeatureTrackerDataApiImpl, and a new ProfileDataApiImpl. Only the chosen ProfileModule persists
 * in the component between calls.
 */
package ru.ralrovik.mlk.di.ui.screens.autopayments;

import dagger.internal.Preconditions;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsListNewDesign;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsListNewDesign_MembersInjector;

public final class DaggerScreenAutopaymentsListNewDesignComponent implements ScreenAutopaymentsListNewDesignComponent {
  private final DaggerScreenAutopaymentsListNewDesignComponent screenAutopaymentsListNewDesignComponent =
      this;

  /**
   * Holds the module picked at build time; the constructor is private, so this is only ever
   * assigned through Builder.build.
   */
  private final ProfileModule profileModule;

  private DaggerScreenAutopaymentsListNewDesignComponent(ProfileModule profileModuleParam,
      AppProvider appProviderParam) {

    this.profileModule = profileModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing here is cached: every call builds fresh tracker and data objects, so each screen
   * injected gets its own profile API instance.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  @Override
  public void inject(ScreenAutopaymentsListNewDesign screen) {
    injectScreenAutopaymentsListNewDesign(screen);
  }

  private ScreenAutopaymentsListNewDesign injectScreenAutopaymentsListNewDesign(
      ScreenAutopaymentsListNewDesign instance) {
    ScreenAutopaymentsListNewDesign_MembersInjector.injectProfileApi(instance, featureProfileDataApi());
    return instance;
  }

  /**
   * Fluent setters return the same builder, so calls chain; the AppProvider requirement is
   * enforced only when build runs.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder profileModule(ProfileModule profileModule) {
      // A null argument throws NullPointerException immediately instead of leaving the default
      // module in place.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public ScreenAutopaymentsListNewDesignComponent build() {
      // A missing module is not an error; a new ProfileModule fills in, which is what create
      // relies on.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // If appProvider is still null this throws IllegalStateException mentioning AppProvider, so
      // the component is never built without it.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenAutopaymentsListNewDesignComponent(profileModule, appProvider);
    }

    /**
     * The deprecated setters here and below check for null and then drop the argument, so they
     * have no effect on what build produces.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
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
  }
}
