/*
 * Dagger factory that builds BlockTariffConfigurationDependencyProviderImpl adapters from a
 * Provider of TariffsDependencyProvider. get resolves that provider at call time and hands it to
 * newInstance, so every get returns a new adapter; create and newInstance are the static entry
 * points a component can call.
 */
package ru.quararo.tariffs.di.ui.blocks.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockTariffConfigurationDependencyProviderImpl_Factory implements Factory<BlockTariffConfigurationDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public BlockTariffConfigurationDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BlockTariffConfigurationDependencyProviderImpl get() {
    // Fetching the TariffsDependencyProvider here rather than in the constructor defers its lookup
    // until an adapter is needed.
    return newInstance(dependencyProvider.get());
  }

  public static BlockTariffConfigurationDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new BlockTariffConfigurationDependencyProviderImpl_Factory(dependencyProvider);
  }

  public static BlockTariffConfigurationDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new BlockTariffConfigurationDependencyProviderImpl(dependencyProvider);
  }
}
