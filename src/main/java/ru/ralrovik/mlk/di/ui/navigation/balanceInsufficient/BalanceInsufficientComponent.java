/*
 * Dagger component that injects MapBalanceInsufficient. It is built from the tariff, privileges
 * and services modules plus the AppProvider and NavigationController dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.balanceInsufficient;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient;

@Component(
        dependencies = {AppProvider.class, NavigationController.class},
        modules = {TariffsModule.class,
                PrivilegesModule.class,
                ServicesModule.class
        }
)
public interface BalanceInsufficientComponent {
    // Resolves the AppProvider by casting the activity's Application to IApp, then passes both
    // dependencies to the builder. A new component is returned on every call, so nothing held by
    // one component is shared with the next.
    static BalanceInsufficientComponent create(NavigationController controller) {
        return DaggerBalanceInsufficientComponent.builder()
                .appProvider(((IApp)controller.getActivity().getApplication()).getAppProvider())
                .navigationController(controller)
                .build();
    }

    void inject(MapBalanceInsufficient map);
}
