/*
 * Builds and injects the dependencies of ScreenTariffConfigChangeConfirmation from one
 * ScreenTariffConfigChangeConfirmationDependencyProvider. Builder.build checks that the provider
 * was supplied and passes it to the constructor, which wires a chain of providers. DataApi and
 * ApiConfigProvider are read from the dependency provider, DataTariff is built from DataApi, and
 * ActionTariffConfigChange is built from DataTariff and ApiConfigProvider. inject sets the
 * screen's status bar color provider and tracker at once, but hands over the action as a lazy
 * handle, so the chain is built only on first use.
 */
package ru.quararo.tariffs.di.ui.screens.configChangeConfirmation;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigChange;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigChange_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChangeConfirmation_MembersInjector;

public final class DaggerScreenTariffConfigChangeConfirmationComponent implements ScreenTariffConfigChangeConfirmationComponent {
  /**
   * Read directly during injection for the status bar color provider and tracker, which have no
   * provider fields of their own.
   */
  private final ScreenTariffConfigChangeConfirmationDependencyProvider screenTariffConfigChangeConfirmationDependencyProvider;

  private final DaggerScreenTariffConfigChangeConfirmationComponent screenTariffConfigChangeConfirmationComponent = this;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<ActionTariffConfigChange> actionTariffConfigChangeProvider;

  /**
   * Private, so the only way in is through Builder, which has already rejected a missing
   * dependency provider.
   */
  private DaggerScreenTariffConfigChangeConfirmationComponent(
      ScreenTariffConfigChangeConfirmationDependencyProvider screenTariffConfigChangeConfirmationDependencyProviderParam) {
    this.screenTariffConfigChangeConfirmationDependencyProvider = screenTariffConfigChangeConfirmationDependencyProviderParam;
    initialize(screenTariffConfigChangeConfirmationDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory call captures the current value of a provider field.
   * dataApiProvider must be set before DataTariff_Factory.create, and both dataTariffProvider and
   * apiConfigProvider before ActionTariffConfigChange_Factory.create, otherwise a null provider
   * would be passed in.
   */
  private void initialize(
      final ScreenTariffConfigChangeConfirmationDependencyProvider screenTariffConfigChangeConfirmationDependencyProviderParam) {
    this.dataApiProvider = new DataApiProvider(screenTariffConfigChangeConfirmationDependencyProviderParam);
    this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
    this.apiConfigProvider = new ApiConfigProviderProvider(screenTariffConfigChangeConfirmationDependencyProviderParam);
    this.actionTariffConfigChangeProvider = ActionTariffConfigChange_Factory.create(dataTariffProvider, apiConfigProvider);
  }

  @Override
  public void inject(ScreenTariffConfigChangeConfirmation ScreenTariffConfigChangeConfirmation) {
    injectScreenTariffConfigChangeConfirmation(ScreenTariffConfigChangeConfirmation);
  }

  /**
   * The status bar color provider and tracker are fetched from the dependency provider on each
   * injection, and a null result throws NullPointerException. The action gets a fresh
   * DoubleCheck.lazy per injection, so each screen instance builds its own
   * ActionTariffConfigChange on its first get() and then reuses it.
   */
  private ScreenTariffConfigChangeConfirmation injectScreenTariffConfigChangeConfirmation(
      ScreenTariffConfigChangeConfirmation instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffConfigChangeConfirmationDependencyProvider.statusBarColorProvider()));
    ScreenTariffConfigChangeConfirmation_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffConfigChangeConfirmationDependencyProvider.trackerApi()));
    ScreenTariffConfigChangeConfirmation_MembersInjector.injectActionTariffConfigChangeLazy(instance, DoubleCheck.lazy(actionTariffConfigChangeProvider));
    return instance;
  }

  /**
   * Has one required input; calling the setter twice keeps the last value.
   */
  public static final class Builder {
    private ScreenTariffConfigChangeConfirmationDependencyProvider screenTariffConfigChangeConfirmationDependencyProvider;

    private Builder() {
    }

    public Builder screenTariffConfigChangeConfirmationDependencyProvider(
        ScreenTariffConfigChangeConfirmationDependencyProvider screenTariffConfigChangeConfirmationDependencyProvider) {
      this.screenTariffConfigChangeConfirmationDependencyProvider = Preconditions.checkNotNull(screenTariffConfigChangeConfirmationDependencyProvider);
      return this;
    }

    public ScreenTariffConfigChangeConfirmationComponent build() {
      // Throws IllegalStateException when the setter was never called, so no component exists
      // without its dependency provider.
      Preconditions.checkBuilderRequirement(screenTariffConfigChangeConfirmationDependencyProvider, ScreenTariffConfigChangeConfirmationDependencyProvider.class);
      return new DaggerScreenTariffConfigChangeConfirmationComponent(screenTariffConfigChangeConfirmationDependencyProvider);
    }
  }

  /**
   * Adapts dataApi() to a Provider by calling it again on each get() with no caching, so a null
   * result surfaces only when DataTariff is first built.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenTariffConfigChangeConfirmationDependencyProvider screenTariffConfigChangeConfirmationDependencyProvider;

    DataApiProvider(
        ScreenTariffConfigChangeConfirmationDependencyProvider screenTariffConfigChangeConfirmationDependencyProvider) {
      this.screenTariffConfigChangeConfirmationDependencyProvider = screenTariffConfigChangeConfirmationDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffConfigChangeConfirmationDependencyProvider.dataApi());
    }
  }

  /**
   * Same per-call adapter for apiConfigProvider(), read when ActionTariffConfigChange is built.
   */
  private static final class ApiConfigProviderProvider implements Provider<ApiConfigProvider> {
    private final ScreenTariffConfigChangeConfirmationDependencyProvider screenTariffConfigChangeConfirmationDependencyProvider;

    ApiConfigProviderProvider(
        ScreenTariffConfigChangeConfirmationDependencyProvider screenTariffConfigChangeConfirmationDependencyProvider) {
      this.screenTariffConfigChangeConfirmationDependencyProvider = screenTariffConfigChangeConfirmationDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenTariffConfigChangeConfirmationDependencyProvider.apiConfigProvider());
    }
  }
}
