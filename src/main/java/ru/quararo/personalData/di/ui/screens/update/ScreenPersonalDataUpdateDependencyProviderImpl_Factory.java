/*
 * Creates ScreenPersonalDataUpdateDependencyProviderImpl instances for Dagger. It holds a Provider
 * for the feature-level PersonalDataDependencyProvider and resolves it only when get is called.
 */
package ru.quararo.personalData.di.ui.screens.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;

public final class ScreenPersonalDataUpdateDependencyProviderImpl_Factory implements Factory<ScreenPersonalDataUpdateDependencyProviderImpl> {
  /**
   * Resolved lazily, so the delegate does not need to exist until the first get.
   */
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public ScreenPersonalDataUpdateDependencyProviderImpl_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPersonalDataUpdateDependencyProviderImpl get() {
    // Each call asks the Provider again and builds a new instance. No instance is reused across
    // calls.
    return newInstance(providerProvider.get());
  }

  public static ScreenPersonalDataUpdateDependencyProviderImpl_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new ScreenPersonalDataUpdateDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Construction path for callers that already hold the delegate, skipping the Provider lookup.
   */
  public static ScreenPersonalDataUpdateDependencyProviderImpl newInstance(
      PersonalDataDependencyProvider provider) {
    return new ScreenPersonalDataUpdateDependencyProviderImpl(provider);
  }
}
