/*
 * Dagger factory for NotificationCenterDeepLinkHandlerImpl that keeps two providers: one for the
 * constructor's dependency provider and one for the screenMain field. get builds the handler
 * through newInstance, whose constructor already injects screenMain through its own component. It
 * then assigns screenMain again through the members injector, so the field ends up holding this
 * factory's screen provider.
 */
package ru.quararo.notificationCenter.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;
import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;

public final class NotificationCenterDeepLinkHandlerImpl_Factory implements Factory<NotificationCenterDeepLinkHandlerImpl> {
    private final Provider<NotificationCenterDependencyProvider> providerProvider;

    private final Provider<ScreenNotificationCenter> screenMainProvider;

    public NotificationCenterDeepLinkHandlerImpl_Factory(
            Provider<NotificationCenterDependencyProvider> providerProvider,
            Provider<ScreenNotificationCenter> screenMainProvider) {
        this.providerProvider = providerProvider;
        this.screenMainProvider = screenMainProvider;
    }

    public static NotificationCenterDeepLinkHandlerImpl_Factory create(
            Provider<NotificationCenterDependencyProvider> providerProvider,
            Provider<ScreenNotificationCenter> screenMainProvider) {
        return new NotificationCenterDeepLinkHandlerImpl_Factory(providerProvider, screenMainProvider);
    }

    /**
     * Only calls the constructor, so an instance made here keeps the screenMain set by the
     * constructor's component and never receives screenMainProvider.
     */
    public static NotificationCenterDeepLinkHandlerImpl newInstance(
            NotificationCenterDependencyProvider provider) {
        return new NotificationCenterDeepLinkHandlerImpl(provider);
    }

    @Override
    public NotificationCenterDeepLinkHandlerImpl get() {
        NotificationCenterDeepLinkHandlerImpl instance = newInstance(providerProvider.get());
        // Runs after construction, so it replaces the screenMain that the constructor's component
        // set with screenMainProvider.
        NotificationCenterDeepLinkHandlerImpl_MembersInjector.injectScreenMain(instance, screenMainProvider);
        return instance;
    }
}
