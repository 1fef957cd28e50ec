/*
 * Dagger component that fills the fields of a MapAutopayments navigation map, using the OTP,
 * screen-base and profile modules plus the NavigationController it depends on.
 */
package ru.ralrovik.mlk.di.ui.navigation.autopayments;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopayments;

@Component(
        dependencies = NavigationController.class,
        modules = {OtpModule.class,
                ScreenBaseModule.class,
                ProfileModule.class
        }
)
public interface MapAutopaymentsComponent {

    // Each call builds a new component around the given controller, and nothing is kept between
    // calls.
    static MapAutopaymentsComponent create(NavigationController controller) {
        return DaggerMapAutopaymentsComponent.builder()
                .navigationController(controller)
                .build();
    }

    void inject(MapAutopayments map);
}
