/*
 * Implements the tariff-change-check component. The Builder requires a
 * FeatureTariffChangeCheckDependencyProvider, and inject gives FeatureTariffChangeCheckImpl a
 * newly built LoaderTariffChangeCheck. That loader is built from the provider's profile data, data
 * and API config gateways, plus a DataTariff built over the same data gateway.
 */
package ru.quararo.tariffs.di.ui.features;

import dagger.internal.Preconditions;

import ru.quararo.tariffs.logic.loaders.LoaderTariffChangeCheck;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.ui.features.FeatureTariffChangeCheckImpl;
import ru.quararo.tariffs.ui.features.FeatureTariffChangeCheckImpl_MembersInjector;

public final class DaggerFeatureTariffChangeCheckComponent implements FeatureTariffChangeCheckComponent {
  private final DaggerFeatureTariffChangeCheckComponent featureTariffChangeCheckComponent = this;

  /**
   * Set once by the constructor; the Builder makes sure it is not null.
   */
  private final FeatureTariffChangeCheckDependencyProvider featureTariffChangeCheckDependencyProvider;

  private DaggerFeatureTariffChangeCheckComponent(FeatureTariffChangeCheckDependencyProvider featureTariffChangeCheckDependencyProviderParam) {

    this.featureTariffChangeCheckDependencyProvider = featureTariffChangeCheckDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeatureTariffChangeCheckImpl feature) {
    injectFeatureTariffChangeCheckImpl(feature);
  }

  /**
   * Builds a new DataTariff over the provider's DataApi on each call; no instance is kept between
   * calls.
   */
  private DataTariff dataTariff() {
    return new DataTariff(Preconditions.checkNotNullFromComponent(featureTariffChangeCheckDependencyProvider.dataApi()));
  }

  /**
   * Arguments are evaluated left to right, so dataApi is requested twice per loader, once directly
   * and once inside dataTariff; any null gateway stops construction with an exception.
   */
  private LoaderTariffChangeCheck loaderTariffChangeCheck() {
    return new LoaderTariffChangeCheck(Preconditions.checkNotNullFromComponent(featureTariffChangeCheckDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(featureTariffChangeCheckDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(featureTariffChangeCheckDependencyProvider.apiConfigProvider()), dataTariff());
  }

  private FeatureTariffChangeCheckImpl injectFeatureTariffChangeCheckImpl(
      FeatureTariffChangeCheckImpl instance) {
    // Each inject call creates a fresh loader, so two injected features never share one.
    FeatureTariffChangeCheckImpl_MembersInjector.injectLoader(instance, loaderTariffChangeCheck());
    return instance;
  }

  public static final class Builder {
    private FeatureTariffChangeCheckDependencyProvider featureTariffChangeCheckDependencyProvider;

    private Builder() {
    }

    public FeatureTariffChangeCheckComponent build() {
      // Throws IllegalStateException when the provider was not set.
      Preconditions.checkBuilderRequirement(featureTariffChangeCheckDependencyProvider, FeatureTariffChangeCheckDependencyProvider.class);
      return new DaggerFeatureTariffChangeCheckComponent(featureTariffChangeCheckDependencyProvider);
    }

    public Builder featureTariffChangeCheckDependencyProvider(
        FeatureTariffChangeCheckDependencyProvider featureTariffChangeCheckDependencyProvider) {
      this.featureTariffChangeCheckDependencyProvider = Preconditions.checkNotNull(featureTariffChangeCheckDependencyProvider);
      return this;
    }
  }
}
