/*
 * Dagger factory that builds BlockTariffConfigurationB2bDependencyProviderImpl adapters from a
 * Provider of TariffsDependencyProvider. get resolves that provider at call time and hands it to
 * newInstance, so every get returns a new adapter; create and newInstance are the static entry
 * points a component can call.
 */
package ru.quararo.tariffs.di.ui.blocks.configurationB2b;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockTariffConfigurationB2bDependencyProviderImpl_Factory implements Factory<BlockTariffConfigurationB2bDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public BlockTariffConfigurationB2bDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BlockTariffConfigurationB2bDependencyProviderImpl get() {
    // Fetching the TariffsDependencyProvider here rather than in the constructor defers its lookup
    // until an adapter is needed.
    return newInstance(dependencyProvider.get());
  }

  public static BlockTariffConfigurationB2bDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new BlockTariffConfigurationB2bDependencyProviderImpl_Factory(dependencyProvider);
  }

  public static BlockTariffConfigurationB2bDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new BlockTariffConfigurationB2bDependencyProviderImpl(dependencyProvider);
  }
}
