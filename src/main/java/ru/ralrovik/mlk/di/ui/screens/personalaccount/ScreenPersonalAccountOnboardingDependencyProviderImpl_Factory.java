/*
 * Supplies ScreenPersonalAccountOnboardingDependencyProviderImpl on demand. create wraps a
 * NavigationController provider, and get asks that provider for a controller on each call, then
 * passes it to newInstance, which runs the constructor. Nothing is cached, so each get returns a
 * new object.
 */
package ru.ralrovik.mlk.di.ui.screens.personalaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class ScreenPersonalAccountOnboardingDependencyProviderImpl_Factory implements Factory<ScreenPersonalAccountOnboardingDependencyProviderImpl> {
    private final Provider<NavigationController> controllerProvider;

    public ScreenPersonalAccountOnboardingDependencyProviderImpl_Factory(
            Provider<NavigationController> controllerProviderParam) {
        controllerProvider = controllerProviderParam;
    }

    public static ScreenPersonalAccountOnboardingDependencyProviderImpl_Factory create(
            Provider<NavigationController> controllerProviderParam) {
        return new ScreenPersonalAccountOnboardingDependencyProviderImpl_Factory(controllerProviderParam);
    }

    /**
     * Proxies {@link ScreenPersonalAccountOnboardingDependencyProviderImpl#ScreenPersonalAccountOnboardingDependencyProviderImpl(NavigationController)}.
     */
    public static ScreenPersonalAccountOnboardingDependencyProviderImpl newInstance(
            NavigationController controller) {
        // Takes a ready controller and skips the provider entirely.
        return new ScreenPersonalAccountOnboardingDependencyProviderImpl(controller);
    }

    @Override
    public ScreenPersonalAccountOnboardingDependencyProviderImpl get() {
        // The controller provider is queried on every get, so whether instances share a controller
        // depends on that provider, not on this factory.
        return newInstance(
                controllerProvider.get());
    }
}
