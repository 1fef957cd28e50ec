/*
 * Creates LoaderWidgetShelfAppAdditionalNumber instances from a repository provider and a profile
 * API provider. get() resolves both providers and passes them to newInstance, while create only
 * wraps the providers. A new loader is built on every call, so no state is shared between loaders.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfAdditionalNumberRepository;

public final class LoaderWidgetShelfAppAdditionalNumber_Factory implements Factory<LoaderWidgetShelfAppAdditionalNumber> {
  private final Provider<WidgetShelfAdditionalNumberRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public LoaderWidgetShelfAppAdditionalNumber_Factory(
      Provider<WidgetShelfAdditionalNumberRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public LoaderWidgetShelfAppAdditionalNumber get() {
    // Both providers are queried on every call, so each loader gets whatever instances the
    // providers hand out at that moment.
    return newInstance(repositoryProvider.get(), profileApiProvider.get());
  }

  public static LoaderWidgetShelfAppAdditionalNumber_Factory create(
      Provider<WidgetShelfAdditionalNumberRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new LoaderWidgetShelfAppAdditionalNumber_Factory(repositoryProvider, profileApiProvider);
  }

  /**
   * Builds the loader directly when the dependencies are already at hand.
   */
  public static LoaderWidgetShelfAppAdditionalNumber newInstance(
      WidgetShelfAdditionalNumberRepository repository, FeatureProfileDataApi profileApi) {
    return new LoaderWidgetShelfAppAdditionalNumber(repository, profileApi);
  }
}
