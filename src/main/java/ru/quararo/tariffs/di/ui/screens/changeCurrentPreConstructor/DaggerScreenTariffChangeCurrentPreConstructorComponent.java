/*
 * Implements the screen component: Builder accepts one dependency provider, the constructor stores
 * it and wires a provider graph in initialize, and inject fills the screen's fields. Most injected
 * values are fetched from the dependency provider during inject and null-checked there.
 * ActionTariffOptionsChange is instead built from a chain of providers: WidgetTariffApi, DataApi
 * feeding DataTariff, and FeatureProfileDataApi. That action reaches the screen as a DoubleCheck
 * lazy, so it is not built until the screen first asks for it.
 */
package ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.actions.ActionTariffOptionsChange;
import ru.quararo.tariffs.logic.actions.ActionTariffOptionsChange_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor_MembersInjector;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePreConstructor_MembersInjector;

public final class DaggerScreenTariffChangeCurrentPreConstructorComponent implements ScreenTariffChangeCurrentPreConstructorComponent {
  /**
   * Source of every external binding; it is kept so the injection method can read values from it
   * on each inject call.
   */
  private final ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider;

  private final DaggerScreenTariffChangeCurrentPreConstructorComponent screenTariffChangeCurrentPreConstructorComponent =  this ;

  private Provider<WidgetTariffApi> widgetTariffApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  /**
   * Not wrapped in a caching provider here, so any reuse within one screen comes from the
   * DoubleCheck.lazy made in the injection method.
   */
  private Provider<ActionTariffOptionsChange> actionTariffOptionsChangeProvider;

  /**
   * Private, so instances come only from Builder.build; initialize runs here so that every
   * provider field is set before inject can use it.
   */
  private DaggerScreenTariffChangeCurrentPreConstructorComponent(ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProviderParam) {
    this.screenTariffChangeCurrentPreConstructorDependencyProvider = screenTariffChangeCurrentPreConstructorDependencyProviderParam;
    initialize(screenTariffChangeCurrentPreConstructorDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: dataApiProvider must exist before DataTariff_Factory wraps it, and all three
   * inputs must exist before ActionTariffOptionsChange_Factory takes them. The factories keep the
   * references passed in, so reassigning a field later would not reach them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProviderParam) {
    // No dependency method is called yet; these wrappers call the dependency provider only when
    // their get runs.
    this.widgetTariffApiProvider = new WidgetTariffApiProvider(screenTariffChangeCurrentPreConstructorDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenTariffChangeCurrentPreConstructorDependencyProviderParam);
    this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
    this.profileDataApiProvider = new ProfileDataApiProvider(screenTariffChangeCurrentPreConstructorDependencyProviderParam);
    this.actionTariffOptionsChangeProvider = ActionTariffOptionsChange_Factory.create(widgetTariffApiProvider, dataTariffProvider, profileDataApiProvider);
  }

  /**
   * Sets the screen's members in order: the ScreenFeature field first, then the
   * ScreenTariffChangePreConstructor fields, then the screen's own. Each direct value is read from
   * the dependency provider now, so a provider that returns null makes checkNotNullFromComponent
   * throw NullPointerException during inject.
   */
  private ScreenTariffChangeCurrentPreConstructor injectScreenTariffChangeCurrentPreConstructor(ScreenTariffChangeCurrentPreConstructor instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(this.screenTariffChangeCurrentPreConstructorDependencyProvider.statusBarColorProvider()));
    ScreenTariffChangePreConstructor_MembersInjector.injectMegaFamilyDataApi(instance, Preconditions.checkNotNullFromComponent(this.screenTariffChangeCurrentPreConstructorDependencyProvider.megaFamilyDataApi()));
    ScreenTariffChangePreConstructor_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(this.screenTariffChangeCurrentPreConstructorDependencyProvider.trackerApi()));
    // Unlike the other members, the action is passed as a Lazy: the first get builds it through
    // the provider chain, and later gets on the same Lazy return that instance.
    ScreenTariffChangeCurrentPreConstructor_MembersInjector.injectActionTariffOptionsChange(instance, DoubleCheck.lazy(actionTariffOptionsChangeProvider));
    ScreenTariffChangeCurrentPreConstructor_MembersInjector.injectMegaPowerApi(instance, Preconditions.checkNotNullFromComponent(this.screenTariffChangeCurrentPreConstructorDependencyProvider.megaPowerApi()));
    ScreenTariffChangeCurrentPreConstructor_MembersInjector.injectProfileApi(instance, Preconditions.checkNotNullFromComponent(this.screenTariffChangeCurrentPreConstructorDependencyProvider.profileDataApi()));
    ScreenTariffChangeCurrentPreConstructor_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(this.screenTariffChangeCurrentPreConstructorDependencyProvider.topUpApi()));
    return instance;
  }

  /**
   * The helper's return value is dropped because injection changes the screen in place.
   */
  @Override
  public void inject(ScreenTariffChangeCurrentPreConstructor screen) {
    injectScreenTariffChangeCurrentPreConstructor(screen);
  }

  /**
   * Collects the single required input before the component is built.
   */
  public static final class Builder {
    private ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider;

    private Builder() {
    }

    public Builder screenTariffChangeCurrentPreConstructorDependencyProvider(
        ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider) {
      // Rejects null at once with NullPointerException, so a null provider fails at this call
      // rather than at build.
      this.screenTariffChangeCurrentPreConstructorDependencyProvider = Preconditions.checkNotNull(screenTariffChangeCurrentPreConstructorDependencyProvider);
      return this;
    }

    public ScreenTariffChangeCurrentPreConstructorComponent build() {
      // Throws IllegalStateException naming the provider type if the setter was never called.
      Preconditions.checkBuilderRequirement(screenTariffChangeCurrentPreConstructorDependencyProvider, ScreenTariffChangeCurrentPreConstructorDependencyProvider.class);
      return new DaggerScreenTariffChangeCurrentPreConstructorComponent(screenTariffChangeCurrentPreConstructorDependencyProvider);
    }
  }

  /**
   * Adapts widgetTariffApi to a Provider, so the call and its null check happen on each get
   * instead of at construction.
   */
  private static final class WidgetTariffApiProvider implements Provider<WidgetTariffApi> {
    private final ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider;

    WidgetTariffApiProvider(ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider) {
      this.screenTariffChangeCurrentPreConstructorDependencyProvider = screenTariffChangeCurrentPreConstructorDependencyProvider;
    }

    @Override
    public WidgetTariffApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffChangeCurrentPreConstructorDependencyProvider.widgetTariffApi());
    }
  }

  /**
   * Same deferral for dataApi, which this component reads only through the DataTariff chain.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider;

    DataApiProvider(ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider) {
      this.screenTariffChangeCurrentPreConstructorDependencyProvider = screenTariffChangeCurrentPreConstructorDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffChangeCurrentPreConstructorDependencyProvider.dataApi());
    }
  }

  /**
   * profileDataApi is also read directly during inject, so the dependency provider may be asked
   * for it twice per screen if the lazy action is resolved.
   */
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider;

    ProfileDataApiProvider(ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider) {
      this.screenTariffChangeCurrentPreConstructorDependencyProvider = screenTariffChangeCurrentPreConstructorDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenTariffChangeCurrentPreConstructorDependencyProvider.profileDataApi());
    }
  }
}
