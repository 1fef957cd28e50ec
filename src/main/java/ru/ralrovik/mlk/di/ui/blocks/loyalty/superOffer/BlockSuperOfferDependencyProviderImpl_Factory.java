/*
 * Factory that builds BlockSuperOfferDependencyProviderImpl instances for the injection graph;
 * create wraps a controller provider, and newInstance builds directly from a controller already in
 * hand.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.superOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class BlockSuperOfferDependencyProviderImpl_Factory implements Factory<BlockSuperOfferDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockSuperOfferDependencyProviderImpl_Factory(Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BlockSuperOfferDependencyProviderImpl get() {
    // Nothing is cached: each call pulls a controller from the wrapped provider and builds a new
    // instance around it.
    return newInstance(controllerProvider.get());
  }

  public static BlockSuperOfferDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockSuperOfferDependencyProviderImpl_Factory(controllerProvider);
  }

  public static BlockSuperOfferDependencyProviderImpl newInstance(NavigationController controller) {
    return new BlockSuperOfferDependencyProviderImpl(controller);
  }
}
