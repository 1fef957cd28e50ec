/*
 * Declares the Dagger component that injects ScreenDebugTrackerList from a
 * ScreenDebugTrackerListDependencyProvider. create runs builder, setter and build in one call and
 * throws on a null provider.
 */
package ru.quararo.tracker.di.ui.screens.debug.list;

import dagger.Component;

import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerList;

@Component(dependencies = ScreenDebugTrackerListDependencyProvider.class)
public interface ScreenDebugTrackerListComponent {

    void inject(ScreenDebugTrackerList fragment);

    static ScreenDebugTrackerListComponent create(ScreenDebugTrackerListDependencyProvider provider) {
        return DaggerScreenDebugTrackerListComponent.builder()
                .screenDebugTrackerListDependencyProvider(provider)
                .build();
    }
}
