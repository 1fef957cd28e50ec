/*
 * Builds BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl instances for Dagger from four
 * Providers. The tariffs provider is resolved at once in get, while each nested provider is
 * wrapped in DoubleCheck.lazy so its Provider is consulted only when the Impl first asks for it.
 * create builds the factory itself, and newInstance is the plain constructor call that get
 * reaches.
 */
package ru.quararo.tariffs.di.ui.blocks.detailGroupMain;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProvider;

public final class BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl_Factory
        implements Factory<BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl> {
  /**
   * Providers are stored unresolved; none of them is asked for a value until get runs.
   */
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider;

  private final Provider<BlockTariffCaptionIconsDependencyProvider>
      blockTariffCaptionIconsDependencyProvider;

  private final Provider<ModalTariffExtraTileDependencyProvider>
      blockModalTariffExtraTileDependencyProvider;

  public BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
      Provider<ModalTariffExtraTileDependencyProvider> blockModalTariffExtraTileDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockTariffNoteDependencyProvider = blockTariffNoteDependencyProvider;
    this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
    this.blockModalTariffExtraTileDependencyProvider = blockModalTariffExtraTileDependencyProvider;
  }

  /**
   * Each call builds a new Impl with new Lazy wrappers, so caching of the nested providers holds
   * per Impl unless the supplied Provider itself already caches.
   */
  @Override
  public BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl get() {
    // dependencyProvider.get() runs now, so a failing tariffs provider fails here, while the other
    // three are deferred until the Impl's getters are called.
    return newInstance(
        dependencyProvider.get(),
        DoubleCheck.lazy(blockTariffNoteDependencyProvider),
        DoubleCheck.lazy(blockTariffCaptionIconsDependencyProvider),
        DoubleCheck.lazy(blockModalTariffExtraTileDependencyProvider));
  }

  /**
   * Static entry point that only stores the four Providers; it calls none of them.
   */
  public static BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
      Provider<ModalTariffExtraTileDependencyProvider> blockModalTariffExtraTileDependencyProvider) {
    return new BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl_Factory(
        dependencyProvider,
        blockTariffNoteDependencyProvider,
        blockTariffCaptionIconsDependencyProvider,
        blockModalTariffExtraTileDependencyProvider);
  }

  /**
   * Direct constructor call for callers that already hold the resolved tariffs provider and the
   * three Lazy wrappers.
   */
  public static BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Lazy<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider,
      Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
      Lazy<ModalTariffExtraTileDependencyProvider> blockModalTariffExtraTileDependencyProvider) {
    return new BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl(
        dependencyProvider,
        blockTariffNoteDependencyProvider,
        blockTariffCaptionIconsDependencyProvider,
        blockModalTariffExtraTileDependencyProvider);
  }
}
