/*
 * Declares the Dagger component that injects ScreenSimTariff. It combines the app-wide AppProvider
 * and a per-screen provider of the NavigationController with the tariffs and services modules.
 */
package ru.ralrovik.mlk.di.ui.screens.sim.tariff;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariff;

@Component(
        dependencies = {
                AppProvider.class,
                ScreenSimTariffDependencyProvider.class,
        },
        modules = {
                TariffsModule.class,
                ServicesModule.class,
        }
)
public interface ScreenSimTariffComponent {

    void inject(ScreenSimTariff screen);

    static ScreenSimTariffComponent create(ScreenSimTariffDependencyProvider screenSimTariffDependencyProvider) {
        // The app-wide provider is reached through the controller's activity. Its Application must
        // implement IApp, or the cast throws ClassCastException, so create needs a controller that
        // is already attached to an activity.
        return DaggerScreenSimTariffComponent.builder()
                .appProvider(((IApp) screenSimTariffDependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .screenSimTariffDependencyProvider(screenSimTariffDependencyProvider)
                .build();
    }
}
