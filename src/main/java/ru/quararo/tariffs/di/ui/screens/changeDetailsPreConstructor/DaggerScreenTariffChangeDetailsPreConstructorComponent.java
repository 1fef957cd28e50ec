/*
 * Assembles everything the pre-constructor tariff change details screen needs from one
 * ScreenTariffChangeDetailsPreConstructorDependencyProvider, then writes it into that screen's
 * injectable fields. Callers use builder(), set the provider, call build(), and then call inject
 * for each screen instance. The constructor stores the provider and has initialize wire a chain of
 * providers. In that chain, four small adapter classes read WidgetTariffApi, DataApi, the
 * remainders API and the profile API from the provider on demand; DataTariff is made over DataApi,
 * and ActionTariffChange over all four. The remaining dependencies are read straight from the
 * stored provider at inject time.
 */
package ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor;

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
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetailsPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetailsPreConstructor_MembersInjector;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePreConstructor_MembersInjector;

public final class DaggerScreenTariffChangeDetailsPreConstructorComponent implements ScreenTariffChangeDetailsPreConstructorComponent {
  /**
   * Kept after construction because the injection method reads five dependencies straight from it,
   * outside the provider chain.
   */
  private final ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider;

  private final DaggerScreenTariffChangeDetailsPreConstructorComponent screenTariffChangeDetailsPreConstructorComponent = this;

  /**
   * Assigned once by initialize and never reassigned; together these fields form the chain behind
   * the lazily built ActionTariffChange.
   */
  private Provider<WidgetTariffApi> widgetTariffApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<FeatureRemaindersDataApi> remaindersApiProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<ActionTariffChange> actionTariffChangeProvider;

  private DaggerScreenTariffChangeDetailsPreConstructorComponent(
      ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProviderParam) {
    this.screenTariffChangeDetailsPreConstructorDependencyProvider = screenTariffChangeDetailsPreConstructorDependencyProviderParam;
    initialize(screenTariffChangeDetailsPreConstructorDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProviderParam) {
    this.widgetTariffApiProvider = new WidgetTariffApiProvider(screenTariffChangeDetailsPreConstructorDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenTariffChangeDetailsPreConstructorDependencyProviderParam);
    // Must come after dataApiProvider is assigned, since create receives the field's current
    // value; swapping the lines would hand the factory null.
    this.dataTariffProvider = DataTariff_Factory.create(this.dataApiProvider);
    this.remaindersApiProvider = new RemaindersApiProvider(screenTariffChangeDetailsPreConstructorDependencyProviderParam);
    this.profileDataApiProvider = new ProfileDataApiProvider(screenTariffChangeDetailsPreConstructorDependencyProviderParam);
    // The same ordering rule applies: all four inputs must already be assigned. The result is a
    // factory, not an action, so nothing on the dependency provider is called while the component
    // is being built.
    this.actionTariffChangeProvider = ActionTariffChange_Factory.create(this.widgetTariffApiProvider, this.dataTariffProvider, this.remaindersApiProvider, this.profileDataApiProvider);
  }

  /**
   * Sets members in place and returns the same instance; fields of the parent screen types are set
   * through their own injectors before the screen's own fields.
   */
  private ScreenTariffChangeDetailsPreConstructor injectScreenTariffChangeDetailsPreConstructor(
      ScreenTariffChangeDetailsPreConstructor instance) {
    // checkNotNullFromComponent throws a NullPointerException when a provider method returns null,
    // so a missing dependency fails here rather than later inside the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsPreConstructorDependencyProvider.statusBarColorProvider()));
    ScreenTariffChangePreConstructor_MembersInjector.injectMegaFamilyDataApi(instance, Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsPreConstructorDependencyProvider.megaFamilyDataApi()));
    ScreenTariffChangePreConstructor_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsPreConstructorDependencyProvider.trackerApi()));
    // Each call wraps the provider in a new memoizing Lazy. The action is built only on the
    // screen's first get() and that same object is returned afterwards. A second inject gives a
    // fresh Lazy and so a separate action.
    ScreenTariffChangeDetailsPreConstructor_MembersInjector.injectActionLazy(instance, DoubleCheck.lazy(actionTariffChangeProvider));
    // profileDataApi() is therefore called here and again whenever the action chain resolves it
    // through profileDataApiProvider.
    ScreenTariffChangeDetailsPreConstructor_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsPreConstructorDependencyProvider.profileDataApi()));
    ScreenTariffChangeDetailsPreConstructor_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsPreConstructorDependencyProvider.topUpApi()));
    return instance;
  }

  @Override
  public void inject(ScreenTariffChangeDetailsPreConstructor screenFeature) {
    injectScreenTariffChangeDetailsPreConstructor(screenFeature);
  }

  public static final class Builder {
    private ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider;

    private Builder() {
    }

    public ScreenTariffChangeDetailsPreConstructorComponent build() {
      // Throws IllegalStateException if the setter was never called, so no component exists
      // without a provider.
      Preconditions.checkBuilderRequirement(screenTariffChangeDetailsPreConstructorDependencyProvider, ScreenTariffChangeDetailsPreConstructorDependencyProvider.class);
      return new DaggerScreenTariffChangeDetailsPreConstructorComponent(screenTariffChangeDetailsPreConstructorDependencyProvider);
    }

    public Builder screenTariffChangeDetailsPreConstructorDependencyProvider(
        ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider) {
      // Null is rejected immediately with NullPointerException; a repeated call replaces the
      // earlier provider.
      this.screenTariffChangeDetailsPreConstructorDependencyProvider = Preconditions.checkNotNull(screenTariffChangeDetailsPreConstructorDependencyProvider);
      return this;
    }
  }

  /**
   * Adapts one accessor of the dependency provider to the Provider interface so that factories can
   * take it. No value is cached, so each get() asks the dependency provider again.
   */
  private static final class WidgetTariffApiProvider implements Provider<WidgetTariffApi> {
    private final ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider;

    WidgetTariffApiProvider(
        ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider) {
      this.screenTariffChangeDetailsPreConstructorDependencyProvider = screenTariffChangeDetailsPreConstructorDependencyProvider;
    }

    @Override
    public WidgetTariffApi get() {
      // A null return becomes a NullPointerException here, at the moment the action chain is
      // resolved.
      return Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsPreConstructorDependencyProvider.widgetTariffApi());
    }
  }

  /**
   * Same pattern as WidgetTariffApiProvider, for the DataApi that feeds DataTariff.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider;

    DataApiProvider(
        ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider) {
      this.screenTariffChangeDetailsPreConstructorDependencyProvider = screenTariffChangeDetailsPreConstructorDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsPreConstructorDependencyProvider.dataApi());
    }
  }

  /**
   * Same pattern, for the remainders API passed to ActionTariffChange.
   */
  private static final class RemaindersApiProvider implements Provider<FeatureRemaindersDataApi> {
    private final ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider;

    RemaindersApiProvider(
        ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider) {
      this.screenTariffChangeDetailsPreConstructorDependencyProvider = screenTariffChangeDetailsPreConstructorDependencyProvider;
    }

    @Override
    public FeatureRemaindersDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsPreConstructorDependencyProvider.remaindersApi());
    }
  }

  /**
   * Same pattern for the profile API; this path serves the action and is separate from the direct
   * read in the injection method.
   */
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider;

    ProfileDataApiProvider(
        ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider) {
      this.screenTariffChangeDetailsPreConstructorDependencyProvider = screenTariffChangeDetailsPreConstructorDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffChangeDetailsPreConstructorDependencyProvider.profileDataApi());
    }
  }
}
