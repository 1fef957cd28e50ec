/*
 * Dagger component that injects MapAuthMobileIdOtp from MapAuthMobileIdOtpModule and
 * ScreenBaseModule. create feeds the outside NavigationController into the builder. The resulting
 * graph supplies a ScreenAuthMobileId tied to a MapAuthMobileId, not to the map being injected.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileIdOtp;

@Component(
        dependencies = NavigationController.class,
        modules = {
                MapAuthMobileIdOtpModule.class,
                ScreenBaseModule.class
        }
)
public interface MapAuthMobileIdOtpComponent {

    static MapAuthMobileIdOtpComponent create(NavigationController navigationController) {
        return DaggerMapAuthMobileIdOtpComponent.builder()
                .navigationController(navigationController)
                .build();
    }

    void inject(MapAuthMobileIdOtp screen);
}
