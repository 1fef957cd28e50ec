/*
 * Dagger factory for BlockLoyaltyOffersDependencyProviderImpl: create wraps a Provider of
 * NavigationController, and get resolves that Provider and hands the controller to newInstance,
 * which invokes the constructor directly.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class BlockLoyaltyOffersDependencyProviderImpl_Factory implements Factory<BlockLoyaltyOffersDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockLoyaltyOffersDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BlockLoyaltyOffersDependencyProviderImpl get() {
    // Each call asks the Provider again and builds a new holder, so two calls return two separate
    // objects.
    return newInstance(controllerProvider.get());
  }

  public static BlockLoyaltyOffersDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockLoyaltyOffersDependencyProviderImpl_Factory(controllerProvider);
  }

  public static BlockLoyaltyOffersDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new BlockLoyaltyOffersDependencyProviderImpl(controller);
  }
}
