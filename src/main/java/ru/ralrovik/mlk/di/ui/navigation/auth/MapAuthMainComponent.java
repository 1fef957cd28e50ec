/*
 * Declares the component that injects MapAuthMain. Besides the shared auth and screen modules, it
 * takes MapAuthMainModule and FaqModule, and create() sets only the controller, leaving module
 * setup to the builder.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMain;

@Component(dependencies = {NavigationController.class}, modules = {MapAuthMainModule.class, MapAuthModule.class, ScreenBaseModule.class, FaqModule.class})
public interface MapAuthMainComponent {
    static MapAuthMainComponent create(NavigationController nc) {
        return DaggerMapAuthMainComponent.builder()
                .navigationController(nc)
                .build();
    }

    void inject(MapAuthMain map);
}
