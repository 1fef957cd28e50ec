/*
 * Builds ScreenTariffHomeInternetOptionsDependencyProviderImpl instances for Dagger from two
 * providers. Each get call resolves the tariffs dependency provider at once but wraps the option
 * tile modal provider in a Lazy. That dependency is therefore only created when the implementation
 * first asks for it.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetOptions;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;

public final class ScreenTariffHomeInternetOptionsDependencyProviderImpl_Factory implements Factory<ScreenTariffHomeInternetOptionsDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider;

  public ScreenTariffHomeInternetOptionsDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.modalTariffOptionTileDependencyProvider = modalTariffOptionTileDependencyProvider;
  }

  @Override
  public ScreenTariffHomeInternetOptionsDependencyProviderImpl get() {
    // DoubleCheck.lazy keeps the first value it obtains, so repeated calls on that Lazy return the
    // same object. A new Lazy is made on every get, so separately built implementations do not
    // share the modal provider.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(modalTariffOptionTileDependencyProvider));
  }

  public static ScreenTariffHomeInternetOptionsDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
    return new ScreenTariffHomeInternetOptionsDependencyProviderImpl_Factory(dependencyProvider, modalTariffOptionTileDependencyProvider);
  }

  /**
   * Lets a caller that already holds a resolved provider and a Lazy build the implementation
   * without going through Provider lookups.
   */
  public static ScreenTariffHomeInternetOptionsDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Lazy<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
    return new ScreenTariffHomeInternetOptionsDependencyProviderImpl(dependencyProvider, modalTariffOptionTileDependencyProvider);
  }
}
