/*
 * Supplies LoaderWidgetShelfAppEve objects from a repository provider and a profile API provider.
 * get() fetches both dependencies and delegates to newInstance. create stores the providers in a
 * new factory, and each get() returns a separate loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfEveRepository;

public final class LoaderWidgetShelfAppEve_Factory implements Factory<LoaderWidgetShelfAppEve> {
  private final Provider<WidgetShelfEveRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public LoaderWidgetShelfAppEve_Factory(Provider<WidgetShelfEveRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public LoaderWidgetShelfAppEve get() {
    // The providers are resolved on every get() call, never once per factory.
    return newInstance(repositoryProvider.get(), profileApiProvider.get());
  }

  public static LoaderWidgetShelfAppEve_Factory create(
      Provider<WidgetShelfEveRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new LoaderWidgetShelfAppEve_Factory(repositoryProvider, profileApiProvider);
  }

  /**
   * Direct construction path used by get() and usable without providers.
   */
  public static LoaderWidgetShelfAppEve newInstance(WidgetShelfEveRepository repository,
      FeatureProfileDataApi profileApi) {
    return new LoaderWidgetShelfAppEve(repository, profileApi);
  }
}
