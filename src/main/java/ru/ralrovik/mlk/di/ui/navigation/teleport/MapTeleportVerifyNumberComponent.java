/*
 * Declares the injector for the number-verification screen; create builds it from a navigation
 * controller and relies on the default OtpModule.
 */
package ru.ralrovik.mlk.di.ui.navigation.teleport;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportVerifyNumber;

@Component(
    modules = {
        ScreenBaseModule.class,
        OtpModule.class
    },
    dependencies = NavigationController.class
)
public interface MapTeleportVerifyNumberComponent {

    void inject(MapTeleportVerifyNumber screen);

    // Supplies only the required controller and leaves OtpModule to the builder's default.
    static MapTeleportVerifyNumberComponent create(NavigationController navigationController) {
        return DaggerMapTeleportVerifyNumberComponent.builder()
                .navigationController(navigationController)
                .build();
    }
}
