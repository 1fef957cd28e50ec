/*
 * Sets the spending block's loader field straight from the provider during injection, with no
 * Lazy, so the loader exists as soon as injection finishes.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderSpendingReportCurrentMonth;

public final class BlockMobileSpending_MembersInjector implements MembersInjector<BlockMobileSpending> {
  private final Provider<LoaderSpendingReportCurrentMonth> loaderProvider;

  public BlockMobileSpending_MembersInjector(
      Provider<LoaderSpendingReportCurrentMonth> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockMobileSpending> create(
      Provider<LoaderSpendingReportCurrentMonth> loaderProvider) {
    return new BlockMobileSpending_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockMobileSpending instance) {
    // Every injectMembers call asks the provider again, so whether blocks share one loader depends
    // on how the provider is bound.
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(BlockMobileSpending instance,
      LoaderSpendingReportCurrentMonth loader) {
    instance.loader = loader;
  }
}
