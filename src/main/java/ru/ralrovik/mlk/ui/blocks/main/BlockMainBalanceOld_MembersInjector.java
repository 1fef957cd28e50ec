/*
 * Dagger MembersInjector that sets the loaderData field of BlockMainBalanceOld. Each injectMembers
 * call asks the provider for a LoaderBalanceWithLimit; whether that instance is new or shared
 * depends on the provider's binding.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;

public final class BlockMainBalanceOld_MembersInjector implements MembersInjector<BlockMainBalanceOld> {
  private final Provider<LoaderBalanceWithLimit> loaderDataProvider;

  public BlockMainBalanceOld_MembersInjector(Provider<LoaderBalanceWithLimit> loaderDataProvider) {
    this.loaderDataProvider = loaderDataProvider;
  }

  public static MembersInjector<BlockMainBalanceOld> create(
      Provider<LoaderBalanceWithLimit> loaderDataProvider) {
    return new BlockMainBalanceOld_MembersInjector(loaderDataProvider);
  }

  @Override
  public void injectMembers(BlockMainBalanceOld instance) {
    injectLoaderData(instance, loaderDataProvider.get());
  }

  /**
   * Static, so a caller can set the field directly without building an injector.
   */
  public static void injectLoaderData(BlockMainBalanceOld instance,
      LoaderBalanceWithLimit loaderData) {
    instance.loaderData = loaderData;
  }
}
