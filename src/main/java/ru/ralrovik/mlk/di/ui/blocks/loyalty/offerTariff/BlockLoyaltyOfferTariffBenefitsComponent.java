/*
 * Assembles the Dagger graph for BlockLoyaltyOfferTariffBenefits from tariff and service modules
 * plus AppProvider and a NavigationController supplier; callers obtain it through create, then
 * call inject to fill the block.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyOfferTariffBenefits;

@Component(modules = {TariffsModule.class, ServicesModule.class},
        dependencies = {AppProvider.class, BlockLoyaltyOfferTariffBenefitsDependencyProvider.class})
public interface BlockLoyaltyOfferTariffBenefitsComponent {

    static BlockLoyaltyOfferTariffBenefitsComponent create(BlockLoyaltyOfferTariffBenefitsDependencyProvider dependencyProvider) {
        // AppProvider comes from the controller's activity's application, which must implement
        // IApp or the cast throws ClassCastException; the controller must already be attached to
        // that activity.
        return DaggerBlockLoyaltyOfferTariffBenefitsComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .blockLoyaltyOfferTariffBenefitsDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockLoyaltyOfferTariffBenefits block);
}
