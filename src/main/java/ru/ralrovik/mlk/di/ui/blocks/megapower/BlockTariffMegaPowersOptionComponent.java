/*
 * Builds the dependency graph for BlockTariffMegaPowersOption. The create method reads the
 * app-wide AppProvider from the Application behind the supplied provider's navigation controller
 * and adds that same provider as a second dependency. inject then fills the view's members from
 * the tariff and services modules.
 */
package ru.ralrovik.mlk.di.ui.blocks.megapower;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffMegaPowersOption;

@Component(
        modules = {
                TariffsModule.class,
                ServicesModule.class
        },
        dependencies = {
                AppProvider.class,
                BlockTariffMegaPowersOptionDependencyProvider.class
        }
)
public interface BlockTariffMegaPowersOptionComponent {

    // The cast chain needs controller().getActivity() to be non-null and its Application to
    // implement IApp. Otherwise it throws NullPointerException or ClassCastException before build
    // runs.
    static BlockTariffMegaPowersOptionComponent create(BlockTariffMegaPowersOptionDependencyProvider dependencyProvider) {
        return DaggerBlockTariffMegaPowersOptionComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .blockTariffMegaPowersOptionDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockTariffMegaPowersOption view);
}
