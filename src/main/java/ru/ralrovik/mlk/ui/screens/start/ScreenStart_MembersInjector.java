/*
 * Assigns ScreenStart's loader field for Dagger. Each call to injectMembers fetches one loader
 * from the provider, and the static method is the form a factory or component can call directly on
 * an existing instance.
 */
package ru.ralrovik.mlk.ui.screens.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderCheckForcedWebMode;

public final class ScreenStart_MembersInjector implements MembersInjector<ScreenStart> {
  private final Provider<LoaderCheckForcedWebMode> loaderProvider;

  public ScreenStart_MembersInjector(Provider<LoaderCheckForcedWebMode> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<ScreenStart> create(
      Provider<LoaderCheckForcedWebMode> loaderProvider) {
    return new ScreenStart_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(ScreenStart instance) {
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(ScreenStart instance, LoaderCheckForcedWebMode loader) {
    // Package access to the protected field allows this direct assignment, which replaces any
    // earlier loader.
    instance.loader = loader;
  }
}
