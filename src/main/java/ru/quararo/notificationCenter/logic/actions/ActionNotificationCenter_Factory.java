/*
 * Dagger factory that builds ActionNotificationCenter. get asks the provider for a
 * DataNotificationCenter on each call and hands it to newInstance, which calls the injected
 * constructor directly. create wraps a provider in a new factory.
 */
package ru.quararo.notificationCenter.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.notificationCenter.storage.adapters.DataNotificationCenter;

public final class ActionNotificationCenter_Factory implements Factory<ActionNotificationCenter> {
  private final Provider<DataNotificationCenter> dataNotificationCenterProvider;

  public ActionNotificationCenter_Factory(Provider<DataNotificationCenter> dataNotificationCenterProvider) {
    this.dataNotificationCenterProvider = dataNotificationCenterProvider;
  }

  @Override
  public ActionNotificationCenter get() {
    // Whether separate actions share one DataNotificationCenter depends on the provider's scope,
    // because a value is requested every time.
    return newInstance(dataNotificationCenterProvider.get());
  }

  public static ActionNotificationCenter_Factory create(
      Provider<DataNotificationCenter> dataNotificationCenterProvider) {
    return new ActionNotificationCenter_Factory(dataNotificationCenterProvider);
  }

  public static ActionNotificationCenter newInstance(
      DataNotificationCenter dataNotificationCenter) {
    return new ActionNotificationCenter(dataNotificationCenter);
  }
}
