/*
 * Dagger factory for BlockAgentEveConfigDependencyProviderImpl. It holds a Provider of
 * NavigationController and builds a provider implementation around whatever controller that
 * Provider yields.
 */
package ru.ralrovik.mlk.di.ui.blocks.eve;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class BlockAgentEveConfigDependencyProviderImpl_Factory implements Factory<BlockAgentEveConfigDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockAgentEveConfigDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BlockAgentEveConfigDependencyProviderImpl get() {
    // Nothing is cached here. Each get() asks controllerProvider for a controller and wraps it in
    // a new implementation, so repeated calls return distinct objects.
    return newInstance(controllerProvider.get());
  }

  public static BlockAgentEveConfigDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockAgentEveConfigDependencyProviderImpl_Factory(controllerProvider);
  }

  /**
   * Builds an instance directly from an already-resolved controller, skipping the Provider lookup
   * that get() performs.
   */
  public static BlockAgentEveConfigDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new BlockAgentEveConfigDependencyProviderImpl(controller);
  }
}
