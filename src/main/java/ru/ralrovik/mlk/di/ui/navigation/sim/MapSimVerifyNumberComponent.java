/*
 * Defines the Dagger component that injects MapSimVerifyNumber. It combines the OTP, tariffs,
 * services and ScreenBaseModule modules with the NavigationController and the application's
 * AppProvider, which are supplied as component dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.sim;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimVerifyNumber;

@Component(modules = {OtpModule.class, TariffsModule.class, ServicesModule.class, ScreenBaseModule.class},
        dependencies = {NavigationController.class, AppProvider.class})
public interface MapSimVerifyNumberComponent {

    void inject(MapSimVerifyNumber map);

    // Casts the activity's application context to IApp to reach the AppProvider, and throws
    // ClassCastException if it is any other type. Setting both dependencies here lets build() pass
    // its presence checks.
    static MapSimVerifyNumberComponent create(NavigationController navigationController) {
        return DaggerMapSimVerifyNumberComponent.builder()
                .navigationController(navigationController)
                .appProvider(((IApp) navigationController.getActivity().getApplicationContext()).getAppProvider())
                .build();
    }

}
