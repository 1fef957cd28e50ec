/*
 * Dagger component that injects a MapAuthMobileIdOnboarding, drawing on
 * MapAuthMobileIdOnboardingModule and ScreenBaseModule and taking the NavigationController from
 * outside. create is the entry point that hands that controller to the builder before build.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileIdOnboarding;

@Component(
        dependencies = NavigationController.class,
        modules = {
                MapAuthMobileIdOnboardingModule.class,
                ScreenBaseModule.class
        }
)
public interface MapAuthMobileIdOnboardingComponent {

    static MapAuthMobileIdOnboardingComponent create(NavigationController navigationController) {
        return DaggerMapAuthMobileIdOnboardingComponent.builder()
                .navigationController(navigationController)
                .build();
    }

    void inject(MapAuthMobileIdOnboarding screen);
}
