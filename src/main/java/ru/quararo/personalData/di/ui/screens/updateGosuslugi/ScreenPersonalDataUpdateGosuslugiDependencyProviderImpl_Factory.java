/*
 * Creates ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl instances for Dagger. It holds a
 * Provider for the feature-level PersonalDataDependencyProvider and resolves it only inside get.
 */
package ru.quararo.personalData.di.ui.screens.updateGosuslugi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;

public final class ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl_Factory implements Factory<ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl> {
  /**
   * Kept as a Provider so the delegate is looked up lazily, once per get, not at factory
   * construction.
   */
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl get() {
    // Each call resolves the Provider again and returns a new instance. Nothing is shared between
    // calls.
    return newInstance(providerProvider.get());
  }

  public static ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Construction path for callers that already hold the delegate, skipping the Provider lookup.
   */
  public static ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl newInstance(
      PersonalDataDependencyProvider provider) {
    return new ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl(provider);
  }
}
