/*
 * Injectable holder of a NavigationController; BlockLoyaltyOfferComplexModule binds the
 * tariff-benefits provider interface to this class, so that graph builds one from its own
 * controller.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl implements BlockLoyaltyOfferTariffBenefitsDependencyProvider {

    private final NavigationController controller;

    @Inject
    public BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl(NavigationController controller) {

        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        // Returns the stored reference unchanged on each call.
        return controller;
    }
}
