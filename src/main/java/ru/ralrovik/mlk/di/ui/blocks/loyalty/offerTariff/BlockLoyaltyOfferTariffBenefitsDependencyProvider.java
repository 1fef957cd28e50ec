/*
 * Interface a caller implements to give the tariff-benefits component the NavigationController it
 * needs.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface BlockLoyaltyOfferTariffBenefitsDependencyProvider {

    NavigationController controller();
}
