/*
 * Declares the Dagger component that injects the teleport tariff list screen from the tariffs and
 * services modules, the app-wide provider and a screen provider that supplies the navigation
 * controller.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.tariffList;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffList;

@Component(
        modules = {
                TariffsModule.class,
                ServicesModule.class,
        },
        dependencies = {
                AppProvider.class,
                ScreenTeleportTariffListDependencyProvider.class,
        }
)
public interface ScreenTeleportTariffListComponent {

    void inject(ScreenTeleportTariffList screen);

    static ScreenTeleportTariffListComponent create(ScreenTeleportTariffListDependencyProvider screenTeleportTariffListDependencyProvider) {
        // The app provider is reached through the controller, its activity and the application; an
        // application that does not implement IApp makes this cast throw ClassCastException.
        return DaggerScreenTeleportTariffListComponent.builder()
                .appProvider(((IApp) screenTeleportTariffListDependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .screenTeleportTariffListDependencyProvider(screenTeleportTariffListDependencyProvider)
                .build();
    }
}
