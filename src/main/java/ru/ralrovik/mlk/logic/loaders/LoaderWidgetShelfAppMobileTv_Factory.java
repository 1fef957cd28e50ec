/*
 * Creates LoaderWidgetShelfAppMobileTv from a repository provider. get() resolves the provider and
 * calls newInstance, so each call yields a new loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mobiletv.WidgetShelfAppMobileTvRepository;

public final class LoaderWidgetShelfAppMobileTv_Factory implements Factory<LoaderWidgetShelfAppMobileTv> {
  private final Provider<WidgetShelfAppMobileTvRepository> repositoryProvider;

  public LoaderWidgetShelfAppMobileTv_Factory(
      Provider<WidgetShelfAppMobileTvRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderWidgetShelfAppMobileTv get() {
    // The provider is queried again for each loader.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider in a new factory without resolving it.
   */
  public static LoaderWidgetShelfAppMobileTv_Factory create(
      Provider<WidgetShelfAppMobileTvRepository> repositoryProvider) {
    return new LoaderWidgetShelfAppMobileTv_Factory(repositoryProvider);
  }

  public static LoaderWidgetShelfAppMobileTv newInstance(
      WidgetShelfAppMobileTvRepository repository) {
    return new LoaderWidgetShelfAppMobileTv(repository);
  }
}
