/*
 * Builds the feature-scoped graph for the tariff mega powers screen and injects it into the
 * screen. It combines the application-wide provider with a screen provider, which supplies the
 * navigation controller and the option block's provider, and adds modules for mega powers, loading
 * strategy, tariffs and services.
 */
package ru.ralrovik.mlk.di.ui.screens.megapowers;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.ui.screens.megapower.ScreenTariffMegaPowers;

@FeatureScope
@Component(dependencies = {
        AppProvider.class,
        ScreenTariffMegaPowersDependencyProvider.class
},
        modules = {
                MegaPowersModule.class,
                LoadDataStrategyModule.class,
                TariffsModule.class,
                ServicesModule.class
        })
public interface ScreenTariffMegaPowersComponent {

    // The application provider is reached through the controller's activity, so the controller
    // must already have an activity whose application implements IApp.
    static ScreenTariffMegaPowersComponent create(ScreenTariffMegaPowersDependencyProvider dependencyProvider) {
        return DaggerScreenTariffMegaPowersComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .screenTariffMegaPowersDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenTariffMegaPowers screen);
}
