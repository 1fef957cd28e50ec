/*
 * Builds the object graph for the tariff configuration change screen from one
 * ScreenTariffConfigChangeDependencyProvider and fills that screen's injected fields. The builder
 * takes and null-checks the dependency provider, and the constructor stores it and wires a chain
 * of providers once. Three small adapters read profile data, data access and API config from the
 * dependency provider on every request, and the DataTariff and LoaderTariffConfigChangeCheck
 * factories are chained on top of them. inject then reads the remaining values straight from the
 * dependency provider and hands the loader over as a lazy value, so the loader is first built when
 * the screen asks for it.
 */
package ru.quararo.tariffs.di.ui.screens.configChange;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConfigChangeCheck;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConfigChangeCheck_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChange;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChange_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerScreenTariffConfigChangeComponent implements ScreenTariffConfigChangeComponent {
  private final DaggerScreenTariffConfigChangeComponent screenTariffConfigChangeComponent = this;

  // These provider fields are set in initialize rather than at declaration, so they stay null
  // until the constructor has run it.
  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<LoaderTariffConfigChangeCheck> loaderTariffConfigChangeCheckProvider;

  // Kept so that inject can read the screen's direct dependencies each time it runs, instead of
  // fixing them when the component is built.
  private final ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProvider;

  private DaggerScreenTariffConfigChangeComponent(
      ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProviderParam) {
    this.screenTariffConfigChangeDependencyProvider = screenTariffConfigChangeDependencyProviderParam;
    // inject depends on loaderTariffConfigChangeCheckProvider, which only exists once initialize
    // has finished.
    initialize(screenTariffConfigChangeDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProviderParam) {
    // The three adapters must be created before the two factory calls below, because those calls
    // capture these fields; if the order changed they would receive null providers.
    this.profileDataApiProvider = new ProfileDataApiProvider(screenTariffConfigChangeDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenTariffConfigChangeDependencyProviderParam);
    this.apiConfigProvider = new ApiConfigProviderProvider(screenTariffConfigChangeDependencyProviderParam);
    // DataTariff is built only from data access; it receives the same dataApiProvider instance as
    // the loader.
    this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
    // The arguments are passed by position, so their order has to match the factory's parameter
    // order: profile, data, config, tariff.
    this.loaderTariffConfigChangeCheckProvider = LoaderTariffConfigChangeCheck_Factory.create(profileDataApiProvider, dataApiProvider, apiConfigProvider, dataTariffProvider);
  }

  private ScreenTariffConfigChange injectScreenTariffConfigChange(
      ScreenTariffConfigChange instance) {
    // checkNotNullFromComponent throws a NullPointerException if the dependency provider returns
    // null, so a missing value stops injection here and not later inside the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffConfigChangeDependencyProvider.statusBarColorProvider()));
    ScreenTariffConfigChange_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffConfigChangeDependencyProvider.trackerApi()));
    // DoubleCheck.lazy builds the loader, and through it a DataTariff, on the first get and
    // returns that same object afterwards; each inject call makes a new lazy, so two screens never
    // share a loader.
    ScreenTariffConfigChange_MembersInjector.injectLoaderTariffConfigChangeCheckLazy(instance, DoubleCheck.lazy(loaderTariffConfigChangeCheckProvider));
    ScreenTariffConfigChange_MembersInjector.injectBlockTariffConfigOptionsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffConfigChangeDependencyProvider.blockTariffConfigOptionsDependencyProvider()));
    ScreenTariffConfigChange_MembersInjector.injectBlockTariffConfigurationDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffConfigChangeDependencyProvider.blockTariffConfigurationDependencyProvider()));
    return instance;
  }

  @Override
  public void inject(ScreenTariffConfigChange screen) {
    // The injected instance returned by the helper is ignored; the fields are set on the screen
    // passed in.
    injectScreenTariffConfigChange(screen);
  }

  // Calls the dependency provider on every get and null-checks the result without caching it, so
  // each object built by a factory asks again; the two adapter classes below work the same way for
  // their own values.
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProvider;

    ProfileDataApiProvider(
        ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProvider) {
      this.screenTariffConfigChangeDependencyProvider = screenTariffConfigChangeDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffConfigChangeDependencyProvider.profileDataApi());
    }
  }

  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProvider;

    DataApiProvider(
        ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProvider) {
      this.screenTariffConfigChangeDependencyProvider = screenTariffConfigChangeDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffConfigChangeDependencyProvider.dataApi());
    }
  }

  private static final class ApiConfigProviderProvider implements Provider<ApiConfigProvider> {
    private final ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProvider;

    ApiConfigProviderProvider(
        ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProvider) {
      this.screenTariffConfigChangeDependencyProvider = screenTariffConfigChangeDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenTariffConfigChangeDependencyProvider.apiConfigProvider());
    }
  }

  // build accepts the dependency provider only through the setter below; without it, build fails
  // instead of producing a component.
  public static final class Builder {
    private ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProvider;

    private Builder() {
    }

    public Builder screenTariffConfigChangeDependencyProvider(
        ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProvider) {
      // A null argument fails here straight away with a NullPointerException.
      this.screenTariffConfigChangeDependencyProvider = Preconditions.checkNotNull(screenTariffConfigChangeDependencyProvider);
      return this;
    }

    public ScreenTariffConfigChangeComponent build() {
      // Throws IllegalStateException if the setter was never called.
      Preconditions.checkBuilderRequirement(screenTariffConfigChangeDependencyProvider, ScreenTariffConfigChangeDependencyProvider.class);
      return new DaggerScreenTariffConfigChangeComponent(screenTariffConfigChangeDependencyProvider);
    }
  }
}
