/*
 * Creates BlockMobileWidgetTariffNewDesignDependencyProviderImpl instances on demand. The factory
 * keeps a Provider of NavigationController. Each get() call takes a controller from it and passes
 * that to newInstance, which calls the constructor.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class BlockMobileWidgetTariffNewDesignDependencyProviderImpl_Factory implements Factory<BlockMobileWidgetTariffNewDesignDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockMobileWidgetTariffNewDesignDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BlockMobileWidgetTariffNewDesignDependencyProviderImpl get() {
    // Each call builds a new Impl. Whether Impls share one controller depends on the Provider's
    // scoping, not on this factory.
    return newInstance(controllerProvider.get());
  }

  public static BlockMobileWidgetTariffNewDesignDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockMobileWidgetTariffNewDesignDependencyProviderImpl_Factory(controllerProvider);
  }

  public static BlockMobileWidgetTariffNewDesignDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new BlockMobileWidgetTariffNewDesignDependencyProviderImpl(controller);
  }
}
