/*
 * Builds the object graph for the B2B tariff config change confirmation screen from one
 * ScreenTariffConfigB2bChangeConfirmationDependencyProvider, then fills the screen's fields. The
 * Builder requires that provider, and the constructor wires a chain of providers through
 * initialize: DataApi feeds DataTariff, and DataTariff together with ApiConfigProvider feeds
 * ActionTariffConfigChange. Each inject call reads the status bar color provider and the tracker
 * straight from the dependency provider. It hands over the change action only as a lazy wrapper,
 * so the action's inputs are fetched when the screen first asks for it.
 */
package ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigChange;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigChange_Factory;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigurationSearch_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigB2bChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigB2bChangeConfirmation_MembersInjector;

public final class DaggerScreenTariffConfigB2bChangeConfirmationComponent implements ScreenTariffConfigB2bChangeConfirmationComponent {
  private final DaggerScreenTariffConfigB2bChangeConfirmationComponent component = this;

  /**
   * Set once by initialize during construction. The constructor stores no instances here, only
   * providers that build on demand.
   */
  private Provider<DataApi> dataApiProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<ActionTariffConfigChange> actionTariffConfigChangeProvider;

  /**
   * Kept so that each inject call can read the status bar color provider and the tracker again at
   * injection time.
   */
  private final ScreenTariffConfigB2bChangeConfirmationDependencyProvider screenTariffConfigB2bChangeConfirmationDependencyProvider;

  private DaggerScreenTariffConfigB2bChangeConfirmationComponent(
      ScreenTariffConfigB2bChangeConfirmationDependencyProvider screenTariffConfigB2bChangeConfirmationDependencyProviderParam) {
    this.screenTariffConfigB2bChangeConfirmationDependencyProvider = screenTariffConfigB2bChangeConfirmationDependencyProviderParam;
    // Wiring calls no dependency method yet, because DataApiProvider and ApiConfigProviderProvider
    // call into the dependency provider only inside their get.
    initialize(screenTariffConfigB2bChangeConfirmationDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ScreenTariffConfigB2bChangeConfirmationDependencyProvider screenTariffConfigB2bChangeConfirmationDependencyProviderParam) {
    this.dataApiProvider = new DataApiProvider(screenTariffConfigB2bChangeConfirmationDependencyProviderParam);
    // Must come after dataApiProvider is assigned; in the other order the factory would receive
    // null and fail when it is first used.
    this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
    this.apiConfigProvider = new ApiConfigProviderProvider(screenTariffConfigB2bChangeConfirmationDependencyProviderParam);
    // Depends on both providers above, so it has to be the last assignment in initialize.
    this.actionTariffConfigChangeProvider = ActionTariffConfigChange_Factory.create(dataTariffProvider, apiConfigProvider);
  }

  @Override
  public void inject(ScreenTariffConfigB2bChangeConfirmation screenTariffConfigB2bChangeConfirmation) {
    injectScreenTariffConfigB2bChangeConfirmation(screenTariffConfigB2bChangeConfirmation);
  }

  private ScreenTariffConfigB2bChangeConfirmation injectScreenTariffConfigB2bChangeConfirmation(
      ScreenTariffConfigB2bChangeConfirmation instance) {
    // checkNotNullFromComponent throws a NullPointerException right here if the dependency
    // provider returns null, so a null status bar provider or tracker makes the whole injection
    // fail.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffConfigB2bChangeConfirmationDependencyProvider.statusBarColorProvider()));
    ScreenTariffConfigB2bChangeConfirmation_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffConfigB2bChangeConfirmationDependencyProvider.trackerApi()));
    // DoubleCheck.lazy caches the first value it produces, and each inject call makes a new
    // wrapper, so every injected screen gets its own action, built on its first get.
    ScreenTariffConfigB2bChangeConfirmation_MembersInjector.injectActionTariffConfigChangeLazy(instance, DoubleCheck.lazy(actionTariffConfigChangeProvider));
    // The factory itself is passed, not an instance built from it.
    ScreenTariffConfigB2bChangeConfirmation_MembersInjector.injectSearchProvider(instance, ActionTariffConfigurationSearch_Factory.create());
    return instance;
  }

  public static final class Builder {
    private ScreenTariffConfigB2bChangeConfirmationDependencyProvider screenTariffConfigB2bChangeConfirmationDependencyProvider;

    private Builder() {
    }

    public ScreenTariffConfigB2bChangeConfirmationComponent build() {
      // Throws an IllegalStateException if the setter was never called, so no component exists
      // without its dependency provider.
      Preconditions.checkBuilderRequirement(screenTariffConfigB2bChangeConfirmationDependencyProvider, ScreenTariffConfigB2bChangeConfirmationDependencyProvider.class);
      return new DaggerScreenTariffConfigB2bChangeConfirmationComponent(screenTariffConfigB2bChangeConfirmationDependencyProvider);
    }

    public Builder screenTariffConfigB2bChangeConfirmationDependencyProvider(
        ScreenTariffConfigB2bChangeConfirmationDependencyProvider screenTariffConfigB2bChangeConfirmationDependencyProvider) {
      // A null argument is rejected here with a NullPointerException, not later at build.
      this.screenTariffConfigB2bChangeConfirmationDependencyProvider = Preconditions.checkNotNull(screenTariffConfigB2bChangeConfirmationDependencyProvider);
      return this;
    }
  }

  /**
   * Turns the dependency provider's dataApi method into a Provider. Each get calls that method
   * again and null-checks the result, with no caching.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenTariffConfigB2bChangeConfirmationDependencyProvider screenTariffConfigB2bChangeConfirmationDependencyProvider;

    DataApiProvider(
        ScreenTariffConfigB2bChangeConfirmationDependencyProvider screenTariffConfigB2bChangeConfirmationDependencyProvider) {this.screenTariffConfigB2bChangeConfirmationDependencyProvider = screenTariffConfigB2bChangeConfirmationDependencyProvider;}

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffConfigB2bChangeConfirmationDependencyProvider.dataApi());
    }
  }

  /**
   * Same adapter for apiConfigProvider: it calls the method on every get and throws if the result
   * is null.
   */
  private static final class ApiConfigProviderProvider implements Provider<ApiConfigProvider> {
    private final ScreenTariffConfigB2bChangeConfirmationDependencyProvider screenTariffConfigB2bChangeConfirmationDependencyProvider;

    ApiConfigProviderProvider(
        ScreenTariffConfigB2bChangeConfirmationDependencyProvider screenTariffConfigB2bChangeConfirmationDependencyProvider) {this.screenTariffConfigB2bChangeConfirmationDependencyProvider = screenTariffConfigB2bChangeConfirmationDependencyProvider;}

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenTariffConfigB2bChangeConfirmationDependencyProvider.apiConfigProvider());
    }
  }
}
