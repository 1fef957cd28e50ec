/*
 * Dagger factory for AlertsMapper. create returns one shared factory kept in a holder class that
 * is initialised on first use, while get and newInstance build a new mapper on every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.alerts;

import dagger.internal.Factory;

public final class AlertsMapper_Factory implements Factory<AlertsMapper> {
  @Override
  public AlertsMapper get() {
    return newInstance();
  }

  public static AlertsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertsMapper newInstance() {
    return new AlertsMapper();
  }

  private static final class InstanceHolder {
    private static final AlertsMapper_Factory INSTANCE = new AlertsMapper_Factory();
  }
}
