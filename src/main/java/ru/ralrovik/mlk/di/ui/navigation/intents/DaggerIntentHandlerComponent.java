/*
 * Implements IntentHandlerComponent for IntentHandler: the builder requires a non-null
 * AppProvider, and inject sets the handler's tracker data API. Apart from the AppProvider setter,
 * the builder's module setters only validate their argument and return the builder; they store
 * nothing, so the injected object does not depend on them.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Preconditions;

import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentHandler;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentHandler_MembersInjector;

public final class DaggerIntentHandlerComponent implements IntentHandlerComponent {
  private final DaggerIntentHandlerComponent intentHandlerComponent = this;

  private DaggerIntentHandlerComponent(AppProvider appProviderParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new FeatureTrackerDataApiImpl on every call instead of sharing one across handlers,
   * and returns the instance it was given.
   */
  private IntentHandler injectIntentHandler(IntentHandler instance) {
    IntentHandler_MembersInjector.injectTrackerDataApi(instance, new FeatureTrackerDataApiImpl());
    return instance;
  }

  @Override
  public void inject(IntentHandler diContainer) {
    injectIntentHandler(diContainer);
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Throws NullPointerException for a null module and otherwise discards it; every deprecated
     * module setter in this builder behaves the same way.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      // Null is rejected here, at the setter, so a bad argument fails before build is reached.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public IntentHandlerComponent build() {
      // Throws IllegalStateException when appProvider was never set; it is the builder's only
      // required input and has no default.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerIntentHandlerComponent(appProvider);
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    @Deprecated
    public Builder profileModule(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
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
