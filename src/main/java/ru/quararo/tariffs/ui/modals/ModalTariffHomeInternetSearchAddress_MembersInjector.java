/*
 * Implements Dagger's MembersInjector for the address search sheet. It keeps a provider of
 * LoaderTariffHomeInternetSearchAddress and, on each injectMembers call, stores a lazy wrapper
 * around that provider in the sheet's loaderSearchAddress field. The sheet's own component calls
 * this from its constructor.
 */
package ru.quararo.tariffs.ui.modals;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternetSearchAddress;

public final class ModalTariffHomeInternetSearchAddress_MembersInjector implements MembersInjector<ModalTariffHomeInternetSearchAddress> {
  private final Provider<LoaderTariffHomeInternetSearchAddress> loaderSearchAddressProvider;

  public ModalTariffHomeInternetSearchAddress_MembersInjector(
      Provider<LoaderTariffHomeInternetSearchAddress> loaderSearchAddressProvider) {
    this.loaderSearchAddressProvider = loaderSearchAddressProvider;
  }

  public static MembersInjector<ModalTariffHomeInternetSearchAddress> create(
      Provider<LoaderTariffHomeInternetSearchAddress> loaderSearchAddressProvider) {
    return new ModalTariffHomeInternetSearchAddress_MembersInjector(loaderSearchAddressProvider);
  }

  @Override
  public void injectMembers(ModalTariffHomeInternetSearchAddress instance) {
    // Each injected instance gets a new DoubleCheck Lazy. The provider is not asked until the
    // first Lazy.get, and later calls return that same loader.
    injectLoaderSearchAddress(instance, DoubleCheck.lazy(loaderSearchAddressProvider));
  }

  /**
   * This is static so a caller can supply any Lazy without going through the provider.
   */
  public static void injectLoaderSearchAddress(
      ModalTariffHomeInternetSearchAddress instance,
      Lazy<LoaderTariffHomeInternetSearchAddress> loaderSearchAddress) {
    instance.loaderSearchAddress = loaderSearchAddress;
  }
}
