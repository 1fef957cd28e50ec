/*
 * Dagger component implementation that fills the OTP presentation API field of the teleport
 * number-verification screen. The builder collects an OtpModule and a NavigationController, then
 * build supplies a default module and requires the controller. The constructor wires a provider
 * chain once in initialize. After that, each inject call only hands the stored provider to the
 * screen's members injector, so one component can serve any number of inject calls.
 */
package ru.ralrovik.mlk.di.ui.navigation.teleport;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportVerifyNumber;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportVerifyNumber_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerMapTeleportVerifyNumberComponent implements MapTeleportVerifyNumberComponent {
  private final DaggerMapTeleportVerifyNumberComponent mapTeleportVerifyNumberComponent = this;

  /**
   * Holds the OTP dependency provider, which initialize assigns while it builds the presentation
   * API provider.
   */
  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  /**
   * The provider handed to the screen; it asks OtpModule for the presentation API using the
   * dependency holder above.
   */
  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider;

  private DaggerMapTeleportVerifyNumberComponent(OtpModule otpModuleParam,
      NavigationController navigationControllerParam) {

    initialize(otpModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor, before any inject call can read the provider fields.
   */
  private void initialize(final OtpModule otpModuleParam,
      final NavigationController navigationControllerParam) {
    // The inner assignment runs first because it is an argument. Six no-argument leaf factories
    // (images, status bar color, data, API config, app config, tracker data) feed the OTP
    // dependency provider, which then feeds OtpModule's factory. The raw Provider casts drop
    // generic types so the implementation factories fit the parameters. No caching wrapper is
    // added, so each get() goes back through the factory chain.
    this.providePresentationApiProvider = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) (otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create())));
  }

  /**
   * Hands the provider itself, not a value fetched from it, to the members injector, then returns
   * the same instance.
   */
  private MapTeleportVerifyNumber injectMapTeleportVerifyNumber(MapTeleportVerifyNumber instance) {
    MapTeleportVerifyNumber_MembersInjector.injectFeatureOtp(instance, providePresentationApiProvider);
    return instance;
  }

  @Override
  public void inject(MapTeleportVerifyNumber mapTeleportVerifyNumber) {
    injectMapTeleportVerifyNumber(mapTeleportVerifyNumber);
  }

  /**
   * Collects the two constructor inputs; every setter rejects null with NullPointerException, and
   * setters may be called in any order before build.
   */
  public static final class Builder {
    private OtpModule otpModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * The component needs no FeaturesModule instance, so this setter and the other deprecated ones
     * only null-check their argument and drop it; calling them changes nothing in the built
     * component.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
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
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Optional: if this is never called, build supplies a new OtpModule.
     */
    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    @Deprecated
    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      Preconditions.checkNotNull(screenBaseModule);
      return this;
    }

    public MapTeleportVerifyNumberComponent build() {
      // A default module is created only when none was set, so a module supplied by the caller
      // always wins.
      if (otpModule == null) {
        this.otpModule = new OtpModule();
      }
      // Throws IllegalStateException naming NavigationController when its setter was skipped; null
      // cannot arrive through the setter, which already rejects it.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapTeleportVerifyNumberComponent(otpModule, navigationController);
    }
  }
}
