/*
 * Tells Dagger how to build a ScreenNotificationCenter. BaseBinds maps the two implementation
 * classes to the interfaces the screen takes, and provideScreenNotifyCenter wires both into a new
 * screen.
 */
package ru.quararo.notificationCenter.di;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.notificationCenter.di.ui.ScreenNotificationCenterDependencyProvider;
import ru.quararo.notificationCenter.di.ui.ScreenNotificationCenterDependencyProviderImpl;
import ru.quararo.notificationCenter.ui.navigation.ScreenNotificationCenterNavigation;
import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;

@dagger.Module(includes = NotificationCenterFeatureModule.BaseBinds.class)
public class NotificationCenterFeatureModule {
    @dagger.Module
    public interface BaseBinds {
        @Binds
        ScreenNotificationCenterDependencyProvider bindScreenNotificationCenterDependencyProvider(ScreenNotificationCenterDependencyProviderImpl notificationCenterFeatureDeps);
        @Binds
        ScreenNotificationCenter.Navigation bindScreenNotificationCenterNavigation(ScreenNotificationCenterNavigation screenNotificationCenterNavigation);
    }

    @Provides
    ScreenNotificationCenter provideScreenNotifyCenter(ScreenNotificationCenterDependencyProvider screenDeps, ScreenNotificationCenter.Navigation screenNavigation) {
        return new ScreenNotificationCenter().setDependencyProvider(screenDeps).setScreenNavigation(screenNavigation);
    }
}
