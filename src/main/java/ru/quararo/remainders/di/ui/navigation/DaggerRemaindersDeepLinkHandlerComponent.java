/*
 * Implements RemaindersDeepLinkHandlerComponent. On construction it wires providers that build the
 * remainders expenses, legacy and category screens from RemaindersFeatureModule and a
 * RemaindersDependencyProvider. inject hands those providers to a RemaindersDeepLinkHandlerImpl,
 * so the component itself creates no screen. The category navigation takes the expenses screen
 * provider as input, which fixes the order of steps in initialize. Profile data is read at
 * injection time, while the services API reaches the handler behind a lazy wrapper.
 */
package ru.quararo.remainders.di.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.di.RemaindersFeatureModule;
import ru.quararo.remainders.di.RemaindersFeatureModule_ProvideScreenRemaindersCategoryFactory;
import ru.quararo.remainders.di.RemaindersFeatureModule_ProvideScreenRemaindersExpensesFactory;
import ru.quararo.remainders.di.RemaindersFeatureModule_ProvideScreenRemaindersLegacyFactory;
import ru.quararo.remainders.ui.navigation.RemaindersDeepLinkHandlerImpl;
import ru.quararo.remainders.ui.navigation.RemaindersDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.remainders.ui.navigation.ScreenRemaindersCategoryNavigationImpl;
import ru.quararo.remainders.ui.navigation.ScreenRemaindersCategoryNavigationImpl_Factory;
import ru.quararo.remainders.ui.navigation.ScreenRemaindersLegacyNavigationImpl;
import ru.quararo.remainders.ui.navigation.ScreenRemaindersLegacyNavigationImpl_Factory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;
import ru.quararo.services.api.FeatureServicesDataApi;

public final class DaggerRemaindersDeepLinkHandlerComponent implements RemaindersDeepLinkHandlerComponent {
  private final DaggerRemaindersDeepLinkHandlerComponent remaindersDeepLinkHandlerComponent = this;

  /**
   * Used for direct calls such as profileDataApi() during injection. remaindersDependencyProvider2
   * wraps the same object as a Provider for the factories.
   */
  private final RemaindersDependencyProvider remaindersDependencyProvider;

  /**
   * InstanceFactory always returns the one object given to the builder.
   */
  private Provider<RemaindersDependencyProvider> remaindersDependencyProvider2;

  /**
   * Calls servicesDataApi anew on each get(). The lazy wrapper used at injection keeps the first
   * result.
   */
  private Provider<FeatureServicesDataApi> servicesDataApiProvider;

  private Provider<ScreenRemaindersLegacyNavigationImpl> screenRemaindersLegacyNavigationImplProvider;

  private Provider<ScreenRemaindersExpenses> provideScreenRemaindersExpensesProvider;

  private Provider<ScreenRemaindersCategoryNavigationImpl> screenRemaindersCategoryNavigationImplProvider;

  private Provider<ScreenRemaindersLegacy> provideScreenRemaindersLegacyProvider;

  private Provider<ScreenRemaindersCategory> provideScreenRemaindersCategoryProvider;

  private DaggerRemaindersDeepLinkHandlerComponent(
      RemaindersFeatureModule remaindersFeatureModuleParam,
      RemaindersDependencyProvider remaindersDependencyProviderParam) {

    this.remaindersDependencyProvider = remaindersDependencyProviderParam;
    // Constructing the component runs all provider wiring at once. No dependency is queried at
    // this point.
    initialize(remaindersFeatureModuleParam, remaindersDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RemaindersFeatureModule remaindersFeatureModuleParam,
      final RemaindersDependencyProvider remaindersDependencyProviderParam) {
    // Created up front but queried only when the handler first reads its Lazy services value.
    this.servicesDataApiProvider = new ru_quararo_remainders_di_RemaindersDependencyProvider_servicesDataApi(remaindersDependencyProviderParam);
    this.remaindersDependencyProvider2 = InstanceFactory.create(remaindersDependencyProviderParam);
    // Must be assigned before screenRemaindersCategoryNavigationImplProvider, which takes this
    // field as an argument. If it were assigned later, that factory would capture null.
    this.provideScreenRemaindersExpensesProvider = RemaindersFeatureModule_ProvideScreenRemaindersExpensesFactory.create(remaindersFeatureModuleParam, remaindersDependencyProvider2);
    this.screenRemaindersLegacyNavigationImplProvider = ScreenRemaindersLegacyNavigationImpl_Factory.create(remaindersDependencyProvider2);
    // The raw Provider cast passes the provider of the concrete navigation class where a provider
    // of ScreenRemaindersLegacy.Navigation is expected. That navigation provider is unscoped, so
    // it is asked again for every legacy screen built.
    this.provideScreenRemaindersLegacyProvider = RemaindersFeatureModule_ProvideScreenRemaindersLegacyFactory.create(remaindersFeatureModuleParam, remaindersDependencyProvider2, (Provider) screenRemaindersLegacyNavigationImplProvider);
    // Category navigation receives the expenses screen provider, which is why
    // provideScreenRemaindersExpensesProvider is initialised first.
    this.screenRemaindersCategoryNavigationImplProvider = ScreenRemaindersCategoryNavigationImpl_Factory.create(remaindersDependencyProvider2, provideScreenRemaindersExpensesProvider);
    // Uses the same raw cast as the legacy screen. Here it adapts the concrete category navigation
    // provider to the Navigation type the category factory expects.
    this.provideScreenRemaindersCategoryProvider = RemaindersFeatureModule_ProvideScreenRemaindersCategoryFactory.create(remaindersFeatureModuleParam, remaindersDependencyProvider2, (Provider) screenRemaindersCategoryNavigationImplProvider);
  }

  @Override
  public void inject(RemaindersDeepLinkHandlerImpl remaindersDeepLinkHandlerImpl) {
    injectRemaindersDeepLinkHandlerImpl(remaindersDeepLinkHandlerImpl);
  }

  private RemaindersDeepLinkHandlerImpl injectRemaindersDeepLinkHandlerImpl(
      RemaindersDeepLinkHandlerImpl instance) {
    // Unlike the services API, profileDataApi is read immediately. A null result throws and stops
    // injection before the remaining members are set.
    RemaindersDeepLinkHandlerImpl_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.profileDataApi()));
    // DoubleCheck.lazy delays the servicesDataApi call until first use and then returns the same
    // value for this handler.
    RemaindersDeepLinkHandlerImpl_MembersInjector.injectServicesApi(instance, DoubleCheck.lazy(servicesDataApiProvider));
    // Hands over providers instead of instances, so each get() by the handler builds a new screen
    // through the module.
    RemaindersDeepLinkHandlerImpl_MembersInjector.injectScreenRemaindersExpenses(instance, provideScreenRemaindersExpensesProvider);
    RemaindersDeepLinkHandlerImpl_MembersInjector.injectScreenRemaindersLegacy(instance, provideScreenRemaindersLegacyProvider);
    RemaindersDeepLinkHandlerImpl_MembersInjector.injectScreenRemaindersCategoryProvider(instance, provideScreenRemaindersCategoryProvider);
    return instance;
  }

  public static final class Builder {
    private RemaindersFeatureModule remaindersFeatureModule;

    private RemaindersDependencyProvider remaindersDependencyProvider;

    private Builder() {
    }

    public Builder remaindersFeatureModule(RemaindersFeatureModule remaindersFeatureModule) {
      this.remaindersFeatureModule = Preconditions.checkNotNull(remaindersFeatureModule);
      return this;
    }

    public Builder remaindersDependencyProvider(
        RemaindersDependencyProvider remaindersDependencyProvider) {
      this.remaindersDependencyProvider = Preconditions.checkNotNull(remaindersDependencyProvider);
      return this;
    }

    public RemaindersDeepLinkHandlerComponent build() {
      // The feature module is optional and defaults to a new instance. The dependency provider, by
      // contrast, is mandatory.
      if (remaindersFeatureModule == null) {
        this.remaindersFeatureModule = new RemaindersFeatureModule();
      }
      // Throws IllegalStateException when remaindersDependencyProvider(...) was never called.
      Preconditions.checkBuilderRequirement(remaindersDependencyProvider, RemaindersDependencyProvider.class);
      return new DaggerRemaindersDeepLinkHandlerComponent(remaindersFeatureModule, remaindersDependencyProvider);
    }
  }

  /**
   * Adapts the dependency provider's servicesDataApi() method to the Provider interface so
   * DoubleCheck.lazy can wrap it.
   */
  private static final class ru_quararo_remainders_di_RemaindersDependencyProvider_servicesDataApi implements Provider<FeatureServicesDataApi> {
    private final RemaindersDependencyProvider remaindersDependencyProvider;

    ru_quararo_remainders_di_RemaindersDependencyProvider_servicesDataApi(
        RemaindersDependencyProvider remaindersDependencyProvider) {
      this.remaindersDependencyProvider = remaindersDependencyProvider;
    }

    @Override
    public FeatureServicesDataApi get() {
      // A null from servicesDataApi() throws here, when the Lazy is first read, not during
      // injection.
      return Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.servicesDataApi());
    }
  }
}
