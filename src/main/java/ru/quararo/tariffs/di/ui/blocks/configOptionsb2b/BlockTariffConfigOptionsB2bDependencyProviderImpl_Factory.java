/*
 * Dagger factory that builds BlockTariffConfigOptionsB2bDependencyProviderImpl adapters from a
 * Provider of TariffsDependencyProvider. get resolves that provider at call time and passes the
 * result to newInstance, so every get returns a new adapter; create and newInstance are the static
 * entry points a component can call.
 */
package ru.quararo.tariffs.di.ui.blocks.configOptionsb2b;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockTariffConfigOptionsB2bDependencyProviderImpl_Factory implements Factory<BlockTariffConfigOptionsB2bDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public BlockTariffConfigOptionsB2bDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BlockTariffConfigOptionsB2bDependencyProviderImpl get() {
    // The TariffsDependencyProvider is fetched on each call rather than at construction, so its
    // lookup waits until an adapter is actually needed.
    return newInstance(dependencyProvider.get());
  }

  public static BlockTariffConfigOptionsB2bDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new BlockTariffConfigOptionsB2bDependencyProviderImpl_Factory(dependencyProvider);
  }

  public static BlockTariffConfigOptionsB2bDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new BlockTariffConfigOptionsB2bDependencyProviderImpl(dependencyProvider);
  }
}
