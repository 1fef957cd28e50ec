/*
 * Builds BlockTariffDetailsGroupDependencyProviderImpl instances from six Providers. get resolves
 * the feature-wide TariffsDependencyProvider at once and wraps each of the five nested-block
 * Providers in DoubleCheck.lazy, which calls its Provider at most once and then returns the stored
 * result. create assembles the factory from Providers. newInstance calls the constructor with
 * values the caller has already resolved, and get also builds through it, so there is one
 * construction path.
 */
package ru.quararo.tariffs.di.ui.blocks.detailsGroup;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupMain.BlockTariffDetailsGroupBenefitsMainDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;

public final class BlockTariffDetailsGroupDependencyProviderImpl_Factory implements Factory<BlockTariffDetailsGroupDependencyProviderImpl> {
  /**
   * The only Provider whose get runs during this factory's get; if it fails, no instance is built.
   */
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  /**
   * The factory never calls this Provider or the four after it. They are passed to
   * DoubleCheck.lazy and called only when the built instance's matching accessor is first used.
   */
  private final Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider;

  private final Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;

  private final Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider;

  private final Provider<BlockTariffDetailsGroupBenefitsMainDependencyProvider> blockBenefitsMainDependencyProvider;

  private final Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockBenefitsOptionsDependencyProvider;

  public BlockTariffDetailsGroupDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
      Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider,
      Provider<BlockTariffDetailsGroupBenefitsMainDependencyProvider> blockBenefitsMainDependencyProvider,
      Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockBenefitsOptionsDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockNoteDependencyProvider = blockNoteDependencyProvider;
    this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
    this.blockOptionsTileDependencyProvider = blockOptionsTileDependencyProvider;
    this.blockBenefitsMainDependencyProvider = blockBenefitsMainDependencyProvider;
    this.blockBenefitsOptionsDependencyProvider = blockBenefitsOptionsDependencyProvider;
  }

  @Override
  public BlockTariffDetailsGroupDependencyProviderImpl get() {
    // Argument order must match the constructor: feature provider, note, caption icons, options
    // tile, benefits main, benefits options. Each get call yields a new instance with its own five
    // Lazy wrappers, so two instances asking for the note provider call its Provider twice in
    // total, once each.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockNoteDependencyProvider), DoubleCheck.lazy(blockTariffCaptionIconsDependencyProvider), DoubleCheck.lazy(blockOptionsTileDependencyProvider), DoubleCheck.lazy(blockBenefitsMainDependencyProvider), DoubleCheck.lazy(blockBenefitsOptionsDependencyProvider));
  }

  /**
   * Only stores the Providers; nothing is resolved until get is called.
   */
  public static BlockTariffDetailsGroupDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
      Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider,
      Provider<BlockTariffDetailsGroupBenefitsMainDependencyProvider> blockBenefitsMainDependencyProvider,
      Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockBenefitsOptionsDependencyProvider) {
    return new BlockTariffDetailsGroupDependencyProviderImpl_Factory(dependencyProvider, blockNoteDependencyProvider, blockTariffCaptionIconsDependencyProvider, blockOptionsTileDependencyProvider, blockBenefitsMainDependencyProvider, blockBenefitsOptionsDependencyProvider);
  }

  /**
   * Takes ready values, including caller-supplied Lazy wrappers that are stored as given, so any
   * caching then comes from those wrappers rather than from DoubleCheck.
   */
  public static BlockTariffDetailsGroupDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider, Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider, Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider, Lazy<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider, Lazy<BlockTariffDetailsGroupBenefitsMainDependencyProvider> blockBenefitsMainDependencyProvider, Lazy<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockBenefitsOptionsDependencyProvider) {
    return new BlockTariffDetailsGroupDependencyProviderImpl(dependencyProvider, blockNoteDependencyProvider, blockTariffCaptionIconsDependencyProvider, blockOptionsTileDependencyProvider, blockBenefitsMainDependencyProvider, blockBenefitsOptionsDependencyProvider);
  }
}
