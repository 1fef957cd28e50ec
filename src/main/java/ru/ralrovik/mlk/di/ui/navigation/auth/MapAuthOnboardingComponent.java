/*
 * Component declaration whose dependency is the NavigationController and whose modules supply the
 * auth screens and their navigation; DaggerMapAuthOnboardingComponent implements it.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthOnboarding;

@Component(dependencies = NavigationController.class,
        modules = {MapAuthOnboardingModule.class, MapAuthModule.class, ScreenBaseModule.class}
)

public interface MapAuthOnboardingComponent {

    void inject(MapAuthOnboarding screen);

    // Shortcut that supplies only the controller, so all three modules are built with their
    // default constructors.
    static MapAuthOnboardingComponent create(NavigationController navigationController) {
        return DaggerMapAuthOnboardingComponent
                .builder()
                .navigationController(navigationController)
                .build();
    }

}
