/*
 * Builds BlockMainStatusBarDependencyProviderImpl objects from a Provider of NavigationController.
 * The static create method wraps a provider. Each get call pulls a controller from that provider
 * and passes it to newInstance, so each call returns a new object. newInstance can also build one
 * directly from a controller the caller already holds.
 */
package ru.ralrovik.mlk.di.ui.blocks.main.statusbar;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

@SuppressWarnings("unchecked")
public final class BlockMainStatusBarDependencyProviderImpl_Factory implements Factory<BlockMainStatusBarDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockMainStatusBarDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BlockMainStatusBarDependencyProviderImpl get() {
    // The provider is queried on every call. Whether the controller is the same object each time
    // depends on that provider.
    return newInstance(controllerProvider.get());
  }

  public static BlockMainStatusBarDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockMainStatusBarDependencyProviderImpl_Factory(controllerProvider);
  }

  public static BlockMainStatusBarDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new BlockMainStatusBarDependencyProviderImpl(controller);
  }
}
