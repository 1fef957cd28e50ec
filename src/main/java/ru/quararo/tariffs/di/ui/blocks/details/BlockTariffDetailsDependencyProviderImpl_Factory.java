/*
 * Builds BlockTariffDetailsDependencyProviderImpl instances from three Providers. get resolves the
 * feature-wide provider eagerly but wraps the two nested-block Providers with DoubleCheck.lazy, so
 * their objects are created only when first asked for and then kept. create builds the factory
 * from Providers, while newInstance takes already resolved values and calls the constructor
 * directly.
 */
package ru.quararo.tariffs.di.ui.blocks.details;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;

public final class BlockTariffDetailsDependencyProviderImpl_Factory implements Factory<BlockTariffDetailsDependencyProviderImpl> {
  /**
   * Resolved on every get call, unlike the other two Providers, which are only wrapped.
   */
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider;

  private final Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;

  public BlockTariffDetailsDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockNoteDependencyProvider = blockNoteDependencyProvider;
    this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
  }

  @Override
  public BlockTariffDetailsDependencyProviderImpl get() {
    // Every get call returns a new instance with fresh Lazy wrappers, so caching is per instance.
    // For example, two instances that each use the note accessor call the note Provider twice in
    // total, once each.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockNoteDependencyProvider), DoubleCheck.lazy(blockTariffCaptionIconsDependencyProvider));
  }

  public static BlockTariffDetailsDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider) {
    return new BlockTariffDetailsDependencyProviderImpl_Factory(dependencyProvider, blockNoteDependencyProvider, blockTariffCaptionIconsDependencyProvider);
  }

  /**
   * Skips the Providers entirely: callers pass a ready TariffsDependencyProvider and their own
   * Lazy values, which are stored unchanged.
   */
  public static BlockTariffDetailsDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider, Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider, Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider) {
    return new BlockTariffDetailsDependencyProviderImpl(dependencyProvider, blockNoteDependencyProvider, blockTariffCaptionIconsDependencyProvider);
  }
}
