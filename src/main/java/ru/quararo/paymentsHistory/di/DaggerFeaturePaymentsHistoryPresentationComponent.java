/*
 * Dagger component implementation that turns one host-supplied PaymentsHistoryDependencyProvider
 * and a PaymentsHistoryFeatureModule into a graph of Provider objects and hands them to
 * FeaturePaymentsHistoryPresentationApiImpl. The Builder collects both inputs, and the constructor
 * stores the dependency provider and calls initialize, which wires every provider field once, in
 * dependency order. inject then passes those providers to the API implementation, so screens,
 * navigation objects and dependency-provider impls are only built later, when the API calls get().
 * The two screen providers, whose factories are shown, build a new screen on every get().
 */
package ru.quararo.paymentsHistory.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.paymentsHistory.FeaturePaymentsHistoryPresentationApiImpl;
import ru.quararo.paymentsHistory.FeaturePaymentsHistoryPresentationApiImpl_MembersInjector;
import ru.quararo.paymentsHistory.di.ui.blocks.BlockPaymentsHistoryDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.blocks.BlockPaymentsHistoryDependencyProviderImpl_Factory;
import ru.quararo.paymentsHistory.di.ui.blocks.newdesign.BlockPaymentsHistoryNewDesignDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.blocks.newdesign.BlockPaymentsHistoryNewDesignDependencyProviderImpl_Factory;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProviderImpl_Factory;
import ru.quararo.paymentsHistory.di.ui.screens.ScreenPaymentsHistoryDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.screens.ScreenPaymentsHistoryDependencyProviderImpl_Factory;
import ru.quararo.paymentsHistory.di.ui.screens.newdesign.ScreenPaymentsHistoryNewDesignDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.screens.newdesign.ScreenPaymentsHistoryNewDesignDependencyProviderImpl_Factory;
import ru.quararo.paymentsHistory.ui.navigation.BlockPaymentsHistoryNewDesignNavigationImpl;
import ru.quararo.paymentsHistory.ui.navigation.BlockPaymentsHistoryNewDesignNavigationImpl_Factory;
import ru.quararo.paymentsHistory.ui.navigation.ScreenPaymentsHistoryNavigationImpl;
import ru.quararo.paymentsHistory.ui.navigation.ScreenPaymentsHistoryNavigationImpl_Factory;
import ru.quararo.paymentsHistory.ui.navigation.ScreenPaymentsHistoryNewDesignNavigationImpl;
import ru.quararo.paymentsHistory.ui.navigation.ScreenPaymentsHistoryNewDesignNavigationImpl_Factory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;

public final class DaggerFeaturePaymentsHistoryPresentationComponent implements FeaturePaymentsHistoryPresentationComponent {
  /**
   * Wraps the constructor argument as a Provider so the factory classes, which take Providers, can
   * all receive the same dependency object.
   */
  private Provider<PaymentsHistoryDependencyProvider> paymentsHistoryDependencyProviderProvider;

  private Provider<ScreenPaymentsHistoryDependencyProviderImpl> screenPaymentsHistoryDependencyProviderImplProvider;

  /**
   * Reads router() from the dependency provider lazily, on each get(), not when the component is
   * built.
   */
  private Provider<FeatureRouter> routerProvider;

  private Provider<ScreenPaymentsHistoryNavigationImpl> screenPaymentsHistoryNavigationImplProvider;

  /**
   * Built from the impl providers below through the module's provides method, so each get()
   * returns a new ScreenPaymentsHistory.
   */
  private Provider<ScreenPaymentsHistory> providesScreenPaymentsHistoryProvider;

  private Provider<ModalPaymentsHistoryNewDesignDependencyProviderImpl> modalPaymentsHistoryNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentsHistoryNewDesignDependencyProviderImpl> screenPaymentsHistoryNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentsHistoryNewDesignNavigationImpl> screenPaymentsHistoryNewDesignNavigationImplProvider;

  /**
   * The block new-design navigation also receives this provider, so it must be assigned before
   * that one.
   */
  private Provider<ScreenPaymentsHistoryNewDesign> providesScreenPaymentsHistoryNewDesignProvider;

  private Provider<BlockPaymentsHistoryDependencyProviderImpl> blockPaymentsHistoryDependencyProviderImplProvider;

  private Provider<BlockPaymentsHistoryNewDesignDependencyProviderImpl> blockPaymentsHistoryNewDesignDependencyProviderImplProvider;

  private Provider<BlockPaymentsHistoryNewDesignNavigationImpl> blockPaymentsHistoryNewDesignNavigationImplProvider;

  /**
   * Kept as a plain reference so injection can call profileApi() directly instead of going through
   * a Provider.
   */
  private final PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider;

  private final DaggerFeaturePaymentsHistoryPresentationComponent featurePaymentsHistoryPresentationComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * dependency provider is present.
   */
  private DaggerFeaturePaymentsHistoryPresentationComponent(
      PaymentsHistoryFeatureModule paymentsHistoryFeatureModuleParam,
      PaymentsHistoryDependencyProvider paymentsHistoryDependencyProviderParam) {
    this.paymentsHistoryDependencyProvider = paymentsHistoryDependencyProviderParam;
    initialize(paymentsHistoryFeatureModuleParam, paymentsHistoryDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaymentsHistoryFeatureModule paymentsHistoryFeatureModuleParam,
      final PaymentsHistoryDependencyProvider paymentsHistoryDependencyProviderParam) {
    this.paymentsHistoryDependencyProviderProvider = InstanceFactory.create(paymentsHistoryDependencyProviderParam);
    this.screenPaymentsHistoryDependencyProviderImplProvider = ScreenPaymentsHistoryDependencyProviderImpl_Factory.create(paymentsHistoryDependencyProviderProvider);
    // Captures the raw parameter, not the wrapping Provider, and defers the router() call until
    // get().
    this.routerProvider = new RouterProvider(paymentsHistoryDependencyProviderParam);
    this.screenPaymentsHistoryNavigationImplProvider = ScreenPaymentsHistoryNavigationImpl_Factory.create(paymentsHistoryDependencyProviderProvider, routerProvider);
    this.providesScreenPaymentsHistoryProvider = PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryFactory.create(paymentsHistoryFeatureModuleParam, (Provider) screenPaymentsHistoryDependencyProviderImplProvider, (Provider) screenPaymentsHistoryNavigationImplProvider);
    this.modalPaymentsHistoryNewDesignDependencyProviderImplProvider = ModalPaymentsHistoryNewDesignDependencyProviderImpl_Factory.create(paymentsHistoryDependencyProviderProvider);
    // The modal impl provider is passed in as the ModalPaymentsHistoryNewDesignDependencyProvider
    // that BaseBinds binds to it.
    this.screenPaymentsHistoryNewDesignDependencyProviderImplProvider = ScreenPaymentsHistoryNewDesignDependencyProviderImpl_Factory.create(paymentsHistoryDependencyProviderProvider, (Provider) modalPaymentsHistoryNewDesignDependencyProviderImplProvider);
    this.screenPaymentsHistoryNewDesignNavigationImplProvider = ScreenPaymentsHistoryNewDesignNavigationImpl_Factory.create(paymentsHistoryDependencyProviderProvider);
    this.providesScreenPaymentsHistoryNewDesignProvider = PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryNewDesignFactory.create(paymentsHistoryFeatureModuleParam, (Provider) screenPaymentsHistoryNewDesignDependencyProviderImplProvider, (Provider) screenPaymentsHistoryNewDesignNavigationImplProvider);
    this.blockPaymentsHistoryDependencyProviderImplProvider = BlockPaymentsHistoryDependencyProviderImpl_Factory.create(paymentsHistoryDependencyProviderProvider);
    this.blockPaymentsHistoryNewDesignDependencyProviderImplProvider = BlockPaymentsHistoryNewDesignDependencyProviderImpl_Factory.create(paymentsHistoryDependencyProviderProvider);
    // Gets the new-design screen provider so it can obtain a fresh ScreenPaymentsHistoryNewDesign
    // on each get().
    this.blockPaymentsHistoryNewDesignNavigationImplProvider = BlockPaymentsHistoryNewDesignNavigationImpl_Factory.create(paymentsHistoryDependencyProviderProvider, providesScreenPaymentsHistoryNewDesignProvider);
  }

  @Override
  public void inject(FeaturePaymentsHistoryPresentationApiImpl featurePaymentsHistoryPresentationApiImpl) {
    injectFeaturePaymentsHistoryPresentationApiImpl(featurePaymentsHistoryPresentationApiImpl);
  }

  /**
   * Every member except one receives a Provider, not a value. The profile API is resolved
   * immediately: profileApi() is called once per injection, and a null result fails with a
   * NullPointerException from checkNotNullFromComponent. The block impl providers are raw-cast to
   * the interface types bound in BaseBinds.
   */
  @SuppressWarnings("unchecked")
  private FeaturePaymentsHistoryPresentationApiImpl injectFeaturePaymentsHistoryPresentationApiImpl(
      FeaturePaymentsHistoryPresentationApiImpl instance) {
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectScreenPaymentsHistoryProvider(instance, providesScreenPaymentsHistoryProvider);
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectScreenPaymentsHistoryNewDesignProvider(instance, providesScreenPaymentsHistoryNewDesignProvider);
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectBlockPaymentHistoryDependencyProviderProvider(instance, (Provider) blockPaymentsHistoryDependencyProviderImplProvider);
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectBlockPaymentsHistoryNewDesignDependencyProviderProvider(instance, (Provider) blockPaymentsHistoryNewDesignDependencyProviderImplProvider);
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectBlockPaymentsHistoryNewDesignNavigationProvider(instance, blockPaymentsHistoryNewDesignNavigationImplProvider);
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectFeatureProfileDataApi(instance, Preconditions.checkNotNullFromComponent(paymentsHistoryDependencyProvider.profileApi()));
    return instance;
  }

  /**
   * Adapts the dependency interface's router() method to a Provider. Each get() calls router()
   * again and fails with a NullPointerException on null, so a missing router only fails when it is
   * first requested, not at build time.
   */
  private static final class RouterProvider implements Provider<FeatureRouter> {
    private final PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider;

    RouterProvider(PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider) {
      this.paymentsHistoryDependencyProvider = paymentsHistoryDependencyProvider;
    }

    @Override
    public FeatureRouter get() {
      return Preconditions.checkNotNullFromComponent(paymentsHistoryDependencyProvider.router());
    }
  }

  /**
   * Collects the component's two inputs: the module is optional and the dependency provider is
   * required.
   */
  public static final class Builder {
    private PaymentsHistoryFeatureModule paymentsHistoryFeatureModule;

    private PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider;

    private Builder() {
    }

    public Builder paymentsHistoryFeatureModule(
        PaymentsHistoryFeatureModule paymentsHistoryFeatureModule) {
      // A null argument fails here at once with a NullPointerException rather than at build().
      this.paymentsHistoryFeatureModule = Preconditions.checkNotNull(paymentsHistoryFeatureModule);
      return this;
    }

    public Builder paymentsHistoryDependencyProvider(
        PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider) {
      this.paymentsHistoryDependencyProvider = Preconditions.checkNotNull(paymentsHistoryDependencyProvider);
      return this;
    }

    public FeaturePaymentsHistoryPresentationComponent build() {
      // A missing module falls back to a new PaymentsHistoryFeatureModule, which needs no
      // constructor arguments.
      if (paymentsHistoryFeatureModule == null) {
        this.paymentsHistoryFeatureModule = new PaymentsHistoryFeatureModule();
      }
      // Throws IllegalStateException when the dependency provider was never set, so the component
      // never holds a null dependency.
      Preconditions.checkBuilderRequirement(paymentsHistoryDependencyProvider, PaymentsHistoryDependencyProvider.class);

      return new DaggerFeaturePaymentsHistoryPresentationComponent(paymentsHistoryFeatureModule, paymentsHistoryDependencyProvider);
    }
  }
}
