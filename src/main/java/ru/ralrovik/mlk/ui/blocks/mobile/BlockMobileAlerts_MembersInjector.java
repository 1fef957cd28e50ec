/*
 * Fills the loader field of a BlockMobileAlerts from a Provider. injectMembers asks the provider
 * for a new value on every call. The static injectLoader writes the protected field directly,
 * which works because both classes are in the same package.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;

public final class BlockMobileAlerts_MembersInjector implements MembersInjector<BlockMobileAlerts> {
  private final Provider<LoaderAlerts> loaderProvider;

  public BlockMobileAlerts_MembersInjector(Provider<LoaderAlerts> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockMobileAlerts> create(Provider<LoaderAlerts> loaderProvider) {
    return new BlockMobileAlerts_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockMobileAlerts instance) {
    // The provider is queried on each call, and the result replaces any loader already in the
    // field.
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(BlockMobileAlerts instance, LoaderAlerts loader) {
    instance.loader = loader;
  }
}
