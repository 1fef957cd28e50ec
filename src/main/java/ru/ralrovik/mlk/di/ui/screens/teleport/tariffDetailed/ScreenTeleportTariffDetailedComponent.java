/*
 * Component contract for ScreenTeleportTariffDetailed. It depends on AppProvider and the screen's
 * dependency provider and uses the teleport, tariff and services modules.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.tariffDetailed;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffDetailed;

@Component(
        dependencies = {
                AppProvider.class,
                ScreenTeleportTariffDetailedDependencyProvider.class
        },
        modules = {
                TeleportModule.class,
                TariffsModule.class,
                ServicesModule.class
        }
)
public interface ScreenTeleportTariffDetailedComponent {

    void inject(ScreenTeleportTariffDetailed screen);

    // Reaches the AppProvider through the navigation controller's activity and that activity's
    // application, which must implement IApp or the cast throws ClassCastException. The same
    // dependency provider is also registered as a component dependency, so its
    // NavigationController can be injected into the screen.
    static ScreenTeleportTariffDetailedComponent create(ScreenTeleportTariffDetailedDependencyProvider dependencyProvider) {
        return DaggerScreenTeleportTariffDetailedComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .screenTeleportTariffDetailedDependencyProvider(dependencyProvider)
                .build();
    }
}
