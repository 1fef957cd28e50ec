/*
 * Dagger component that injects a MapAutopaymentsCreate map. It combines the tariff, OTP,
 * screen-base, privileges and services modules with two dependencies: the application-wide
 * AppProvider and the NavigationController.
 */
package ru.ralrovik.mlk.di.ui.navigation.autopayments;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.newdesign.MapAutopaymentsCreate;

@Component(
        dependencies = {AppProvider.class, NavigationController.class},
        modules = {TariffsModule.class,
                OtpModule.class,
                ScreenBaseModule.class,
                PrivilegesModule.class,
                ServicesModule.class
        }
)
public interface MapAutopaymentsCreateComponent {

    // The controller's activity is read before the builder runs, so its Application must implement
    // IApp or the cast throws ClassCastException.
    static MapAutopaymentsCreateComponent create(NavigationController controller) {
        return DaggerMapAutopaymentsCreateComponent.builder()
                .appProvider(((IApp) controller.getActivity().getApplication()).getAppProvider())
                .navigationController(controller)
                .build();
    }

    // Fills the given map's fields in place.
    void inject(MapAutopaymentsCreate map);
}
