/*
 * Builds block dependency providers for the injector. An instance holds a Provider of the
 * feature-wide provider and asks it for a value on every get, so each get returns a new adapter.
 */
package ru.quararo.paymentsTemplates.di.ui.blocks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public final class BlockPaymentsTemplatesDependencyProviderImpl_Factory implements Factory<BlockPaymentsTemplatesDependencyProviderImpl> {
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  public BlockPaymentsTemplatesDependencyProviderImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockPaymentsTemplatesDependencyProviderImpl get() {
    // The value is fetched from the Provider here rather than in the constructor, so the
    // dependency is resolved only when an adapter is requested.
    return newInstance(providerProvider.get());
  }

  public static BlockPaymentsTemplatesDependencyProviderImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
    return new BlockPaymentsTemplatesDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static path for callers that already hold the dependency and need no Provider.
   */
  public static BlockPaymentsTemplatesDependencyProviderImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new BlockPaymentsTemplatesDependencyProviderImpl(provider);
  }
}
