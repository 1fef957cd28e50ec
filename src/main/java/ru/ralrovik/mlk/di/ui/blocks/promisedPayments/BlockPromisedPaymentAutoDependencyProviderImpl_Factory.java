/*
 * Creates BlockPromisedPaymentAutoDependencyProviderImpl objects for the injection framework. get
 * pulls a controller from the stored Provider and passes it to newInstance, which calls the
 * constructor.
 */
package ru.ralrovik.mlk.di.ui.blocks.promisedPayments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

@SuppressWarnings("unchecked")
public final class BlockPromisedPaymentAutoDependencyProviderImpl_Factory implements Factory<BlockPromisedPaymentAutoDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockPromisedPaymentAutoDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  /**
   * Asks the provider for a controller on every call, so each get returns a new wrapper object;
   * whether the controller inside is shared depends on that provider.
   */
  @Override
  public BlockPromisedPaymentAutoDependencyProviderImpl get() {
    return newInstance(controllerProvider.get());
  }

  public static BlockPromisedPaymentAutoDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockPromisedPaymentAutoDependencyProviderImpl_Factory(controllerProvider);
  }

  /**
   * Lets a caller that already holds a controller build the object without going through a
   * Provider.
   */
  public static BlockPromisedPaymentAutoDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new BlockPromisedPaymentAutoDependencyProviderImpl(controller);
  }
}
