/*
 * Declares a Dagger component that injects a MapMnpVerifyNumber flow, drawing bindings from the
 * NavigationController and AppProvider it depends on and from the OTP, tariffs, services and
 * base-screen modules; create() builds it from a controller alone.
 */
package ru.ralrovik.mlk.di.ui.navigation.mnp;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpVerifyNumber;

@Component (
        dependencies = {
                NavigationController.class,
                AppProvider.class
        },
        modules = {
                OtpModule.class,
                TariffsModule.class,
                ServicesModule.class,
                ScreenBaseModule.class,
        }
)
public interface MapMnpVerifyNumberComponent {

    void inject(MapMnpVerifyNumber flow);

    // The AppProvider comes from the activity's application context, which must implement IApp or
    // the cast throws ClassCastException; no module instances are passed to the builder here.
    static MapMnpVerifyNumberComponent create(NavigationController controller) {
        return DaggerMapMnpVerifyNumberComponent.builder()
                .navigationController(controller)
                .appProvider(((IApp) controller.getActivity().getApplicationContext()).getAppProvider())
                .build();
    }
}
