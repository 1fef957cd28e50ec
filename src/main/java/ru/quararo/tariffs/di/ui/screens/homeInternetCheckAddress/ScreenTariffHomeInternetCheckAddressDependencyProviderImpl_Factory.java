/*
 * Makes ScreenTariffHomeInternetCheckAddressDependencyProviderImpl objects from two providers. get
 * builds a fresh object on every call. It reads the TariffsDependencyProvider at that moment and
 * wraps the modal provider in a lazy holder, so the modal dependency is not requested until
 * something first uses it.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.searchAdress.ModalTariffHomeInternetSearchAddressDependencyProvider;

public final class ScreenTariffHomeInternetCheckAddressDependencyProviderImpl_Factory implements Factory<ScreenTariffHomeInternetCheckAddressDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<ModalTariffHomeInternetSearchAddressDependencyProvider> modalTariffHomeInternetSearchAddressDependencyProvider;

  public ScreenTariffHomeInternetCheckAddressDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<ModalTariffHomeInternetSearchAddressDependencyProvider> modalTariffHomeInternetSearchAddressDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.modalTariffHomeInternetSearchAddressDependencyProvider = modalTariffHomeInternetSearchAddressDependencyProvider;
  }

  public static ScreenTariffHomeInternetCheckAddressDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<ModalTariffHomeInternetSearchAddressDependencyProvider> modalTariffHomeInternetSearchAddressDependencyProvider) {
    return new ScreenTariffHomeInternetCheckAddressDependencyProviderImpl_Factory(dependencyProvider, modalTariffHomeInternetSearchAddressDependencyProvider);
  }

  /**
   * Builds the object straight from values the caller has already resolved and does no null checks
   * of its own, unlike the component's builder.
   */
  public static ScreenTariffHomeInternetCheckAddressDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Lazy<ModalTariffHomeInternetSearchAddressDependencyProvider> modalTariffHomeInternetSearchAddressDependencyProvider) {
    return new ScreenTariffHomeInternetCheckAddressDependencyProviderImpl(dependencyProvider, modalTariffHomeInternetSearchAddressDependencyProvider);
  }

  @Override
  public ScreenTariffHomeInternetCheckAddressDependencyProviderImpl get() {
    // For example, two get calls give two separate Impl objects, each with its own lazy holder. So
    // one modal dependency provider is made per Impl at most, on its first use, and not one per
    // call.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(modalTariffHomeInternetSearchAddressDependencyProvider));
  }
}
