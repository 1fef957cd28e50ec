/*
 * Builds the dependency graph for the MapMainFinancesNewDesign screen from two outside sources.
 * One is the AppProvider held by the application object. The other is the screen's
 * NavigationController. The profile, notification center, privileges, payments, templates, history
 * and top-up modules supply the bindings that inject writes into the screen.
 */
package ru.ralrovik.mlk.di.ui.navigation.main.finances;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.TopUpModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainFinancesNewDesign;

@Component(
        modules = {
                ProfileModule.class,
                NotificationCenterModule.class,
                PrivilegesModule.class,
                PaymentsModule.class,
                PaymentsTemplatesModule.class,
                PaymentsHistoryModule.class,
                TopUpModule.class

        },
        dependencies = {
                AppProvider.class,
                NavigationController.class
        }

)
public interface MapMainFinancesNewDesignComponent {

    void inject(MapMainFinancesNewDesign screen);

    static MapMainFinancesNewDesignComponent create(NavigationController controller) {
        return DaggerMapMainFinancesNewDesignComponent.builder()
                .appProvider(((IApp) controller.getActivity().getApplication()).getAppProvider())
                .navigationController(controller)
                .build();
    }
}
