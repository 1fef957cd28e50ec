/*
 * Dagger factory for ScreenNotificationCenterNavigation that keeps a provider of
 * NotificationCenterDependencyProvider. On each get it resolves that provider and constructs a new
 * navigation object from the result. create and the constructor only store the provider.
 * newInstance builds directly from an already resolved dependency provider.
 */
package ru.quararo.notificationCenter.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;

public final class ScreenNotificationCenterNavigation_Factory implements Factory<ScreenNotificationCenterNavigation> {
    private final Provider<NotificationCenterDependencyProvider> providerProvider;

    public ScreenNotificationCenterNavigation_Factory(
            Provider<NotificationCenterDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static ScreenNotificationCenterNavigation_Factory create(
            Provider<NotificationCenterDependencyProvider> providerProvider) {
        return new ScreenNotificationCenterNavigation_Factory(providerProvider);
    }

    public static ScreenNotificationCenterNavigation newInstance(
            NotificationCenterDependencyProvider provider) {
        return new ScreenNotificationCenterNavigation(provider);
    }

    @Override
    public ScreenNotificationCenterNavigation get() {
        // Nothing is cached here, so each call resolves the provider again and returns a new
        // ScreenNotificationCenterNavigation.
        return newInstance(providerProvider.get());
    }
}
