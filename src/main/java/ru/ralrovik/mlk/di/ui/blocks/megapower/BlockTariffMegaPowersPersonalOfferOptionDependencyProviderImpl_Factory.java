/*
 * Creates BlockTariffMegaPowersPersonalOfferOptionDependencyProviderImpl instances on demand. The
 * factory stores a Provider of NavigationController. Each get() call fetches a controller from it
 * and passes the controller to newInstance, which calls the constructor.
 */
package ru.ralrovik.mlk.di.ui.blocks.megapower;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class BlockTariffMegaPowersPersonalOfferOptionDependencyProviderImpl_Factory implements Factory<BlockTariffMegaPowersPersonalOfferOptionDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockTariffMegaPowersPersonalOfferOptionDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BlockTariffMegaPowersPersonalOfferOptionDependencyProviderImpl get() {
    // Each call builds a new Impl. Whether successive Impls share one controller depends on how
    // the Provider is scoped, not on this factory.
    return newInstance(controllerProvider.get());
  }

  public static BlockTariffMegaPowersPersonalOfferOptionDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockTariffMegaPowersPersonalOfferOptionDependencyProviderImpl_Factory(controllerProvider);
  }

  public static BlockTariffMegaPowersPersonalOfferOptionDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new BlockTariffMegaPowersPersonalOfferOptionDependencyProviderImpl(controller);
  }
}
