/*
 * Declares the component that injects a ScreenNotificationCenter using only a
 * ScreenNotificationCenterDependencyProvider, with no modules.
 */
package ru.quararo.notificationCenter.di.ui;

import dagger.Component;

import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;

@Component(dependencies = ScreenNotificationCenterDependencyProvider.class)
public interface ScreenNotificationCenterComponent {
    /**
     * Wraps the builder; a null provider fails with a NullPointerException in the setter.
     */
    static ScreenNotificationCenterComponent create(ScreenNotificationCenterDependencyProvider dependencyProvider) {
        return DaggerScreenNotificationCenterComponent.builder()
                .screenNotificationCenterDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenNotificationCenter screenNotifyCenterImpl);
}
