/*
 * Sets the loader field of BlockSettingsAlerts. injectMembers takes a value from the provider on
 * each call and assigns it through the static injectLoader.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;

public final class BlockSettingsAlerts_MembersInjector implements MembersInjector<BlockSettingsAlerts> {
  private final Provider<LoaderAlerts> loaderProvider;

  public BlockSettingsAlerts_MembersInjector(Provider<LoaderAlerts> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockSettingsAlerts> create(Provider<LoaderAlerts> loaderProvider) {
    return new BlockSettingsAlerts_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockSettingsAlerts instance) {
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(BlockSettingsAlerts instance, LoaderAlerts loader) {
    // Writes the protected field directly, which works because both classes share a package.
    instance.loader = loader;
  }
}
