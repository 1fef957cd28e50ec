/*
 * Dagger factory that builds LoaderUrlStart from a provider of the start-token repository.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.start.token.WidgetShelfStartTokenRepository;

public final class LoaderUrlStart_Factory implements Factory<LoaderUrlStart> {
  private final Provider<WidgetShelfStartTokenRepository> repositoryProvider;

  public LoaderUrlStart_Factory(Provider<WidgetShelfStartTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LoaderUrlStart_Factory create(
      Provider<WidgetShelfStartTokenRepository> repositoryProvider) {
    return new LoaderUrlStart_Factory(repositoryProvider);
  }

  public static LoaderUrlStart newInstance(WidgetShelfStartTokenRepository repository) {
    return new LoaderUrlStart(repository);
  }

  @Override
  public LoaderUrlStart get() {
    // Each call asks the provider for a repository and returns a new loader, so loaders are never
    // shared between calls.
    return newInstance(repositoryProvider.get());
  }
}
