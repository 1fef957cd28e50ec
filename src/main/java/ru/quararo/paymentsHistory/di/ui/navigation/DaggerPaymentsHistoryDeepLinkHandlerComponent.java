/*
 * Wires a PaymentsHistoryDeepLinkHandlerImpl with a preferences storage wrapper, Providers of the
 * old-design and new-design payments history screens, and a lazily resolved profile API, all drawn
 * from one PaymentsHistoryDependencyProvider plus PaymentsHistoryFeatureModule. The constructor
 * runs initialize once and builds a graph of Provider objects in dependency order. inject then
 * hands the handler those Providers rather than screen instances, so a screen is created only when
 * the handler calls get(). A new storage wrapper is built on every inject, and the profile API is
 * wrapped in a DoubleCheck lazy, so it is fetched at most once per injected handler.
 */
package ru.quararo.paymentsHistory.di.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.PaymentsHistoryFeatureModule;
import ru.quararo.paymentsHistory.di.PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryFactory;
import ru.quararo.paymentsHistory.di.PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryNewDesignFactory;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProviderImpl_Factory;
import ru.quararo.paymentsHistory.di.ui.screens.ScreenPaymentsHistoryDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.screens.ScreenPaymentsHistoryDependencyProviderImpl_Factory;
import ru.quararo.paymentsHistory.di.ui.screens.newdesign.ScreenPaymentsHistoryNewDesignDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.screens.newdesign.ScreenPaymentsHistoryNewDesignDependencyProviderImpl_Factory;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.paymentsHistory.ui.navigation.PaymentsHistoryDeepLinkHandlerImpl;
import ru.quararo.paymentsHistory.ui.navigation.PaymentsHistoryDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.paymentsHistory.ui.navigation.ScreenPaymentsHistoryNavigationImpl;
import ru.quararo.paymentsHistory.ui.navigation.ScreenPaymentsHistoryNavigationImpl_Factory;
import ru.quararo.paymentsHistory.ui.navigation.ScreenPaymentsHistoryNewDesignNavigationImpl;
import ru.quararo.paymentsHistory.ui.navigation.ScreenPaymentsHistoryNewDesignNavigationImpl_Factory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerPaymentsHistoryDeepLinkHandlerComponent implements PaymentsHistoryDeepLinkHandlerComponent {
  /**
   * Wraps the caller-supplied dependency provider as a Provider, so factories can take it like any
   * other binding.
   */
  private Provider<PaymentsHistoryDependencyProvider> paymentsHistoryDependencyProviderProvider;

  /**
   * Each get() calls profileApi() on the dependency provider. The handler reaches it only through
   * a Lazy.
   */
  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<FeatureRouter> routerProvider;

  private Provider<ScreenPaymentsHistoryDependencyProviderImpl> screenPaymentsHistoryDependencyProviderImplProvider;

  private Provider<ScreenPaymentsHistoryNavigationImpl> screenPaymentsHistoryNavigationImplProvider;

  /**
   * Produces an old-design screen through the feature module, from the old-design dependency and
   * navigation adapters.
   */
  private Provider<ScreenPaymentsHistory> providesScreenPaymentsHistoryProvider;

  private Provider<ModalPaymentsHistoryNewDesignDependencyProviderImpl> modalPaymentsHistoryNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentsHistoryNewDesignDependencyProviderImpl> screenPaymentsHistoryNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentsHistoryNewDesignNavigationImpl> screenPaymentsHistoryNewDesignNavigationImplProvider;

  /**
   * Produces a new-design screen through the feature module, from the new-design dependency and
   * navigation adapters.
   */
  private Provider<ScreenPaymentsHistoryNewDesign> providesScreenPaymentsHistoryNewDesignProvider;

  /**
   * Kept directly for spPaymentsHistory(), which reads spStorageApi() without going through a
   * Provider.
   */
  private final PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider;

  private final DaggerPaymentsHistoryDeepLinkHandlerComponent paymentsHistoryDeepLinkHandlerComponent = this;

  private DaggerPaymentsHistoryDeepLinkHandlerComponent(
      PaymentsHistoryFeatureModule paymentsHistoryFeatureModuleParam,
      PaymentsHistoryDependencyProvider paymentsHistoryDependencyProviderParam) {
    this.paymentsHistoryDependencyProvider = paymentsHistoryDependencyProviderParam;
    initialize(paymentsHistoryFeatureModuleParam, paymentsHistoryDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the Provider fields in dependency order. Each factory captures the Provider values
   * assigned on earlier lines, so moving a line above the one that assigns its input would give
   * that factory a null Provider, and the failure would show up only later, when get() is called.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final PaymentsHistoryFeatureModule paymentsHistoryFeatureModuleParam,
      final PaymentsHistoryDependencyProvider paymentsHistoryDependencyProviderParam) {
    // InstanceFactory returns the same provider object on every get().
    this.paymentsHistoryDependencyProviderProvider = InstanceFactory.create(paymentsHistoryDependencyProviderParam);
    this.screenPaymentsHistoryDependencyProviderImplProvider = ScreenPaymentsHistoryDependencyProviderImpl_Factory.create(paymentsHistoryDependencyProviderProvider);
    // The router is read through the nested adapter class, so router() is called on each get(),
    // when a navigation adapter is built, and not during initialization.
    this.routerProvider = new ru_quararo_paymentsHistory_di_PaymentsHistoryDependencyProvider_router(paymentsHistoryDependencyProviderParam);
    this.screenPaymentsHistoryNavigationImplProvider = ScreenPaymentsHistoryNavigationImpl_Factory.create(paymentsHistoryDependencyProviderProvider, routerProvider);
    // The raw Provider casts let these concrete-typed providers be passed where the module factory
    // declares a different Provider type.
    this.providesScreenPaymentsHistoryProvider = PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryFactory.create(paymentsHistoryFeatureModuleParam, (Provider) screenPaymentsHistoryDependencyProviderImplProvider, (Provider) screenPaymentsHistoryNavigationImplProvider);
    this.modalPaymentsHistoryNewDesignDependencyProviderImplProvider = ModalPaymentsHistoryNewDesignDependencyProviderImpl_Factory.create(paymentsHistoryDependencyProviderProvider);
    // The new-design screen adapter receives a Provider of the modal adapter, so the modal's
    // dependencies come from the same feature provider.
    this.screenPaymentsHistoryNewDesignDependencyProviderImplProvider = ScreenPaymentsHistoryNewDesignDependencyProviderImpl_Factory.create(paymentsHistoryDependencyProviderProvider, (Provider) modalPaymentsHistoryNewDesignDependencyProviderImplProvider);
    // Unlike the old-design navigation adapter, this one is built without a router provider.
    this.screenPaymentsHistoryNewDesignNavigationImplProvider = ScreenPaymentsHistoryNewDesignNavigationImpl_Factory.create(paymentsHistoryDependencyProviderProvider);
    this.providesScreenPaymentsHistoryNewDesignProvider = PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryNewDesignFactory.create(paymentsHistoryFeatureModuleParam, (Provider) screenPaymentsHistoryNewDesignDependencyProviderImplProvider, (Provider) screenPaymentsHistoryNewDesignNavigationImplProvider);
    // Only injection uses this provider, and no other factory here depends on it.
    this.profileApiProvider = new ru_quararo_paymentsHistory_di_PaymentsHistoryDependencyProvider_profileApi(paymentsHistoryDependencyProviderParam);
  }

  private PaymentsHistoryDeepLinkHandlerImpl injectPaymentsHistoryDeepLinkHandlerImpl(
      PaymentsHistoryDeepLinkHandlerImpl instance) {
    // spPaymentsHistory() makes a new storage wrapper for each handler injected.
    PaymentsHistoryDeepLinkHandlerImpl_MembersInjector.injectSpPaymentsHistory(instance, spPaymentsHistory());
    // Passes Providers rather than screens. Nothing here caches their results, so each get() by
    // the handler runs the module's provides method again.
    PaymentsHistoryDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentsHistoryProvider(instance, providesScreenPaymentsHistoryProvider);
    PaymentsHistoryDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentsHistoryNewDesignProvider(instance, providesScreenPaymentsHistoryNewDesignProvider);
    // DoubleCheck.lazy defers profileApi() until the handler first calls get(), then returns that
    // same value afterwards. A null result throws at that first get(), not here.
    PaymentsHistoryDeepLinkHandlerImpl_MembersInjector.injectFeatureProfileDataApiLazy(instance, DoubleCheck.lazy(profileApiProvider));
    return instance;
  }

  private SpPaymentsHistory spPaymentsHistory() {
    // A null spStorageApi() throws a NullPointerException here, during inject.
    return new SpPaymentsHistory(Preconditions.checkNotNullFromComponent(paymentsHistoryDependencyProvider.spStorageApi()));
  }

  @Override
  public void inject(PaymentsHistoryDeepLinkHandlerImpl paymentsHistoryDeepLinkHandler) {
    injectPaymentsHistoryDeepLinkHandlerImpl(paymentsHistoryDeepLinkHandler);
  }

  public static final class Builder {
    private PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider;

    private PaymentsHistoryFeatureModule paymentsHistoryFeatureModule;

    private Builder() {
    }

    public PaymentsHistoryDeepLinkHandlerComponent build() {
      // The module is optional: if none was set, build() uses a default instance.
      if (paymentsHistoryFeatureModule == null) {
        this.paymentsHistoryFeatureModule = new PaymentsHistoryFeatureModule();
      }
      // The dependency provider has no default, so build() throws IllegalStateException if it was
      // never set.
      Preconditions.checkBuilderRequirement(paymentsHistoryDependencyProvider, PaymentsHistoryDependencyProvider.class);
      return new DaggerPaymentsHistoryDeepLinkHandlerComponent(paymentsHistoryFeatureModule, paymentsHistoryDependencyProvider);
    }

    public Builder paymentsHistoryFeatureModule(
        PaymentsHistoryFeatureModule paymentsHistoryFeatureModule) {
      this.paymentsHistoryFeatureModule = Preconditions.checkNotNull(paymentsHistoryFeatureModule);
      return this;
    }

    public Builder paymentsHistoryDependencyProvider(
        PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider) {
      this.paymentsHistoryDependencyProvider = Preconditions.checkNotNull(paymentsHistoryDependencyProvider);
      return this;
    }
  }

  /**
   * Adapts profileApi() into a Provider. Each get() calls through to the dependency provider and
   * rejects a null result.
   */
  private static final class ru_quararo_paymentsHistory_di_PaymentsHistoryDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider;

    ru_quararo_paymentsHistory_di_PaymentsHistoryDependencyProvider_profileApi(
        PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider) {
      this.paymentsHistoryDependencyProvider = paymentsHistoryDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(paymentsHistoryDependencyProvider.profileApi());
    }
  }

  /**
   * The same kind of adapter for router(). The old-design navigation factory is the only user
   * shown.
   */
  private static final class ru_quararo_paymentsHistory_di_PaymentsHistoryDependencyProvider_router implements Provider<FeatureRouter> {
    private final PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider;

    ru_quararo_paymentsHistory_di_PaymentsHistoryDependencyProvider_router(
        PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider) {
      this.paymentsHistoryDependencyProvider = paymentsHistoryDependencyProvider;
    }

    @Override
    public FeatureRouter get() {
      return Preconditions.checkNotNullFromComponent(paymentsHistoryDependencyProvider.router());
    }
  }
}
