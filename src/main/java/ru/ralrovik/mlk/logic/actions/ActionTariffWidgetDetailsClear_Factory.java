/*
 * Dagger Factory that builds ActionTariffWidgetDetailsClear from two Providers. On every get it
 * asks them for a repository and a profile API and passes both to the constructor. This factory is
 * not shared: create returns a new factory bound to the given providers.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.TariffWidgetDetailsRepository;

public final class ActionTariffWidgetDetailsClear_Factory
        implements Factory<ActionTariffWidgetDetailsClear> {
  private final Provider<TariffWidgetDetailsRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public ActionTariffWidgetDetailsClear_Factory(
      Provider<TariffWidgetDetailsRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public ActionTariffWidgetDetailsClear get() {
    // The providers are asked on each get rather than when the factory is built. Whether two
    // actions share a repository therefore depends on the providers' own scoping.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static ActionTariffWidgetDetailsClear_Factory create(
      Provider<TariffWidgetDetailsRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new ActionTariffWidgetDetailsClear_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static ActionTariffWidgetDetailsClear newInstance(
      TariffWidgetDetailsRepository repository, FeatureProfileDataApi profileDataApi) {
    return new ActionTariffWidgetDetailsClear(repository, profileDataApi);
  }
}
