/*
 * Serves the presentation API binding. Each get() resolves the dependency provider and hands it to
 * TariffsModule.providePresentationApi(), rejecting a null return with a NullPointerException.
 */
package ru.ralrovik.mlk.di.features.tariffs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class TariffsModule_ProvidePresentationApiFactory implements Factory<FeatureTariffsPresentationApi> {
  private final TariffsModule module;

  private final Provider<TariffsDependencyProvider> providerProvider;

  public TariffsModule_ProvidePresentationApiFactory(TariffsModule module,
      Provider<TariffsDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureTariffsPresentationApi get() {
    // The dependency provider is fetched anew on every get(), so each presentation API is built
    // around whatever that binding yields at that moment.
    return providePresentationApi(module, providerProvider.get());
  }

  public static TariffsModule_ProvidePresentationApiFactory create(TariffsModule module,
      Provider<TariffsDependencyProvider> providerProvider) {
    return new TariffsModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  /**
   * Static form that takes an existing module and provider and skips the factory; the same null
   * check applies here.
   */
  public static FeatureTariffsPresentationApi providePresentationApi(TariffsModule instance,
      TariffsDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }
}
