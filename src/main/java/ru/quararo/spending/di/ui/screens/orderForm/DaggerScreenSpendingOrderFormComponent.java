/*
 * Builds the injector that fills a ScreenSpendingOrderForm from one
 * ScreenSpendingOrderFormDependencyProvider. At construction, initialize wraps the data, profile
 * and app config lookups in small Provider adapters and wires the DataSpending and loader
 * factories onto them. The screen's interactor receives Lazy handles, so DataSpending and the two
 * loaders are built only when the interactor first asks for them, and each handle reuses its first
 * result afterwards. A null from the dependency provider throws only when it is read, which for
 * the lazy parts can be long after inject returns.
 */
package ru.quararo.spending.di.ui.screens.orderForm;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.logic.actions.ActionConvertDatePair_Factory;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.interactors.InteractorSpendingOrder;
import ru.quararo.spending.logic.loaders.LoaderSpendingPeriods;
import ru.quararo.spending.logic.loaders.LoaderSpendingPeriods_Factory;
import ru.quararo.spending.logic.loaders.LoaderSpendingSettings;
import ru.quararo.spending.logic.loaders.LoaderSpendingSettings_Factory;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending_Factory;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm_MembersInjector;

public final class DaggerScreenSpendingOrderFormComponent implements ScreenSpendingOrderFormComponent {
  /**
   * Read directly for the eagerly injected fields; the Provider fields below cover the lazy ones.
   */
  private final ScreenSpendingOrderFormDependencyProvider screenSpendingOrderFormDependencyProvider;

  private final DaggerScreenSpendingOrderFormComponent screenSpendingOrderFormComponent = this;

  /**
   * These fields hold factories, not instances, so reading them creates nothing until get() is
   * called.
   */
  private Provider<DataApi> dataApiProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<LoaderSpendingSettings> loaderSpendingSettingsProvider;

  private Provider<LoaderSpendingPeriods> loaderSpendingPeriodsProvider;

  private Provider<AppConfigApi> appConfigApiProvider;

  private DaggerScreenSpendingOrderFormComponent(
      ScreenSpendingOrderFormDependencyProvider screenSpendingOrderFormDependencyProviderParam) {
    this.screenSpendingOrderFormDependencyProvider = screenSpendingOrderFormDependencyProviderParam;
    // Must run in the constructor, because injection reads the Provider fields set here and they
    // would be null otherwise.
    initialize(screenSpendingOrderFormDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenSpendingOrderFormDependencyProvider screenSpendingOrderFormDependencyProviderParam) {
    // Order matters: dataApiProvider and profileApiProvider must be assigned before the factories
    // that take them are created. For example, DataSpending_Factory needs dataApiProvider to exist
    // first.
    this.dataApiProvider = new DataApiProvider(screenSpendingOrderFormDependencyProviderParam);
    this.dataSpendingProvider = DataSpending_Factory.create(dataApiProvider);
    this.profileApiProvider = new ProfileApiProvider(screenSpendingOrderFormDependencyProviderParam);
    // The factory is unscoped, so the settings loader's DataSpending and the interactor's
    // DataSpending come from separate get() calls on dataSpendingProvider.
    this.loaderSpendingSettingsProvider = LoaderSpendingSettings_Factory.create(profileApiProvider, dataApiProvider, dataSpendingProvider);
    // The periods loader takes only the profile and data lookups, not DataSpending.
    this.loaderSpendingPeriodsProvider = LoaderSpendingPeriods_Factory.create(profileApiProvider, dataApiProvider);
    this.appConfigApiProvider = new AppConfigApiProvider(screenSpendingOrderFormDependencyProviderParam);
  }

  private ScreenSpendingOrderForm injectScreenSpendingOrderForm(ScreenSpendingOrderForm instance) {
    // Eager fields come first. The status bar, tracker and profile values are read and
    // null-checked now, so a null in any of them makes inject throw at once.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenSpendingOrderFormDependencyProvider.statusBarColor()));
    ScreenSpendingOrderForm_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenSpendingOrderFormDependencyProvider.trackerApi()));
    ScreenSpendingOrderForm_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(screenSpendingOrderFormDependencyProvider.profileApi()));
    // A new interactor is built on every inject, so screens never share loader or data instances.
    ScreenSpendingOrderForm_MembersInjector.injectInteractor(instance, interactorSpendingOrder());
    // The date converter and app config are built on the first get() of their Lazy handles and
    // kept after that. A null app config throws only at that first get().
    ScreenSpendingOrderForm_MembersInjector.injectActionConvertDate(instance, DoubleCheck.lazy(ActionConvertDatePair_Factory.create()));
    ScreenSpendingOrderForm_MembersInjector.injectAppConfigApi(instance, DoubleCheck.lazy(appConfigApiProvider));
    return instance;
  }

  private InteractorSpendingOrder interactorSpendingOrder() {
    // Three separate Lazy wrappers per interactor. The loaders are built only if the interactor
    // calls get(), and caching is per interactor, not shared across screens.
    return new InteractorSpendingOrder(DoubleCheck.lazy(dataSpendingProvider), DoubleCheck.lazy(loaderSpendingSettingsProvider), DoubleCheck.lazy(loaderSpendingPeriodsProvider));
  }

  @Override
  public void inject(ScreenSpendingOrderForm screen) {
    injectScreenSpendingOrderForm(screen);
  }

  public static final class Builder {
    private ScreenSpendingOrderFormDependencyProvider screenSpendingOrderFormDependencyProvider;

    private Builder() {
    }

    public ScreenSpendingOrderFormComponent build() {
      // Throws IllegalStateException if no provider was set, so build() cannot produce a component
      // that would fail on the first inject.
      Preconditions.checkBuilderRequirement(screenSpendingOrderFormDependencyProvider, ScreenSpendingOrderFormDependencyProvider.class);
      return new DaggerScreenSpendingOrderFormComponent(screenSpendingOrderFormDependencyProvider);
    }

    public Builder screenSpendingOrderFormDependencyProvider(
        ScreenSpendingOrderFormDependencyProvider screenSpendingOrderFormDependencyProvider) {
      // A null provider is rejected at once with NullPointerException.
      this.screenSpendingOrderFormDependencyProvider = Preconditions.checkNotNull(screenSpendingOrderFormDependencyProvider);
      return this;
    }
  }

  /**
   * Adapts dataApi() to a Provider. Each get() asks the dependency provider again and null-checks
   * the result, so the Lazy wrapping around it is what makes the value stick.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenSpendingOrderFormDependencyProvider screenSpendingOrderFormDependencyProvider;

    DataApiProvider(ScreenSpendingOrderFormDependencyProvider screenSpendingOrderFormDependencyProvider) {
      this.screenSpendingOrderFormDependencyProvider = screenSpendingOrderFormDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenSpendingOrderFormDependencyProvider.dataApi());
    }
  }

  /**
   * Same pattern for profileApi(); the settings and periods loader factories share this one
   * adapter.
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenSpendingOrderFormDependencyProvider screenSpendingOrderFormDependencyProvider;

    ProfileApiProvider(ScreenSpendingOrderFormDependencyProvider screenSpendingOrderFormDependencyProvider) {
      this.screenSpendingOrderFormDependencyProvider = screenSpendingOrderFormDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenSpendingOrderFormDependencyProvider.profileApi());
    }
  }

  /**
   * Same pattern for appConfigApi(). It is reached only through the screen's Lazy, so a null
   * surfaces when the screen first reads the config.
   */
  private static final class AppConfigApiProvider implements Provider<AppConfigApi> {
    private final ScreenSpendingOrderFormDependencyProvider screenSpendingOrderFormDependencyProvider;

    AppConfigApiProvider(ScreenSpendingOrderFormDependencyProvider screenSpendingOrderFormDependencyProvider) {
      this.screenSpendingOrderFormDependencyProvider = screenSpendingOrderFormDependencyProvider;
    }

    @Override
    public AppConfigApi get() {
      return Preconditions.checkNotNullFromComponent(screenSpendingOrderFormDependencyProvider.appConfigApi());
    }
  }
}
