/*
 * Declares the Dagger component for ScreenDebugTrackerMain, fed only by a
 * ScreenDebugTrackerMainDependencyProvider. create runs builder, setter and build in one call and
 * throws if the provider is null.
 */
package ru.quararo.tracker.di.ui.screens.debug.main;

import dagger.Component;

import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerMain;

@Component(dependencies = ScreenDebugTrackerMainDependencyProvider.class)
public interface ScreenDebugTrackerMainComponent {

    void inject(ScreenDebugTrackerMain fragment);

    static ScreenDebugTrackerMainComponent create(ScreenDebugTrackerMainDependencyProvider provider) {
        return DaggerScreenDebugTrackerMainComponent.builder()
                .screenDebugTrackerMainDependencyProvider(provider)
                .build();
    }
}
