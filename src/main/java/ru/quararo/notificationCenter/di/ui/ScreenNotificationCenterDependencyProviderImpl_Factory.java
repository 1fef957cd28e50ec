/*
 * Supplies ScreenNotificationCenterDependencyProviderImpl to the component graphs. create wraps a
 * provider of the host dependencies, and each get builds a new adapter through newInstance around
 * whatever that provider returns.
 */
package ru.quararo.notificationCenter.di.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;

public final class ScreenNotificationCenterDependencyProviderImpl_Factory implements Factory<ScreenNotificationCenterDependencyProviderImpl> {
  private final Provider<NotificationCenterDependencyProvider> providerProvider;

  public ScreenNotificationCenterDependencyProviderImpl_Factory(
      Provider<NotificationCenterDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenNotificationCenterDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenNotificationCenterDependencyProviderImpl_Factory create(
      Provider<NotificationCenterDependencyProvider> providerProvider) {
    return new ScreenNotificationCenterDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static, so it needs no factory instance; get goes through it as well, so both paths construct
   * the adapter the same way.
   */
  public static ScreenNotificationCenterDependencyProviderImpl newInstance(
      NotificationCenterDependencyProvider provider) {
    return new ScreenNotificationCenterDependencyProviderImpl(provider);
  }
}
