/*
 * Supplies AlertsRequestCommand instances to the dependency injection graph, resolving the remote
 * service from its provider each time get() runs. The static create wraps a provider in a new
 * factory, and newInstance builds a command from a service that is already resolved.
 */
package ru.ralrovik.mlk.storage.repository.commands.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteService;

public final class AlertsRequestCommand_Factory implements Factory<AlertsRequestCommand> {
  private final Provider<AlertsRemoteService> remoteServiceProvider;

  public AlertsRequestCommand_Factory(Provider<AlertsRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public AlertsRequestCommand get() {
    return newInstance(remoteServiceProvider.get());
  }

  public static AlertsRequestCommand_Factory create(
      Provider<AlertsRemoteService> remoteServiceProvider) {
    return new AlertsRequestCommand_Factory(remoteServiceProvider);
  }

  public static AlertsRequestCommand newInstance(AlertsRemoteService remoteService) {
    return new AlertsRequestCommand(remoteService);
  }
}
