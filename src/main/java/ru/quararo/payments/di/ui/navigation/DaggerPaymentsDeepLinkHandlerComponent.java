/*
 * Builds the payments deep-link dependency graph once, inside the constructor, and hands the
 * resulting screen providers to a PaymentsDeepLinkHandlerImpl on inject. The Builder supplies a
 * required PaymentsDependencyProvider and an optional PaymentsFeatureModule. initialize chains
 * them into factories: dependency-provider and navigation factories feed the module's form,
 * new-design form, category and new-design category screen factories. Each category screen needs
 * its own navigation, which in turn needs that category screen, so both cycles are closed through
 * a DelegateFactory that is filled before any provider can be read. The profile API is pulled from
 * the dependency provider on demand through a nested provider class.
 */
package ru.quararo.payments.di.ui.navigation;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.di.PaymentsFeatureModule;
import ru.quararo.payments.di.PaymentsFeatureModule_ProvidesScreenPaymentCategoryFactory;
import ru.quararo.payments.di.PaymentsFeatureModule_ProvidesScreenPaymentCategoryNewDesignFactory;
import ru.quararo.payments.di.PaymentsFeatureModule_ProvidesScreenPaymentsFormFactory;
import ru.quararo.payments.di.PaymentsFeatureModule_ProvidesScreenPaymentsFormNewDesignFactory;
import ru.quararo.payments.di.ui.category.ScreenPaymentCategoryDependencyProviderImpl;
import ru.quararo.payments.di.ui.category.ScreenPaymentCategoryDependencyProviderImpl_Factory;
import ru.quararo.payments.di.ui.categorynewdesign.ScreenPaymentCategoryNewDesignDependencyProviderImpl;
import ru.quararo.payments.di.ui.categorynewdesign.ScreenPaymentCategoryNewDesignDependencyProviderImpl_Factory;
import ru.quararo.payments.di.ui.form.ScreenPaymentsFormDependencyProviderImpl;
import ru.quararo.payments.di.ui.form.ScreenPaymentsFormDependencyProviderImpl_Factory;
import ru.quararo.payments.di.ui.form.newdesign.ScreenPaymentsFormNewDesignDependencyProviderImpl;
import ru.quararo.payments.di.ui.form.newdesign.ScreenPaymentsFormNewDesignDependencyProviderImpl_Factory;
import ru.quararo.payments.ui.navigation.PaymentsDeepLinkHandlerImpl;
import ru.quararo.payments.ui.navigation.PaymentsDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoryNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoryNavigationImpl_Factory;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoryNewDesignNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoryNewDesignNavigationImpl_Factory;
import ru.quararo.payments.ui.navigation.ScreenPaymentsFormNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentsFormNavigationImpl_Factory;
import ru.quararo.payments.ui.navigation.newdesign.ScreenPaymentsFormNewDesignNavigationImpl;
import ru.quararo.payments.ui.navigation.newdesign.ScreenPaymentsFormNewDesignNavigationImpl_Factory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPaymentsDeepLinkHandlerComponent implements PaymentsDeepLinkHandlerComponent {
  private final DaggerPaymentsDeepLinkHandlerComponent paymentsDeepLinkHandlerComponent = this;

  // Wraps the caller's dependency provider so that the factories can take it as a Provider; almost
  // every other provider here is built on it.
  private Provider<PaymentsDependencyProvider> paymentsDependencyProvider;

  private Provider<ScreenPaymentsFormDependencyProviderImpl> screenPaymentsFormDependencyProviderImplProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<ScreenPaymentsFormNavigationImpl> screenPaymentsFormNavigationImplProvider;

  private Provider<ScreenPaymentsForm> providesScreenPaymentsFormProvider;

  private Provider<ScreenPaymentsFormNewDesignDependencyProviderImpl> screenPaymentsFormNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentsFormNewDesignNavigationImpl> screenPaymentsFormNewDesignNavigationImplProvider;

  private Provider<ScreenPaymentsFormNewDesign> providesScreenPaymentsFormNewDesignProvider;

  private Provider<ScreenPaymentCategoryDependencyProviderImpl> screenPaymentCategoryDependencyProviderImplProvider;

  private Provider<ScreenPaymentCategoryNavigationImpl> screenPaymentCategoryNavigationImplProvider;

  private Provider<ScreenPaymentCategory> providesScreenPaymentCategoryProvider;

  private Provider<ScreenPaymentCategoryNewDesignDependencyProviderImpl> screenPaymentCategoryNewDesignDependencyProviderImplProvider;

  private Provider<ScreenPaymentCategoryNewDesignNavigationImpl> screenPaymentCategoryNewDesignNavigationImplProvider;

  private Provider<ScreenPaymentCategoryNewDesign> providesScreenPaymentCategoryNewDesignProvider;

  // Private so that instances come only from Builder.build, which has already checked that the
  // dependency provider is non-null.
  private DaggerPaymentsDeepLinkHandlerComponent(PaymentsFeatureModule paymentsFeatureModuleParam,
      PaymentsDependencyProvider paymentsDependencyProviderParam) {
    initialize(paymentsFeatureModuleParam, paymentsDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The order of assignments matters: each factory captures the provider fields' current values
  // when it is created, so a field used as an argument must already be assigned, or the factory
  // would hold null.
  private void initialize(final PaymentsFeatureModule paymentsFeatureModuleParam,
      final PaymentsDependencyProvider paymentsDependencyProviderParam) {
    this.paymentsDependencyProvider = InstanceFactory.create(paymentsDependencyProviderParam);
    this.screenPaymentsFormDependencyProviderImplProvider = ScreenPaymentsFormDependencyProviderImpl_Factory.create(paymentsDependencyProvider);
    // Built from the raw parameter rather than the wrapped provider; each get() asks the
    // dependency provider for the profile API again.
    this.profileApiProvider = new PaymentsProfileApiProvider(paymentsDependencyProviderParam);
    this.screenPaymentsFormNavigationImplProvider = ScreenPaymentsFormNavigationImpl_Factory.create(paymentsDependencyProvider, profileApiProvider);
    // The raw Provider casts pass the implementation-typed providers to the module factory without
    // a generic match, which is why the class suppresses unchecked and rawtypes warnings.
    this.providesScreenPaymentsFormProvider = PaymentsFeatureModule_ProvidesScreenPaymentsFormFactory.create(paymentsFeatureModuleParam, (Provider) screenPaymentsFormDependencyProviderImplProvider, (Provider) screenPaymentsFormNavigationImplProvider);
    this.screenPaymentsFormNewDesignDependencyProviderImplProvider = ScreenPaymentsFormNewDesignDependencyProviderImpl_Factory.create(paymentsDependencyProvider);
    this.screenPaymentsFormNewDesignNavigationImplProvider = ScreenPaymentsFormNewDesignNavigationImpl_Factory.create(paymentsDependencyProvider);
    this.providesScreenPaymentsFormNewDesignProvider = PaymentsFeatureModule_ProvidesScreenPaymentsFormNewDesignFactory.create(paymentsFeatureModuleParam, (Provider) screenPaymentsFormNewDesignDependencyProviderImplProvider, (Provider) screenPaymentsFormNewDesignNavigationImplProvider);
    this.screenPaymentCategoryDependencyProviderImplProvider = ScreenPaymentCategoryDependencyProviderImpl_Factory.create(paymentsDependencyProvider);
    // The category screen and its navigation depend on each other, so a delegate breaks the cycle
    this.providesScreenPaymentCategoryProvider = new DelegateFactory<>();
    // The still-empty delegate is passed here, so this navigation factory holds a reference that
    // only works after setDelegate below; calling get() on it before then throws
    // IllegalStateException.
    this.screenPaymentCategoryNavigationImplProvider = ScreenPaymentCategoryNavigationImpl_Factory.create(paymentsDependencyProvider, providesScreenPaymentsFormProvider, providesScreenPaymentsFormNewDesignProvider, providesScreenPaymentCategoryProvider, profileApiProvider);
    // Closes the cycle: the category screen factory receives its navigation provider, which
    // already points back at this same delegate.
    DelegateFactory.setDelegate(providesScreenPaymentCategoryProvider, PaymentsFeatureModule_ProvidesScreenPaymentCategoryFactory.create(paymentsFeatureModuleParam, (Provider) screenPaymentCategoryDependencyProviderImplProvider, (Provider) screenPaymentCategoryNavigationImplProvider));
    this.screenPaymentCategoryNewDesignDependencyProviderImplProvider = ScreenPaymentCategoryNewDesignDependencyProviderImpl_Factory.create(paymentsDependencyProvider);
    // Same cycle-breaking pattern for the new-design category screen, whose navigation needs only
    // the new-design form and itself, not the profile API.
    this.providesScreenPaymentCategoryNewDesignProvider = new DelegateFactory<>();
    this.screenPaymentCategoryNewDesignNavigationImplProvider = ScreenPaymentCategoryNewDesignNavigationImpl_Factory.create(paymentsDependencyProvider, providesScreenPaymentsFormNewDesignProvider, providesScreenPaymentCategoryNewDesignProvider);
    DelegateFactory.setDelegate(providesScreenPaymentCategoryNewDesignProvider, PaymentsFeatureModule_ProvidesScreenPaymentCategoryNewDesignFactory.create(paymentsFeatureModuleParam, (Provider) screenPaymentCategoryNewDesignDependencyProviderImplProvider, (Provider) screenPaymentCategoryNewDesignNavigationImplProvider));
  }

  @Override
  public void inject(PaymentsDeepLinkHandlerImpl paymentsDeepLinkHandlerImpl) {
    injectPaymentsDeepLinkHandlerImpl(paymentsDeepLinkHandlerImpl);
  }

  private PaymentsDeepLinkHandlerImpl injectPaymentsDeepLinkHandlerImpl(
      PaymentsDeepLinkHandlerImpl instance) {
    PaymentsDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentsFormProvider(instance, providesScreenPaymentsFormProvider);
    PaymentsDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentsFormNewDesignProvider(instance, providesScreenPaymentsFormNewDesignProvider);
    PaymentsDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentCategoryProvider(instance, providesScreenPaymentCategoryProvider);
    PaymentsDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentCategoryProviderNewDesign(instance, providesScreenPaymentCategoryNewDesignProvider);
    // DoubleCheck.lazy memoizes the first get(), so the profile API is fetched at most once per
    // injected handler and only when first used; each inject call makes a fresh Lazy.
    PaymentsDeepLinkHandlerImpl_MembersInjector.injectFeatureProfileDataApiLazy(instance, DoubleCheck.lazy(profileApiProvider));
    return instance;
  }

  public static final class Builder {
    private PaymentsFeatureModule paymentsFeatureModule;

    private PaymentsDependencyProvider paymentsDependencyProvider;

    private Builder() {
    }

    /**
     * Optional; passing null throws NullPointerException at once instead of falling back to the
     * default module.
     */
    public Builder paymentsFeatureModule(PaymentsFeatureModule paymentsFeatureModule) {
      this.paymentsFeatureModule = Preconditions.checkNotNull(paymentsFeatureModule);
      return this;
    }

    /**
     * Required before build(); null is rejected here with NullPointerException.
     */
    public Builder paymentsDependencyProvider(PaymentsDependencyProvider paymentsDependencyProvider) {
      this.paymentsDependencyProvider = Preconditions.checkNotNull(paymentsDependencyProvider);
      return this;
    }

    /**
     * Falls back to a fresh PaymentsFeatureModule when none was set, while a missing dependency
     * provider fails with IllegalStateException naming PaymentsDependencyProvider.
     */
    public PaymentsDeepLinkHandlerComponent build() {
      if (paymentsFeatureModule == null) {
        this.paymentsFeatureModule = new PaymentsFeatureModule();
      }
      Preconditions.checkBuilderRequirement(paymentsDependencyProvider, PaymentsDependencyProvider.class);
      return new DaggerPaymentsDeepLinkHandlerComponent(paymentsFeatureModule, paymentsDependencyProvider);
    }
  }

  // Asks the dependency provider for its profile API on every get() without caching; the only
  // memoization shown is the DoubleCheck.lazy wrapper used for the handler.
  private static final class PaymentsProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final PaymentsDependencyProvider paymentsDependencyProvider;

    PaymentsProfileApiProvider(PaymentsDependencyProvider paymentsDependencyProvider) {
      this.paymentsDependencyProvider = paymentsDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      // A null profile API from the dependency provider fails here with NullPointerException
      // rather than reaching a screen or navigation object.
      return Preconditions.checkNotNullFromComponent(paymentsDependencyProvider.profileApi());
    }
  }
}
