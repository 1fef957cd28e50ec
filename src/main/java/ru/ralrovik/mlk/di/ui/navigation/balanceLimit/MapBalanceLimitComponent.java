/*
 * MapBalanceLimit component with only the spending and services modules. The unqualified
 * DaggerMapBalanceLimitComponent it calls is resolved in this package, so it is separate from the
 * same-named builder in the balance package.
 */
package ru.ralrovik.mlk.di.ui.navigation.balanceLimit;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.ui.navigation.maps.balance.MapBalanceLimit;

@Component(
        dependencies = {AppProvider.class, NavigationController.class},
        modules = {SpendingModule.class,
                ServicesModule.class
        }
)
public interface MapBalanceLimitComponent {

    // Takes the AppProvider from getApplication() cast to IApp, which throws ClassCastException
    // for any other application type.
    static MapBalanceLimitComponent create(NavigationController controller) {
        return DaggerMapBalanceLimitComponent.builder()
                .appProvider(((IApp) controller.getActivity().getApplication()).getAppProvider())
                .navigationController(controller)
                .build();
    }

    void inject(MapBalanceLimit map);
}
