/*
 * Declares the Dagger component that injects MapTopUpAutopayment. Its component dependencies are
 * AppProvider and NavigationController, and its modules are OtpModule, ScreenBaseModule,
 * TariffsModule, PrivilegesModule, ProfileModule and ServicesModule. A caller needs only the
 * controller, since create derives the AppProvider from it.
 */
package ru.ralrovik.mlk.di.ui.navigation.topup;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpAutopayment;

@Component(dependencies = {AppProvider.class, NavigationController.class}, modules = {OtpModule.class, ScreenBaseModule.class, TariffsModule.class, PrivilegesModule.class, ProfileModule.class, ServicesModule.class})
public interface MapTopUpAutopaymentComponent {
    // Reads the AppProvider from the controller's activity's Application. That Application must
    // implement IApp, or the cast throws ClassCastException, and getActivity() must be non-null at
    // this point.
    static MapTopUpAutopaymentComponent create(NavigationController navigationController) {
        return DaggerMapTopUpAutopaymentComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplication()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }

    void inject(MapTopUpAutopayment screen);
}
