/*
 * Declares the injector for MapMegadisk, which depends on a NavigationController plus FAQ and base
 * screen modules; create sets only the NavigationController and leaves every module to its
 * default.
 */
package ru.ralrovik.mlk.di.ui.navigation.megadisk;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.megadisk.MapMegadisk;

@Component(
    dependencies = NavigationController.class,
    modules = {
        FaqModule.class,
        ScreenBaseModule.class,
    }
)
public interface MapMegadiskComponent {
    void inject(MapMegadisk map);

    static MapMegadiskComponent create(NavigationController navigationController) {
        return DaggerMapMegadiskComponent.builder()
                .navigationController(navigationController)
                .build();
    }
}
