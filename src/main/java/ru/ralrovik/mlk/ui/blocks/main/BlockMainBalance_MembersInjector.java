/*
 * Dagger MembersInjector that sets the loaderData field of BlockMainBalance. Each injectMembers
 * call asks the provider for a LoaderBalanceWithLimit; whether that instance is shared depends on
 * the provider's binding.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;

public final class BlockMainBalance_MembersInjector implements MembersInjector<BlockMainBalance> {
  private final Provider<LoaderBalanceWithLimit> loaderDataProvider;

  public BlockMainBalance_MembersInjector(Provider<LoaderBalanceWithLimit> loaderDataProvider) {
    this.loaderDataProvider = loaderDataProvider;
  }

  public static MembersInjector<BlockMainBalance> create(
      Provider<LoaderBalanceWithLimit> loaderDataProvider) {
    return new BlockMainBalance_MembersInjector(loaderDataProvider);
  }

  @Override
  public void injectMembers(BlockMainBalance instance) {
    injectLoaderData(instance, loaderDataProvider.get());
  }

  /**
   * Static, so a caller can assign the loader without building an injector.
   */
  public static void injectLoaderData(BlockMainBalance instance,
      LoaderBalanceWithLimit loaderData) {
    instance.loaderData = loaderData;
  }
}
