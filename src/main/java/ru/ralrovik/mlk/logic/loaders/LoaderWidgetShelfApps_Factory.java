/*
 * Dagger factory for LoaderWidgetShelfApps: create() wraps a repository provider, newInstance()
 * calls the constructor directly, and get() combines the two.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfComponentsRepository;

public final class LoaderWidgetShelfApps_Factory implements Factory<LoaderWidgetShelfApps> {
  private final Provider<WidgetShelfComponentsRepository> repositoryProvider;

  public LoaderWidgetShelfApps_Factory(Provider<WidgetShelfComponentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LoaderWidgetShelfApps_Factory create(
      Provider<WidgetShelfComponentsRepository> repositoryProvider) {
    return new LoaderWidgetShelfApps_Factory(repositoryProvider);
  }

  public static LoaderWidgetShelfApps newInstance(WidgetShelfComponentsRepository repository) {
    return new LoaderWidgetShelfApps(repository);
  }

  @Override
  public LoaderWidgetShelfApps get() {
    // A repository is fetched from the provider on every call, so each get() returns a separate
    // loader.
    return newInstance(repositoryProvider.get());
  }
}
