/*
 * Creates BlockTariffConfigOptionsDependencyProviderImpl objects from two Providers. create stores
 * them, and get resolves the tariffs provider at once and passes the note-block Provider wrapped
 * in a Lazy. newInstance calls the constructor with values that are already resolved.
 */
package ru.quararo.tariffs.di.ui.blocks.configOptions;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BlockTariffConfigOptionsDependencyProviderImpl_Factory implements Factory<BlockTariffConfigOptionsDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  // Kept as a Provider rather than a value, so its resolution can be deferred into the Lazy built
  // in get.
  private final Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider;

  public BlockTariffConfigOptionsDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockNoteDependencyProvider = blockNoteDependencyProvider;
  }

  @Override
  public BlockTariffConfigOptionsDependencyProviderImpl get() {
    // DoubleCheck.lazy caches the note provider after its first get. A fresh Lazy is made on each
    // call here, so each returned object creates at most one note provider of its own.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockNoteDependencyProvider));
  }

  public static BlockTariffConfigOptionsDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider) {
    return new BlockTariffConfigOptionsDependencyProviderImpl_Factory(dependencyProvider, blockNoteDependencyProvider);
  }

  public static BlockTariffConfigOptionsDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider) {
    return new BlockTariffConfigOptionsDependencyProviderImpl(dependencyProvider, blockNoteDependencyProvider);
  }
}
