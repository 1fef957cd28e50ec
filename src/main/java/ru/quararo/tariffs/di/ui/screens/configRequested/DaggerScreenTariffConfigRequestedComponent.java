/*
 * Builds and injects the dependencies of ScreenTariffConfigRequested from one
 * ScreenTariffConfigRequestedDependencyProvider. The constructor wires providers that read
 * FeatureProfileDataApi, DataApi and ApiConfigProvider from that dependency provider and builds
 * DataTariff on top of DataApi. All four feed LoaderTariffConfigRequested, while
 * ActionTariffConfigRequestedCancel needs only DataTariff. inject fills the status bar color
 * provider, tracker and block configuration dependency provider right away, but passes the loader
 * and cancel action as lazy handles, so their data chain is built only when the screen first asks
 * for them.
 */
package ru.quararo.tariffs.di.ui.screens.configRequested;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigRequestedCancel;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigRequestedCancel_Factory;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConfigRequested;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConfigRequested_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigRequested;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigRequested_MembersInjector;

public final class DaggerScreenTariffConfigRequestedComponent implements ScreenTariffConfigRequestedComponent {
  /**
   * Read directly during injection for the three values that have no provider field.
   */
  private final ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProvider;

  private final DaggerScreenTariffConfigRequestedComponent screenTariffConfigRequestedComponent = this;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<LoaderTariffConfigRequested> loaderTariffConfigRequestedProvider;

  private Provider<ActionTariffConfigRequestedCancel> actionTariffConfigRequestedCancelProvider;

  /**
   * Reached only from Builder.build, after the dependency provider has been checked for null.
   */
  private DaggerScreenTariffConfigRequestedComponent(
      ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProviderParam) {
    this.screenTariffConfigRequestedDependencyProvider = screenTariffConfigRequestedDependencyProviderParam;
    initialize(screenTariffConfigRequestedDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three adapters are created first because the factory calls below capture provider fields
   * by value. dataTariffProvider must also exist before both the loader factory and the cancel
   * action factory, which share that same provider object.
   */
  private void initialize(
      final ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProviderParam) {
    this.profileDataApiProvider = new ProfileDataApiProvider(screenTariffConfigRequestedDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenTariffConfigRequestedDependencyProviderParam);
    this.apiConfigProvider = new ApiConfigProviderProvider(screenTariffConfigRequestedDependencyProviderParam);
    this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
    // No DoubleCheck wraps dataTariffProvider here, so this component adds no caching of
    // DataTariff between the loader and the cancel action.
    this.loaderTariffConfigRequestedProvider = LoaderTariffConfigRequested_Factory.create(profileDataApiProvider, dataApiProvider, apiConfigProvider, dataTariffProvider);
    this.actionTariffConfigRequestedCancelProvider = ActionTariffConfigRequestedCancel_Factory.create(dataTariffProvider);
  }

  @Override
  public void inject(ScreenTariffConfigRequested ScreenTariffConfigRequested) {
    injectScreenTariffConfigRequested(ScreenTariffConfigRequested);
  }

  /**
   * Each directly injected value throws NullPointerException if the dependency provider returns
   * null. When the dependency provider is ScreenTariffConfigRequestedDependencyProviderImpl,
   * calling blockTariffConfigurationDependencyProvider() here resolves its Lazy at injection time.
   * The loader and the cancel action get separate DoubleCheck.lazy wrappers per injection, and
   * each builds its object on its first get() and then reuses it.
   */
  private ScreenTariffConfigRequested injectScreenTariffConfigRequested(
      ScreenTariffConfigRequested instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffConfigRequestedDependencyProvider.statusBarColorProvider()));
    ScreenTariffConfigRequested_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffConfigRequestedDependencyProvider.trackerApi()));
    ScreenTariffConfigRequested_MembersInjector.injectBlockTariffConfigurationDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffConfigRequestedDependencyProvider.blockTariffConfigurationDependencyProvider()));
    ScreenTariffConfigRequested_MembersInjector.injectLoaderTariffConfigRequestedLazy(instance, DoubleCheck.lazy(loaderTariffConfigRequestedProvider));
    ScreenTariffConfigRequested_MembersInjector.injectActionTariffConfigRequestedCancelLazy(instance, DoubleCheck.lazy(actionTariffConfigRequestedCancelProvider));
    return instance;
  }

  /**
   * Has one required input; a null argument to the setter throws at once rather than at build().
   */
  public static final class Builder {
    private ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProvider;

    private Builder() {
    }

    public Builder screenTariffConfigRequestedDependencyProvider(
        ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProvider) {
      this.screenTariffConfigRequestedDependencyProvider = Preconditions.checkNotNull(screenTariffConfigRequestedDependencyProvider);
      return this;
    }

    public ScreenTariffConfigRequestedComponent build() {
      // Throws IllegalStateException if the setter was never called.
      Preconditions.checkBuilderRequirement(screenTariffConfigRequestedDependencyProvider, ScreenTariffConfigRequestedDependencyProvider.class);
      return new DaggerScreenTariffConfigRequestedComponent(screenTariffConfigRequestedDependencyProvider);
    }
  }

  /**
   * Calls profileDataApi() on every get() with no caching, so a null result is reported only when
   * the loader is first built.
   */
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProvider;

    ProfileDataApiProvider(
        ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProvider) {
      this.screenTariffConfigRequestedDependencyProvider = screenTariffConfigRequestedDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffConfigRequestedDependencyProvider.profileDataApi());
    }
  }

  /**
   * Same per-call delegation for dataApi(), which is used by both DataTariff and the loader.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProvider;

    DataApiProvider(
        ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProvider) {
      this.screenTariffConfigRequestedDependencyProvider = screenTariffConfigRequestedDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffConfigRequestedDependencyProvider.dataApi());
    }
  }

  /**
   * Same per-call delegation for apiConfigProvider(), which is used only by the loader.
   */
  private static final class ApiConfigProviderProvider implements Provider<ApiConfigProvider> {
    private final ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProvider;

    ApiConfigProviderProvider(
        ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProvider) {
      this.screenTariffConfigRequestedDependencyProvider = screenTariffConfigRequestedDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenTariffConfigRequestedDependencyProvider.apiConfigProvider());
    }
  }
}
