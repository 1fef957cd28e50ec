/*
 * Dagger factory for AlertsApiImpl: create wraps the LoaderAlerts provider, and each get reads
 * that provider and builds a new instance through newInstance.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;

public final class AlertsApiImpl_Factory implements Factory<AlertsApiImpl> {
  private final Provider<LoaderAlerts> loaderAlertsProvider;

  public AlertsApiImpl_Factory(Provider<LoaderAlerts> loaderAlertsProvider) {
    this.loaderAlertsProvider = loaderAlertsProvider;
  }

  public static AlertsApiImpl_Factory create(Provider<LoaderAlerts> loaderAlertsProvider) {
    return new AlertsApiImpl_Factory(loaderAlertsProvider);
  }

  /**
   * Direct path for callers that already hold a loader.
   */
  public static AlertsApiImpl newInstance(LoaderAlerts loaderAlerts) {
    return new AlertsApiImpl(loaderAlerts);
  }

  @Override
  public AlertsApiImpl get() {
    return newInstance(loaderAlertsProvider.get());
  }
}
