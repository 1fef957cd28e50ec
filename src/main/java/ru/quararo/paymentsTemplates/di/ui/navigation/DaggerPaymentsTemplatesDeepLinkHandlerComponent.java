/*
 * Wires the collaborators that a PaymentsTemplatesDeepLinkHandlerImpl receives through member
 * injection. The Builder collects a feature module, or makes a default one, plus a required
 * dependency provider. The constructor then runs initialize(), which chains Provider objects so
 * that each screen provider draws on a dependency-provider implementation and a navigation
 * implementation. Each list-screen navigation also takes the matching create-screen provider.
 * inject() gives the handler a fresh SpPaymentsTemplates, the old-design and new-design
 * list-screen providers, and a lazy profile API. The nested Provider classes forward one call each
 * to the dependency provider and reject null results.
 */
package ru.quararo.paymentsTemplates.di.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesFeatureModule;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateFactory;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateNewDesignFactory;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesFactory;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesNewDesignFactory;
import ru.quararo.paymentsTemplates.di.ui.screens.ScreenPaymentTemplatesDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screens.ScreenPaymentTemplatesDependencyProviderImpl_Factory;
import ru.quararo.paymentsTemplates.di.ui.screens.create.ScreenPaymentTemplatesCreateDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screens.create.ScreenPaymentTemplatesCreateDependencyProviderImpl_Factory;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create.ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create.ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl_Factory;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates.ScreenPaymentTemplatesNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates.ScreenPaymentTemplatesNewDesignDependencyProviderImpl_Factory;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.quararo.paymentsTemplates.ui.navigation.PaymentsTemplatesDeepLinkHandlerImpl;
import ru.quararo.paymentsTemplates.ui.navigation.PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.paymentsTemplates.ui.navigation.ScreenPaymentTemplatesCreateNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigation.ScreenPaymentTemplatesCreateNavigationImpl_Factory;
import ru.quararo.paymentsTemplates.ui.navigation.ScreenPaymentTemplatesNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigation.ScreenPaymentTemplatesNavigationImpl_Factory;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.ScreenPaymentTemplatesCreateNewDesignNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.ScreenPaymentTemplatesCreateNewDesignNavigationImpl_Factory;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.ScreenPaymentTemplatesNewDesignNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.ScreenPaymentTemplatesNewDesignNavigationImpl_Factory;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

/**
 * Holds its Provider chain for its whole life, so every inject() call on one component shares the
 * same provider objects, while the values they return are built anew on each get().
 */
public final class DaggerPaymentsTemplatesDeepLinkHandlerComponent implements PaymentsTemplatesDeepLinkHandlerComponent {
  /**
   * Kept as a field because spPaymentsTemplates() asks it for the storage API again on every
   * injection, long after initialize() has run.
   */
  private final PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider;

  private final DaggerPaymentsTemplatesDeepLinkHandlerComponent paymentsTemplatesDeepLinkHandlerComponent = this;

  /**
   * Wraps the builder's dependency provider so that the factories in initialize(), which take
   * Providers rather than plain objects, can receive it.
   */
  private Provider<PaymentsTemplatesDependencyProvider> paymentsTemplatesDependencyProviderProvider;

  private Provider<ScreenPaymentTemplatesDependencyProviderImpl> screenPaymentTemplatesDependencyProviderImplProvider;

  /**
   * Calls router() on the dependency provider at each get(), with no caching.
   */
  private Provider<FeatureRouter> routerProvider;

  private Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider;

  private Provider<ScreenPaymentTemplatesCreateDependencyProviderImpl> screenPaymentTemplatesCreateDependencyProviderImplProvider;

  private Provider<ScreenPaymentTemplatesCreateNavigationImpl> screenPaymentTemplatesCreateNavigationImplProvider;

  private Provider<ScreenPaymentTemplatesCreate> providesScreenPaymentTemplatesCreateProvider;

  private Provider<ScreenPaymentTemplatesNavigationImpl> screenPaymentTemplatesNavigationImplProvider;

  private Provider<ScreenPaymentTemplates> providesScreenPaymentTemplatesProvider;

  private Provider<ScreenPaymentTemplatesNewDesignDependencyProviderImpl> screenPaymentTemplatesNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl> screenPaymentTemplatesCreateNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentTemplatesCreateNewDesignNavigationImpl> screenPaymentTemplatesCreateNewDesignNavigationImplProvider;

  private Provider<ScreenPaymentTemplatesCreateNewDesign> providesScreenPaymentTemplatesCreateNewDesignProvider;

  private Provider<ScreenPaymentTemplatesNewDesignNavigationImpl> screenPaymentTemplatesNewDesignNavigationImplProvider;

  private Provider<ScreenPaymentTemplatesNewDesign> providesScreenPaymentTemplatesNewDesignProvider;

  /**
   * Read only by inject(), where it is wrapped in DoubleCheck.lazy rather than passed as is.
   */
  private Provider<FeatureProfileDataApi> profileApiProvider;

  /**
   * Reached only from Builder.build(), which has already checked that the dependency provider is
   * non-null. initialize() works from the parameters, and the stored field serves later calls.
   */
  private DaggerPaymentsTemplatesDeepLinkHandlerComponent(PaymentsTemplatesFeatureModule paymentsTemplatesFeatureModuleParam, PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProviderParam) {
    this.paymentsTemplatesDependencyProvider = paymentsTemplatesDependencyProviderParam;
    initialize(paymentsTemplatesFeatureModuleParam, paymentsTemplatesDependencyProviderParam);

  }

  /**
   * Entry point for manual assembly; PaymentsTemplatesDeepLinkHandlerComponent.create() also goes
   * through it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new instance on each call, with no scoping. If spStorageApi() returns null,
   * checkNotNullFromComponent throws a NullPointerException before the constructor runs.
   */
  private SpPaymentsTemplates spPaymentsTemplates() {
    return new SpPaymentsTemplates(Preconditions.checkNotNullFromComponent(paymentsTemplatesDependencyProvider.spStorageApi()));
  }

  /**
   * The suppression covers the raw (Provider) casts passed to the module factories below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(PaymentsTemplatesFeatureModule paymentsTemplatesFeatureModuleParam,
      PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProviderParam) {
    // InstanceFactory hands back this same object on every get(), so all the screen and navigation
    // factories share one dependency provider.
    this.paymentsTemplatesDependencyProviderProvider = InstanceFactory.create(paymentsTemplatesDependencyProviderParam);
    this.screenPaymentTemplatesDependencyProviderImplProvider = ScreenPaymentTemplatesDependencyProviderImpl_Factory.create(paymentsTemplatesDependencyProviderProvider);
    // These adapters must be assigned before the navigation factories below. A factory keeps the
    // Provider it is given at creation, so one assigned later would be passed in as null.
    this.routerProvider = new ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_router(paymentsTemplatesDependencyProviderParam);
    this.featurePaymentsPresentationApiProvider = new ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_featurePaymentsPresentationApi(paymentsTemplatesDependencyProviderParam);
    this.featurePaymentsHistoryPresentationApiProvider = new ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_featurePaymentsHistoryPresentationApi(paymentsTemplatesDependencyProviderParam);
    this.screenPaymentTemplatesCreateDependencyProviderImplProvider = ScreenPaymentTemplatesCreateDependencyProviderImpl_Factory.create(paymentsTemplatesDependencyProviderProvider);
    // Create-screen navigation needs the dependency provider, the router and the payments
    // presentation API.
    this.screenPaymentTemplatesCreateNavigationImplProvider = ScreenPaymentTemplatesCreateNavigationImpl_Factory.create(paymentsTemplatesDependencyProviderProvider, routerProvider, featurePaymentsPresentationApiProvider);
    // The raw casts let the implementation-typed Providers pass whatever Provider parameter types
    // the module factory declares.
    this.providesScreenPaymentTemplatesCreateProvider = PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateFactory.create(paymentsTemplatesFeatureModuleParam, (Provider) screenPaymentTemplatesCreateDependencyProviderImplProvider, (Provider) screenPaymentTemplatesCreateNavigationImplProvider);
    // List navigation takes the create-screen provider from the line above, so that line must run
    // first. It also takes the history presentation API, which create navigation does not use.
    this.screenPaymentTemplatesNavigationImplProvider = ScreenPaymentTemplatesNavigationImpl_Factory.create(paymentsTemplatesDependencyProviderProvider, routerProvider, featurePaymentsPresentationApiProvider, featurePaymentsHistoryPresentationApiProvider, providesScreenPaymentTemplatesCreateProvider);
    this.providesScreenPaymentTemplatesProvider = PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesFactory.create(paymentsTemplatesFeatureModuleParam, (Provider) screenPaymentTemplatesDependencyProviderImplProvider, (Provider) screenPaymentTemplatesNavigationImplProvider);
    // The new-design chain repeats the old one: dependency implementations first, then create
    // navigation and the create screen, then list navigation, then the list screen.
    this.screenPaymentTemplatesNewDesignDependencyProviderImplProvider = ScreenPaymentTemplatesNewDesignDependencyProviderImpl_Factory.create(paymentsTemplatesDependencyProviderProvider);
    this.screenPaymentTemplatesCreateNewDesignDependencyProviderImplProvider = ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl_Factory.create(paymentsTemplatesDependencyProviderProvider);
    this.screenPaymentTemplatesCreateNewDesignNavigationImplProvider = ScreenPaymentTemplatesCreateNewDesignNavigationImpl_Factory.create(paymentsTemplatesDependencyProviderProvider, routerProvider, featurePaymentsPresentationApiProvider);
    this.providesScreenPaymentTemplatesCreateNewDesignProvider = PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateNewDesignFactory.create(paymentsTemplatesFeatureModuleParam, (Provider) screenPaymentTemplatesCreateNewDesignDependencyProviderImplProvider, (Provider) screenPaymentTemplatesCreateNewDesignNavigationImplProvider);
    // Depends on providesScreenPaymentTemplatesCreateNewDesignProvider, which is assigned just
    // before.
    this.screenPaymentTemplatesNewDesignNavigationImplProvider = ScreenPaymentTemplatesNewDesignNavigationImpl_Factory.create(paymentsTemplatesDependencyProviderProvider, routerProvider, featurePaymentsPresentationApiProvider, featurePaymentsHistoryPresentationApiProvider, providesScreenPaymentTemplatesCreateNewDesignProvider);
    this.providesScreenPaymentTemplatesNewDesignProvider = PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesNewDesignFactory.create(paymentsTemplatesFeatureModuleParam, (Provider) screenPaymentTemplatesNewDesignDependencyProviderImplProvider, (Provider) screenPaymentTemplatesNewDesignNavigationImplProvider);
    // Last in the chain because no other factory uses it; only the member injection does.
    this.profileApiProvider = new ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_profileApi(paymentsTemplatesDependencyProviderParam);
  }

  /**
   * Sets four members and returns the same object. The two screen fields receive Provider objects,
   * not screens, so each get() on them yields a fresh screen with its navigation. Each injection
   * makes a new Lazy, which asks the dependency provider for the profile API once, on first get(),
   * and reuses that result afterwards.
   */
  private PaymentsTemplatesDeepLinkHandlerImpl injectPaymentsTemplatesDeepLinkHandlerImpl(
      PaymentsTemplatesDeepLinkHandlerImpl instance) {
    PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector.injectSpPaymentsTemplates(instance, spPaymentsTemplates());
    PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentTemplatesProvider(instance, providesScreenPaymentTemplatesProvider);
    PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentTemplatesNewDesign(instance, providesScreenPaymentTemplatesNewDesignProvider);
    PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector.injectFeatureProfileDataApiProvider(instance, DoubleCheck.lazy(profileApiProvider));
    return instance;
  }

  /**
   * Fills fields of an instance the caller already created; nothing new is returned.
   */
  @Override
  public void inject(PaymentsTemplatesDeepLinkHandlerImpl impl) {
    injectPaymentsTemplatesDeepLinkHandlerImpl(impl);
  }

  /**
   * Adapts router() to a Provider, checking for null on each get() instead of once at build time.
   */
  private static final class ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_router implements Provider<FeatureRouter> {
    private final PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider;

    ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_router(
        PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider) {
      this.paymentsTemplatesDependencyProvider = paymentsTemplatesDependencyProvider;
    }

    @Override
    public FeatureRouter get() {
      return Preconditions.checkNotNullFromComponent(paymentsTemplatesDependencyProvider.router());
    }
  }

  /**
   * Same adapter pattern for profileApi(). Its only user wraps it in a Lazy, so within one
   * injection it is called at most once.
   */
  private static final class ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider;

    ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_profileApi(
        PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider) {
      this.paymentsTemplatesDependencyProvider = paymentsTemplatesDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(paymentsTemplatesDependencyProvider.profileApi());
    }
  }

  /**
   * Same pattern for featurePaymentsPresentationApi(), shared by all four navigation factories.
   */
  private static final class ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_featurePaymentsPresentationApi implements Provider<FeaturePaymentsPresentationApi> {
    private final PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider;

    ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_featurePaymentsPresentationApi(
        PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider) {
      this.paymentsTemplatesDependencyProvider = paymentsTemplatesDependencyProvider;
    }

    @Override
    public FeaturePaymentsPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(paymentsTemplatesDependencyProvider.featurePaymentsPresentationApi());
    }
  }

  /**
   * Same pattern for featurePaymentsHistoryPresentationApi(), used only by the two list-screen
   * navigation factories.
   */
  private static final class ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_featurePaymentsHistoryPresentationApi implements Provider<FeaturePaymentsHistoryPresentationApi> {
    private final PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider;

    ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_featurePaymentsHistoryPresentationApi(
        PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider) {
      this.paymentsTemplatesDependencyProvider = paymentsTemplatesDependencyProvider;
    }

    @Override
    public FeaturePaymentsHistoryPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(paymentsTemplatesDependencyProvider.featurePaymentsHistoryPresentationApi());
    }
  }

  /**
   * Collects the two construction inputs. Each setter rejects null at once, and calling a setter
   * again replaces the earlier value.
   */
  public static final class Builder {
    private PaymentsTemplatesFeatureModule paymentsTemplatesFeatureModule;

    private PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider;

    private Builder() {
    }

    public Builder paymentsTemplatesFeatureModule(
        PaymentsTemplatesFeatureModule paymentsTemplatesFeatureModule) {
      this.paymentsTemplatesFeatureModule = Preconditions.checkNotNull(paymentsTemplatesFeatureModule);
      return this;
    }

    public Builder paymentsTemplatesDependencyProvider(
        PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider) {
      this.paymentsTemplatesDependencyProvider = Preconditions.checkNotNull(paymentsTemplatesDependencyProvider);
      return this;
    }

    /**
     * A missing feature module is replaced by one built with its no-arg constructor. A missing
     * dependency provider makes checkBuilderRequirement throw an IllegalStateException naming
     * PaymentsTemplatesDependencyProvider. Each call builds a separate component with its own
     * Provider chain.
     */
    public PaymentsTemplatesDeepLinkHandlerComponent build() {
      if (paymentsTemplatesFeatureModule == null) {
        this.paymentsTemplatesFeatureModule = new PaymentsTemplatesFeatureModule();
      }
      Preconditions.checkBuilderRequirement(paymentsTemplatesDependencyProvider, PaymentsTemplatesDependencyProvider.class);
      return new DaggerPaymentsTemplatesDeepLinkHandlerComponent(paymentsTemplatesFeatureModule, paymentsTemplatesDependencyProvider);
    }
  }
}
