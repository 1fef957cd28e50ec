/*
 * Declares the component that injects NotificationCenterDeepLinkHandlerImpl. It takes the same
 * dependency and module as the presentation component, so the handler receives a provider of the
 * same kind of screen.
 */
package ru.quararo.notificationCenter.di.ui;

import dagger.Component;

import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;
import ru.quararo.notificationCenter.di.NotificationCenterFeatureModule;
import ru.quararo.notificationCenter.ui.navigation.NotificationCenterDeepLinkHandlerImpl;

@Component(dependencies = NotificationCenterDependencyProvider.class, modules={NotificationCenterFeatureModule.class})
public interface NotificationCenterDeepLinkHandlerComponent {
    // Leaves the module unset so build supplies a new default one; only the dependency provider
    // must be non-null.
    static NotificationCenterDeepLinkHandlerComponent create(NotificationCenterDependencyProvider dependencyProvider) {
        return DaggerNotificationCenterDeepLinkHandlerComponent.builder()
                .notificationCenterDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(NotificationCenterDeepLinkHandlerImpl notificationCenterDeepLinkHandler);
}
