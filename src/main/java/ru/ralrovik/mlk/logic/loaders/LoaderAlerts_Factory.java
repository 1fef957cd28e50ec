/*
 * Dagger factory that builds LoaderAlerts from three providers: a profile data API, an alerts
 * repository and an alert adapter. get() pulls one value from each provider on every call and
 * passes them to the static newInstance, which always constructs a new loader. Whether the
 * dependencies themselves are shared depends only on how the providers are scoped.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.entities.alert.adapters.EntityAlertAdapter;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepository;

public final class LoaderAlerts_Factory implements Factory<LoaderAlerts> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<AlertsRepository> repositoryProvider;

  private final Provider<EntityAlertAdapter> alertAdapterProvider;

  public LoaderAlerts_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<AlertsRepository> repositoryProvider,
      Provider<EntityAlertAdapter> alertAdapterProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.repositoryProvider = repositoryProvider;
    this.alertAdapterProvider = alertAdapterProvider;
  }

  @Override
  public LoaderAlerts get() {
    // Providers are read in constructor-argument order, and each call yields a separate
    // LoaderAlerts instance.
    return newInstance(profileDataApiProvider.get(), repositoryProvider.get(), alertAdapterProvider.get());
  }

  /**
   * Only wraps the given providers without calling them, so nothing is resolved until get() runs.
   */
  public static LoaderAlerts_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<AlertsRepository> repositoryProvider,
      Provider<EntityAlertAdapter> alertAdapterProvider) {
    return new LoaderAlerts_Factory(profileDataApiProvider, repositoryProvider, alertAdapterProvider);
  }

  public static LoaderAlerts newInstance(FeatureProfileDataApi profileDataApi,
      AlertsRepository repository, EntityAlertAdapter alertAdapter) {
    return new LoaderAlerts(profileDataApi, repository, alertAdapter);
  }
}
