/*
 * Assigns the protected screenMain field of NotificationCenterDeepLinkHandlerImpl from a stored
 * Provider; sharing the handler's package is what lets it write the field directly. injectMembers
 * and the static injectScreenMain perform the same assignment, and the factory uses the static
 * form.
 */
package ru.quararo.notificationCenter.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;

public final class NotificationCenterDeepLinkHandlerImpl_MembersInjector implements MembersInjector<NotificationCenterDeepLinkHandlerImpl> {
    private final Provider<ScreenNotificationCenter> screenMainProvider;

    public NotificationCenterDeepLinkHandlerImpl_MembersInjector(
            Provider<ScreenNotificationCenter> screenMainProvider) {
        this.screenMainProvider = screenMainProvider;
    }

    public static MembersInjector<NotificationCenterDeepLinkHandlerImpl> create(
            Provider<ScreenNotificationCenter> screenMainProvider) {
        return new NotificationCenterDeepLinkHandlerImpl_MembersInjector(screenMainProvider);
    }

    public static void injectScreenMain(NotificationCenterDeepLinkHandlerImpl instance,
                                        Provider<ScreenNotificationCenter> screenMainProvider) {
        // Stores the provider itself rather than a screen, so no screen is created until the
        // handler calls get(). Any value already in the field is replaced.
        instance.screenMain = screenMainProvider;
    }

    @Override
    public void injectMembers(NotificationCenterDeepLinkHandlerImpl instance) {
        injectScreenMain(instance, screenMainProvider);
    }
}
