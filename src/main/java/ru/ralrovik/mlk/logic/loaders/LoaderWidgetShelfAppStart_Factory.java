/*
 * Dagger factory that builds LoaderWidgetShelfAppStart instances from a repository provider;
 * create() wraps the provider, and get() takes a repository from it and hands it to newInstance.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.start.widget.WidgetShelfStartRepository;

public final class LoaderWidgetShelfAppStart_Factory implements Factory<LoaderWidgetShelfAppStart> {
  private final Provider<WidgetShelfStartRepository> repositoryProvider;

  public LoaderWidgetShelfAppStart_Factory(
      Provider<WidgetShelfStartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LoaderWidgetShelfAppStart_Factory create(
      Provider<WidgetShelfStartRepository> repositoryProvider) {
    return new LoaderWidgetShelfAppStart_Factory(repositoryProvider);
  }

  public static LoaderWidgetShelfAppStart newInstance(WidgetShelfStartRepository repository) {
    return new LoaderWidgetShelfAppStart(repository);
  }

  @Override
  public LoaderWidgetShelfAppStart get() {
    // Each get() call asks the provider again and constructs a new loader; this factory keeps no
    // instance.
    return newInstance(repositoryProvider.get());
  }
}
