/*
 * Builds the feature-scoped graph for the personal-offer variant of the mega powers screen and
 * injects it. It matches the plain mega powers component, except that a personal-offer module
 * takes the place of the tariffs module and the screen provider supplies the personal-offer option
 * block's provider.
 */
package ru.ralrovik.mlk.di.ui.screens.megapowers;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersTariffPersonalOfferModule;
import ru.ralrovik.mlk.ui.screens.megapower.ScreenTariffMegaPowersPersonalOffer;

@FeatureScope
@Component(dependencies = {
        AppProvider.class,
        ScreenTariffMegaPowersPersonalOfferDependencyProvider.class
},
        modules = {
                MegaPowersModule.class,
                LoadDataStrategyModule.class,
                MegaPowersTariffPersonalOfferModule.class,
                ServicesModule.class
        })
public interface ScreenTariffMegaPowersPersonalOfferComponent {

    // Reads the application provider through the controller's activity, so the controller needs an
    // attached activity whose application implements IApp, otherwise the cast throws
    // ClassCastException.
    static ScreenTariffMegaPowersPersonalOfferComponent create(ScreenTariffMegaPowersPersonalOfferDependencyProvider dependencyProvider) {
        return DaggerScreenTariffMegaPowersPersonalOfferComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .screenTariffMegaPowersPersonalOfferDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenTariffMegaPowersPersonalOffer screen);
}
