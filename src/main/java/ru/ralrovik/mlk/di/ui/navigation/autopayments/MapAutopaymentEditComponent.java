/*
 * Declares the Dagger component that injects MapAutopaymentEdit, along with a helper that builds
 * it from a navigation controller.
 */
package ru.ralrovik.mlk.di.ui.navigation.autopayments;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopaymentEdit;

@Component(dependencies = NavigationController.class, modules = {OtpModule.class, ScreenBaseModule.class})
public interface MapAutopaymentEditComponent {

    // Sets only the navigation controller; build then supplies a default OtpModule.
    static MapAutopaymentEditComponent create(NavigationController navigation) {
        return DaggerMapAutopaymentEditComponent.builder()
                .navigationController(navigation)
                .build();
    }

    void inject(MapAutopaymentEdit map);
}
