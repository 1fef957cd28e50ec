/*
 * Fills the fields of a ScreenTariffChangeDetails screen from one
 * ScreenTariffChangeDetailsDependencyProvider. The Builder insists on that provider, the
 * constructor stores it, and initialize builds a chain of Provider objects. Each nested adapter
 * class forwards get() to one provider method and checks that the result is not null. DataTariff
 * and ActionTariffChange come from their factories on top of those adapters, so their inputs are
 * fetched only when a get() runs. inject reads four fields straight from the dependency provider
 * at injection time and hands over the tariff-change action as a Lazy.
 */
package ru.quararo.tariffs.di.ui.screens.changeDetails;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.tariffs.logic.actions.ActionTariffChange;
import ru.quararo.tariffs.logic.actions.ActionTariffChange_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetails;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetails_MembersInjector;

public final class DaggerScreenTariffChangeDetailsComponent implements ScreenTariffChangeDetailsComponent {
  /**
   * Every Provider field is assigned only in initialize, which the constructor calls, so none is
   * null once the component exists.
   */
  private Provider<WidgetTariffApi> widgetTariffApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<FeatureRemaindersDataApi> remaindersApiProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<ActionTariffChange> actionTariffChangeProvider;

  private final DaggerScreenTariffChangeDetailsComponent screenTariffChangeDetailsComponent = this;

  /**
   * Kept next to the adapters because injectScreenTariffChangeDetails reads
   * statusBarColorProvider, trackerApi, profileDataApi and topUpApi from it directly, without a
   * Provider.
   */
  private final ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider;

  private DaggerScreenTariffChangeDetailsComponent(
      ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProviderParam) {
    this.screenTariffChangeDetailsDependencyProvider = screenTariffChangeDetailsDependencyProviderParam;
    // Builds the provider graph once per component instance, and every later inject call reuses
    // it.
    initialize(screenTariffChangeDetailsDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProviderParam) {
    this.widgetTariffApiProvider = new WidgetTariffApiProvider(screenTariffChangeDetailsDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenTariffChangeDetailsDependencyProviderParam);
    // DataTariff_Factory gets the DataApi adapter rather than a DataApi, so dataApi() on the
    // dependency provider is called only when a DataTariff is requested.
    this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
    this.remaindersApiProvider = new RemaindersApiProvider(screenTariffChangeDetailsDependencyProviderParam);
    this.profileDataApiProvider = new ProfileDataApiProvider(screenTariffChangeDetailsDependencyProviderParam);
    // Must come after the four assignments above, because the factory captures the current field
    // values, and any still unassigned would be passed as null.
    this.actionTariffChangeProvider = ActionTariffChange_Factory.create(widgetTariffApiProvider, dataTariffProvider, remaindersApiProvider, profileDataApiProvider);
  }

  @Override
  public void inject(ScreenTariffChangeDetails screenTariffChangeDetails) {
    // The instance returned by the helper is discarded; the screen is filled in place.
    injectScreenTariffChangeDetails(screenTariffChangeDetails);
  }

  private ScreenTariffChangeDetails injectScreenTariffChangeDetails(
      ScreenTariffChangeDetails instance) {
    // checkNotNullFromComponent throws NullPointerException when the dependency returns null. For
    // example, a null statusBarColorProvider() stops injection here, before any of the later
    // fields are set.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsDependencyProvider.statusBarColorProvider()));
    // DoubleCheck.lazy defers building the action until the first get() on the Lazy and returns
    // that same instance afterwards. A new Lazy is made on each inject call, so two screens do not
    // share one action.
    ScreenTariffChangeDetails_MembersInjector.injectActionTariffChangeLazy(instance, DoubleCheck.lazy(actionTariffChangeProvider));
    ScreenTariffChangeDetails_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsDependencyProvider.trackerApi()));
    // profileDataApi() is called here and again through profileDataApiProvider whenever the action
    // is built, so the dependency provider is asked for it more than once.
    ScreenTariffChangeDetails_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsDependencyProvider.profileDataApi()));
    ScreenTariffChangeDetails_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsDependencyProvider.topUpApi()));
    return instance;
  }

  public static final class Builder {
    private ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider;

    private Builder() {
    }

    public Builder screenTariffChangeDetailsDependencyProvider(
        ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider) {
      // A null argument fails here at once with NullPointerException instead of later in build().
      this.screenTariffChangeDetailsDependencyProvider = Preconditions.checkNotNull(screenTariffChangeDetailsDependencyProvider);
      return this;
    }

    public ScreenTariffChangeDetailsComponent build() {
      // Throws IllegalStateException if the dependency-provider setter was never called.
      Preconditions.checkBuilderRequirement(screenTariffChangeDetailsDependencyProvider, ScreenTariffChangeDetailsDependencyProvider.class);
      return new DaggerScreenTariffChangeDetailsComponent(screenTariffChangeDetailsDependencyProvider);
    }
  }

  /**
   * Calls widgetTariffApi() afresh on every get(), with no caching, and throws
   * NullPointerException if it returns null. The DataApi, remainders and profile adapters below
   * follow the same pattern.
   */
  private static final class WidgetTariffApiProvider implements Provider<WidgetTariffApi> {
    private final ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider;

    WidgetTariffApiProvider(
        ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider) {
      this.screenTariffChangeDetailsDependencyProvider = screenTariffChangeDetailsDependencyProvider;
    }

    @Override
    public WidgetTariffApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsDependencyProvider.widgetTariffApi());
    }
  }

  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider;

    DataApiProvider(
        ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider) {
      this.screenTariffChangeDetailsDependencyProvider = screenTariffChangeDetailsDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsDependencyProvider.dataApi());
    }
  }

  private static final class RemaindersApiProvider implements Provider<FeatureRemaindersDataApi> {
    private final ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider;

    RemaindersApiProvider(
        ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider) {
      this.screenTariffChangeDetailsDependencyProvider = screenTariffChangeDetailsDependencyProvider;
    }

    @Override
    public FeatureRemaindersDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsDependencyProvider.remaindersApi());
    }
  }

  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider;

    ProfileDataApiProvider(
        ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider) {
      this.screenTariffChangeDetailsDependencyProvider = screenTariffChangeDetailsDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsDependencyProvider.profileDataApi());
    }
  }
}
