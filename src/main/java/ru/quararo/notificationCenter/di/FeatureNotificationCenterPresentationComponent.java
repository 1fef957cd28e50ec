/*
 * Declares the Dagger component that injects FeatureNotificationCenterPresentationApiImpl. It
 * takes its inputs from a host-supplied NotificationCenterDependencyProvider and builds the screen
 * through NotificationCenterFeatureModule.
 */
package ru.quararo.notificationCenter.di;

import dagger.Component;

import ru.quararo.notificationCenter.FeatureNotificationCenterPresentationApiImpl;

@Component(dependencies = {NotificationCenterDependencyProvider.class}, modules = NotificationCenterFeatureModule.class)
public interface FeatureNotificationCenterPresentationComponent {
    // Sets only the dependency provider, so build supplies a new default module; a null argument
    // fails with a NullPointerException in the setter.
    static FeatureNotificationCenterPresentationComponent create(NotificationCenterDependencyProvider dependencyProvider) {
        return DaggerFeatureNotificationCenterPresentationComponent.builder()
                .notificationCenterDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(FeatureNotificationCenterPresentationApiImpl featureNotificationCenterPresentationApi);
}
