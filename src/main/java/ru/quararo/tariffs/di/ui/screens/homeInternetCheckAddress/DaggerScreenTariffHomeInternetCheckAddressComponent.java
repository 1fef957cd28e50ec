/*
 * Builds the injector for the check-address screen from a single dependency provider and uses it
 * to fill that screen's fields. The constructor runs initialize once, which wires the providers in
 * order. Two adapters read the profile and data gateways from the dependency provider on each get.
 * A DataTariff factory draws on the data gateway, and the loader factory combines all three.
 * inject then copies the status bar color provider, tracker, modal dependency provider and alerts
 * straight from the dependency provider, and passes the loader as a lazy holder so it is built
 * only when the screen first asks for it.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternetCheckAddress_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress_MembersInjector;

public final class DaggerScreenTariffHomeInternetCheckAddressComponent implements ScreenTariffHomeInternetCheckAddressComponent {
  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<LoaderTariffHomeInternetCheckAddress> loaderTariffHomeInternetCheckAddressProvider;

  /**
   * Kept after initialize so that each inject call can read the screen's remaining dependencies
   * from it at that moment.
   */
  private ScreenTariffHomeInternetCheckAddressDependencyProvider screenTariffHomeInternetCheckAddressDependencyProvider;

  private final DaggerScreenTariffHomeInternetCheckAddressComponent screenTariffHomeInternetCheckAddressComponent = this;

  private DaggerScreenTariffHomeInternetCheckAddressComponent(
      ScreenTariffHomeInternetCheckAddressDependencyProvider screenTariffHomeInternetCheckAddressDependencyProviderParam) {

    // The constructor is private, so the builder is the only way in, and its build has already
    // rejected a missing dependency provider.
    initialize(screenTariffHomeInternetCheckAddressDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ScreenTariffHomeInternetCheckAddressDependencyProvider screenTariffHomeInternetCheckAddressDependencyProviderParam) {
    this.screenTariffHomeInternetCheckAddressDependencyProvider = screenTariffHomeInternetCheckAddressDependencyProviderParam;
    this.profileDataApiProvider = new ProfileDataApiProvider(screenTariffHomeInternetCheckAddressDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenTariffHomeInternetCheckAddressDependencyProviderParam);
    // The order matters here: dataApiProvider must be assigned before this line, or the DataTariff
    // factory would capture a null provider.
    this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
    // This line needs all three providers above it already assigned, so it must stay last in the
    // wiring.
    this.loaderTariffHomeInternetCheckAddressProvider = LoaderTariffHomeInternetCheckAddress_Factory.create(profileDataApiProvider, dataApiProvider, dataTariffProvider);
  }

  private ScreenTariffHomeInternetCheckAddress injectScreenTariffHomeInternetCheckAddress(
      ScreenTariffHomeInternetCheckAddress instance) {
    // checkNotNullFromComponent throws NullPointerException if the dependency provider returns
    // null, so a missing dependency fails at injection, not later inside the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetCheckAddressDependencyProvider.statusBarColorProvider()));
    ScreenTariffHomeInternetCheckAddress_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetCheckAddressDependencyProvider.trackerApi()));
    // A new lazy holder is made on each inject call, so each injected screen builds its own loader
    // at most once, on its first get. The profile and data gateways are read only at that point.
    ScreenTariffHomeInternetCheckAddress_MembersInjector.injectLoaderCheckAddress(instance, DoubleCheck.lazy(loaderTariffHomeInternetCheckAddressProvider));
    ScreenTariffHomeInternetCheckAddress_MembersInjector.injectModalSearchAddressDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetCheckAddressDependencyProvider.modalTariffHomeInternetSearchAddressDependencyProvider()));
    ScreenTariffHomeInternetCheckAddress_MembersInjector.injectAlertsApi(instance, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetCheckAddressDependencyProvider.alertsApi()));
    return instance;
  }

  @Override
  public void inject(ScreenTariffHomeInternetCheckAddress screen) {
    injectScreenTariffHomeInternetCheckAddress(screen);
  }

  public static final class Builder {
    private ScreenTariffHomeInternetCheckAddressDependencyProvider screenTariffHomeInternetCheckAddressDependencyProvider;

    private Builder() {
    }

    public Builder screenTariffHomeInternetCheckAddressDependencyProvider(
        ScreenTariffHomeInternetCheckAddressDependencyProvider screenTariffHomeInternetCheckAddressDependencyProvider) {
      // Rejects null right away, so build can only fail when this setter was never called.
      this.screenTariffHomeInternetCheckAddressDependencyProvider = Preconditions.checkNotNull(screenTariffHomeInternetCheckAddressDependencyProvider);
      return this;
    }

    public ScreenTariffHomeInternetCheckAddressComponent build() {
      // Throws IllegalStateException naming the dependency provider type if the setter above was
      // not called.
      Preconditions.checkBuilderRequirement(screenTariffHomeInternetCheckAddressDependencyProvider, ScreenTariffHomeInternetCheckAddressDependencyProvider.class);
      return new DaggerScreenTariffHomeInternetCheckAddressComponent(screenTariffHomeInternetCheckAddressDependencyProvider);
    }
  }

  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenTariffHomeInternetCheckAddressDependencyProvider screenTariffHomeInternetCheckAddressDependencyProvider;

    ProfileDataApiProvider(
        ScreenTariffHomeInternetCheckAddressDependencyProvider screenTariffHomeInternetCheckAddressDependencyProvider) {
      this.screenTariffHomeInternetCheckAddressDependencyProvider = screenTariffHomeInternetCheckAddressDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      // No caching here: every get asks the dependency provider again, and a null return throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(screenTariffHomeInternetCheckAddressDependencyProvider.profileDataApi());
    }
  }

  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenTariffHomeInternetCheckAddressDependencyProvider screenTariffHomeInternetCheckAddressDependencyProvider;

    DataApiProvider(
        ScreenTariffHomeInternetCheckAddressDependencyProvider screenTariffHomeInternetCheckAddressDependencyProvider) {
      this.screenTariffHomeInternetCheckAddressDependencyProvider = screenTariffHomeInternetCheckAddressDependencyProvider;
    }

    @Override
    public DataApi get() {
      // Works the same way as the profile adapter: it reads the gateway again on every get and
      // throws NullPointerException on null.
      return Preconditions.checkNotNullFromComponent(screenTariffHomeInternetCheckAddressDependencyProvider.dataApi());
    }
  }
}
