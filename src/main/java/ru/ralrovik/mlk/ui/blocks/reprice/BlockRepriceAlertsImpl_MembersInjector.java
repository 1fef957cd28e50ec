/*
 * Dagger members injector for BlockRepriceAlertsImpl. It holds a provider of LoaderAlerts and, on
 * injectMembers, takes one instance from it and writes it into the block's loader field.
 */
package ru.ralrovik.mlk.ui.blocks.reprice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;

public final class BlockRepriceAlertsImpl_MembersInjector implements MembersInjector<BlockRepriceAlertsImpl> {
  private final Provider<LoaderAlerts> loaderProvider;

  public BlockRepriceAlertsImpl_MembersInjector(Provider<LoaderAlerts> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockRepriceAlertsImpl> create(
      Provider<LoaderAlerts> loaderProvider) {
    return new BlockRepriceAlertsImpl_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockRepriceAlertsImpl instance) {
    // The provider is asked on every injection, so whether blocks share a loader depends on how
    // that binding is scoped.
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(BlockRepriceAlertsImpl instance, LoaderAlerts loader) {
    // A direct field write, which works because loader is protected and this class sits in the
    // same package.
    instance.loader = loader;
  }
}
