/*
 * Builds the dependency graph for the home-internet tariff screen and fills in that screen's
 * fields. A ScreenTariffHomeInternetDependencyProvider is passed through the Builder and is the
 * only outside source of objects. The constructor wires providers once, in initialize, and each
 * inject call then pushes values into the screen. The tracker, intents and status-bar-colour
 * objects are fetched at inject time. The tariff loader and the four objects it is built from come
 * through a Lazy, so they are only requested when the screen first asks for the loader.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternet;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternet;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternet_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet_MembersInjector;

public final class DaggerScreenTariffHomeInternetComponent implements ScreenTariffHomeInternetComponent {
  private final DaggerScreenTariffHomeInternetComponent screenTariffHomeInternetComponent = this;

  /**
   * Each provider field is assigned once in initialize; inject relies on them being non-null, so
   * initialize must run before any inject call.
   */
  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<LoaderTariffHomeInternet> loaderTariffHomeInternetProvider;

  /**
   * Kept for the values that inject fetches directly, without a provider wrapper: status-bar
   * colour, tracker and intents.
   */
  private final ScreenTariffHomeInternetDependencyProvider screenTariffHomeInternetDependencyProvider;

  private DaggerScreenTariffHomeInternetComponent(
      ScreenTariffHomeInternetDependencyProvider screenTariffHomeInternetDependencyProviderParam) {
    this.screenTariffHomeInternetDependencyProvider = screenTariffHomeInternetDependencyProviderParam;
    // Runs after the field assignment above, though initialize only reads its parameter, so this
    // order is not required.
    initialize(screenTariffHomeInternetDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenTariffHomeInternetDependencyProvider screenTariffHomeInternetDependencyProviderParam) {
    this.profileDataApiProvider = new ProfileDataApiProvider(screenTariffHomeInternetDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenTariffHomeInternetDependencyProviderParam);
    this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
    this.apiConfigProvider = new ApiConfigProviderProvider(screenTariffHomeInternetDependencyProviderParam);
    this.loaderTariffHomeInternetProvider = LoaderTariffHomeInternet_Factory.create(profileDataApiProvider, dataApiProvider, dataTariffProvider, apiConfigProvider);
  }

  private ScreenTariffHomeInternet injectScreenTariffHomeInternet(
      ScreenTariffHomeInternet instance) {
    // Each checkNotNullFromComponent throws a NullPointerException right away if the dependency
    // provider returns null, so a missing dependency fails at inject time, not later in the
    // screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetDependencyProvider.statusBarColorProvider()));
    ScreenTariffHomeInternet_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetDependencyProvider.trackerApi()));
    // DoubleCheck.lazy caches the first result of the provider, so repeated get calls on this Lazy
    // return one loader per injection. A new inject call creates a new Lazy and so a new loader.
    ScreenTariffHomeInternet_MembersInjector.injectLoaderTariffHomeInternetLazy(instance, DoubleCheck.lazy(loaderTariffHomeInternetProvider));
    ScreenTariffHomeInternet_MembersInjector.injectIntentsApi(instance, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetDependencyProvider.intentsApi()));
    return instance;
  }

  @Override
  public void inject(ScreenTariffHomeInternet screenTariffHomeInternet) {
    injectScreenTariffHomeInternet(screenTariffHomeInternet);
  }

  public static final class Builder {
    private ScreenTariffHomeInternetDependencyProvider screenTariffHomeInternetDependencyProvider;

    private Builder() {
    }

    public Builder screenTariffHomeInternetDependencyProvider(
        ScreenTariffHomeInternetDependencyProvider screenTariffHomeInternetDependencyProvider) {
      // A null argument fails here with a NullPointerException, before build is reached.
      this.screenTariffHomeInternetDependencyProvider = Preconditions.checkNotNull(screenTariffHomeInternetDependencyProvider);
      return this;
    }

    public ScreenTariffHomeInternetComponent build() {
      // Throws IllegalStateException when the setter was never called, so a component is never
      // built without its dependency provider.
      Preconditions.checkBuilderRequirement(screenTariffHomeInternetDependencyProvider, ScreenTariffHomeInternetDependencyProvider.class);
      return new DaggerScreenTariffHomeInternetComponent(screenTariffHomeInternetDependencyProvider);
    }
  }

  /**
   * Calls the dependency provider anew on every get and does no caching. A null result throws as
   * soon as the loader is first built through the Lazy. The two classes below follow the same
   * pattern.
   */
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenTariffHomeInternetDependencyProvider screenTariffHomeInternetDependencyProvider;

    ProfileDataApiProvider(
        ScreenTariffHomeInternetDependencyProvider screenTariffHomeInternetDependencyProvider) {
      this.screenTariffHomeInternetDependencyProvider = screenTariffHomeInternetDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffHomeInternetDependencyProvider.profileDataApi());
    }
  }

  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenTariffHomeInternetDependencyProvider screenTariffHomeInternetDependencyProvider;

    DataApiProvider(
        ScreenTariffHomeInternetDependencyProvider screenTariffHomeInternetDependencyProvider) {
      this.screenTariffHomeInternetDependencyProvider = screenTariffHomeInternetDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffHomeInternetDependencyProvider.dataApi());
    }
  }

  private static final class ApiConfigProviderProvider implements Provider<ApiConfigProvider> {
    private final ScreenTariffHomeInternetDependencyProvider screenTariffHomeInternetDependencyProvider;

    ApiConfigProviderProvider(
        ScreenTariffHomeInternetDependencyProvider screenTariffHomeInternetDependencyProvider) {
      this.screenTariffHomeInternetDependencyProvider = screenTariffHomeInternetDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenTariffHomeInternetDependencyProvider.apiConfigProvider());
    }
  }
}
