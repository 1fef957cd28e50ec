/*
 * Supplies MapAutopayments with a provider of the OTP presentation API. build insists on a
 * NavigationController and fills in an OtpModule if none was given. initialize joins six
 * parameterless factories into an OtpDependencyProviderImpl provider and feeds that, with the
 * module, to the presentation factory. inject passes the resulting provider to the screen, which
 * creates the API on demand.
 */
package ru.ralrovik.mlk.di.ui.navigation.autopayments;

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
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopayments;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopayments_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Holds the two providers set in initialize. No DoubleCheck wraps them, so the component adds no
 * caching of its own.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapAutopaymentsComponent implements MapAutopaymentsComponent {
  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider;

  private final DaggerMapAutopaymentsComponent mapAutopaymentsComponent = this;

  // Called only from Builder.build, which guarantees a non-null otpModule and navigation
  // controller.
  private DaggerMapAutopaymentsComponent(OtpModule otpModuleParam,
      NavigationController navigationControllerParam) {

    initialize(otpModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assign the dependency provider first: the presentation factory keeps a reference to the
  // provider passed in, and reversing the lines would give it null. The raw casts let
  // implementation-typed factories fill the interface-typed parameters of
  // OtpDependencyProviderImpl_Factory.create.
  @SuppressWarnings("unchecked")
  private void initialize(final OtpModule otpModuleParam,
      final NavigationController navigationControllerParam) {

    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.providePresentationApiProvider = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
  }

  // Hands over the provider rather than a built API, so injection itself creates nothing, and the
  // screen controls when and how often get() is called.
  private MapAutopayments injectMapAutopayments(MapAutopayments instance) {
    MapAutopayments_MembersInjector.injectFeatureOtp(instance, providePresentationApiProvider);
    return instance;
  }

  @Override
  public void inject(MapAutopayments map) {
    injectMapAutopayments(map);
  }

  // Only navigationController and otpModule are kept; each setter throws on null.
  public static final class Builder {
    private NavigationController navigationController;

    private OtpModule otpModule;

    private Builder() {
    }

    /**
     * Accepted for compatibility only: the argument is null-checked and discarded, as with every
     * other deprecated setter here.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * OtpModule defaults to a new instance. A missing navigation controller makes
     * checkBuilderRequirement throw IllegalStateException instead of returning a component.
     */
    public MapAutopaymentsComponent build() {
      if (otpModule == null) {
        otpModule = new OtpModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAutopaymentsComponent(otpModule, navigationController);
    }

    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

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

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * A module passed here replaces the default and controls how the presentation API is produced.
     */
    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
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
    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      Preconditions.checkNotNull(screenBaseModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
