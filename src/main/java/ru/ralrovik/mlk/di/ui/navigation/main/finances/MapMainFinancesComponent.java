/*
 * Builds the dependency graph for the MapMainFinances screen. The screen's NavigationController is
 * the component's only outside dependency. MapMainFinancesModule derives the application Context
 * from that controller. The payments, auth, OTP, privileges, history, templates and top-up modules
 * add the rest.
 */
package ru.ralrovik.mlk.di.ui.navigation.main.finances;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.TopUpModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainFinances;

@Component(
        modules = {
                PaymentsModule.class,
                AuthModule.class,
                OtpModule.class,
                ScreenBaseModule.class,
                NotificationCenterModule.class,
                MapMainFinancesModule.class,
                PrivilegesModule.class,
                PaymentsHistoryModule.class,
                PaymentsTemplatesModule.class,
                TopUpModule.class

        },
        dependencies = NavigationController.class

)
public interface MapMainFinancesComponent {

    // Writes the graph's bindings into the screen's members that are marked for injection. Call it
    // before the screen reads any of them.
    void inject(MapMainFinances screen);

    // Each call builds a separate graph around the given controller. The component declares no
    // scope, so two screens created from separate calls share nothing except what the controller
    // itself holds.
    static MapMainFinancesComponent create(NavigationController controller) {
        return DaggerMapMainFinancesComponent.builder()
                .navigationController(controller)
                .build();
    }
}
