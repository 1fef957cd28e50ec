/*
 * Builds the dependency graph for BlockTariffMegaPowersPersonalOfferOption. The create method
 * takes the app-wide AppProvider from the Application reached through the supplied provider's
 * navigation controller and registers that same provider as a second dependency. inject then fills
 * the view's members from the tariff and services modules.
 */
package ru.ralrovik.mlk.di.ui.blocks.megapower;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffMegaPowersPersonalOfferOption;

@Component(
        modules = {
                TariffsModule.class,
                ServicesModule.class
        },
        dependencies = {
                AppProvider.class,
                BlockTariffMegaPowersPersonalOfferOptionDependencyProvider.class
        }
)
public interface BlockTariffMegaPowersPersonalOfferOptionComponent {

    // The cast chain needs controller().getActivity() to be non-null and its Application to
    // implement IApp. Otherwise it fails with NullPointerException or ClassCastException before
    // build runs.
    static BlockTariffMegaPowersPersonalOfferOptionComponent create(BlockTariffMegaPowersPersonalOfferOptionDependencyProvider dependencyProvider) {
        return DaggerBlockTariffMegaPowersPersonalOfferOptionComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .blockTariffMegaPowersPersonalOfferOptionDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockTariffMegaPowersPersonalOfferOption view);
}
