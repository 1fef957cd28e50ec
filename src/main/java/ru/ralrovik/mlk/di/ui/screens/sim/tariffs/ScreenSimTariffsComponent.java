/*
 * Declares the Dagger component that injects ScreenSimTariffs. It combines the app-wide
 * AppProvider and a per-screen provider of the NavigationController with the tariffs and services
 * modules.
 */
package ru.ralrovik.mlk.di.ui.screens.sim.tariffs;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariffs;

@Component(
        dependencies = {
                AppProvider.class,
                ScreenSimTariffsDependencyProvider.class,
        },
        modules = {
                TariffsModule.class,
                ServicesModule.class,
        }
)
public interface ScreenSimTariffsComponent {

    void inject(ScreenSimTariffs screen);

    static ScreenSimTariffsComponent create(ScreenSimTariffsDependencyProvider screenSimTariffsDependencyProvider) {
        // The AppProvider is taken from the controller's activity's Application. That Application
        // must implement IApp, or the cast throws ClassCastException, so the controller must
        // already have its activity when create runs.
        return DaggerScreenSimTariffsComponent.builder()
                .appProvider(((IApp) screenSimTariffsDependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .screenSimTariffsDependencyProvider(screenSimTariffsDependencyProvider)
                .build();
    }
}
