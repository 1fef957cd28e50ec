/*
 * Dagger factory for BlockLoyaltyOfferComplexDependencyProviderImpl: create wraps a Provider of
 * NavigationController, and each get pulls a controller from that Provider and hands it to
 * newInstance, which calls the constructor directly.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class BlockLoyaltyOfferComplexDependencyProviderImpl_Factory implements Factory<BlockLoyaltyOfferComplexDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockLoyaltyOfferComplexDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BlockLoyaltyOfferComplexDependencyProviderImpl get() {
    // Nothing is cached, so each call asks the Provider again and returns a new holder, for
    // example two get calls give two distinct objects.
    return newInstance(controllerProvider.get());
  }

  public static BlockLoyaltyOfferComplexDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockLoyaltyOfferComplexDependencyProviderImpl_Factory(controllerProvider);
  }

  public static BlockLoyaltyOfferComplexDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new BlockLoyaltyOfferComplexDependencyProviderImpl(controller);
  }
}
