/*
 * Wires an OTP presentation API into MapAutopaymentEdit. The Builder requires a
 * NavigationController and falls back to a default OtpModule. initialize then builds one
 * OtpDependencyProviderImpl provider from six parameterless factories and passes it, with the
 * module, to OtpModule's presentation factory. inject gives the screen that provider itself, so
 * the API is produced only when the screen asks for it.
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
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopaymentEdit;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopaymentEdit_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Keeps two providers, both assigned once in initialize. Neither is wrapped in a DoubleCheck, so
 * whether repeated get() calls return the same API depends on OtpModule and the factories.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapAutopaymentEditComponent implements MapAutopaymentEditComponent {
  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider;

  private final DaggerMapAutopaymentEditComponent mapAutopaymentEditComponent = this;

  // Reachable only through Builder.build, after otpModule has been defaulted and the navigation
  // controller checked.
  private DaggerMapAutopaymentEditComponent(OtpModule otpModuleParam,
      NavigationController navigationControllerParam) {

    initialize(otpModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The dependency provider must be assigned before the presentation factory is created, because
  // that factory captures the provider object it receives; swapping the two lines would hand it
  // null. The six inner factories take nothing from this component, so their order only has to
  // match OtpDependencyProviderImpl_Factory.create.
  @SuppressWarnings("unchecked")
  private void initialize(final OtpModule otpModuleParam,
      final NavigationController navigationControllerParam) {

    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.providePresentationApiProvider = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
  }

  // Injects the Provider, not an instance. Nothing is built during injection, and each get() by
  // the screen goes back through the module.
  private MapAutopaymentEdit injectMapAutopaymentEdit(MapAutopaymentEdit instance) {
    MapAutopaymentEdit_MembersInjector.injectFeatureOtp(instance, providePresentationApiProvider);
    return instance;
  }

  @Override
  public void inject(MapAutopaymentEdit map) {
    injectMapAutopaymentEdit(map);
  }

  // Stores only navigationController and otpModule; setters reject null immediately.
  public static final class Builder {
    private NavigationController navigationController;

    private OtpModule otpModule;

    private Builder() {
    }

    /**
     * Deprecated setters like this one only null-check their argument and drop it, so passing a
     * module changes nothing in the built component.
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
     * Creates a default OtpModule when none was set. Without a navigation controller,
     * checkBuilderRequirement throws IllegalStateException, so build never returns a component
     * missing that input.
     */
    public MapAutopaymentEditComponent build() {
      if (otpModule == null) {
        otpModule = new OtpModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAutopaymentEditComponent(otpModule, navigationController);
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
     * Lets a caller supply its own OtpModule, which then decides how the presentation API is made
     * from the dependency provider.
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
