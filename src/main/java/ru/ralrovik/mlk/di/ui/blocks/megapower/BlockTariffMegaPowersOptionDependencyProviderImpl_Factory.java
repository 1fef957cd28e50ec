/*
 * Creates BlockTariffMegaPowersOptionDependencyProviderImpl instances on demand. The factory keeps
 * a Provider of NavigationController. Each get() call asks it for a controller and passes the
 * result to newInstance, which calls the constructor.
 */
package ru.ralrovik.mlk.di.ui.blocks.megapower;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class BlockTariffMegaPowersOptionDependencyProviderImpl_Factory implements Factory<BlockTariffMegaPowersOptionDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockTariffMegaPowersOptionDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BlockTariffMegaPowersOptionDependencyProviderImpl get() {
    // Each call builds a new Impl. Whether two Impls share one controller depends on the
    // Provider's own scoping, not on this factory.
    return newInstance(controllerProvider.get());
  }

  public static BlockTariffMegaPowersOptionDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockTariffMegaPowersOptionDependencyProviderImpl_Factory(controllerProvider);
  }

  public static BlockTariffMegaPowersOptionDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new BlockTariffMegaPowersOptionDependencyProviderImpl(controller);
  }
}
