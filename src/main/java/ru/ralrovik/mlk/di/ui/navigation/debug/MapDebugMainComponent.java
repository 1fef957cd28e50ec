/*
 * Declares the injection entry point for MapDebugMain, plus a static shortcut that builds it from
 * a NavigationController alone, leaving every module at its default instance.
 */
package ru.ralrovik.mlk.di.ui.navigation.debug;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugMain;

@Component(
    modules = {
            MapDebugMainModule.class,
            TrackerModule.class,
            StoriesModule.class,
    },
    dependencies = NavigationController.class
)
public interface MapDebugMainComponent {

    // Sets the screen's tracker and stories presentation API fields. Each call builds new
    // dependency providers.
    void inject(MapDebugMain map);

    static MapDebugMainComponent create(NavigationController controller) {
        return DaggerMapDebugMainComponent.builder()
                .navigationController(controller)
                .build();
    }
}
