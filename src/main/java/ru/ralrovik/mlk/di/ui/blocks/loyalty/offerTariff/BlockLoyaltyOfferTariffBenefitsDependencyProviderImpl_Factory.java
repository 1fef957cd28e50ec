/*
 * Dagger factory for BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl: create stores a
 * Provider of NavigationController, get resolves that Provider and delegates to newInstance, and
 * newInstance calls the constructor, so a controller is required to obtain a holder.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl_Factory implements Factory<BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl get() {
    // No caching: each call fetches a controller again and yields a fresh holder, so two calls
    // produce two separate instances.
    return newInstance(controllerProvider.get());
  }

  public static BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl_Factory(controllerProvider);
  }

  public static BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl(controller);
  }
}
