/*
 * Builds the presentation side of the payment templates feature by wiring providers together. The
 * builder collects a feature module, which defaults to a new one, and the required
 * PaymentsTemplatesDependencyProvider. The constructor keeps that dependency and runs
 * initialize(), which chains factory providers so that each screen's dependency provider and
 * navigation feed a module factory that yields the screen. inject() then hands the screen
 * providers, the new-design block navigation provider and freshly built block and modal dependency
 * providers to a FeaturePaymentsTemplatesPresentationApiImpl. Three small adapter classes turn
 * single methods of the dependency interface into providers that throw on null.
 */
package ru.quararo.paymentsTemplates.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.FeaturePaymentsTemplatesPresentationApiImpl;
import ru.quararo.paymentsTemplates.FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector;
import ru.quararo.paymentsTemplates.di.ui.blocks.BlockPaymentsTemplatesDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentsTemplatesNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentsTemplatesNewDesignDependencyProviderImpl_Factory;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentsTemplatesNewDesignDependencyProviderImpl_MembersInjector;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screens.ScreenPaymentTemplatesDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screens.ScreenPaymentTemplatesDependencyProviderImpl_Factory;
import ru.quararo.paymentsTemplates.di.ui.screens.create.ScreenPaymentTemplatesCreateDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screens.create.ScreenPaymentTemplatesCreateDependencyProviderImpl_Factory;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create.ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create.ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl_Factory;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates.ScreenPaymentTemplatesNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates.ScreenPaymentTemplatesNewDesignDependencyProviderImpl_Factory;
import ru.quararo.paymentsTemplates.ui.navigation.ScreenPaymentTemplatesCreateNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigation.ScreenPaymentTemplatesCreateNavigationImpl_Factory;
import ru.quararo.paymentsTemplates.ui.navigation.ScreenPaymentTemplatesNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigation.ScreenPaymentTemplatesNavigationImpl_Factory;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.BlockPaymentTemplatesNewDesignNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.BlockPaymentTemplatesNewDesignNavigationImpl_Factory;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.ScreenPaymentTemplatesCreateNewDesignNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.ScreenPaymentTemplatesCreateNewDesignNavigationImpl_Factory;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.ScreenPaymentTemplatesNewDesignNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.ScreenPaymentTemplatesNewDesignNavigationImpl_Factory;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;

/**
 * The unchecked, rawtypes and cast suppressions cover the raw (Provider) casts passed to the
 * module factories and to the block navigation factory in initialize().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerFeaturePaymentsTemplatesPresentationComponent implements FeaturePaymentsTemplatesPresentationComponent {
  // The raw dependency object, used where an instance is constructed directly (the block, modal
  // and new-design block dependency providers), while the paymentsTemplatesDependencyProvider
  // field wraps the same object as a Provider for the factories.
  private final PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProviderInstance;

  private final DaggerFeaturePaymentsTemplatesPresentationComponent featurePaymentsTemplatesPresentationComponent = this;

  private Provider<PaymentsTemplatesDependencyProvider> paymentsTemplatesDependencyProvider;

  // Each Provider field below is assigned once in initialize() and then shared by every inject()
  // call on this component, so all injected API objects receive the same Provider objects; none of
  // them is wrapped in DoubleCheck, so no caching is added at this level.
  private Provider<ScreenPaymentTemplatesCreateDependencyProviderImpl> screenPaymentTemplatesCreateDependencyProviderImplProvider;

  private Provider<FeatureRouter> routerProvider;

  private Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private Provider<ScreenPaymentTemplatesCreateNavigationImpl> screenPaymentTemplatesCreateNavigationImplProvider;

  // Consumed twice: by inject() directly and by the list-screen navigation factory.
  private Provider<ScreenPaymentTemplatesCreate> providesScreenPaymentTemplatesCreateProvider;

  private Provider<ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl> screenPaymentTemplatesCreateNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentTemplatesCreateNewDesignNavigationImpl> screenPaymentTemplatesCreateNewDesignNavigationImplProvider;

  // Consumed twice: by inject() directly and by the new-design list-screen navigation factory.
  private Provider<ScreenPaymentTemplatesCreateNewDesign> providesScreenPaymentTemplatesCreateNewDesignProvider;

  private Provider<ScreenPaymentTemplatesDependencyProviderImpl> screenPaymentTemplatesDependencyProviderImplProvider;

  private Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider;

  private Provider<ScreenPaymentTemplatesNavigationImpl> screenPaymentTemplatesNavigationImplProvider;

  private Provider<ScreenPaymentTemplates> providesScreenPaymentTemplatesProvider;

  // Factory-based path for the new-design block dependency provider, used only as input to the
  // block navigation provider; inject() builds its own instance through
  // blockPaymentsTemplatesNewDesignDependencyProviderImpl() instead.
  private Provider<BlockPaymentsTemplatesNewDesignDependencyProviderImpl> blockPaymentsTemplatesNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentTemplatesNewDesignDependencyProviderImpl> screenPaymentTemplatesNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentTemplatesNewDesignNavigationImpl> screenPaymentTemplatesNewDesignNavigationImplProvider;

  private Provider<ScreenPaymentTemplatesNewDesign> providesScreenPaymentTemplatesNewDesignProvider;

  private Provider<BlockPaymentTemplatesNewDesignNavigationImpl> blockPaymentTemplatesNewDesignNavigationImplProvider;

  // Private, so instances come only from Builder.build(), which has already checked both
  // arguments; the dependency is stored before initialize() runs, though initialize() reads only
  // its parameters.
  private DaggerFeaturePaymentsTemplatesPresentationComponent(
      PaymentsTemplatesFeatureModule paymentsTemplatesFeatureModuleParam,
      PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProviderParam) {
    this.paymentsTemplatesDependencyProviderInstance = paymentsTemplatesDependencyProviderParam;
    initialize(paymentsTemplatesFeatureModuleParam, paymentsTemplatesDependencyProviderParam);

  }

  // Start here: the module may be left out, the dependency provider may not.
  public static Builder builder() {
    return new Builder();
  }

  // Assignments run in dependency order, because a field passed to a factory before it is assigned
  // would still be null. For example, screenPaymentTemplatesNavigationImplProvider takes
  // providesScreenPaymentTemplatesCreateProvider, so moving it above that assignment would hand
  // its factory null. The block navigation provider comes last because it needs the new-design
  // list-screen provider.
  private void initialize(final PaymentsTemplatesFeatureModule paymentsTemplatesFeatureModuleParam,
      final PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProviderParam) {
    // Wraps the whole dependency object so factories that take the provider itself receive it
    // through get().
    this.paymentsTemplatesDependencyProvider = InstanceFactory.create(paymentsTemplatesDependencyProviderParam);
    this.screenPaymentTemplatesCreateDependencyProviderImplProvider = ScreenPaymentTemplatesCreateDependencyProviderImpl_Factory.create(paymentsTemplatesDependencyProvider);
    // The router and the two feature APIs go through adapter classes that call the interface
    // method on every get(), so factories see whatever the dependency returns at that moment.
    this.routerProvider = new ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_router(paymentsTemplatesDependencyProviderParam);
    this.featurePaymentsPresentationApiProvider = new ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_featurePaymentsPresentationApi(paymentsTemplatesDependencyProviderParam);
    this.screenPaymentTemplatesCreateNavigationImplProvider = ScreenPaymentTemplatesCreateNavigationImpl_Factory.create(paymentsTemplatesDependencyProvider, routerProvider, featurePaymentsPresentationApiProvider);
    // The raw casts let the Impl-typed providers be passed to the module factory's parameters; the
    // same pattern repeats for the other three screens.
    this.providesScreenPaymentTemplatesCreateProvider = PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateFactory.create(paymentsTemplatesFeatureModuleParam, (Provider) screenPaymentTemplatesCreateDependencyProviderImplProvider, (Provider) screenPaymentTemplatesCreateNavigationImplProvider);
    this.screenPaymentTemplatesCreateNewDesignDependencyProviderImplProvider = ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl_Factory.create(paymentsTemplatesDependencyProvider);
    this.screenPaymentTemplatesCreateNewDesignNavigationImplProvider = ScreenPaymentTemplatesCreateNewDesignNavigationImpl_Factory.create(paymentsTemplatesDependencyProvider, routerProvider, featurePaymentsPresentationApiProvider);
    this.providesScreenPaymentTemplatesCreateNewDesignProvider = PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateNewDesignFactory.create(paymentsTemplatesFeatureModuleParam, (Provider) screenPaymentTemplatesCreateNewDesignDependencyProviderImplProvider, (Provider) screenPaymentTemplatesCreateNewDesignNavigationImplProvider);
    this.screenPaymentTemplatesDependencyProviderImplProvider = ScreenPaymentTemplatesDependencyProviderImpl_Factory.create(paymentsTemplatesDependencyProvider);
    this.featurePaymentsHistoryPresentationApiProvider = new ru_quararo_paymentsTemplates_di_PaymentsTemplatesDependencyProvider_featurePaymentsHistoryPresentationApi(paymentsTemplatesDependencyProviderParam);
    // The list screen's navigation receives the create-screen provider itself, not a screen
    // instance, together with both feature APIs.
    this.screenPaymentTemplatesNavigationImplProvider = ScreenPaymentTemplatesNavigationImpl_Factory.create(paymentsTemplatesDependencyProvider, routerProvider, featurePaymentsPresentationApiProvider, featurePaymentsHistoryPresentationApiProvider, providesScreenPaymentTemplatesCreateProvider);
    this.providesScreenPaymentTemplatesProvider = PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesFactory.create(paymentsTemplatesFeatureModuleParam, (Provider) screenPaymentTemplatesDependencyProviderImplProvider, (Provider) screenPaymentTemplatesNavigationImplProvider);
    // Unlike the other dependency-provider factories, this one also takes the router provider.
    this.blockPaymentsTemplatesNewDesignDependencyProviderImplProvider = BlockPaymentsTemplatesNewDesignDependencyProviderImpl_Factory.create(paymentsTemplatesDependencyProvider, routerProvider);
    this.screenPaymentTemplatesNewDesignDependencyProviderImplProvider = ScreenPaymentTemplatesNewDesignDependencyProviderImpl_Factory.create(paymentsTemplatesDependencyProvider);
    // Mirrors the old-design pairing: the new-design list navigation receives the new-design
    // create-screen provider.
    this.screenPaymentTemplatesNewDesignNavigationImplProvider = ScreenPaymentTemplatesNewDesignNavigationImpl_Factory.create(paymentsTemplatesDependencyProvider, routerProvider, featurePaymentsPresentationApiProvider, featurePaymentsHistoryPresentationApiProvider, providesScreenPaymentTemplatesCreateNewDesignProvider);
    this.providesScreenPaymentTemplatesNewDesignProvider = PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesNewDesignFactory.create(paymentsTemplatesFeatureModuleParam, (Provider) screenPaymentTemplatesNewDesignDependencyProviderImplProvider, (Provider) screenPaymentTemplatesNewDesignNavigationImplProvider);
    // Combines the factory-built block dependency provider with the new-design list-screen
    // provider and both feature APIs; here the history API is passed before the payments API, the
    // reverse of the navigation factories above.
    this.blockPaymentTemplatesNewDesignNavigationImplProvider = BlockPaymentTemplatesNewDesignNavigationImpl_Factory.create((Provider) blockPaymentsTemplatesNewDesignDependencyProviderImplProvider, providesScreenPaymentTemplatesNewDesignProvider, featurePaymentsHistoryPresentationApiProvider, featurePaymentsPresentationApiProvider);
  }

  // Fills the API object's injectable members in one pass. The screen providers and the block
  // navigation provider are the shared fields. The three dependency providers are constructed
  // fresh on each call, so two inject() calls give different block and modal instances but the
  // same screen providers.
  private FeaturePaymentsTemplatesPresentationApiImpl injectFeaturePaymentsTemplatesPresentationApiImpl(
      FeaturePaymentsTemplatesPresentationApiImpl instance) {
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectScreenPaymentTemplatesCreateProvider(instance, providesScreenPaymentTemplatesCreateProvider);
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectScreenPaymentTemplatesCreateNewDesignProvider(instance, providesScreenPaymentTemplatesCreateNewDesignProvider);
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectScreenPaymentTemplatesProvider(instance, providesScreenPaymentTemplatesProvider);
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectBlockPaymentTemplatesDependencyProvider(instance, blockPaymentsTemplatesDependencyProviderImpl());
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectModalPaymentTemplateResultDependencyProvider(instance, modalPaymentTemplateResultDependencyProviderImpl());
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectBlockPaymentTemplatesNewDesignDependencyProvider(instance, blockPaymentsTemplatesNewDesignDependencyProviderImpl());
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectBlockPaymentTemplatesNewDesignNavigationImpl(instance, blockPaymentTemplatesNewDesignNavigationImplProvider);
    return instance;
  }

  // Only the router is member-injected here. Wrapping it in DoubleCheck.lazy defers calling
  // router() on the dependency until the Lazy is first read, and that instance then reuses the
  // result.
  private BlockPaymentsTemplatesNewDesignDependencyProviderImpl injectBlockPaymentsTemplatesNewDesignDependencyProviderImpl(
      BlockPaymentsTemplatesNewDesignDependencyProviderImpl instance) {
    BlockPaymentsTemplatesNewDesignDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
    return instance;
  }

  // Built from the stored dependency object on every call; nothing is cached.
  private BlockPaymentsTemplatesDependencyProviderImpl blockPaymentsTemplatesDependencyProviderImpl(
      ) {
    return new BlockPaymentsTemplatesDependencyProviderImpl(paymentsTemplatesDependencyProviderInstance);
  }

  private ModalPaymentTemplateResultDependencyProviderImpl modalPaymentTemplateResultDependencyProviderImpl(
      ) {
    return new ModalPaymentTemplateResultDependencyProviderImpl(paymentsTemplatesDependencyProviderInstance);
  }

  // The returned object has gone through both steps: newInstance with the stored dependency, then
  // injection of the lazy router.
  private BlockPaymentsTemplatesNewDesignDependencyProviderImpl blockPaymentsTemplatesNewDesignDependencyProviderImpl(
      ) {
    return injectBlockPaymentsTemplatesNewDesignDependencyProviderImpl(BlockPaymentsTemplatesNewDesignDependencyProviderImpl_Factory.newInstance(paymentsTemplatesDependencyProviderInstance));
  }

  // May be called more than once; each call reruns the full member injection on the given object.
  @Override
  public void inject(FeaturePaymentsTemplatesPresentationApiImpl api) {
    injectFeaturePaymentsTemplatesPresentationApiImpl(api);
  }

  // Adapts router() on the dependency to a Provider. get() calls through every time and throws
  // NullPointerException if the dependency returns null.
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

  // Same adapter pattern for featurePaymentsPresentationApi(), with a null result rejected on each
  // get().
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

  // Same adapter pattern for featurePaymentsHistoryPresentationApi(), with a null result rejected
  // on each get().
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

  // Each setter rejects null at once with NullPointerException, and calling it again replaces the
  // earlier value. build() can be called repeatedly, each time making a new component from the
  // current values.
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

    public FeaturePaymentsTemplatesPresentationComponent build() {
      // A missing module is replaced by a new default one, which also stays in the builder for
      // later build() calls.
      if (paymentsTemplatesFeatureModule == null) {
        this.paymentsTemplatesFeatureModule = new PaymentsTemplatesFeatureModule();
      }
      // Throws IllegalStateException naming PaymentsTemplatesDependencyProvider when no dependency
      // provider was set.
      Preconditions.checkBuilderRequirement(paymentsTemplatesDependencyProvider, PaymentsTemplatesDependencyProvider.class);
      return new DaggerFeaturePaymentsTemplatesPresentationComponent(paymentsTemplatesFeatureModule, paymentsTemplatesDependencyProvider);
    }
  }
}
