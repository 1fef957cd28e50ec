/*
 * Builds the dependency container that fills in the fields of the
 * ScreenTariffHomeInternetCheckAddressResult screen. The caller supplies a
 * ScreenTariffHomeInternetCheckAddressResultDependencyProvider through the Builder, and build()
 * refuses to finish without it. inject() then copies the status bar colour provider and the
 * tracker out of that provider into the screen. The container keeps no objects of its own: each
 * injection asks the provider again.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult_MembersInjector;

public final class DaggerScreenTariffHomeInternetCheckAddressResultComponent implements ScreenTariffHomeInternetCheckAddressResultComponent {
  private final ScreenTariffHomeInternetCheckAddressResultDependencyProvider screenTariffHomeInternetCheckAddressResultDependencyProvider;

  private final DaggerScreenTariffHomeInternetCheckAddressResultComponent screenTariffHomeInternetCheckAddressResultComponent = this;

  private DaggerScreenTariffHomeInternetCheckAddressResultComponent(
      ScreenTariffHomeInternetCheckAddressResultDependencyProvider screenTariffHomeInternetCheckAddressResultDependencyProviderParam) {

    this.screenTariffHomeInternetCheckAddressResultDependencyProvider = screenTariffHomeInternetCheckAddressResultDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenTariffHomeInternetCheckAddressResult screenTariffHomeInternetCheckAddressResult) {
    injectScreenTariffHomeInternetCheckAddressResult(screenTariffHomeInternetCheckAddressResult);
  }

  /**
   * Sets the status bar colour provider through the ScreenFeature injector and the tracker through
   * the screen's own injector. Each value is fetched from the dependency provider at call time,
   * and the same instance is returned so the call can be chained.
   */
  private ScreenTariffHomeInternetCheckAddressResult injectScreenTariffHomeInternetCheckAddressResult(
      ScreenTariffHomeInternetCheckAddressResult instance) {
    // checkNotNullFromComponent throws a NullPointerException if the provider method returns null,
    // so a misconfigured provider fails here rather than later inside the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetCheckAddressResultDependencyProvider.statusBarColorProvider()));
    ScreenTariffHomeInternetCheckAddressResult_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetCheckAddressResultDependencyProvider.trackerApi()));
    return instance;
  }

  /**
   * The single required input is the dependency provider; this component has no modules to
   * default.
   */
  public static final class Builder {
    private ScreenTariffHomeInternetCheckAddressResultDependencyProvider screenTariffHomeInternetCheckAddressResultDependencyProvider;

    private Builder() {
    }

    public Builder screenTariffHomeInternetCheckAddressResultDependencyProvider(
        ScreenTariffHomeInternetCheckAddressResultDependencyProvider screenTariffHomeInternetCheckAddressResultDependencyProvider) {
      // Rejects null immediately, so a later build() can only fail because the setter was never
      // called.
      this.screenTariffHomeInternetCheckAddressResultDependencyProvider = Preconditions.checkNotNull(screenTariffHomeInternetCheckAddressResultDependencyProvider);
      return this;
    }

    public ScreenTariffHomeInternetCheckAddressResultComponent build() {
      // Throws an IllegalStateException naming the provider interface when the setter was skipped.
      Preconditions.checkBuilderRequirement(screenTariffHomeInternetCheckAddressResultDependencyProvider, ScreenTariffHomeInternetCheckAddressResultDependencyProvider.class);
      return new DaggerScreenTariffHomeInternetCheckAddressResultComponent(screenTariffHomeInternetCheckAddressResultDependencyProvider);
    }
  }
}
