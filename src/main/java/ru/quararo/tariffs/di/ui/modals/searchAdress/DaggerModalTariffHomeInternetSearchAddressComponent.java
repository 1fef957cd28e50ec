/*
 * Wires the home-internet address search modal. The Builder takes a
 * ModalTariffHomeInternetSearchAddressDependencyProvider, and initialize turns it into a chain of
 * providers: first the profile and data APIs, then DataTariff built on the data API, then the
 * search-address loader built on all three. inject hands the modal a Lazy over the loader
 * provider. As a result, the loader provider's get() runs only when the modal first asks for the
 * loader. The component's state is just these provider fields.
 */
package ru.quararo.tariffs.di.ui.modals.searchAdress;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternetSearchAddress;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternetSearchAddress_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.ui.modals.ModalTariffHomeInternetSearchAddress;
import ru.quararo.tariffs.ui.modals.ModalTariffHomeInternetSearchAddress_MembersInjector;

public final class DaggerModalTariffHomeInternetSearchAddressComponent implements ModalTariffHomeInternetSearchAddressComponent {
  private final DaggerModalTariffHomeInternetSearchAddressComponent modalTariffHomeInternetSearchAddressComponent = this;

  /**
   * Each of these four fields is set in initialize and never reassigned; inject reads only the
   * loader provider, which was built from the other three.
   */
  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<LoaderTariffHomeInternetSearchAddress> loaderTariffHomeInternetSearchAddressProvider;

  private DaggerModalTariffHomeInternetSearchAddressComponent(
      ModalTariffHomeInternetSearchAddressDependencyProvider modalTariffHomeInternetSearchAddressDependencyProviderParam) {

    initialize(modalTariffHomeInternetSearchAddressDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ModalTariffHomeInternetSearchAddressDependencyProvider modalTariffHomeInternetSearchAddressDependencyProviderParam) {

    // Both adapter providers call through to the dependency provider on each get(), so nothing is
    // fetched from it at this point.
    this.profileApiProvider = new ProfileApiProvider(modalTariffHomeInternetSearchAddressDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(modalTariffHomeInternetSearchAddressDependencyProviderParam);
    // Must follow the dataApiProvider assignment: create receives the field's current value, so
    // swapping these lines would pass null.
    this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
    // Likewise needs all three providers above assigned first; the same dataApiProvider is passed
    // both directly and inside DataTariff's provider.
    this.loaderTariffHomeInternetSearchAddressProvider = LoaderTariffHomeInternetSearchAddress_Factory.create(profileApiProvider, dataApiProvider, dataTariffProvider);
  }

  @Override
  public void inject(ModalTariffHomeInternetSearchAddress modal) {
    injectModalTariffHomeInternetSearchAddress(modal);
  }

  private ModalTariffHomeInternetSearchAddress injectModalTariffHomeInternetSearchAddress(
      ModalTariffHomeInternetSearchAddress instance) {
     // DoubleCheck.lazy wraps the provider in a Lazy whose get() calls the provider at most once,
     // on first use, and returns that same loader afterwards. Each inject call makes a new Lazy,
     // so two separately injected modals do not share a cached loader.
     ModalTariffHomeInternetSearchAddress_MembersInjector.injectLoaderSearchAddress(instance, DoubleCheck.lazy(loaderTariffHomeInternetSearchAddressProvider));
    return instance;
  }

  public static final class Builder {
    private ModalTariffHomeInternetSearchAddressDependencyProvider modalTariffHomeInternetSearchAddressDependencyProvider;

    private Builder() {
    }

    public Builder modalTariffHomeInternetSearchAddressDependencyProvider(
        ModalTariffHomeInternetSearchAddressDependencyProvider modalTariffHomeInternetSearchAddressDependencyProvider) {
      this.modalTariffHomeInternetSearchAddressDependencyProvider = Preconditions.checkNotNull(modalTariffHomeInternetSearchAddressDependencyProvider);
      return this;
    }

    public ModalTariffHomeInternetSearchAddressComponent build() {
      // Throws if the dependency provider setter was never called.
      Preconditions.checkBuilderRequirement(modalTariffHomeInternetSearchAddressDependencyProvider, ModalTariffHomeInternetSearchAddressDependencyProvider.class);
      return new DaggerModalTariffHomeInternetSearchAddressComponent(modalTariffHomeInternetSearchAddressDependencyProvider);
    }
  }

  /**
   * Adapts profileApi() to a Provider; a null result throws from checkNotNullFromComponent when
   * get() is called, not at build time.
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ModalTariffHomeInternetSearchAddressDependencyProvider modalTariffHomeInternetSearchAddressDependencyProvider;

    ProfileApiProvider(
        ModalTariffHomeInternetSearchAddressDependencyProvider modalTariffHomeInternetSearchAddressDependencyProvider) {
      this.modalTariffHomeInternetSearchAddressDependencyProvider = modalTariffHomeInternetSearchAddressDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(modalTariffHomeInternetSearchAddressDependencyProvider.profileApi());
    }
  }

  /**
   * The same kind of adapter for dataApi(), calling through on each get() with no caching.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ModalTariffHomeInternetSearchAddressDependencyProvider modalTariffHomeInternetSearchAddressDependencyProvider;

    DataApiProvider(
        ModalTariffHomeInternetSearchAddressDependencyProvider modalTariffHomeInternetSearchAddressDependencyProvider) {
      this.modalTariffHomeInternetSearchAddressDependencyProvider = modalTariffHomeInternetSearchAddressDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(modalTariffHomeInternetSearchAddressDependencyProvider.dataApi());
    }
  }
}
