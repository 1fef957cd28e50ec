/*
 * Dagger component that injects a MapVirtualCardTariff using FaqModule and ScreenBaseModule, with
 * the NavigationController supplied from outside.
 */
package ru.ralrovik.mlk.di.ui.navigation.virtualcard;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCardTariff;

@Component(
    modules = {
        FaqModule.class,
        ScreenBaseModule.class
    },
    dependencies = {
        NavigationController.class
    }
)
public interface MapVirtualCardComponent {
    // Only the controller is set, and the builder supplies default modules; passing null fails in
    // the navigationController setter.
    static MapVirtualCardComponent create(NavigationController navigationController) {
        return DaggerMapVirtualCardComponent.builder()
                .navigationController(navigationController)
                .build();
    }

    void inject(MapVirtualCardTariff controller);
}
