/*
 * Builds the payments presentation object graph and injects it into
 * FeaturePaymentsPresentationApiImpl. The Builder takes a PaymentsFeatureModule, or makes a
 * default one when it is omitted, and a required PaymentsDependencyProvider. The constructor then
 * runs initialize once to wire a chain of Provider objects. Dependency-provider impls and
 * navigation impls feed the module's screen factories, and navigation impls also take providers of
 * other screens. Two category screens refer to their own navigations and back, so DelegateFactory
 * placeholders are filled after the navigation providers exist. inject hands these providers,
 * fresh block dependency providers and the profile API to the target.
 */
package ru.quararo.payments.di;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.payments.FeaturePaymentsPresentationApiImpl;
import ru.quararo.payments.FeaturePaymentsPresentationApiImpl_MembersInjector;
import ru.quararo.payments.di.ui.blocks.BlockPaymentsPanelDependencyProviderImpl;
import ru.quararo.payments.di.ui.blocksnewdesign.BlockPaymentsDependencyProviderImpl;
import ru.quararo.payments.di.ui.categoriesnewdesign.ScreenPaymentCategoriesNewDesignDependencyProviderImpl;
import ru.quararo.payments.di.ui.categoriesnewdesign.ScreenPaymentCategoriesNewDesignDependencyProviderImpl_Factory;
import ru.quararo.payments.di.ui.category.ScreenPaymentCategoryDependencyProviderImpl;
import ru.quararo.payments.di.ui.category.ScreenPaymentCategoryDependencyProviderImpl_Factory;
import ru.quararo.payments.di.ui.category.categories.ScreenPaymentCategoriesDependencyProviderImpl;
import ru.quararo.payments.di.ui.category.categories.ScreenPaymentCategoriesDependencyProviderImpl_Factory;
import ru.quararo.payments.di.ui.categorynewdesign.ScreenPaymentCategoryNewDesignDependencyProviderImpl;
import ru.quararo.payments.di.ui.categorynewdesign.ScreenPaymentCategoryNewDesignDependencyProviderImpl_Factory;
import ru.quararo.payments.di.ui.form.ScreenPaymentsFormDependencyProviderImpl;
import ru.quararo.payments.di.ui.form.ScreenPaymentsFormDependencyProviderImpl_Factory;
import ru.quararo.payments.di.ui.form.newdesign.ScreenPaymentsFormNewDesignDependencyProviderImpl;
import ru.quararo.payments.di.ui.form.newdesign.ScreenPaymentsFormNewDesignDependencyProviderImpl_Factory;
import ru.quararo.payments.ui.navigation.BlockPaymentsNavigationImpl;
import ru.quararo.payments.ui.navigation.BlockPaymentsNavigationImpl_Factory;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoriesNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoriesNavigationImpl_Factory;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoriesNewDesignNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoriesNewDesignNavigationImpl_Factory;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoryNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoryNavigationImpl_Factory;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoryNewDesignNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoryNewDesignNavigationImpl_Factory;
import ru.quararo.payments.ui.navigation.ScreenPaymentsFormNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentsFormNavigationImpl_Factory;
import ru.quararo.payments.ui.navigation.newdesign.ScreenPaymentsFormNewDesignNavigationImpl;
import ru.quararo.payments.ui.navigation.newdesign.ScreenPaymentsFormNewDesignNavigationImpl_Factory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategories;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoriesNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

/**
 * Unchecked and raw-type warnings are silenced because initialize passes Impl-typed providers to
 * the module factories through raw (Provider) casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeaturePaymentsPresentationComponent implements FeaturePaymentsPresentationComponent {
  // Wraps the same object as paymentsDependencyProviderInstance in a Provider so factories can
  // take it; initialize sets it before any other provider.
  private Provider<PaymentsDependencyProvider> paymentsDependencyProvider;

  // An adapter that calls profileApi() again on every get(), so a null result shows up only when
  // something asks for it, not when the component is built.
  private Provider<FeatureProfileDataApi> profileApiProvider;

  // Navigation providers. None of them is wrapped in a caching provider here, so each get() goes
  // back to its factory.
  private Provider<ScreenPaymentsFormNavigationImpl> screenPaymentsFormNavigationImplProvider;

  private Provider<ScreenPaymentCategoryNavigationImpl> screenPaymentCategoryNavigationImplProvider;

  private Provider<ScreenPaymentsFormNewDesignNavigationImpl> screenPaymentsFormNewDesignNavigationImplProvider;

  private Provider<ScreenPaymentCategoryNewDesignNavigationImpl> screenPaymentCategoryNewDesignNavigationImplProvider;

  private Provider<ScreenPaymentCategoriesNavigationImpl> screenPaymentCategoriesNavigationImplProvider;

  private Provider<ScreenPaymentCategoriesNewDesignNavigationImpl> screenPaymentCategoriesNewDesignNavigationImplProvider;

  private Provider<BlockPaymentsNavigationImpl> blockPaymentsNavigationImplProvider;

  // Screen providers from the PaymentsFeatureModule factories. The classic and new-design category
  // ones start as DelegateFactory instances and get their real factory later in initialize.
  private Provider<ScreenPaymentsForm> providesScreenPaymentsFormProvider;

  private Provider<ScreenPaymentsFormNewDesign> providesScreenPaymentsFormNewDesignProvider;

  private Provider<ScreenPaymentCategory> providesScreenPaymentCategoryProvider;

  private Provider<ScreenPaymentCategoryNewDesign> providesScreenPaymentCategoryNewDesignProvider;

  private Provider<ScreenPaymentCategories> providesScreenPaymentCategoriesProvider;

  private Provider<ScreenPaymentCategoriesNewDesign> providesScreenPaymentCategoriesNewDesignProvider;

  // Dependency-provider impl providers, each built only from paymentsDependencyProvider.
  private Provider<ScreenPaymentsFormDependencyProviderImpl> screenPaymentsFormDependencyProviderImplProvider;

  private Provider<ScreenPaymentCategoryDependencyProviderImpl> screenPaymentCategoryDependencyProviderImplProvider;

  private Provider<ScreenPaymentsFormNewDesignDependencyProviderImpl> screenPaymentsFormNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentCategoryNewDesignDependencyProviderImpl> screenPaymentCategoryNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentCategoriesDependencyProviderImpl> screenPaymentCategoriesDependencyProviderImplProvider;

  private Provider<ScreenPaymentCategoriesNewDesignDependencyProviderImpl> screenPaymentCategoriesNewDesignDependencyProviderImplProvider;

  // A plain reference used where no Provider is needed: the two block dependency-provider methods
  // and the profile API lookup in inject.
  private final PaymentsDependencyProvider paymentsDependencyProviderInstance;

  private final DaggerFeaturePaymentsPresentationComponent featurePaymentsPresentationComponent = this;

  // Private, so instances come only from Builder.build, which has already supplied a module and
  // checked the dependency provider for null.
  private DaggerFeaturePaymentsPresentationComponent(PaymentsFeatureModule paymentsFeatureModuleParam,
      PaymentsDependencyProvider paymentsDependencyProvider) {
    this.paymentsDependencyProviderInstance = paymentsDependencyProvider;
    initialize(paymentsFeatureModuleParam, paymentsDependencyProvider);
  }

  // Each call returns a fresh Builder with nothing set.
  public static Builder builder() {
    return new Builder();
  }

  // Returns a new instance on every call, reading the stored dependency provider directly; inject
  // calls it once per target.
  @SuppressWarnings("unchecked")
  private BlockPaymentsDependencyProviderImpl blockPaymentsDependencyProviderImpl() {
    return new BlockPaymentsDependencyProviderImpl(paymentsDependencyProviderInstance);
  }

  // Follows the same pattern for the panel variant: each call makes a new object, so two injected
  // targets never share one.
  @SuppressWarnings("unchecked")
  private BlockPaymentsPanelDependencyProviderImpl blockPaymentsPanelDependencyProviderImpl() {
    return new BlockPaymentsPanelDependencyProviderImpl(paymentsDependencyProviderInstance);
  }

  // Order matters here, because each factory is created with the provider object it is given, so
  // that provider must already exist. The form screen providers come first because the category
  // navigation takes both of them. The category screens come before the categories navigations
  // that take them. Block navigation comes last because it needs three new-design screens and the
  // profile API.
  @SuppressWarnings("unchecked")
  private void initialize(final PaymentsFeatureModule paymentsFeatureModuleParam,
      final PaymentsDependencyProvider paymentsDependencyProviderParam) {
    // InstanceFactory returns this same object on every get(); Builder.build has already rejected
    // null.
    this.paymentsDependencyProvider = InstanceFactory.create(paymentsDependencyProviderParam);
    this.screenPaymentsFormDependencyProviderImplProvider = ScreenPaymentsFormDependencyProviderImpl_Factory.create(paymentsDependencyProvider);
    // Built from the parameter rather than the field, but both refer to the same object.
    this.profileApiProvider = new ru_quararo_payments_di_PaymentsDependencyProvider_profileApi(paymentsDependencyProviderParam);
    this.screenPaymentsFormNavigationImplProvider = ScreenPaymentsFormNavigationImpl_Factory.create(paymentsDependencyProvider, profileApiProvider);
    // The classic form screen provider has to exist before the category navigation provider is
    // created below, since that navigation takes it.
    this.providesScreenPaymentsFormProvider = PaymentsFeatureModule_ProvidesScreenPaymentsFormFactory.create(paymentsFeatureModuleParam, (Provider) screenPaymentsFormDependencyProviderImplProvider, (Provider) screenPaymentsFormNavigationImplProvider);
    this.screenPaymentCategoryDependencyProviderImplProvider = ScreenPaymentCategoryDependencyProviderImpl_Factory.create(paymentsDependencyProvider);
    this.screenPaymentsFormNewDesignDependencyProviderImplProvider = ScreenPaymentsFormNewDesignDependencyProviderImpl_Factory.create(paymentsDependencyProvider);
    this.screenPaymentsFormNewDesignNavigationImplProvider = ScreenPaymentsFormNewDesignNavigationImpl_Factory.create(paymentsDependencyProvider);
    this.providesScreenPaymentsFormNewDesignProvider = PaymentsFeatureModule_ProvidesScreenPaymentsFormNewDesignFactory.create(paymentsFeatureModuleParam, (Provider) screenPaymentsFormNewDesignDependencyProviderImplProvider, (Provider) screenPaymentsFormNewDesignNavigationImplProvider);
    // The category screen and its navigation depend on each other, so a delegate breaks the cycle
    this.providesScreenPaymentCategoryProvider = new DelegateFactory<>();
    // The navigation factory receives the delegate while it is still empty. This works only if
    // nothing calls get() on the delegate before setDelegate, because until then get() throws
    // IllegalStateException. Besides its own screen, this navigation gets providers for both form
    // screens and the profile API.
    this.screenPaymentCategoryNavigationImplProvider = ScreenPaymentCategoryNavigationImpl_Factory.create(paymentsDependencyProvider, providesScreenPaymentsFormProvider, providesScreenPaymentsFormNewDesignProvider, providesScreenPaymentCategoryProvider, profileApiProvider);
    // Closes the cycle: the real category screen factory takes the navigation provider that
    // already holds the delegate. A DelegateFactory accepts a delegate only once, and a second
    // setDelegate throws.
    DelegateFactory.setDelegate(providesScreenPaymentCategoryProvider, PaymentsFeatureModule_ProvidesScreenPaymentCategoryFactory.create(paymentsFeatureModuleParam, (Provider) screenPaymentCategoryDependencyProviderImplProvider, (Provider) screenPaymentCategoryNavigationImplProvider));
    this.screenPaymentCategoryNewDesignDependencyProviderImplProvider = ScreenPaymentCategoryNewDesignDependencyProviderImpl_Factory.create(paymentsDependencyProvider);
    // The new-design category screen and its navigation form the same kind of cycle and are
    // resolved the same way with a second delegate.
    this.providesScreenPaymentCategoryNewDesignProvider = new DelegateFactory<>();
    // Unlike the classic one, this navigation gets only the new-design form screen and its own
    // screen, and no profile API.
    this.screenPaymentCategoryNewDesignNavigationImplProvider = ScreenPaymentCategoryNewDesignNavigationImpl_Factory.create(paymentsDependencyProvider, providesScreenPaymentsFormNewDesignProvider, providesScreenPaymentCategoryNewDesignProvider);
    // Fills the second delegate; from here on both category screen providers can be resolved.
    DelegateFactory.setDelegate(providesScreenPaymentCategoryNewDesignProvider, PaymentsFeatureModule_ProvidesScreenPaymentCategoryNewDesignFactory.create(paymentsFeatureModuleParam, (Provider) screenPaymentCategoryNewDesignDependencyProviderImplProvider, (Provider) screenPaymentCategoryNewDesignNavigationImplProvider));
    this.screenPaymentCategoriesDependencyProviderImplProvider = ScreenPaymentCategoriesDependencyProviderImpl_Factory.create(paymentsDependencyProvider);
    // Built after the category delegate is filled. This navigation gets no form provider directly,
    // only the category screen provider.
    this.screenPaymentCategoriesNavigationImplProvider = ScreenPaymentCategoriesNavigationImpl_Factory.create(paymentsDependencyProvider, providesScreenPaymentCategoryProvider);
    this.providesScreenPaymentCategoriesProvider = PaymentsFeatureModule_ProvidesScreenPaymentCategoriesFactory.create(paymentsFeatureModuleParam, (Provider) screenPaymentCategoriesDependencyProviderImplProvider, (Provider) screenPaymentCategoriesNavigationImplProvider);
    this.screenPaymentCategoriesNewDesignDependencyProviderImplProvider = ScreenPaymentCategoriesNewDesignDependencyProviderImpl_Factory.create(paymentsDependencyProvider);
    // Mirrors the classic pair for the new design and takes the new-design category delegate.
    this.screenPaymentCategoriesNewDesignNavigationImplProvider = ScreenPaymentCategoriesNewDesignNavigationImpl_Factory.create(paymentsDependencyProvider, providesScreenPaymentCategoryNewDesignProvider);
    this.providesScreenPaymentCategoriesNewDesignProvider = PaymentsFeatureModule_ProvidesScreenPaymentCategoriesNewDesignFactory.create(paymentsFeatureModuleParam, (Provider) screenPaymentCategoriesNewDesignDependencyProviderImplProvider, (Provider) screenPaymentCategoriesNewDesignNavigationImplProvider);
    // Built last because it takes the new-design categories, form and category screen providers
    // plus the profile API. The new-design categories screen provider reaches the target only
    // through this navigation provider.
    this.blockPaymentsNavigationImplProvider = BlockPaymentsNavigationImpl_Factory.create(paymentsDependencyProvider, providesScreenPaymentCategoriesNewDesignProvider, providesScreenPaymentsFormNewDesignProvider, providesScreenPaymentCategoryNewDesignProvider, profileApiProvider);
  }

  // Injects providers rather than screen instances, so a screen is made only when the target calls
  // get(). The two block dependency providers are new objects each time. The non-panel one goes
  // into the member set by injectBlockFinancesDependencyProvider.
  @SuppressWarnings("unchecked")
  private FeaturePaymentsPresentationApiImpl injectFeaturePaymentsPresentationApiImpl(
      FeaturePaymentsPresentationApiImpl instance) {
    FeaturePaymentsPresentationApiImpl_MembersInjector.injectScreenPaymentsFormProvider(instance, providesScreenPaymentsFormProvider);
    FeaturePaymentsPresentationApiImpl_MembersInjector.injectScreenPaymentCategoryProvider(instance, providesScreenPaymentCategoryProvider);
    FeaturePaymentsPresentationApiImpl_MembersInjector.injectScreenPaymentsFormNewDesignProvider(instance, providesScreenPaymentsFormNewDesignProvider);
    FeaturePaymentsPresentationApiImpl_MembersInjector.injectScreenPaymentCategoryProviderNewDesign(instance, providesScreenPaymentCategoryNewDesignProvider);
    FeaturePaymentsPresentationApiImpl_MembersInjector.injectScreenPaymentCategoriesProvider(instance, providesScreenPaymentCategoriesProvider);
    FeaturePaymentsPresentationApiImpl_MembersInjector.injectBlockPaymentsPanelDependencyProvider(instance, blockPaymentsPanelDependencyProviderImpl());
    FeaturePaymentsPresentationApiImpl_MembersInjector.injectBlockFinancesDependencyProvider(instance, blockPaymentsDependencyProviderImpl());
    FeaturePaymentsPresentationApiImpl_MembersInjector.injectBlockPaymentsNavigationImpl(instance, blockPaymentsNavigationImplProvider);
    // The profile API is looked up once here, and checkNotNullFromComponent throws
    // NullPointerException right away if profileApi() returns null. profileApiProvider, by
    // contrast, checks on every get().
    FeaturePaymentsPresentationApiImpl_MembersInjector.injectFeatureProfileDataApi(instance, Preconditions.checkNotNullFromComponent(paymentsDependencyProviderInstance.profileApi()));
    return instance;
  }

  // Can be called for several targets. Each target gets the same provider objects but its own
  // block dependency providers.
  @Override
  public void inject(FeaturePaymentsPresentationApiImpl featurePaymentsPresentationApi) {
    injectFeaturePaymentsPresentationApiImpl(featurePaymentsPresentationApi);
  }

  // Each setter rejects null with NullPointerException, so a field is null only when its setter
  // was never called.
  public static final class Builder {
    private PaymentsFeatureModule paymentsFeatureModule;

    private PaymentsDependencyProvider paymentsDependencyProvider;

    private Builder() {
    }

    public Builder paymentsFeatureModule(PaymentsFeatureModule paymentsFeatureModule) {
      this.paymentsFeatureModule = Preconditions.checkNotNull(paymentsFeatureModule);
      return this;
    }

    public Builder paymentsDependencyProvider(PaymentsDependencyProvider paymentsDependencyProvider) {
      this.paymentsDependencyProvider = Preconditions.checkNotNull(paymentsDependencyProvider);
      return this;
    }

    /**
     * The module is optional and defaults to a new instance. The dependency provider is required,
     * and checkBuilderRequirement throws IllegalStateException naming PaymentsDependencyProvider
     * when it was never set. Each call returns a new component with its own providers.
     */
    public FeaturePaymentsPresentationComponent build() {
      if (paymentsFeatureModule == null) {
        this.paymentsFeatureModule = new PaymentsFeatureModule();
      }
      Preconditions.checkBuilderRequirement(paymentsDependencyProvider, PaymentsDependencyProvider.class);
      return new DaggerFeaturePaymentsPresentationComponent(paymentsFeatureModule, paymentsDependencyProvider);
    }
  }

  // Adapts the dependency provider's profileApi() to a Provider. It holds the dependency provider
  // rather than the API, so profileApi() is called again on every get().
  private static final class ru_quararo_payments_di_PaymentsDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final PaymentsDependencyProvider paymentsDependencyProvider;

    ru_quararo_payments_di_PaymentsDependencyProvider_profileApi(
        PaymentsDependencyProvider paymentsDependencyProvider) {
      this.paymentsDependencyProvider = paymentsDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      // Throws NullPointerException whenever profileApi() returns null.
      return Preconditions.checkNotNullFromComponent(paymentsDependencyProvider.profileApi());
    }
  }
}
