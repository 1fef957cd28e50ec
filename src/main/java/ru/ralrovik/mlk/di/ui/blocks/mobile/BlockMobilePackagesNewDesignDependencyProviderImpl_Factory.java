/*
 * Creates BlockMobilePackagesNewDesignDependencyProviderImpl instances on demand. The factory
 * stores a Provider of NavigationController. Each get() call asks it for a controller and hands
 * that to newInstance, which calls the constructor.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class BlockMobilePackagesNewDesignDependencyProviderImpl_Factory implements Factory<BlockMobilePackagesNewDesignDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockMobilePackagesNewDesignDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BlockMobilePackagesNewDesignDependencyProviderImpl get() {
    // Each call builds a new Impl. Any sharing of the controller depends on the Provider's
    // scoping, not on this factory.
    return newInstance(controllerProvider.get());
  }

  public static BlockMobilePackagesNewDesignDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockMobilePackagesNewDesignDependencyProviderImpl_Factory(controllerProvider);
  }

  public static BlockMobilePackagesNewDesignDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new BlockMobilePackagesNewDesignDependencyProviderImpl(controller);
  }
}
